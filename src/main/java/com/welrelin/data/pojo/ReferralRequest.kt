/*
 * Pairs a referral key with a user id, written by Gson under snake_case JSON keys.
 */
package com.welrelin.data.pojo

import com.google.gson.annotations.SerializedName

data class ReferralRequest(
    @SerializedName("referral_key")
    val referralKey: Long = 0,
    @SerializedName("user_id")
    val userId: Int = 0
)
