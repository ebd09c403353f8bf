/*
 * Supplies a network interceptor hook that always returns null.
 */
package com.welrelin.base

import android.content.Context

import okhttp3.Interceptor

class FlipperInitializer {
    companion object {
        fun initFlipperPlugins(
            context: Context
        ): Interceptor? = null
    }
}
