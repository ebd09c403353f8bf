/*
 * Binds one checkout product row with its image, name, count and total price. When the product has
 * related items, it also shows a nested kit list.
 */
package com.welrelin.ui.screen.checkout.order_registration

import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.databinding.ItemCheckoutProductBinding
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.visible

class OrderRegistrationProductsViewHolder(override val binding: ItemCheckoutProductBinding) :
    BaseViewHolder<CheckoutProduct>(binding) {
    override fun bind(data: CheckoutProduct) {
        val hasKit = data.relatedItems.isNotEmpty()
        binding.apply {
            productImageView.loadImageFromUrl(data.preview.src)
            productNameTextView.text = data.name
            productCountTextView.text =
                context.getString(R.string.checkout_product_quantity, data.count.toString())
            // The total is the price times the count, converted to Double before formatting. For
            // example, 200 × 3 gives 600.
            productPriceTextView.text =
                context.getString(R.string.price, (data.price * data.count).toDouble().currencyFormat())
            // With no related items the nested list is hidden, and its previous adapter is left
            // untouched.
            kits.visible(hasKit)
            if (hasKit) {
                // A new adapter is built on every bind, so a recycled row never diffs against
                // another product's kits.
                val adapter = AdditionalKitAdapter()
                adapter.setData(data.relatedItems)
                kits.adapter = adapter
            }
        }
    }
}
