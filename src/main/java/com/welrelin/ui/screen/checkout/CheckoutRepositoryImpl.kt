/*
 * Wraps two network APIs for the checkout screen. Most methods call one endpoint and unwrap the
 * response's data field. When that field is null, they return an empty list or a
 * default-constructed object instead. Two methods return null: recalculateProductPrices and
 * getGooglePayConfigFile. Cart-scoped calls on MyCitrusApi read the cart id from ServiceStorage,
 * so that value must be set before they run. Exceptions thrown by the API calls are not caught
 * here.
 */
package com.welrelin.ui.screen.checkout

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.checkout.BasketDiscount
import com.welrelin.data.pojo.checkout.BasketDiscountRequest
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

/**
 * Both APIs are passed in through the constructor, and the class keeps no other state of its own.
 */
class CheckoutRepositoryImpl(private val meCitrus: MeCitrusApi,
                             private val myCitrusApi: MyCitrusApi) : CheckoutRepository {

    override suspend fun getDeliveryCities(): List<CheckoutCity> {
        // A null data field becomes a new empty ArrayList, and the popular, delivery-type,
        // payment-type and basket-product lookups do the same.
        return meCitrus.getDeliveryCities().data ?: arrayListOf<CheckoutCity>()
    }

    override suspend fun getPopularCities(): List<CheckoutCity> {
        return meCitrus.getPopularCities().data ?: arrayListOf<CheckoutCity>()
    }

    override suspend fun getDeliveryTypes(cityId: Int, basketId: String): List<DeliveryType> {
        return meCitrus.getDeliveryTypes(cityId, basketId).data ?: arrayListOf()
    }

    /**
     * The API result is passed through without unwrapping data, so callers get the Recalculate
     * object or null directly.
     */
    override suspend fun recalculateProductPrices(creditProgramId: Int, recalculateRequest: RecalculateRequest): Recalculate? {
        return meCitrus.recalculateProductPrices(creditProgramId, recalculateRequest)
    }

    override suspend fun getDeliveryPrice(cityId: Int, deliveryTypeId: Int, basketId: Int, paymentTypeId: Int): DeliveryType.DeliveryPrice {
        // When data is null, callers receive a DeliveryPrice built from its default values rather
        // than null.
        return meCitrus.getDeliveryPriceFor(cityId, deliveryTypeId, basketId, paymentTypeId).data ?: DeliveryType.DeliveryPrice()
    }

    override suspend fun getPaymentTypes(deliveryId: Int, basketId: Int, userPhone: String, cityId: Int): List<PaymentType> {
        return meCitrus.getPaymentTypes(deliveryId, basketId, userPhone, cityId).data ?: arrayListOf()
    }

    override suspend fun getBasketDiscounts(couponId: String,
                                            promocodeId: String,
                                            basketId: Int,
                                            useBonuses: Boolean,
                                            paymentTypeId: Int): BasketDiscount {
        // The request takes basketId and useBonuses first, then the coupon and promocode ids, with
        // the payment type id sent as text, so 3 becomes "3".
        val requestBody = BasketDiscountRequest(basketId, useBonuses, couponId, promocodeId, paymentTypeId.toString())
        return meCitrus.getBasketDiscounts(requestBody).data ?: BasketDiscount()
    }

    override suspend fun getOrderInfoByLocation(location: String): CreatedOrder {
        return meCitrus.getOrderInfoByLocation(location).data ?: CreatedOrder()
    }

    override suspend fun getBasketProducts(basketId: Int): ArrayList<CheckoutProduct> {
        return meCitrus.getBasketProducts(basketId).data ?: arrayListOf()
    }

    override suspend fun createOrder(request: CreateOrderRequest): CreatedOrder {
        return meCitrus.createOrder(request).data ?: CreatedOrder()
    }

    override suspend fun createGooglePayOrder(request: CreateOrderRequest): CreatedOrder {
        return meCitrus.createGooglePayOrder(request).data ?: CreatedOrder()
    }

    override suspend fun getGooglePayConfigFile(): Data? {
        // The ?. makes a null response and a null data field both yield null.
        return meCitrus.getGPayConfig()?.data
    }

    // Access is granted when the server returns any data for the current cart
    override suspend fun checkCorporateAccess(): Boolean {
        // The cart id is taken from ServiceStorage rather than passed in by the caller.
        val response = myCitrusApi.checkCorporateAccess(ServiceStorage.currentCartId)
        return response.data != null
    }

    override suspend fun getVisaPromotionInfo(basketId: Int): VisaPromotionInfo {
        val response = myCitrusApi.getVisaPromotionState(basketId)
        return response.data ?: VisaPromotionInfo()
    }

    override suspend fun clearBasketForVisaPromotion() {
        // The API result is discarded. This call uses the stored cart id, while
        // getVisaPromotionInfo takes basketId explicitly.
        myCitrusApi.clearBasketForVisaPromotion(ServiceStorage.currentCartId)
    }

}
