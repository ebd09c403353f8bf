/*
 * Parcelable model pairing a nullable phone and token. Only token is var, so it can be reassigned
 * after creation.
 */
package com.welrelin.data.bonusesqr.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class QRCodeDataResponse(
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("token")
    var token: String?
) : Parcelable
