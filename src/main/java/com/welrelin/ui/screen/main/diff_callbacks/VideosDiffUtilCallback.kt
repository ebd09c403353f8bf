package com.welrelin.ui.screen.main.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.video.YoutubeVideo

/**
 * The YouTube code identifies a video; any changed field rebinds it.
 */
class VideosDiffUtilCallback : DiffUtil.ItemCallback<YoutubeVideo>() {

    override fun areItemsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo): Boolean =
        oldItem.code == newItem.code

    override fun areContentsTheSame(oldItem: YoutubeVideo, newItem: YoutubeVideo): Boolean =
        oldItem == newItem
}
