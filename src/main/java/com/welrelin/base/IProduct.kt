/*
 * Describes a parcelable product used across listing screens, combining read-only catalog data
 * with mutable UI flags for favorites, comparison, cart and preorder. Its default methods work out
 * a discount percentage, decide preorder eligibility from the status type, and copy the fields a
 * preorder needs into a small separate parcelable.
 */
package com.welrelin.base

import android.os.Parcelable

import com.welrelin.common.data.AppConstants
import com.welrelin.data.pojo.product.Modification
import com.welrelin.data.pojo.product.Prices
import com.welrelin.data.pojo.product.Status
import com.welrelin.data.pojo.product.StickersNew

import kotlinx.android.parcel.Parcelize

interface IProduct: Parcelable {
    val id: Int
    var inProgress: Boolean
    val name: String
    val status: Status
    val productImage: String
    val stickers: List<StickersNew>
    val prices: Prices
    val categoryTitle: String
    val categoryId: Int
    val brandTitle: String
    val categoryName: String
    val rating: Float
    val hasVideo: Boolean
    val hasAllRoundView: Boolean
    val hasCorporatePrice: Boolean
    val cashBack: Int?
    val colors: List<Modification.Color>

    fun getDiscount(): Int {
        // An old price of zero means there is no discount, and returning early avoids dividing by
        // zero.
        if (prices.old == 0) return 0
        // For price 750 and old price 1000, the result is 100 - 75 = 25, and any fractional part
        // is truncated toward zero.
        return (100 - (prices.price.toDouble() / prices.old.toDouble() * 100)).toInt()
    }

    var isChecked: Boolean

    var isFavorites: Boolean

    var isCompared: Boolean

    var isAddedToCart: Boolean

    var isAddedToPreorder: Boolean

    fun isPreorder(): Boolean {
        return status.type == AppConstants.ProductStatus.PRODUCT_OUT_OF_STOCK.status || status.type == AppConstants.ProductStatus.PRODUCT_STATUS_CAN_PREORDER.status
    }

    @Parcelize
    data class PreOrderData(
        val productImage: String,
        val id: Int,
        val name: String,
        val prices: Prices
    ) : Parcelable

    fun getPreOrderData(): PreOrderData {
        return PreOrderData(
            productImage = productImage,
            id = id,
            name = name,
            prices = prices,
        )
    }
}
