/*
 * Holds the checkout form as LiveData fields, keeps a validity flag current as required inputs
 * change, and turns the collected state into an order total and an order request. The init block
 * observes six input fields and writes isValid() into isValidCheckout on every change.
 * calculateOrderPrice adds product prices and the selected delivery price, then subtracts bonuses
 * and one discount. generateCreateOrderRequest reads the same fields into a CreateOrderRequest.
 * Observers are bound to the given lifecycle owner, so validity updates arrive only while that
 * owner is active.
 */
package com.welrelin.data.pojo.checkout

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.welrelin.data.pojo.checkout.BasketDiscount.Coupon
import com.welrelin.data.pojo.checkout.BasketDiscount.PromoCode

class Checkout(lifecycleOwner: LifecycleOwner) {

    var isValidCheckout: MutableLiveData<Boolean> = MutableLiveData(false)

    var orderProducts: MutableLiveData<List<CheckoutProduct>> = MutableLiveData(listOf())
    var clientInfo: MutableLiveData<CreateOrderRequest.Contacts> = MutableLiveData(CreateOrderRequest.Contacts())
    var selectedDelivery: MutableLiveData<CreateOrderRequest.Delivery.Location> = MutableLiveData(DeliveryDepartment())
    var selectedDeliveryCity: MutableLiveData<CheckoutCity> = MutableLiveData(CheckoutCity())
    var selectedPaymentType: MutableLiveData<PaymentType> = MutableLiveData(PaymentType())
    var selectedCreditProgram: MutableLiveData<CreditProgram> = MutableLiveData(CreditProgram())
    var isBonusesEnabled: MutableLiveData<Boolean> = MutableLiveData(false)
    var recipient: MutableLiveData<CreateOrderRequest.Delivery.Recipient> = MutableLiveData(CreateOrderRequest.Delivery.Recipient())
    var description: String = ""
    var callback: Boolean = false

    var himselfRecipient: MutableLiveData<Boolean> = MutableLiveData(true)

    var availableDeliveryTypes: MutableLiveData<List<DeliveryType>> = MutableLiveData(listOf())
    var availablePaymentTypes: MutableLiveData<List<PaymentType>> = MutableLiveData(listOf())

    var coupons: MutableLiveData<List<Coupon>> = MutableLiveData(kotlin.collections.mutableListOf())
    var selectedCoupon: MutableLiveData<Coupon> = MutableLiveData(Coupon())
    var selectedPromoCode: MutableLiveData<PromoCode> = MutableLiveData(PromoCode())

    var bonuses: MutableLiveData<Int> = MutableLiveData(0)
    var cashback: MutableLiveData<Int> = MutableLiveData(0)

    var priceAffectedByShare: MutableLiveData<Boolean> = MutableLiveData(true)
    var isCouponDiscountSelected: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Each product adds count times unit price, plus count times price for each related item; 2 ×
     * 100 with one related 1 × 30 gives 230, and a null list gives 0.
     */
    private fun calculateProductPrices(): Int {
        return orderProducts.value?.sumOf { item ->
            if (item.relatedItems.isEmpty()) item.count * item.prices.price
            else item.relatedItems.sumOf { related ->
                related.count * related.prices.price
            } + item.count * item.prices.price
        } ?: 0
    }

    /**
     * Credit counts as chosen only when the selected program carries a payment type.
     */
    private fun isCreditPaymentSelected() = selectedCreditProgram.value?.paymentType != null

    /**
     * A zero id counts as not chosen, and the default CheckoutCity has id 0, so a city must be set
     * before the checkout turns valid; recipient data is checked only when the client is not the
     * recipient.
     */
    private fun isValid(): Boolean {
        if (!clientInfo.value?.isValid()!!) return false
        if (!himselfRecipient.value!! && !recipient.value?.isValid()!!) return false
        if (selectedDeliveryCity.value?.id == 0) return false
        if (selectedDelivery.value?.deliveryTypeId == 0) return false
        if (selectedPaymentType.value?.id == 0) return false
        return true
    }

    fun calculateOrderPrice(): Float {
        var price = calculateProductPrices() +
                (availableDeliveryTypes.value?.find {
                    selectedDelivery.value?.deliveryTypeId == it.id
                }?.deliveryPrice?.price ?: 0.0f)
        // Example: 230 for products plus 50 for delivery is 280, enabled bonuses of 30 give 250,
        // and a discount of 20 returns 230.
        if (isBonusesEnabled.value!!) price -= bonuses.value!!.toFloat()
        // Only one discount applies, either the coupon or the promo code, chosen by
        // isCouponDiscountSelected.
        val discount = if (isCouponDiscountSelected.value!!) selectedCoupon.value?.value else selectedPromoCode.value?.value
        return price - discount!!
    }

    /**
     * The discount is chosen by the isCouponDiscount argument, not by isCouponDiscountSelected, so
     * callers must pass the same choice to keep the request consistent with calculateOrderPrice.
     */
    fun generateCreateOrderRequest(isCouponDiscount: Boolean): CreateOrderRequest {
        return CreateOrderRequest().apply {
            items = orderProducts.value!!
            contacts = clientInfo.value
            delivery = CreateOrderRequest.Delivery(
                city = selectedDeliveryCity.value,
                himselfRecipient = himselfRecipient.value!!,
                location = selectedDelivery.value,
                recipient = recipient.value!!,
                type = selectedDelivery.value!!.deliveryTypeId
            )
            // With credit chosen, the program is sent and the payment id comes from its payment
            // type instead of selectedPaymentType; the middle argument is always 0.
            payment = CreateOrderRequest.Payment(
                if (isCreditPaymentSelected()) selectedCreditProgram.value else null,
                0,
                if (isCreditPaymentSelected()) selectedCreditProgram.value?.paymentType?.id else selectedPaymentType.value?.id
            )
            useBonuses = isBonusesEnabled.value!!
            discount = if (isCouponDiscount) selectedCoupon.value!! else selectedPromoCode.value!!
            isCallback = this@Checkout.callback
            comment = this@Checkout.description
        }
    }

    init {
        // Re-validate the checkout whenever one of the required inputs changes
        arrayOf(
            clientInfo,
            himselfRecipient,
            recipient,
            selectedDeliveryCity,
            selectedDelivery,
            selectedPaymentType
        ).forEach {
            // Typing the observer as Any? lets one observer fit fields of different types; each
            // change recomputes the whole validity check.
            it.observe(lifecycleOwner, object : Observer<Any?> {
                override fun onChanged(t: Any?) {
                    isValidCheckout.value = isValid()
                }
            })
        }
    }
}
