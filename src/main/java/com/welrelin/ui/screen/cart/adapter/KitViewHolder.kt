/*
 * Fills a kit row from a CartProduct and wires its clicks. The product image and name share one
 * listener. In selection mode it toggles the product's checked flag and asks the callback to
 * refresh the action mode. Otherwise it navigates to the product screen for that product's id. The
 * delete button passes the product to the callback, which shows a delete dialog.
 */
package com.welrelin.ui.screen.cart.adapter

import android.view.View
import androidx.navigation.findNavController
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.databinding.ItemCartKitBinding
import com.welrelin.ui.screen.cart.CartFragmentDirections
import com.welrelin.ui.screen.cart.utils.CartCallBack
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.quantityFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.visible

class KitViewHolder(override val binding: ItemCartKitBinding) : BaseViewHolder<CartProduct>(binding) {
    fun bind(
        product: CartProduct,
        isSelectable: Boolean,
        callBack: CartCallBack?,
        img: Int
    ) {
        with(binding) {
            // Visibility follows the product's checked state, not the selectable flag.
            checkBox.visible(product.isChecked)
            productName.text = product.name
            // The base price shows only when it is above the final price, e.g. base 100 and final
            // 80 shows it, but 80 and 80 hides it.
            basePrice.visible(product.price.basePrice > product.price.finalPrice)
            basePrice.text = product.totalSubBasePrice().currencyFormat()
            price.text = context.getString(R.string.price, product.finalSubPrice.currencyFormat())
            quantity.text = product.quantity.quantityFormat()
            productImage.loadImageFromUrl(product.image)
            linkImage.setImageResource(img)
            delete.setOnClickListener { onDeleteClick(callBack, product, it) }
            // isSelectable is captured at bind time, so a change of mode takes effect only after
            // the adapter rebinds the row.
            val outSideClick = View.OnClickListener { onProductClick(isSelectable, product, this, callBack, it) }
            productImage.setOnClickListener(outSideClick)
            productName.setOnClickListener(outSideClick)
        }
    }

    private fun onProductClick(
        isSelectable: Boolean,
        product: CartProduct,
        binding: ItemCartKitBinding,
        callBack: CartCallBack?,
        view: View,
    ) {
        if (isSelectable) {
            // Mutates the product held in the adapter's list, so the adapter's checked-item filter
            // reflects this toggle without a rebind.
            product.isChecked = !product.isChecked
            binding.checkBox.visible(product.isChecked)
            callBack?.updateActionMode()
        } else {
            // Finds the NavController from the row's root view, which must be attached inside a
            // navigation host.
            binding.root.findNavController().navigate(
                CartFragmentDirections.actionCartFragmentToNavGraphProduct(product.productId),
            )
        }
    }

    private fun onDeleteClick(callBack: CartCallBack?, product: CartProduct, view: View?) {
        callBack?.showDeleteDialog(product)
    }
}
