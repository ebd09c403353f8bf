/*
 * Binds one product row: image, prices with an old-price or corporate-price badge, cashback,
 * status text, rating, favourite toggle, stickers and a cart or preorder button. Clicks go to a
 * ProductListPresenter or to the edit-mode callbacks passed into bind. Cart and preorder requests
 * run through callbacks. The click handler sets product.inProgress, and the presenter's callback
 * stores the outcome on the product and calls onDataSetChanged. When bind next runs,
 * updateAddToCartButton turns those flags into a finishing animation and resets them. Request
 * state lives on the IProduct, not in the holder, so a recycled holder picks it up again on bind.
 */
package com.welrelin.base.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.base.IProduct
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.common.data.AppConstants.ProductStatus
import com.welrelin.common.data.AppConstants.STATUS_ARCHIVE
import com.welrelin.common.data.AppConstants.STATUS_CAN_BUY
import com.welrelin.common.data.AppConstants.STATUS_CAN_PREORDER
import com.welrelin.common.data.AppConstants.STATUS_NOTIFY_AVAILABILITY
import com.welrelin.common.data.AppConstants.STATUS_OUT_OF_STOCK
import com.welrelin.common.data.AppConstants.STATUS_QUANTITY_IS_LIMITED
import com.welrelin.common.data.AppConstants.STATUS_UNDER_THE_ORDER
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.databinding.BaseListProductItemBinding
import com.welrelin.util.extensions.currencyFormat
import com.welrelin.util.extensions.dpToPx
import com.welrelin.util.extensions.invisible
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.showCorpBottomSheet
import com.welrelin.util.extensions.visible
import com.welrelin.util.extensions.visibleIfWithKeepSize
import java.util.Locale

/**
 * onDataSetChanged is supplied by the owner and is the only route by which this holder asks for
 * the list to be refreshed.
 */
class ProductListViewHolder(
    val productBinding: BaseListProductItemBinding,
    val onDataSetChanged: () -> Unit
) :
    BaseViewHolder<IProduct>(productBinding) {
    /**
     * Re-exposes the base binding with its concrete type so the row's views can be reached without
     * casts.
     */
    override val binding: BaseListProductItemBinding
        get() = productBinding

    fun showStickers(product: IProduct) {
        // Clearing first keeps a recycled holder from stacking stickers from its previous product.
        binding.stickersLinearLayout.removeAllViewsInLayout()
        // Shows at most four stickers. The clamped last index lets the final visible sticker get
        // the larger bottom margin even when more than four exist.
        product.stickers.take(4).forEachIndexed { index, data ->
            val imageView = ImageView(context)
            applyStickerLayout(binding.root, index, minOf(product.stickers.lastIndex, 3), imageView)
            imageView.loadImageFromUrl(data.img)
            binding.stickersLinearLayout.addView(imageView)
        }
    }

    /**
     * Read from global storage on every call, so a change in the user's staff flag shows up on the
     * next bind.
     */
    fun isStaff(): Boolean = UserInfoStorage.clientIsStaff

    fun applyStickerLayout(
        itemView: View,
        index: Int,
        lastIndex: Int,
        imageView: ImageView
    ) {
        val layoutParams = LinearLayout.LayoutParams(
            itemView.dpToPx(40),
            itemView.dpToPx(28)
        )
        layoutParams.leftMargin = itemView.dpToPx(6)
        layoutParams.rightMargin = itemView.dpToPx(6)
        // The column gets 6dp of outer padding and 3dp between stickers. For example, with three
        // stickers (lastIndex 2), index 0 gets top 6 and bottom 3, index 1 gets 3 and 3, and index
        // 2 gets 3 and 6.
        layoutParams.topMargin = itemView.dpToPx(if (index == 0) 6 else 3)
        layoutParams.bottomMargin = itemView.dpToPx(if (index == lastIndex) 6 else 3)

        imageView.layoutParams = layoutParams
    }

    /**
     * Only forwards to the owner's lambda; the holder does not rebind itself here.
     */
    fun notifyDataSetChanged() {
        onDataSetChanged()
    }

    fun updateAddToCartButton(product: IProduct) {
        val statusId = product.status.id

        binding.addToCartImageTextButton.apply {
            // The button is shown for five statuses. Of these, CAN_PREORDER and
            // NOTIFY_AVAILABILITY get the gray style and clock icon, and the other three get the
            // gradient style and cart icon.
            visible(statusId in listOf(STATUS_CAN_BUY, STATUS_QUANTITY_IS_LIMITED, STATUS_UNDER_THE_ORDER, STATUS_NOTIFY_AVAILABILITY, STATUS_CAN_PREORDER))

            val isCanBuy = (
                statusId in listOf(
                    STATUS_CAN_BUY, STATUS_QUANTITY_IS_LIMITED, STATUS_UNDER_THE_ORDER
                )
                )

            setBackgroundResource(
                if (isCanBuy)
                    R.drawable.gradient_button_background_8dp
                else
                    R.drawable.gray_button_background_8dp

            )

            buttonImage.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    if (isCanBuy) R.drawable.ic_cart_outline else R.drawable.ic_clock_black
                )
            )

            // While a request is pending, the spinner is restored on every rebind. The
            // isPreorder() result picks the loading variant.
            if (product.inProgress) {
                startLoading(!product.isPreorder())
            } else {
                // The result flags are consumed one time each: they are cleared here so a later
                // bind shows the plain idle state rather than replaying the animation. The cart
                // flag is checked before the preorder flag.
                if (product.isAddedToCart) {
                    product.isAddedToCart = false
                    stopBuyAnimation()
                } else if (product.isAddedToPreorder) {
                    product.isAddedToPreorder = false
                    stopBuyAnimation(false)
                } else {
                    stopLoading()
                }
            }
        }
    }

    fun bind(
        product: IProduct?,
        productListPresenter: ProductListPresenter,
        withFavoriteButton: Boolean,
        withStickers: Boolean = true,
        isSelectedForEditing: Boolean = false,
        withEditMode: Boolean,
        onEditModeEnabled: () -> Unit,
        onSelectedForEditing: (Boolean, IProduct) -> Unit
    ) {
        // A null product leaves every view and listener as the previous bind set them.
        if (product == null) return

        binding.run {
            editingCheckBox.isVisible = withEditMode
            editingCheckBox.setImageResource(
                if (isSelectedForEditing)
                    R.drawable.ic_editing_checkbox_on
                else
                    R.drawable.ic_editing_checkbox
            )
            selectedLayer.isVisible = isSelectedForEditing && withEditMode
            image.loadImageFromUrl(product.productImage)
            productNameTextView.text = product.name

            // A zero or negative price shows the no-price text at a smaller size (14sp instead of
            // 18sp).
            priceTextView.text = if (product.prices.price > 0)
                context.getString(
                    R.string.price,
                    product.prices.price.currencyFormat()
                )
            else
                context.getString(R.string.no_price)
            priceTextView.textSize = if (product.prices.price > 0) 18f else 14f

            // The corporate price is shown only to staff and only when positive.
            val showCorpPrice = isStaff() && product.prices.corporatePrice > 0
            // An old price counts only when it is positive and differs from the current price. For
            // example, old 1200 with price 1000 is shown, and old 1000 with price 1000 is not.
            val showOldPrice = product.prices.old > 0 && product.prices.old != product.prices.price

            // The old price takes precedence for the text. If both apply, the struck-through old
            // price is shown, while the badge below still shows the corporate label.
            val priceOld = if (showOldPrice)
                product.prices.old.currencyFormat()
            else
                if (showCorpPrice)
                    product.prices.corporatePrice.currencyFormat()
                else ""

            // The badge area is hidden only when neither an old price nor a corporate price
            // applies.
            discountLayout.invisible((!showCorpPrice) && (!showOldPrice))

            oldPriceTextView.apply {
                // The strike-through bit is cleared explicitly because paintFlags persist on a
                // recycled view. A corporate price must not appear crossed out.
                paintFlags = if (showOldPrice)
                    paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                else
                    paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                text = context.getString(R.string.price, priceOld)
            }

            salePercentTextView.apply {
                @ColorRes
                val colorId = if (showCorpPrice)
                    R.color.order_status_yellow
                else
                    R.color.colorPrimarySale

                background.setTint(context.getColor(colorId))

                // With a corporate price the badge is yellow with a short corporate label;
                // otherwise it shows the discount percent from getDiscount().
                text =
                    if (showCorpPrice)
                        context.getString(R.string.corporate_price_short)
                    else
                        context.getString(
                            R.string.discount_percent,
                            product.getDiscount().toString()
                        )
            }

            // The elvis operator binds tighter than the comparison, so this reads as (cashBack ?:
            // 0) > 0 and a null cashback counts as zero.
            cashbackLayout.visibleIfWithKeepSize(product.cashBack ?: 0 > 0)
            cashbackTextView.text = context.getString(
                R.string.price,
                product.cashBack?.currencyFormat()
            )

            updateAddToCartButton(product)

            // dim the image unless the product can be ordered or preordered
            image.alpha = if (product.status.id in listOf(STATUS_CAN_BUY, STATUS_QUANTITY_IS_LIMITED, STATUS_UNDER_THE_ORDER, STATUS_NOTIFY_AVAILABILITY, STATUS_CAN_PREORDER))
                1f
            else
                0.4f

            statusTextView.apply {
                // Status text is shown for six statuses and not for CAN_BUY. The archive and
                // out-of-stock statuses get their own colours, and all others use orange.
                visibleIfWithKeepSize((product.status.id in listOf(STATUS_QUANTITY_IS_LIMITED, STATUS_UNDER_THE_ORDER, STATUS_NOTIFY_AVAILABILITY, STATUS_CAN_PREORDER, STATUS_OUT_OF_STOCK, STATUS_ARCHIVE)))
                text = product.status.description
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        when (product.status.id) {
                            STATUS_ARCHIVE -> R.color.san_juan_500
                            STATUS_OUT_OF_STOCK -> R.color.colorPrimarySale
                            else -> R.color.citrusOrange
                        }
                    )
                )
            }

            ratingBar.rating = product.rating
            // Locale.US fixes the decimal point, so a rating of 4.0 renders as "4.0" rather than
            // "4,0" under a comma locale.
            ratingValueTextView.text = String.format(Locale.US, "%.1f", product.rating)

            isFavoriteCheckBox.visible(withFavoriteButton)
            isFavoriteCheckBox.isChecked = product.isFavorites

            if (withStickers) showStickers(product)

            // Listeners are reattached on every bind so they capture the current product and
            // edit-mode flags, not those of a previously bound item.
            rootLayout.setOnClickListener {
                onRowClicked(
                    withEditMode, onSelectedForEditing,
                    isSelectedForEditing, product, productListPresenter, it
                )
            }
            rootLayout.setOnLongClickListener {
                onRowLongClicked(onEditModeEnabled, onSelectedForEditing, product, it)
            }

            isFavoriteCheckBox.setOnClickListener {
                onFavoriteClicked(productListPresenter, product, it)
            }

            addToCartImageTextButton.setOnClickListener {
                // Inside binding.run, "this" is the row binding, while the holder is passed by its
                // qualified reference.
                onAddToCartClicked(product, this@ProductListViewHolder, productListPresenter, this, it)
            }
        }
    }

    companion object {
        private fun onRowClicked(
            withEditMode: Boolean,
            onSelectedForEditing: (Boolean, IProduct) -> Unit,
            isSelectedForEditing: Boolean,
            product: IProduct,
            productListPresenter: ProductListPresenter,
            view: View
        ) {
            // In edit mode a tap toggles selection; otherwise it opens the product screen.
            if (withEditMode)
                onSelectedForEditing(!isSelectedForEditing, product)
            else
                productListPresenter.openProduct(product.id)
        }

        private fun onRowLongClicked(
            onEditModeEnabled: () -> Unit,
            onSelectedForEditing: (Boolean, IProduct) -> Unit,
            product: IProduct,
            view: View
        ): Boolean {
            onEditModeEnabled()
            onSelectedForEditing(true, product)
            // Returning true consumes the long press, so the ordinary click handler does not also
            // fire.
            return true
        }

        private fun onFavoriteClicked(
            productListPresenter: ProductListPresenter,
            product: IProduct,
            view: View
        ) {
            productListPresenter.switchFavoriteStatus(product)
        }

        private fun onAddToCartClicked(
            product: IProduct,
            holder: ProductListViewHolder,
            productListPresenter: ProductListPresenter,
            productBinding: BaseListProductItemBinding,
            view: View
        ) {
            val corpPriceEnabled = SettingsStorage.isCorporatePriceFeatureEnabled
            val statusType = product.status.type

            // Dispatches on status.type, not the status.id used for display. Any type other than
            // the three matched here makes the tap do nothing.
            when {
                statusType == ProductStatus.PRODUCT_STATUS_CAN_BUY.status -> {
                    // The corporate choice is offered only when the feature flag is on, the user
                    // is staff, and the corporate price is positive and differs from the regular
                    // price. Otherwise the regular "ecommerce" price type is used directly.
                    val canBuyForCorp = corpPriceEnabled &&
                        holder.isStaff() &&
                        product.prices.corporatePrice > 0 &&
                        product.prices.corporatePrice != product.prices.price

                    if (canBuyForCorp)
                        productListPresenter.showCorpBottomSheet(
                            holder.context,
                            product
                        ) { product, priceType, bottomSheet ->
                            productBinding.addToCartImageTextButton.startLoading()
                            // Setting inProgress before the request lets a rebind during the
                            // request restore the spinner through updateAddToCartButton.
                            product.inProgress = true
                            productListPresenter.addToCart(
                                product,
                                priceType,
                                CorpPriceAddToCartCallback(product, holder)::onAddToCartResult
                            )
                            // The sheet is hidden right after the request is issued, without
                            // waiting for its result.
                            bottomSheet.hide()
                        }
                    else {
                        productBinding.addToCartImageTextButton.startLoading()
                        product.inProgress = true
                        // This inline callback does the same three steps as
                        // CorpPriceAddToCartCallback.onAddToCartResult.
                        productListPresenter.addToCart(
                            product,
                            "ecommerce"
                        ) { isAdded ->
                            product.inProgress = false
                            product.isAddedToCart = isAdded
                            holder.notifyDataSetChanged()
                        }
                    }
                }
                statusType == ProductStatus.PRODUCT_OUT_OF_STOCK.status ||
                    statusType == ProductStatus.PRODUCT_STATUS_CAN_PREORDER.status -> {
                    // out of stock or available for preorder: open the preorder flow
                    productBinding.addToCartImageTextButton.startLoading(false)
                    // This path records its outcome in isAddedToPreorder, which
                    // updateAddToCartButton finishes with stopBuyAnimation(false).
                    product.inProgress = true
                    productListPresenter.openPreOrder(product) { isAdded ->
                        product.inProgress = false
                        product.isAddedToPreorder = isAdded
                        holder.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
