/*
 * Holds one order as read from JSON. Gson fills the fields by their serialized keys, and
 * @Parcelize lets the whole object, nested types included, pass through a Parcel. Every
 * constructor parameter has a default, so an instance can be built with no arguments at all. The
 * two status checks at the end read statusOrderId only.
 */
package com.welrelin.data.pojo.orders

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeOrderNewApi(
    @SerializedName("active_order_status_id")
    val activeOrderStatusId: Int = 0,

    @SerializedName("bonus_discount")
    val bonusDiscount: Double = 0.0,

    @SerializedName("bonus_earned")
    val bonusEarned: Double = 0.0,

    @SerializedName("coupon_discount")
    val couponDiscount: Double = 0.0,

    @SerializedName("created_at_ts")
    val createdAtTs: Int = 0,

    @SerializedName("delivery_type")
    val deliveryType: DeliveryType? = DeliveryType(),

    @SerializedName("full_delivery_address")
    val fullDeliveryAddress: String? = "",

    @SerializedName("history")
    val history: List<History> = listOf(),

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("is_cancelable_by_client")
    val isCancelableByClient: Boolean = false,

    @SerializedName("is_payment_available")
    val isPaymentAvailable: Boolean = false,

    @SerializedName("is_preorder")
    val isPreorder: Boolean = false,

    @SerializedName("manager_code_title")
    val managerCodeTitle: String? = "",

    @SerializedName("order_date")
    val orderDate: String = "",

    @SerializedName("order_products")
    val orderProducts: List<OrderProduct> = emptyList(),

    @SerializedName("payment_type_name")
    val paymentTypeName: String? = "",

    @SerializedName("rent")
    val rent: Boolean = false,

    @SerializedName("status_order_id")
    val statusOrderId: Int = 0,

    @SerializedName("status_title")
    val statusTitle: String = "",

    @SerializedName("sum_delivery")
    val sumDelivery: Double = 0.0,

    @SerializedName("total_price")
    val totalPrice: Double = 0.0,

    @SerializedName("total_sum")
    val totalSum: Double = 0.0,

    @SerializedName("id_1c")
    val id1C: Int = 0
) : Parcelable {

    @Parcelize
    data class DeliveryType(
        @SerializedName("name")
        val name: String = ""
    ) : Parcelable

    // One status step of the order. statusDateTs stays null unless a value is supplied. isActive
    // has no @SerializedName and is a var, so it can be changed after parsing, and any change also
    // alters equals and hashCode.
    @Parcelize
    data class History(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("name")
        val name: String = "",

        @SerializedName("status_date_ts")
        val statusDateTs: Int? = null,

        var isActive: Boolean = false
    ) : Parcelable

    @Parcelize
    data class OrderProduct(
        @SerializedName("main_image_absolute_src")
        val mainImageAbsoluteSrc: String = "",

        @SerializedName("product_absolute_url")
        val productAbsoluteUrl: String = "",

        @SerializedName("product_name")
        val productName: String = "",

        @SerializedName("quantity")
        val quantity: Int = 0,

        @SerializedName("sale")
        val sale: Double = 0.0
    ) : Parcelable, MinimalProduct {

        /**
         * Exposes this product through MinimalProduct by returning the image URL and the quantity
         * fields.
         */
        override val image: String
            get() = mainImageAbsoluteSrc

        override val productQuantity: Int
            get() = quantity

    }

    // True only for status ids 31, 2 or 46. For example, statusOrderId 46 gives true here and
    // false from isDone, because 22 is not in this set, so at most one of the two checks is ever
    // true.
    fun isCanceled(): Boolean {
        return (statusOrderId == 31 || statusOrderId == 2 || statusOrderId == 46)
    }

    // Only id 22 counts as done, and activeOrderStatusId is never consulted.
    fun isDone(): Boolean {
        return (statusOrderId == 22)
    }

}
