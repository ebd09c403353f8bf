/*
 * Declares the checkout data operations as suspend functions, so callers must run them from a
 * coroutine. They cover cities, delivery types and prices, payment types, order creation including
 * a Google Pay variant, basket products, discounts and price recalculation. The discount query
 * takes its default basket, bonus and payment values from ServiceStorage and CheckoutData, which
 * ties it to the shared checkout state.
 */
package com.welrelin.ui.screen.checkout

import com.welrelin.data.pojo.checkout.BasketDiscount
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.pojo.checkout.PaymentType
import com.welrelin.data.pojo.checkout.Recalculate
import com.welrelin.data.pojo.checkout.RecalculateRequest
import com.welrelin.data.pojo.checkout.VisaPromotionInfo
import com.welrelin.data.pojo.google_pay.configuration.Data
import com.welrelin.data.preferences.ServiceStorage

interface CheckoutRepository {
    suspend fun clearBasketForVisaPromotion()
    suspend fun getDeliveryCities(): List<CheckoutCity>
    suspend fun getPopularCities(): List<CheckoutCity>
    suspend fun getVisaPromotionInfo(basketId: Int): VisaPromotionInfo
    /**
     * Takes the basket id as a String, unlike the Int that the other basket methods take.
     */
    suspend fun getDeliveryTypes(
        cityId: Int,
        basketId: String
    ): List<DeliveryType>

    suspend fun getDeliveryPrice(cityId: Int, deliveryTypeId: Int, basketId: Int, paymentTypeId: Int):
            DeliveryType.DeliveryPrice

    suspend fun getPaymentTypes(
        deliveryId: Int, basketId: Int,
        userPhone: String,
        cityId: Int
    ): List<PaymentType>

    suspend fun createOrder(request: CreateOrderRequest): CreatedOrder
    suspend fun createGooglePayOrder(request: CreateOrderRequest): CreatedOrder
    suspend fun getGooglePayConfigFile(): Data?
    suspend fun getOrderInfoByLocation(location: String): CreatedOrder

    suspend fun checkCorporateAccess(): Boolean
    suspend fun getBasketProducts(basketId: Int): ArrayList<CheckoutProduct>

    /**
     * The defaults are evaluated at each call. CheckoutData.isBonusesUsed and paymentType must
     * therefore be set before calling without those arguments. Implementing classes inherit these
     * defaults and cannot redeclare them.
     */
    suspend fun getBasketDiscounts(
        couponId: String,
        promocodeId: String,
        basketId: Int = ServiceStorage.currentCartId,
        useBonuses: Boolean = CheckoutData.isBonusesUsed,
        paymentTypeId: Int = CheckoutData.paymentType.id
    ): BasketDiscount

    /**
     * May return null, and callers have to handle that case.
     */
    suspend fun recalculateProductPrices(
        creditProgramId: Int,
        recalculateRequest: RecalculateRequest
    ): Recalculate?
}
