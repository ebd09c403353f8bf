/*
 * Binds one video item with a rounded preview image and a title. A click opens the video, using
 * its code, from the activity that hosts the item.
 */
package com.welrelin.ui.screen.main.view_holders

import android.app.Activity
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.video.YoutubeVideo
import com.welrelin.databinding.ItemYoutubeVideoBinding
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl
import com.welrelin.util.extensions.openYoutubeVideo
import com.welrelin.util.extensions.setOnOneClickListener

class VideoViewHolder(override val binding: ItemYoutubeVideoBinding) : BaseViewHolder<YoutubeVideo>(binding) {
    override fun bind(data: YoutubeVideo) {
        with(binding) {
            // The preview is loaded from data.url, while the click uses data.code, so the two
            // fields serve different purposes.
            preview.loadImageWithRoundedCornersFromUrl(data.url, 6f)
            name.text = data.title
            itemView.setOnOneClickListener {
                (it.context as Activity).openYoutubeVideo(data.code)
            }
        }
    }
}
