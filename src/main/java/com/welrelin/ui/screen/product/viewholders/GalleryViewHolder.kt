package com.welrelin.ui.screen.product.viewholders

import android.content.Context
import com.welrelin.base.BaseViewHolder
import com.welrelin.databinding.ImageLayoutBinding
import com.welrelin.util.extensions.loadImageFromUrl

/**
 * One page of the product card gallery. A tap hands the context and this page's position to the
 * click action, which opens the full-screen gallery there.
 */
class GalleryViewHolder(
    override val binding: ImageLayoutBinding
) : BaseViewHolder<String>(binding) {

    fun bind(image: String, onPictureClickAction: (Context, Int) -> Unit) {
        binding.imageView.loadImageFromUrl(image)
        binding.root.setOnClickListener {
            onPictureClickAction(it.context, bindingAdapterPosition)
        }
    }
}
