/*
 * Models a user's order as JSON from the server and as a Parcelable value. Gson maps JSON keys
 * onto MeOrder and its nested Product, Delivery and StatusHistory classes, and @Parcelize
 * generates the parcel code for each. Read-only computed properties turn the status id, payment
 * button type, receipt string, delivery fields and first product's status into display text and
 * flags. Product adapts an order line to the IProduct and MinimalProduct interfaces, filling the
 * members an order line lacks with fixed values.
 */
package com.welrelin.data.pojo.orders

import android.os.Parcelable
import com.welrelin.base.IProduct
import com.welrelin.common.data.AppConstants
import com.welrelin.data.pojo.preorder.OrderProduct
import com.welrelin.data.pojo.preorder.PaymentMethod
import com.welrelin.data.pojo.preorder.Status
import com.welrelin.data.pojo.product.Modification
import com.welrelin.data.pojo.product.Prices
import com.welrelin.data.pojo.product.StickersNew
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MeOrder(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("created_at")
    val createdAt: Long = 0,
    @SerializedName("mark")
    var mark: Int = 0,
    @SerializedName("status")
    val status: Status = Status(),
    @SerializedName("can_repeat")
    private val canRepeat: Boolean = false,
    @SerializedName("payment_method")
    val paymentMethod: PaymentMethod = PaymentMethod(),
    @SerializedName("payment_button_type")
    val paymentButtonType: Int = 0,
    @SerializedName("products_count")
    val productsCount: Int = 0,
    @SerializedName("products")
    val products: List<Product> = emptyList(),
    @SerializedName("prices")
    val prices: Order.Prices = Order.Prices(),
    @SerializedName("total_bonus")
    val totalBonus: Double = 0.0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("delivery")
    val delivery: Delivery = Delivery(),
    @SerializedName("statuses_history")
    val statusHistory: List<StatusHistory> = emptyList(),
    @SerializedName("spending_bonus")
    val spendingBonus: Double = 0.0,
    @SerializedName("sum_discounted")
    val couponDiscount: Int = 0,
    @SerializedName("id_1c")
    val id1C: Int = 0,
    @SerializedName("referral_url")
    val referralUrl: String? = "",
    @SerializedName("cheque")
    val cheque: String? = ""
) : Parcelable {

    /**
     * Built anew on each read. City "A" with address "B" gives "A / B". Empty city with address
     * "B" gives " / B", keeping the separator. Both empty give "".
     */
    val deliveryAddress: String
        get() {
            val stringBuilder = StringBuilder()

            if (this.delivery.city.isNotEmpty()) {
                stringBuilder.append(this.delivery.city)
            }

            if (this.delivery.address.isNotEmpty()) {
                stringBuilder.append(" / ")
                stringBuilder.append(this.delivery.address)
            }

            return stringBuilder.toString()
        }

    /**
     * Compares the status id with fixed values. isCanceled accepts either of two ids.
     */
    val isDone: Boolean
        get() = status.id == 22
    val isCancelable: Boolean
        get() = status.isCancelable
    val isCanceled: Boolean
        get() = status.id == 31 || status.id == 2
    /**
     * Payment is offered only when paymentButtonType is exactly 0.
     */
    val isPaymentAvailable: Boolean
        get() = paymentButtonType == 0
    /**
     * A null cheque and an empty cheque both mean there is no receipt.
     */
    val isReceiptAvailable: Boolean
        get() = !cheque.isNullOrEmpty()

    /**
     * Only the first product's status code decides this. The emptiness check must run first so
     * that products[0] cannot throw, and an order with no products is never buyable.
     */
    val isCanBuyPreOrder: Boolean
        get() = this.products.isNotEmpty()
                && this.products[0].productStatus.code == AppConstants.ProductStatus.PRODUCT_STATUS_CAN_BUY.status

    /**
     * Each constant carries a fixed integer id from 1 to 3.
     */
    enum class OrderType(val id: Int) {
        ORDER(1), PRE_ORDER(2), ONE_CLICK_ORDER(3)
    }

    /**
     * image has no default, so it must always be supplied. rating and the three mutable flags
     * carry no SerializedName annotation.
     */
    @Parcelize
    data class Product(
        @SerializedName("id") override val id: Int = 0,
        @SerializedName("name") override val name: String = "",
        @SerializedName("prices") val productPrice: OrderProduct.ProductPrice? = OrderProduct.ProductPrice(),
        @SerializedName("bonuses") val bonuses: OrderProduct.Bonuses = OrderProduct.Bonuses(),
        @SerializedName("status") val productStatus: OrderProduct.ProductStatus = OrderProduct.ProductStatus(),
        @SerializedName("image_url") override val image: String,
        @SerializedName("qty") override val productQuantity: Int = 0,
        override val rating: Float = 0f,
        override var isAddedToCart: Boolean = false,
        override var isAddedToPreorder: Boolean = false,
        override var inProgress: Boolean = false
    ) : Parcelable, MinimalProduct, IProduct {


        override val productImage: String
            get() = this.image
        /**
         * Creates a new product-package Status on every read from the line's title and code.
         */
        override val status: com.welrelin.data.pojo.product.Status
            get() = com.welrelin.data.pojo.product.Status(productStatus.title, 1, productStatus.code)
        override val cashBack: Int
            get() = bonuses.perItem
        override val hasCorporatePrice: Boolean
            get() = prices.corporatePrice > 0
        /**
         * Order lines carry no colors, stickers or category data, so these members return empty
         * constants.
         */
        override val colors: List<Modification.Color>
            get() = listOf()
        override val stickers: List<StickersNew>
            get() = emptyList()
        override val categoryId: Int
            get() = 0
        override val categoryTitle: String
            get() = ""
        override val categoryName: String
            get() = ""
        /**
         * The first three arguments are always 0. Base and final price come from productPrice,
         * falling back to 0 when it is null.
         */
        override val prices: Prices
            get() = Prices(
                0,
                0,
                0,
                this.productPrice?.basePrice ?: 0,
                this.productPrice?.finalPrice ?: 0
            )
        /**
         * These three getters always return false and their setters discard the value, so
         * assignments through IProduct have no effect.
         */
        override var isChecked: Boolean
            get() = false
            set(value) {}
        override var isCompared: Boolean
            get() = false
            set(value) {}
        override var isFavorites: Boolean
            get() = false
            set(value) {}
        override val brandTitle: String
            get() = ""
        override val hasAllRoundView: Boolean
            get() = false
        override val hasVideo: Boolean
            get() = false
    }

    /**
     * Every field defaults to "", which is the empty value that deliveryAddress tests for.
     */
    @Parcelize
    data class Delivery(
        @SerializedName("city")
        val city: String = "",
        @SerializedName("service")
        val service: String = "",
        @SerializedName("address")
        val address: String = ""
    ) : Parcelable

    /**
     * isActive is a var, so the flag can be changed after parsing.
     */
    @Parcelize
    data class StatusHistory(
        @SerializedName("title")
        val title: String = "",
        @SerializedName("icon")
        val icon: Icon = Icon(),
        @SerializedName("active")
        var isActive: Boolean = false,
        @SerializedName("datetime")
        val datetime: Long = 0
    ) : Parcelable {

        @Parcelize
        data class Icon(
            @SerializedName("url")
            val url: String = "",
            @SerializedName("alt")
            val alt: String = ""
        ) : Parcelable
    }
}
