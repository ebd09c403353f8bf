/*
 * Holds one promotion record, read from JSON through the Gson field names and passed between
 * Android components as a Parcelable. Every constructor parameter has a default, so the object can
 * be built with no arguments and absent values stay empty or zero. Beyond the data, it works out
 * the time left until the end timestamp and styles two TextViews: one gets a background tint
 * chosen by the label type, the other a text color chosen by the type id.
 */
package com.welrelin.data.pojo.shares

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Parcelable
import android.widget.TextView
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.product.Product
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Share(
        val id: Int = 0,
        val title: String = "",
        val content: Content = Content(),
        val type: Type = Type(),
        @SerializedName("has_form") val isHasForm: Boolean = false,
        val url: String = "",
        @SerializedName("active_from") val activeFrom: Long = 0L,
        @SerializedName("active_to") val activeTo: Long = 0L,
        val images: NewsItem.Image = NewsItem.Image(),
        val label: Label = Label(),
        @SerializedName("product_ids") val productIds: List<Int> = listOf(),
        @SerializedName("promo_pages_id") val promoPageId: Int = 0,
        val products: ArrayList<Product> = arrayListOf(),
        @SerializedName("form_id") val formId: Int = 0,
        val slug: String = "",
        @SerializedName("is_action") val isAction: Boolean = false
) : Parcelable {

    /**
     * activeTo is multiplied by 1000 to turn seconds into milliseconds before now is subtracted,
     * so the result turns negative once the end has passed; activeTo of 0 gives minus the current
     * time.
     */
    val deadLine: Long get() {
        return activeTo * 1000L - System.currentTimeMillis()
    }

    fun setShareStatus(shareStatus: TextView) {
        val status: String
        val color: String

        // The shown text is label.text in every branch; only the tint changes, and an empty or
        // unknown type falls to the last color.
        when (label.type) {
            "new" -> {
                status = label.text
                color = "#FFCC00"
            }
            "active" -> {
                status = label.text
                color = "#62B915"
            }
            else -> {
                status = label.text
                color = "#C52146"
            }
        }

        shareStatus.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
        shareStatus.text = status.uppercase()
    }

    fun setShareType(shareType: TextView) {

        // Matching is exact and case-sensitive, so any other id, including an empty one, gets the
        // gray color.
        val colorStr = when(type.id) {
            "gift" -> "#7EB105"
            "sale" -> "#FF2D55"
            "lottery" -> "#007AFF"
            "contest" -> "#F29100"
            else -> "#9E9E9E"
        }

        shareType.setTextColor(Color.parseColor(colorStr))
        shareType.text = type.title.uppercase()
    }

    @Parcelize
    data class Content(
            val full: String = "",
            val preview: String = ""
    ) : Parcelable

    @Parcelize
    data class Type(
            val id: String = "",
            val title: String = ""
    ) : Parcelable

    @Parcelize
    data class Label(
            val type: String = "",
            val text: String = ""
    ) : Parcelable
}
