/*
 * Shows a video preview with rounded corners and opens the video on tap, after the base class
 * binds first.
 */
package com.welrelin.ui.screen.product.viewholders

import android.app.Activity
import androidx.compose.runtime.internal.StabilityInferred
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.video.YoutubeVideo
import com.welrelin.databinding.ItemProductVideoBinding
import com.welrelin.util.extensions.loadImageWithRoundedCornersFromUrl
import com.welrelin.util.extensions.openYoutubeVideo

@StabilityInferred(parameters = 0)
class VideosViewHolder(
    override val binding: ItemProductVideoBinding
) : BaseViewHolder<YoutubeVideo>(binding) {

    override fun bind(data: YoutubeVideo) {
        super.bind(data)
        with(binding) {
            // The preview loads from data.url with a corner radius of 12f, but the tap opens the
            // video by data.code.
            preview.loadImageWithRoundedCornersFromUrl(data.url, 12f)
            // The tapped view's context is cast to Activity, so the row must be inflated with an
            // Activity context or the cast throws.
            root.setOnClickListener { v ->
                (v.context as Activity).openYoutubeVideo(data.code)
            }
        }
    }
}
