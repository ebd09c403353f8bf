/*
 * Models an order-creation request, with Gson annotations that rename or mark some fields for
 * serialization. Nested types hold the contacts, delivery, payment and services data. vadidate
 * checks that the fields needed to place an order are set. calculateProductPrices totals the item
 * prices, including extras.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable
import com.welrelin.data.pojo.google_pay.Token
import com.welrelin.util.extensions.validatePhone
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    var basketId: String = "",
    var comment: String = "",
    var contacts: Contacts? = null,
    var delivery: Delivery = Delivery(),
    var discount: Any? = null,
    var items: List<CheckoutProduct> = listOf(),
    var payment: Payment = Payment(),
    var resourceType: Int = 99,
    var useBonuses: Boolean = false,
    var isCallback: Boolean = false,
    val serviceId: String = "",
    val tourists: List<Any> = listOf(),
    var deliveryPrice: Int = 0,
    var bonuses: Int = 0,
    @SerializedName("skip_duplicate_check") var shouldSkipDuplicateCheck: Boolean = true,
    @Expose var bonusesForPurchase: Int = 0,
) {
    /**
     * Returns true only when items is non-empty, both city and location are set, the delivery type
     * is non-zero (0 is its default) and a payment type is set. Contacts and recipient are not
     * checked here.
     */
    fun vadidate(): Boolean {
        return items.isNotEmpty()
                && delivery.city != null
                && delivery.location != null
                && delivery.type != 0
                && payment.type != null
    }

    /**
     * Each item adds count × price, plus count × price for each related extra. Example: count 2 at
     * price 100 with one extra at 1 × 30 adds 230. Empty items gives 0.
     */
    private fun calculateProductPrices(): Int =
        items.fold(0) { sum, product ->
            sum +
                    (if (product.relatedItems.isEmpty())
                        product.count * product.prices.price
                    else {
                        val extrasPrice = product.relatedItems.fold(0) { acc, extra ->
                            acc + (extra.count * extra.prices.price)
                        }

                        extrasPrice + (product.count * product.prices.price)
                    }
                            )
        }

    data class Contacts(
        var email: String = "",
        var name: String = "",
        var phone: String = ""
    ) {
        /**
         * Names that are empty or only whitespace fail, and the phone must pass validatePhone.
         */
        fun isValid(): Boolean = name.trim().isNotEmpty()
                && phone.validatePhone()
    }

    data class Delivery(
        var city: CheckoutCity? = null,
        var himselfRecipient: Boolean = false,
        var location: Location? = null,
        var recipient: Recipient = Recipient(),
        var type: Int = 0,
    ) {
        data class Recipient(
            var email: String = "",
            var name: String = "",
            var phone: String = ""
        ) {
            fun isValid(): Boolean {
                return name.trim().isNotEmpty()
                        && phone.validatePhone()
            }
        }

        /**
         * Implementations must be Parcelable. Here deliveryPrice is a String, while the request's
         * own deliveryPrice is an Int.
         */
        interface Location : Parcelable {
            val deliveryPrice: String
            val deliveryTypeId: Int
            val name: String
        }
    }

    data class Payment(
        var credit: CreditProgram? = null,
        val prePaymentPercent: Int = 0,
        var type: Int? = null,
        var token: Token? = null
    )

    data class Services(
        val tour: List<Any> = listOf()
    )
}
