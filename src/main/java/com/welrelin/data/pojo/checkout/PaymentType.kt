/*
 * Payment option parsed from JSON whose kind is told only by matching its numeric id; isSelected
 * is a mutable flag.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PaymentType(

    @SerializedName("canUseBonuses")
    val canUseBonuses: Boolean = false,

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("name")
    val name: String = "",

    var isSelected: Boolean = false

) : Parcelable {

    fun isCashPayment(): Boolean = id == 2

    fun isPayOnDelivery(): Boolean = id == 4

    fun isOnlineCardPayment(): Boolean = id == 1

    /**
     * Two ids, 18 and 20, both satisfy this one check.
     */
    fun isGooglePayPrivatPay(): Boolean = id == 18 || id == 20

    fun isOfflineCardPayment(): Boolean = id == 6

    /**
     * Also matches two ids, 3 and 8; a getter, not a function.
     */
    val isCredit: Boolean get() = id == 3 || id == 8
}
