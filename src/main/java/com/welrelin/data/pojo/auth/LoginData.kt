/*
 * Parcelable pair of provider and identity strings, both empty by default.
 */
package com.welrelin.data.pojo.auth

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class LoginData(
    val provider: String = "",
    val identity: String = ""
) : Parcelable
