/*
 * Wraps two network APIs for the order-ready screen. One reads whether promotions and gifts are
 * available; the other posts a numeric rating for the order held in CheckoutData.
 */
package com.welrelin.ui.screen.checkout.order_ready

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.checkout.RateRequestBody
import com.welrelin.data.pojo.gift.PromotionAvailability
import com.welrelin.ui.screen.checkout.CheckoutData

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OrderRepository(
        private val myCitrusApi: MyCitrusApi,
        private val citrusApi: CitrusApi
) {
    suspend fun isPromoAndGiftAvailable(): PromotionAvailability {
        val response = myCitrusApi.isPromoAndGiftAvailable()
        // A response with no data yields a default PromotionAvailability() rather than null.
        return response.data ?: PromotionAvailability()
    }

    suspend fun sendCheckoutRateAnswer(rate: Int) {
        // Day.month.year and 24-hour time in the device's default time zone; Locale.ROOT keeps the
        // formatted text independent of the device language.
        val format = SimpleDateFormat("dd.MM.yyyy HH:mm:ss", Locale.ROOT)
        // Precondition: CheckoutData.createdOrder must be set before this runs, otherwise !!
        // throws NullPointerException and nothing is sent.
        val orderId = CheckoutData.createdOrder!!.orderId.toString()
        val rateString = rate.toString()
        val date = format.format(Calendar.getInstance().time)

        citrusApi.sendCheckoutRateAnswer(RateRequestBody(orderId = orderId,
                rate = rateString,
                submitDate = date))
    }
}
