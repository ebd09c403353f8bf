/*
 * Pairs a main product with groups of kit items and totals their prices. The main product always
 * counts, and kit items count only while isSelected.
 */
package com.welrelin.data.pojo.kits

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProductKits(
        @SerializedName("kits")
        val kits: ArrayList<ArrayList<Product>> = ArrayList(),
        @SerializedName("main-product")
        val mainProduct: Product = Product()
) : Parcelable {

    /**
     * Adds the counted sales back to the price, e.g. main 90/sale 10 plus a selected item 40/sale
     * 5 gives 130+15=145.
     */
    fun calculateBasePrice(): Int {
        return calculatePrice() +
                (mainProduct.sale + kits.sumBy { it.filter { it.isSelected }.sumBy { it.sale } })
    }

    /**
     * With empty kits this is just the main price.
     */
    fun calculatePrice(): Int {
        return mainProduct.price + kits.sumBy { it.filter { it.isSelected }.sumBy { it.price } }
    }
}
