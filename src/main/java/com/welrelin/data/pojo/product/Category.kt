/*
 * Category record filled by Gson from JSON, where category_id arrives as text, and passed between
 * Android components as a Parcelable.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.welrelin.data.pojo.PoJoClass
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Category(
    var id: Int? = 0,
    var title: String? = "",
    var url: String? = "",
    var icon: String? = "",
    var url_type: String? = "",
    @SerializedName("category_id")
    var categoryId: String? = "",
) : Parcelable, PoJoClass() {

    // Numeric form of categoryId; 0 when it is null or empty.
    fun getCategoryId(): Int {
        return if (this.categoryId.isNullOrEmpty()) {
            0
        } else {
            // Non-numeric text such as "12a" makes toInt throw NumberFormatException rather than
            // yield 0.
            this.categoryId!!.toInt()
        }
    }

}
