/*
 * Describes a news entry mapped from JSON by Gson, with nested image and content parts; every
 * class is Serializable, so the whole object can be serialized together.
 */
package com.welrelin.data.pojo.news

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * getCreateDate treats createdAt as seconds and multiplies by 1000: 86400 formats as 02.01.1970 in
 * a UTC time zone, and null becomes the epoch.
 */
data class NewsItem(
    val id: Int? = 0,
    val title: String = "",
    @SerializedName("created_at") var createdAt: Long? = 0L,
    @SerializedName("images") val image: Image = Image(),
    val content: Content = Content(),
    @SerializedName("product_ids") val productIds: ArrayList<Int>? = arrayListOf(),
    @SerializedName("url") val url: String = ""
) : Serializable {

    // createdAt is in seconds
    fun getCreateDate(pattern: String = "dd.MM.yyyy"): String =
        SimpleDateFormat(pattern, Locale.getDefault())
            .format(Date(createdAt?.times(1000) ?: 0))

    data class Image(
        val preview: Preview? = Preview(),
        val full: Full? = Full(),
    ) : Serializable {
        data class Preview(val url: String? = "") : Serializable
        data class Full(val url: String? = "") : Serializable
    }

    data class Content(val preview: String? = "", val full: String? = "") : Serializable
}
