/*
 * Declares the operations a presenter drives on the exchange screen, with AddToEndSingleStrategy
 * as the default so the latest call of each method is replayed to a reattached view. The
 * remove-product dialog and the device chooser override this with OneExecutionStateStrategy, so
 * each of those calls runs once.
 */
package com.welrelin.ui.screen.exchange

import androidx.annotation.StringRes
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ExchangeView : BaseView {
    fun setProductToExchangeAdapter(exchangeProductsAdapter: ExchangeProductsAdapter)
    fun setProductToPurchaseAdapter(exchangeProductsAdapter: ExchangeProductsAdapter)
    fun showSuccessScreen()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showRemoveProductDialog(isProductToExchange: Boolean, productPosition: Int)

    fun showExchangesDescription()
    fun hideExchangesDescription()
    fun showPurchaseDescription()
    fun hidePurchaseDescription()

    fun setTextForExchangeButton(@StringRes textId: Int)
    fun setTextForPurchaseButton(@StringRes textId: Int)
    fun showNegativeDiscountDialog()
    fun setDiscount(discount: Int)
    fun setExchangePrice(price: Int)
    fun showExchangeDiscountForm()
    fun hideExchangeDiscountForm()
    fun hideAppBar()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun chooseDevices(newDevices: Boolean)
}
