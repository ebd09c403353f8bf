/*
 * Describes a product's variant choices as two lists, one of colours and one of models. Each entry
 * has a name, value, url and active flag. Gson fills both lists from JSON, and Parcelize lets the
 * whole set travel between Android components.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Each list is read from either of two JSON keys, "color" or "colors" and "memory" or
 * "modifications". It is written back under the first key, and both lists default to empty.
 */
@Parcelize
data class Modification(
        @SerializedName(value = "color", alternate = ["colors"])
        var color: List<Color> = emptyList(),
        @SerializedName(value = "memory", alternate = ["modifications"])
        var model: List<Model> = emptyList()
) : Parcelable {

    /**
     * One model option, where isActive marks the option currently chosen.
     */
    @Parcelize
    data class Model(
            @SerializedName("isActive")
            var isActive: Boolean = false,
            @SerializedName("name")
            var name: String = "",
            @SerializedName("url")
            var url: String = "",
            @SerializedName("value")
            var value: String = ""
    ) : Parcelable


    /**
     * A colour option whose fields are all nullable, so explicit JSON nulls are accepted.
     */
    @Parcelize
    data class Color(
            @SerializedName("colorImage")
            var colorImage: String? = "",
            @SerializedName("isActive")
            var isActive: Boolean? = false,
            @SerializedName("name")
            var name: String? = "",
            @SerializedName("url")
            var url: String? = "",
            @SerializedName("value")
            var value: String? = ""
    ) : Parcelable
}
