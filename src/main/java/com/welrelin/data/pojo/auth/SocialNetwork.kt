/*
 * Parcelable social account that keeps its raw integer type private and exposes it only through
 * getSocialNetworkType as an enum.
 */
package com.welrelin.data.pojo.auth

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SocialNetwork(
    val identity: String = "",
    private val type: Int = 0,
) : Parcelable {

    // Type 0 is Google, any other value is treated as Facebook
    fun getSocialNetworkType(): SocialNetworkType {
        return if (type == 0) {
            SocialNetworkType.GOOGLE
        } else {
            SocialNetworkType.FACEBOOK
        }
    }

    /**
     * Each id equals the raw type code, though the mapping above compares against 0 directly
     * rather than using these ids.
     */
    enum class SocialNetworkType(val id: Int) {
        GOOGLE(0), FACEBOOK(1)
    }
}
