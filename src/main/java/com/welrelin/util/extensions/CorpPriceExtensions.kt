package com.welrelin.util.extensions

import android.content.Context
import com.welrelin.base.IProduct
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.common.data.AppConstants
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.dialog.PriceSheetDialog

/**
 * Lets a staff member pick the regular or the corporate price of [product] before adding it to
 * the cart. [onPriceSelected] gets the product, the price type ("ecommerce" or "corporate") and
 * the sheet, which the callback hides.
 */
fun ProductListPresenter.showCorpBottomSheet(
    context: Context,
    product: IProduct,
    onPriceSelected: (IProduct, String, PriceSheetDialog) -> Unit
) {
    val sheet = PriceSheetDialog.getInstance(context)
    sheet.setOnPriceClickListener(object : PriceSheetDialog.OnPriceClickListener {
        override fun onPriceClick(type: Int) {
            // type 0 is the regular price, 1 the corporate one.
            val priceType =
                if (type == 1) AppConstants.PRICE_TYPE_CORPORATE else AppConstants.PRICE_TYPE_ECOMMERCE
            onPriceSelected(product, priceType, sheet)
        }
    })
    // The sheet inflates its views when constructed, so setData may follow show().
    sheet.show()
    sheet.setData(product.prices.price, product.prices.corporatePrice, UserInfoStorage.clientIsStaff)
}
