/*
 * Gson model of a promotion read from the snake_case JSON keys shown. Every field is nullable, and
 * categories holds the nested PromoCategory list.
 */
package com.welrelin.data.pojo.promo

import com.google.gson.annotations.SerializedName

data class Promo (

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("content")
    val content: String? = null,

    @SerializedName("short_content")
    val shortContent: String? = null,

    @SerializedName("banner")
    val banner: String? = null,

    @SerializedName("categories")
    val categories: ArrayList<PromoCategory>? = ArrayList()
)
