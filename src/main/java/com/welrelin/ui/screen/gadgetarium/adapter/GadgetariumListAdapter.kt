/*
 * Shows a list of YoutubeVideo entries in a RecyclerView, one row per video with a thumbnail and a
 * title. The `items` property is the only data the adapter reads, and replacing it redraws the
 * whole list. onCreateViewHolder inflates a row binding and onBindViewHolder hands the video at
 * that position to ViewHolder.bind. Tapping a row passes that video's code to the optional
 * GadgetariumView.
 */
package com.welrelin.ui.screen.gadgetarium.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.video.YoutubeVideo
import com.welrelin.databinding.ItemGadgetariumListBinding
import com.welrelin.ui.screen.gadgetarium.GadgetariumView

class GadgetariumListAdapter(
    private val gadgetariumView: GadgetariumView?
) : RecyclerView.Adapter<GadgetariumListAdapter.ViewHolder>() {

    /**
     * Each assignment swaps in the whole list and calls notifyDataSetChanged, so every visible row
     * is rebound with no diffing.
     */
    var items = listOf<YoutubeVideo>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemGadgetariumListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return ViewHolder(binding)
    }

    /**
     * Declared inner so click handling can reach the outer adapter's gadgetariumView.
     */
    inner class ViewHolder(
        override val binding: ItemGadgetariumListBinding
    ) : BaseViewHolder<YoutubeVideo>(binding) {

        override fun bind(data: YoutubeVideo) {
            binding.run {
                // The thumbnail from data.url is center-cropped to fill the photo view; if the
                // load fails, the ic_no_image vector is shown instead.
                Glide.with(itemView.context)
                    .load(data.url)
                    .apply(
                        RequestOptions()
                            .centerCrop()
                            .error(
                                VectorDrawableCompat.create(
                                    itemView.resources,
                                    R.drawable.ic_no_image,
                                    null
                                )
                            )
                    )
                    .into(photo)
                name.text = data.title

                // The listener is replaced on every bind, so a recycled row always opens the video
                // it currently shows.
                layout.setOnClickListener {
                    onVideoClick(data, it)
                }
            }
        }

        private fun onVideoClick(data: YoutubeVideo, view: View) {
            // When gadgetariumView is null, a tap has no effect.
            gadgetariumView?.openYoutubeVideo(data.code)
        }
    }
}
