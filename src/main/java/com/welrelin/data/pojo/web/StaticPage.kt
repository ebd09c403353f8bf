package com.welrelin.data.pojo.web

import com.google.gson.annotations.SerializedName

/**
 * A static page: its title and its HTML content.
 */
data class StaticPage(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null
)
