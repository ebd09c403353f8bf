/*
 * Gson-mapped promotion data that splits checkout products into those on sale and those not, plus
 * the promoted payment type id and an action URL. getPromotionStateFor first sorts the two lists
 * into all on sale, partly on sale or none on sale. It then passes the payment type to the
 * matching private helper, which picks a PromotionDialogState. A null result means no dialog state
 * applies, which also happens when the lists fit none of the three cases.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable
import com.welrelin.ui.screen.checkout.payment_method.visa_promo.PromotionDialogState
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

data class VisaPromotionInfo(
    @SerializedName("idAppleSaleTypePay")
    val promotionPaymentTypeId: Int? = null,

    @SerializedName("notSaleProducts")
    val notSaleProducts: List<Product>? = null,

    @SerializedName("saleProducts")
    val saleProducts: List<Product>? = null,

    @SerializedName("urlAction")
    val urlAction: String? = null
) {
    /**
     * Parcelable, so products can be written to a Parcel or Bundle.
     */
    @Parcelize
    data class Product(
        @SerializedName("idd")
        val id: Int? = null,

        @SerializedName("name")
        val name: String? = null,

        @SerializedName("src")
        val imageUrl: String? = null
    ) : Parcelable

    /**
     * A null notSaleProducts fails this check, so saleProducts=[a] with notSaleProducts=null
     * matches none of the three flags.
     */
    val isAllProductsOnSale: Boolean
        get() = !saleProducts.isNullOrEmpty() && notSaleProducts?.isEmpty() == true

    val isPartOfProductsOnSale: Boolean
        get() = !saleProducts.isNullOrEmpty() && !notSaleProducts.isNullOrEmpty()

    /**
     * When both lists are null or empty, all three flags are false and getPromotionStateFor
     * returns null.
     */
    val isAllProductsNotOnSale: Boolean
        get() = saleProducts.isNullOrEmpty() && !notSaleProducts.isNullOrEmpty()

    /**
     * As written the three flags are mutually exclusive, so the order of the checks does not
     * change the result.
     */
    fun getPromotionStateFor(paymentType: PaymentType): PromotionDialogState? {
        return when {
            isAllProductsOnSale -> getAllValidProductsStateFor(paymentType)
            isPartOfProductsOnSale -> getPartOfProductsValidStateFor(paymentType)
            isAllProductsNotOnSale -> getNoValidProductsStateFor(paymentType)
            else -> null
        }
    }

    private fun getPartOfProductsValidStateFor(paymentType: PaymentType): PromotionDialogState? {
        // Only sale products reach the dialog states. filterNotNull drops null entries that Gson
        // can insert despite the non-null element type.
        val products = saleProducts.orEmpty().filterNotNull()
        return when {
            // Cash and offline card are tested before the promoted type id, so if that id belonged
            // to one of them, the offline state would win.
            paymentType.isCashPayment() || paymentType.isOfflineCardPayment() -> {
                PromotionDialogState.PartOfProductsValidOfflinePayment(
                    products
                )
            }

            paymentType.id == promotionPaymentTypeId-> {
                PromotionDialogState.PartOfProductsValidVisaPayment(products)
            }

            paymentType.isOnlineCardPayment() || paymentType.isGooglePayPrivatPay() -> {
                PromotionDialogState.PartOfProductsValidGooglePayPayment(products)
            }

            paymentType.isPayOnDelivery() -> {
                PromotionDialogState.PartOfProductsValidOnDeliveryPayment(products)
            }

            else -> {
                null
            }
        }
    }

    private fun getNoValidProductsStateFor(paymentType: PaymentType): PromotionDialogState? {
        return when {
            // The explicit null check means a missing promotionPaymentTypeId never yields
            // AllProductsInvalid.
            promotionPaymentTypeId != null && paymentType.id == promotionPaymentTypeId -> {
                PromotionDialogState.AllProductsInvalid
            }

            else -> {
                null
            }
        }
    }

    private fun getAllValidProductsStateFor(paymentType: PaymentType): PromotionDialogState? {
        return when {
            // The first match wins. A payment type that none of these checks cover gets null, even
            // if it is the promoted type.
            paymentType.isCashPayment() -> {
                PromotionDialogState.AllProductsValidCachePayment
            }

            paymentType.isOfflineCardPayment() -> {
                PromotionDialogState.AllProductsValidOfflineCardPayment
            }

            // Google Pay, pay on delivery and online card payments all share one state here.
            paymentType.isGooglePayPrivatPay() || paymentType.isPayOnDelivery() || paymentType.isOnlineCardPayment() -> {
                PromotionDialogState.AllProductsValidGooglePayPayment
            }

            else -> {
                null
            }
        }
    }
}
