/*
 * Lists YoutubeVideo items in a RecyclerView, with one VideosViewHolder per video built from its
 * binding. Assigning videos swaps the list and redraws all rows, and both the row count and each
 * bind read that property by position.
 */
package com.welrelin.ui.screen.product.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.video.YoutubeVideo
import com.welrelin.databinding.ItemProductVideoBinding
import com.welrelin.ui.screen.product.viewholders.VideosViewHolder

class VideosAdapter : RecyclerView.Adapter<VideosViewHolder>() {

    /**
     * There is no diffing, so any assignment, even of an equal list, rebinds every row.
     */
    var videos: List<YoutubeVideo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = videos.size

    override fun onBindViewHolder(holder: VideosViewHolder, position: Int) {
        holder.bind(videos[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideosViewHolder {
        return VideosViewHolder(
            ItemProductVideoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }
}
