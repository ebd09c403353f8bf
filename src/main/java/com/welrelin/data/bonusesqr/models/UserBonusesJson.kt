/*
 * Parcelable summary of a user's bonus standing that maps snake_case JSON keys to camelCase
 * fields. Every field defaults to 0 when no value is given.
 */
package com.welrelin.data.bonusesqr.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class UserBonusesJson(
    @SerializedName("client_status")
    val clientStatus: Int = 0,
    @SerializedName("needed_amount")
    val neededAmount: Int = 0,
    @SerializedName("spent_amount")
    val spentAmount: Int = 0,
    @SerializedName("total_bonuses")
    val totalBonuses: Int = 0,
    @SerializedName("sum_purchases")
    val sumPurchases: Int = 0,
) : Parcelable
