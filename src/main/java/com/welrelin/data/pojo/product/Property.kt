/*
 * Models a product property and its selectable values, read from JSON through the Gson names and
 * passed between Android components as Parcelable. Each Property holds a list of Value entries.
 * Value.getFormattedName labels an entry with its product count, and getBaseSlug joins the
 * property slug with the slug of one chosen value.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Property (
    val cfDisabled: Boolean = false,
    val code: String = "",
    @SerializedName("filter_ordering")
    val filterOrdering: Int = 0,
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    val name: String = "",
    @SerializedName("ordering")
    val ordering: Int = 0,
    @SerializedName("slug")
    val slug: String = "",
    @SerializedName("uri")
    val uri: String = "",
    @SerializedName("values")
    var values: List<Value> = emptyList(),
    @SerializedName("viewGeneral")
    val viewGeneral: Boolean = false,
    @SerializedName("viewMain")
    val viewMain: Boolean = false,
    ): Parcelable {

    /**
     * mobileLogo is the only nullable field, so callers must handle a null logo.
     */
    @Parcelize
    data class Value (
        @SerializedName("byGroup")
        val byGroup: Boolean = false,
        @SerializedName("cfDisabled")
        val cfDisabled: Boolean = false,
        @SerializedName("cfSelected")
        var cfSelected: Boolean = false,
        @SerializedName("groupId")
        val groupId: Int = 0,
        @SerializedName("id")
        val id: Int = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("ordering")
        val ordering: Int = 0,
        @SerializedName("productCount")
        var productCount: Int = 0,
        @SerializedName("productSetExtend")
        val productSetExtend: Int = 0,
        @SerializedName("slug")
        val slug: String = "",
        @SerializedName("url")
        var url: String = "",
        @SerializedName("mobile_logo")
        val mobileLogo: String? = "",
        ): Parcelable {

        /**
         * For name "Red" and productCount 12, this returns "Red (12)".
         */
        fun getFormattedName(): String {
            return "$name ($productCount)"
        }
    }

    /**
     * For slug "color" and a value at position whose slug is "red", this returns "color_red". A
     * position outside values throws IndexOutOfBoundsException.
     */
    fun getBaseSlug(position: Int): String {
        return "${slug}_${values[position].slug}"
    }
}
