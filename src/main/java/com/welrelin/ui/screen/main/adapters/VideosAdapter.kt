/*
 * Binds YouTube video entries to rows inflated from ItemYoutubeVideoBinding. Unlike the other
 * main-screen adapters, it passes no callback to its holders.
 */
package com.welrelin.ui.screen.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.welrelin.data.pojo.video.YoutubeVideo
import com.welrelin.databinding.ItemYoutubeVideoBinding
import com.welrelin.ui.screen.main.diff_callbacks.VideosDiffUtilCallback
import com.welrelin.ui.screen.main.view_holders.VideoViewHolder

class VideosAdapter :
    ListAdapter<YoutubeVideo, VideoViewHolder>(VideosDiffUtilCallback()) {

    /**
     * All rows share one layout, so viewType is ignored. attachToRoot false lets the RecyclerView
     * attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
                ItemYoutubeVideoBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    false
            )
        )
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
