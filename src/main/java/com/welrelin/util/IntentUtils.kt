/*
 * Puts and reads enum extras as ordinals keyed by the enum's class name; getEnumExtra returns null
 * when the extra is missing and reads as -1.
 */
package com.welrelin.util

import android.content.Intent

inline fun <reified T : Enum<T>> Intent.getEnumExtra() =
        getIntExtra(T::class.java.name, -1).takeIf { it != -1 }?.let {
            T::class.java.enumConstants[it]
        }

inline fun <reified T : Enum<T>> Intent.putEnumExtra(victim: T): Intent =
        putExtra(T::class.java.name, victim.ordinal)
