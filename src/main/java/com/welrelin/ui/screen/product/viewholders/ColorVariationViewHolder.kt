/*
 * Shows one color variation as an image tile and highlights the tile of the color now shown. Taps
 * on any other color go to a callback with that color's product id.
 */
package com.welrelin.ui.screen.product.viewholders

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.Variations
import com.welrelin.databinding.ItemProductColorBinding
import com.welrelin.util.extensions.loadImageFromUrl

@StabilityInferred(parameters = 0)
class ColorVariationViewHolder(
    override val binding: ItemProductColorBinding
) : BaseViewHolder<Variations.Color>(binding) {

    fun bind(color: Variations.Color, callBack: (productId: Int) -> Unit) {
        binding.apply {
            // Loads the medium-size image from the color's image set into the preview.
            colorPreview.loadImageFromUrl(color.images.medium)
            // Both branches set a background, so a recycled tile never keeps the highlight from
            // the color it showed before.
            if (color.isCurrent) {
                colorVariationLayout.setBackgroundResource(R.drawable.background_modification_selected)
            } else {
                colorVariationLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.white
                    )
                )
            }
            colorVariationLayout.setOnClickListener {
                // Selecting the already shown color does nothing
                if (!color.isCurrent) {
                    callBack(color.productId)
                }
            }
        }
    }
}
