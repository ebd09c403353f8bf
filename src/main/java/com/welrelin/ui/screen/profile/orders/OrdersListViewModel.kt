/*
 * Connects the orders screen to the repository and to the product list presenter. Buying a product
 * goes through that presenter's cart logic. Dates and text use a locale chosen from the interface
 * language setting.
 */
package com.welrelin.ui.screen.profile.orders

import com.welrelin.base.IProduct
import com.welrelin.base.productListModule.ProductListPresenter
import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.ui.screen.profile.orders.models.OrdersFilter
import java.util.Locale

class OrdersListViewModel(
    private val repository: OrdersListRepository,
    private val productListPresenter: ProductListPresenter
) : BaseViewModel() {

    private var pageSize = 10

    init {
        launch {
        }
    }

    fun getList(isReload: Boolean = false) {

    }

    fun applyFilter(ordersFilter: OrdersFilter) {
    }

    fun openOrder(order: MeOrder){
    }

    fun openPayment(orderId: Int) {
    }

    fun buyProduct(product: IProduct) {
        // The product is added with the source tag "ecommerce".
        productListPresenter.addToCart(product, "ecommerce")
    }

    fun cancelOrder(orderId: Int) {
    }

    /** locale */
    fun getLocale(): Locale {
        // Only "uk" selects Ukrainian with the UA region. Any other value, including null, falls
        // back to Russian with no region.
        return if (SettingsStorage.interfaceLanguage == "uk") Locale("uk", "UA") else Locale("ru")
    }

}
