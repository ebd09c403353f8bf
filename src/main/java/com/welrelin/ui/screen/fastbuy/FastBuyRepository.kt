/*
 * Wraps the two quick-purchase API calls. cancelOrder reports success only for response code 200,
 * and checkoutOneClick sends the stored current cart id and substitutes an empty Order when the
 * response carries no data.
 */
package com.welrelin.ui.screen.fastbuy

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.preferences.ServiceStorage

class FastBuyRepository(private val myCitrusApi: MyCitrusApi) {
    suspend fun cancelOrder(orderId: Int): Boolean {
        val response = myCitrusApi.cancelOrder(orderId)
        return response.code == 200
    }

    suspend fun checkoutOneClick(phone: String): Order {
        return myCitrusApi.checkoutOneClick(ServiceStorage.currentCartId, phone, null, null).data ?: Order()
    }
}
