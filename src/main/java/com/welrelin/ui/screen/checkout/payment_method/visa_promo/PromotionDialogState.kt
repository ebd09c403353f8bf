/*
 * Enumerates the promotion dialog's variants by payment method and by whether all, some or none of
 * the products qualify, as a Parcelable sealed hierarchy.
 */
package com.welrelin.ui.screen.checkout.payment_method.visa_promo

import android.os.Parcelable

import com.welrelin.data.pojo.checkout.VisaPromotionInfo

import kotlinx.parcelize.Parcelize

/**
 * Objects keep the default empty validProducts; only the four data classes supply a list, through
 * the overridden property.
 */
sealed class PromotionDialogState(
    open val validProducts: List<VisaPromotionInfo.Product> = emptyList()
) : Parcelable {
    /**
     * Reads the overridden list, so it is false for every object and for a data class built with
     * an empty list.
     */
    val shouldShowProductsBlock: Boolean
        get() = validProducts.isNotEmpty()

    @Parcelize
    object AllProductsValidCachePayment : PromotionDialogState()

    @Parcelize
    object AllProductsValidOfflineCardPayment : PromotionDialogState()

    @Parcelize
    object AllProductsValidGooglePayPayment : PromotionDialogState()

    @Parcelize
    object AllProductsInvalid : PromotionDialogState()

    @Parcelize
    data class PartOfProductsValidVisaPayment(override val validProducts: List<VisaPromotionInfo.Product>) : PromotionDialogState(validProducts)

    @Parcelize
    data class PartOfProductsValidOfflinePayment(override val validProducts: List<VisaPromotionInfo.Product>) : PromotionDialogState(validProducts)

    @Parcelize
    data class PartOfProductsValidGooglePayPayment(override val validProducts: List<VisaPromotionInfo.Product>) : PromotionDialogState(validProducts)

    @Parcelize
    data class PartOfProductsValidOnDeliveryPayment(override val validProducts: List<VisaPromotionInfo.Product>) : PromotionDialogState(validProducts)
}
