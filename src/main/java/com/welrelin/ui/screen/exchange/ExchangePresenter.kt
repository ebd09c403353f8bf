/*
 * Keeps the trade-in screen in step with the shared device lists in ExchangeData. One observer
 * reruns updateProducts on any change, which refills both adapters, switches the descriptions and
 * button texts and totals the old devices' prices. When both lists hold devices, updateProducts
 * also asks the server for the discount. Removal goes through a confirmation dialog and back to
 * removeProduct, and createExchangeOrder sends both lists with the user's contacts, emptying them
 * on success. The observers are registered in onFirstViewAttach and must be removed in onDestroy.
 */
package com.welrelin.ui.screen.exchange

import androidx.lifecycle.Observer
import com.welrelin.R
import com.welrelin.data.pojo.exchange.City
import com.welrelin.data.pojo.exchange.Client
import com.welrelin.data.pojo.exchange.ExchangeResultProduct
import com.welrelin.data.pojo.exchange.ExchangeResultRequest
import com.welrelin.data.pojo.exchange.ExchangeResultRequestBody
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.AnalyticsManager.ExchangeActions
import com.welrelin.util.mvp.BasePresenter

/**
 * The trade-in summary: the old devices to hand in, the new ones to buy, their prices and the
 * request. Both lists live in ExchangeData, where the device picker adds to them.
 */
class ExchangePresenter(
    private val exchangeRepository: ExchangeRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<ExchangeView>() {

    /**
     * A row's delete tap only opens the confirmation dialog, and true marks the old-device list.
     */
    private val productsToExchangeAdapter = ExchangeProductsAdapter().apply {
        exchangeProductItemCallback = object : ExchangeProductItemCallback {
            override fun onDeleteButtonClick(position: Int) {
                viewState.showRemoveProductDialog(true, position)
            }
        }
    }

    private val productsToPurchaseAdapter = ExchangeProductsAdapter().apply {
        exchangeProductItemCallback = object : ExchangeProductItemCallback {
            override fun onDeleteButtonClick(position: Int) {
                viewState.showRemoveProductDialog(false, position)
            }
        }
    }

    /**
     * One observer serves both lists, so any change redraws everything, including a fresh discount
     * request.
     */
    private val productsObserver = Observer<List<ExchangeResultProduct>> { updateProducts() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        analyticsManager.logExchange(ExchangeActions.enterExchange, null)
        viewState.setProductToExchangeAdapter(productsToExchangeAdapter)
        viewState.setProductToPurchaseAdapter(productsToPurchaseAdapter)
        // Both lists also change while the picker activity is in front.
        ExchangeData.productsToChange.observeForever(productsObserver)
        ExchangeData.productsToPurchase.observeForever(productsObserver)
        // Renders the lists as they stand now, without waiting for a change.
        updateProducts()
    }

    /**
     * observeForever registrations are not tied to a lifecycle, so without these calls the shared
     * lists would keep calling this presenter after it is destroyed.
     */
    override fun onDestroy() {
        ExchangeData.productsToChange.removeObserver(productsObserver)
        ExchangeData.productsToPurchase.removeObserver(productsObserver)
        super.onDestroy()
    }

    fun addDevice(newDevice: Boolean) {
        viewState.chooseDevices(newDevice)
    }

    fun removeProduct(isProductToExchange: Boolean, position: Int) {
        val products = if (isProductToExchange) ExchangeData.productsToChange else ExchangeData.productsToPurchase
        // The bounds check drops a stale position, for example when the list shrank while the
        // dialog was open.
        if (position in products.indices) products.removeAt(position)
    }

    private fun updateProducts() {
        // These are copies, so the adapters and the totals below all see the same snapshot.
        val toExchange = ExchangeData.productsToChange.toList()
        val toPurchase = ExchangeData.productsToPurchase.toList()
        productsToExchangeAdapter.setData(toExchange)
        productsToPurchaseAdapter.setData(toPurchase)

        if (toExchange.isEmpty()) viewState.showExchangesDescription() else viewState.hideExchangesDescription()
        if (toPurchase.isEmpty()) viewState.showPurchaseDescription() else viewState.hidePurchaseDescription()
        viewState.setTextForExchangeButton(
            if (toExchange.isEmpty()) R.string.exchange_add_device else R.string.exchange_add_one_more_device
        )
        viewState.setTextForPurchaseButton(
            if (toPurchase.isEmpty()) R.string.exchange_add_device else R.string.exchange_add_one_more_device
        )
        // The prices are summed as Double and then truncated, so 1000.0 and 749.5 give 1749.
        viewState.setExchangePrice(toExchange.sumOf { it.priceWithDefects().toDouble() }.toInt())

        // A discount needs both an old and a new device; otherwise its form is hidden.
        if (toExchange.isEmpty() || toPurchase.isEmpty()) {
            viewState.hideExchangeDiscountForm()
        } else {
            loadDiscount(toExchange.first(), toPurchase)
        }
    }

    /**
     * The server prices the pair of the first old and the first new device, given the old one's
     * damages; the discount is that percent of the new devices' price.
     */
    private fun loadDiscount(oldProduct: ExchangeResultProduct, newProducts: List<ExchangeResultProduct>) {
        // Each damage of the old device becomes a group id carrying the ids of its chosen values.
        // Only the first new device's id is sent.
        val request = ExchangeResultRequest(
            groups = ArrayList(oldProduct.defects.map { defect ->
                ExchangeResultRequest.Group(id = defect.id, itemIds = defect.values.map { it.id })
            }),
            newProductId = newProducts.first().id,
            oldProductId = oldProduct.id
        )
        // A failed request just hides the discount form, without an error message.
        launchIOCoroutine(
            { exchangeRepository.getTradeInResult(request) },
            { result ->
                val discount = (newProducts.sumOf { it.price.toDouble() } * result.percent / 100).toInt()
                viewState.setDiscount(discount)
                viewState.showExchangeDiscountForm()
                if (discount < 0) viewState.showNegativeDiscountDialog()
            },
            { viewState.hideExchangeDiscountForm() }
        )
    }

    fun createExchangeOrder(phone: String, email: String) {
        val toExchange = ExchangeData.productsToChange.toList()
        val toPurchase = ExchangeData.productsToPurchase.toList()
        // A request needs at least one device to hand in.
        if (toExchange.isEmpty()) {
            // Shows the empty-list hint instead of sending.
            viewState.showExchangesDescription()
            return
        }
        analyticsManager.logExchange(ExchangeActions.submitButtonPress, null)
        // totalPrice uses the same truncated sum shown on the request button, while the client
        // name and city come from the stored profile.
        val body = ExchangeResultRequestBody(
            client = Client(fio = UserInfoStorage.clientName, phone = phone, email = email),
            city = City(cityId = UserInfoStorage.userCityId, cityName = UserInfoStorage.selectedCity),
            totalPrice = toExchange.sumOf { it.priceWithDefects().toDouble() }.toInt(),
            oldProducts = toExchange,
            newProducts = toPurchase
        )
        viewState.showProgress()
        launchIOCoroutine(
            { exchangeRepository.createExchangeOrder(body) },
            { response ->
                viewState.hideProgress()
                analyticsManager.logExchange(ExchangeActions.submitionSuccess, response.tradeInOrderId.toString())
                // Emptying the shared lists leaves no devices behind for the next trade-in.
                ExchangeData.productsToChange.clear()
                ExchangeData.productsToPurchase.clear()
                viewState.hideAppBar()
                viewState.showSuccessScreen()
            },
            {
                // The lists stay as they were, so the user can send again.
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    /** The price after damages, as the product row shows it. */
    private fun ExchangeResultProduct.priceWithDefects(): Float = if (defects.isNotEmpty()) finalPrice else price
}
