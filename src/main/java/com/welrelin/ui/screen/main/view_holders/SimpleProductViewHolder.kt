/*
 * Binds one simple product card: image, name, current price, and an optional struck-through base
 * price with a discount badge. Taps on the card and on the favourite checkbox are passed to the
 * optional ProductCallback, which gets the product id or the whole product.
 */
package com.welrelin.ui.screen.main.view_holders

import android.graphics.Paint
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.databinding.ItemMainProductSimpleBinding
import com.welrelin.ui.screen.main.ProductCallback
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.setOnOneClickListener
import com.welrelin.util.extensions.visible
import com.welrelin.util.extensions.visibleIfWithKeepSize

class SimpleProductViewHolder(
    override val binding: ItemMainProductSimpleBinding
) : BaseViewHolder<SimpleProduct>(binding) {

    fun bind(
        product: SimpleProduct,
        callBack: ProductCallback?,
        withFavoriteSwitcher: Boolean
    ) {
        with(binding) {
            productImage.loadImageFromUrl(product.previewUrl)
            productName.text = product.name
            // The old price and the discount badge share one condition, so they appear or hide
            // together, and only when basePrice is nonzero.
            productBasePrice.visibleIfWithKeepSize(product.basePrice != 0)
            discountPercent.visibleIfWithKeepSize(product.basePrice != 0)
            productBasePrice.text =
                context.getString(R.string.price, product.basePrice.currencyFormat())
            // This assignment replaces every paint flag with the strike-through flag instead of
            // adding it to the existing flags.
            productBasePrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            discountPercent.text = "-${product.discountPercent}%"
            // A price of zero or less shows the no-price text instead of a formatted amount, so a
            // free or unpriced item never shows as 0.
            productPrice.text = if (product.price > 0)
                context.getString(R.string.price, product.price.currencyFormat())
            else
                context.getString(R.string.no_price)

            itemView.setOnClickListener {
                callBack?.openProductScreen(product.id)
            }
            isFavoriteCheckBox.visible(withFavoriteSwitcher)
            isFavoriteCheckBox.isChecked = product.isFavorite
            // The checkbox is set again from the value the callback passes back, so the shown
            // state follows the callback's result. With no callback, nothing is passed back.
            isFavoriteCheckBox.setOnOneClickListener {
                callBack?.switchFavouriteStatus(product) {
                    binding.isFavoriteCheckBox.isChecked = it
                }
            }
        }
    }
}
