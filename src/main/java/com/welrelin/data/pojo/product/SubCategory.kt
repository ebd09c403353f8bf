package com.welrelin.data.pojo.product

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import java.util.ArrayList

/**
 * No SerializedName here, so JSON keys must match the property names exactly.
 */
@Parcelize
data class SubCategory(
    var id: Int? = 0,
    var name: String? = "",
    var uri: String? = "",
    var image: String? = "",
    var children: ArrayList<SubCategory>? = arrayListOf()
) : Parcelable {
    // Full image URL built from the relative image path
    val img: String get() {
        // Image is appended unchanged; a null image puts "null" into the URL.
        return "https://images.shop.example$image"
    }
}
