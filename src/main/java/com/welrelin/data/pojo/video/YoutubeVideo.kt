package com.welrelin.data.pojo.video

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A video review: code is the YouTube video id, url its preview image.
 */
@Parcelize
data class YoutubeVideo(
    @SerializedName("code")
    val code: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("url")
    val url: String = ""
) : Parcelable
