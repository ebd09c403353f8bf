/*
 * Binds one exchange product row: image, name and a formatted price, plus a delete button that
 * reports the row position through the callback.
 */
package com.welrelin.ui.screen.exchange

import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.ExchangeResultProduct
import com.welrelin.databinding.ItemExchangeProductBinding
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl

class ExchangeProductViewHolder(
    override val binding: ItemExchangeProductBinding
) : BaseViewHolder<ExchangeResultProduct>(binding) {

    fun bind(
        exchangeProduct: ExchangeResultProduct,
        exchangeProductItemCallback: ExchangeProductItemCallback?
    ) {
        with(binding) {
            with(exchangeProduct) {
                productImageView.loadImageFromUrl(image)
                productNameTextView.text = name
                productPriceTextView.text = context.getString(
                    R.string.price,
                    (if (defects.isNotEmpty()) finalPrice else price).currencyFormat()
                )
            }

            // The listener is set again on every bind, which replaces the one from the row's
            // previous item when views are recycled.
            deleteExchangeProductImageButton.setOnClickListener {
                // adapterPosition is read when the tap happens, so it reflects moves made since
                // the bind. It can be RecyclerView.NO_POSITION (-1) if the row is being removed.
                exchangeProductItemCallback?.onDeleteButtonClick(adapterPosition)
            }
        }
    }
}
