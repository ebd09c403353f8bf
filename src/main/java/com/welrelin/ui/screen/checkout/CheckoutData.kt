/*
 * Holds the checkout state in one process-wide singleton that checkout screens read and write
 * between steps, so each screen sees the same basket, contact, delivery, payment and discount
 * choices. The order total is computed from the product list whenever it is read. The coupon,
 * promo code and total discount are LiveData so that screens can observe them. reset() puts fresh
 * defaults back before a new checkout starts.
 */
package com.welrelin.ui.screen.checkout

import androidx.lifecycle.MutableLiveData
import com.welrelin.data.pojo.checkout.BasketDiscount
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.data.pojo.checkout.DeliveryAddress
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.pojo.checkout.PaymentType

object CheckoutData {
    /**
     * Summed on every read rather than stored, so it follows changes to orderProducts; products
     * priced 100 and 250 give 350, and an empty list gives 0.
     */
    val totalPrice: Int
        get() {
            var price = 0
            orderProducts.forEach { price += it.price }
            return price
        }
    /**
     * totalPrice reads this list, and reset() empties this same instance instead of replacing it.
     */
    var orderProducts: MutableList<CheckoutProduct> = ArrayList()
    var contacts: CreateOrderRequest.Contacts = CreateOrderRequest.Contacts()
    var isUserRecipient = true
    var recipient: CreateOrderRequest.Delivery.Recipient =
        CreateOrderRequest.Delivery.Recipient()
    var checkoutCity: CheckoutCity = CheckoutCity()
    var deliveryType: DeliveryType = DeliveryType()
    var deliveryDepartment: DeliveryDepartment? =
        DeliveryDepartment()
    var paymentType: PaymentType = PaymentType()
    var creditProgram: CreditProgram = CreditProgram()
    var creditPaymentId = -1
    var deliveryAddress: DeliveryAddress? = null
    var coupon: MutableLiveData<BasketDiscount.Coupon?> = MutableLiveData(null)
    var promoCode: MutableLiveData<BasketDiscount.PromoCode?> = MutableLiveData(null)

    // Created Order
    var createdOrder: CreatedOrder? = null

    var isCallback = false

    // Bonus payment
    var isBonusesUsed = false
    var availableBonuses = 0

    var userComment: String = ""


    var totalDiscount: MutableLiveData<Int> = MutableLiveData(0)
    var currentCoupons: MutableList<BasketDiscount.Coupon> = arrayListOf()

    // кредит
    var isCredit = false

    // самовывоз
    var isPickUp = false

    var productId = 0

    var isFirstContactInfo = false
    var isFirstCart = false
    var isFirsDeliveryList = false

    /**
     * Lists are cleared in place and LiveData values are set rather than the holders being
     * replaced, so list references and observers held by screens stay valid. Setting value on
     * LiveData must happen on the main thread.
     */
    fun reset() {
        orderProducts.clear()
        contacts = CreateOrderRequest.Contacts()
        isUserRecipient = true
        recipient = CreateOrderRequest.Delivery.Recipient()
        checkoutCity = CheckoutCity()
        deliveryType = DeliveryType()
        deliveryDepartment = DeliveryDepartment()
        paymentType = PaymentType()
        creditProgram = CreditProgram()
        creditPaymentId = -1
        deliveryAddress = DeliveryAddress()
        coupon.value = null
        promoCode.value = null
        createdOrder = null
        isCallback = false
        isBonusesUsed = false
        availableBonuses = 0
        userComment = ""
        totalDiscount.value = 0
        currentCoupons.clear()
        isCredit = false
        isPickUp = false
        productId = 0

        isFirstContactInfo = false
        isFirstCart = false
        isFirsDeliveryList = false
    }
}
