/*
 * Supplies the image URLs for a gallery to a RecyclerView-based pager, and passes each URL with
 * the click action to GalleryViewHolder.
 */
package com.welrelin.ui.screen.product.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.databinding.ImageLayoutBinding
import com.welrelin.ui.screen.product.viewholders.GalleryViewHolder

/**
 * The Context and Int the action receives are supplied by GalleryViewHolder.
 */
class GalleryPagerAdapter(private val onPictureClickAction: (Context, Int) -> Unit) :
    RecyclerView.Adapter<GalleryViewHolder>() {

    /**
     * Only assigning a new list notifies the adapter, which then rebinds every page.
     */
    var images: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = images.size

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) =
        holder.bind(images[position], onPictureClickAction)

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): GalleryViewHolder = GalleryViewHolder(
        ImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )
}
