/*
 * Represents one exchangeable product read from JSON by Gson, using the keys named in its
 * annotations, and made Parcelable so it can be passed between Android components.
 * toExchangeResultProduct turns it into the result-side model.
 */
package com.welrelin.data.pojo.exchange

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ExchangeProduct(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("type")
    val type: String = "",
    @SerializedName("brandId")
    val brandId: Int = 0,
    @SerializedName("categoryId")
    val categoryId: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("priceTypeId")
    val priceTypeId: Int = 0,
    @SerializedName("price")
    var price: Float = 0f,
    @SerializedName("image")
    val image: String = "",
    @SerializedName("defects")
    var defects: MutableList<Defect> = mutableListOf(),

    var finalPrice: Float = 0f
) : Parcelable {

    /**
     * Maps title to name and copies id, price, finalPrice and image. The defects list reference is
     * shared, not copied, so later edits through either object show in both.
     */
    fun toExchangeResultProduct(): ExchangeResultProduct{
        return ExchangeResultProduct(
            id = this.id,
            name = this.title,
            price = this.price,
            defects = this.defects,
            finalPrice = this.finalPrice,
            image = this.image
        )
    }
}
