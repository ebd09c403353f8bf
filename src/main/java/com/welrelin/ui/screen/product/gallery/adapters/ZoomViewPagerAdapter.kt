/*
 * Supplies the full-screen gallery pager with one page per image URL. setImages replaces the list
 * and redraws every page, and onBindViewHolder hands the URL at a position to its holder. bind
 * shows the spinner, starts a Glide request scoped to the fragment, and hides the spinner from
 * whichever listener callback fires.
 */
package com.welrelin.ui.screen.product.gallery.adapters

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.welrelin.databinding.ZoomImageLayoutBinding
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.show

/**
 * Pages of the full-screen gallery: one zoomable image per page, with a progress bar until it has
 * loaded. Images load with the fragment's lifecycle, so requests stop when it goes away.
 */
class ZoomViewPagerAdapter(private val fragment: Fragment) :
    RecyclerView.Adapter<ZoomViewPagerAdapter.ZoomViewHolder>() {

    /**
     * Empty until setImages is called, so the pager has no pages at first; the caller's list is
     * kept by reference.
     */
    private var images: List<String> = emptyList()

    fun setImages(images: List<String>) {
        this.images = images
        // Rebinds every page, because the new list may differ in size and order from the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = images.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoomViewHolder =
        ZoomViewHolder(ZoomImageLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ZoomViewHolder, position: Int) = holder.bind(images[position])

    inner class ZoomViewHolder(private val binding: ZoomImageLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(url: String) {
            // Shown again on each bind, because a recycled holder may still have the spinner
            // hidden from an earlier load.
            binding.progressBar.show()
            // A new request into the same image view replaces any earlier one for this holder, so
            // a fast scroll cannot show a stale image.
            Glide.with(fragment)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.hide()
                        // Returning false lets Glide go on with its own failure handling for the
                        // view; only the spinner is changed here.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?, model: Any?, target: Target<Drawable>?,
                        dataSource: DataSource?, isFirstResource: Boolean
                    ): Boolean {
                        binding.progressBar.hide()
                        // False lets Glide still set the drawable into zoomImageView itself.
                        return false
                    }
                })
                .into(binding.zoomImageView)
        }
    }
}
