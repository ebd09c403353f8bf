/*
 * Parcelable holder pairing an optional target screen with its argument bundle.
 */
package com.welrelin.data.pojo.navigation

import android.os.Bundle
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeepLink(
    var screen: Screen? = null,
    var arguments: Bundle? = null
) : Parcelable
