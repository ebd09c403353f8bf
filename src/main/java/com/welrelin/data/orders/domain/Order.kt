/*
 * Domain order used as a paging item. Its display values are recomputed on each access from
 * numeric status and type codes. Order status ids drive the cancelled and done flags and the
 * status color. Each product's status string is matched against ProductStatus, and the first
 * product alone decides whether a preorder can be completed.
 */
package com.welrelin.data.orders.domain

import androidx.annotation.ColorRes
import com.welrelin.common.data.AppConstants.ProductStatus
import com.welrelin.common.data.extensions.currencyFormat
import com.welrelin.common.data.paging.PagingItem
import com.welrelin.data.orders.R

data class Order(
    override val id: Long,
    val type: Int,
    val statusId: Int,
    val statusName: String,
    val createdAt: String,
    val isPaymentAvailable: Boolean,
    val isCancelable: Boolean,
    val isRepeatable: Boolean,
    val totalPrice: Int,
    val products: List<Product>,
    val referrerLink: String?,
): PagingItem {

    val totalPriceFormatted get() = totalPrice.currencyFormat(true)

    /**
     * Both 2 and 31 count as cancelled, but only 31 gets the gray color below; 2 falls to yellow.
     */
    val isCancelled get() = statusId == 2 || statusId == 31
    val isDone get() = statusId == 22
    @get:ColorRes
    val orderStatusColor: Int get() = when (statusId) {
        22 -> R.color.order_status_green
        31 -> R.color.order_status_gray
        else -> R.color.order_status_yellow
    }

    val isPreorder get() = type == 2
    /**
     * An order with no products gives false here.
     */
    val isPreorderCanBeCompleted: Boolean get() = isPreorder && products.firstOrNull()?.isCanBuy == true

    data class Product(
        val id: Int,
        val name: String,
        val image: String,
        val count: Int,
        val price: Int,
        val statusId: String
    ) {
        fun getProductStatus(): ProductStatus {
            // An unmatched status string falls back to out of stock, so isCanBuy is false for
            // unknown statuses.
            return ProductStatus.values().firstOrNull { statusId == it.status }
                ?: ProductStatus.PRODUCT_OUT_OF_STOCK
        }

        val priceFormatted
            get() = price.currencyFormat(true)

        val isCanBuy get() = getProductStatus() == ProductStatus.PRODUCT_STATUS_CAN_BUY
    }
}
