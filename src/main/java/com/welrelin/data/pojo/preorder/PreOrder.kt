/*
 * Holds a pre-order that Gson reads from JSON, with its product count and product list, and is
 * Parcelable so it can be passed between Android components.
 */
package com.welrelin.data.pojo.preorder

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PreOrder(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("products_count") val productsCount: Int = 0,
    @SerializedName("products") val products: ArrayList<OrderProduct> = arrayListOf()
) : Parcelable
