package com.welrelin.ui.screen.cart.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.cart.CartProduct
import com.welrelin.databinding.ItemCartBinding
import com.welrelin.ui.screen.cart.utils.CartCallBack
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.quantityFormat
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.SwipeLayout

class CartViewHolder(override val binding: ItemCartBinding) : BaseViewHolder<CartProduct>(binding) {

    /**
     * onSwipe receives the row once the user starts sliding it; onTouch receives it first, so the
     * adapter can close the row that was open before.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        product: CartProduct,
        isSelectable: Boolean,
        callBack: CartCallBack?,
        onSwipe: (SwipeLayout) -> Unit,
        onTouch: (SwipeLayout) -> Unit,
    ) {
        with(binding) {
            checkBox.visible(product.isChecked)
            productName.text = product.name
            productImage.loadImageFromUrl(product.image)

            // The base price shows only for a discount, e.g. base 120 over final 100.
            basePrice.visible(product.price.basePrice > product.price.finalPrice)
            basePrice.text = context.getString(R.string.price, product.totalSubBasePrice().currencyFormat())
            totalPrice.text = context.getString(R.string.price, product.finalSubPrice.currencyFormat())
            quantity.text = product.quantity.quantityFormat()

            // The price of one item is repeated only when more than one is bought.
            subPricePanel.visible(product.quantity > 1)
            subPrice.text = context.getString(R.string.price, product.price.finalPrice.currencyFormat())
            subQuantity.text = product.quantity.quantityFormat()

            decreaseQuantity.isEnabled = product.quantity > 1
            decreaseQuantity.setOnClickListener {
                if (product.quantity > 1) callBack?.changeQuantity(product.productBasketId, product.quantity - 1)
            }
            increaseQuantity.setOnClickListener {
                callBack?.changeQuantity(product.productBasketId, product.quantity + 1)
            }

            favoritesBtn.isSelected = product.inFavorite
            favoriteContainer.setOnClickListener {
                callBack?.switchFavoriteStatus(product) { swipeContainer.close() }
            }
            val deleteListener = View.OnClickListener { callBack?.showDeleteDialog(product) }
            deleteContainer.setOnClickListener(deleteListener)
            delete.setOnClickListener(deleteListener)

            // A kit lists its extra products under the main one.
            kits.visible(product.additionalProducts.isNotEmpty())
            if (product.additionalProducts.isNotEmpty()) {
                kits.layoutManager = LinearLayoutManager(context)
                kits.adapter = KitAdapter(callBack).apply {
                    selectable = isSelectable
                    setData(product.additionalProducts)
                }
            }

            // In selection mode a tap toggles the check mark and the row cannot be slid.
            swipeContainer.isEnabledSwipe = !isSelectable
            foregroundContainer.setOnClickListener {
                if (isSelectable) {
                    product.isChecked = !product.isChecked
                    checkBox.visible(product.isChecked)
                    callBack?.updateActionMode()
                } else {
                    callBack?.openProduct(product.productId)
                }
            }
            foregroundContainer.setOnLongClickListener {
                if (!isSelectable) {
                    product.isChecked = true
                    callBack?.openActionMode()
                }
                !isSelectable
            }
            // The row sees the gesture itself only once it takes it over from its children, that
            // is when a slide starts.
            swipeContainer.setOnTouchListener { _, _ ->
                onTouch(swipeContainer)
                onSwipe(swipeContainer)
                false
            }
        }
    }
}
