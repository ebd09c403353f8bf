/*
 * Fills one kit row with the product's name, prices, quantity, image and the connector icon chosen
 * by AdditionalKitAdapter.
 */
package com.welrelin.ui.screen.checkout.order_registration

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.databinding.ItemCartKitBinding
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.visible

class AdditionalKitViewHolder(override val binding: ItemCartKitBinding) :
    BaseViewHolder<CheckoutProduct>(binding) {

    fun bind(product: CheckoutProduct, @DrawableRes img: Int) {
        binding.apply {
            productName.text = product.name
            // The base price is shown only when the old price is above the current price.
            basePrice.visible(product.prices.old > product.prices.price)
            basePrice.text = product.totalSubBasePrice().currencyFormat()

            // The row total is the unit price times the quantity, so 150 × 2 is formatted as 300
            // inside R.string.price.
            price.text =
                context.getString(
                    R.string.price,
                    (product.price * product.productQuantity).currencyFormat()
                )
            // The unit suffix is a literal here rather than a string resource.
            quantity.text = "${product.productQuantity} шт"
            productImage.loadImageFromUrl(product.image)
            // Kit rows always hide the delete control.
            delete.isVisible = false
            linkImage.setImageResource(img)
        }
    }
}
