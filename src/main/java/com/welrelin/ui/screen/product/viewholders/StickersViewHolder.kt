/*
 * Shows a sticker image and reports a tap anywhere on the row by passing the whole sticker object.
 */
package com.welrelin.ui.screen.product.viewholders

import androidx.compose.runtime.internal.StabilityInferred
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.StickersNew
import com.welrelin.databinding.ItemProductStickerBinding
import com.welrelin.util.extensions.loadImageFromUrl

@StabilityInferred(parameters = 0)
class StickersViewHolder(
    override val binding: ItemProductStickerBinding
) : BaseViewHolder<StickersNew>(binding) {

    fun bind(sticker: StickersNew, callBack: (sticker: StickersNew) -> Unit) {
        binding.apply {
            stickerAppCompatImageView.loadImageFromUrl(sticker.img)
            // The listener is on itemView, not on the image, so the whole row responds to taps.
            itemView.setOnClickListener {
                callBack(sticker)
            }
        }
    }
}
