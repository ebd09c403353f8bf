package com.welrelin.data.orders.domain.mappers

import com.welrelin.common.data.AppConstants
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.orders.domain.Order
import com.welrelin.data.orders.models.OrderJson
import java.text.SimpleDateFormat

/**
 * A product without a status code is marked out of stock instead of receiving a zero status.
 */
fun OrderJson.Product.toDomain() = Order.Product(
    id = id ?: 0,
    name = name.orEmpty(),
    image = image.orEmpty(),
    count = productQuantity ?: 0,
    price = productPrice?.totalPerPosition?.toInt() ?: 0,
    statusId = productStatus?.code ?: AppConstants.ProductStatus.PRODUCT_OUT_OF_STOCK.status
)

fun OrderJson.toDomain(): Order {
    // Each call builds a new formatter, so month names follow whatever interface language locale
    // SettingsStorage holds at that moment.
    val dateFormatter = SimpleDateFormat(
        "dd MMMM yyyy",
        SettingsStorage.interfaceLanguageLocale
    )

    // createdAt is multiplied by 1000 because the formatter expects milliseconds, so a missing
    // value formats as the epoch; payment is available only when paymentButtonType equals 0.
    return Order(
        id = id?.toLong() ?: 0L,
        type = type ?: 0,
        statusId = status?.id ?: 0,
        statusName = status?.name.orEmpty(),
        createdAt = dateFormatter.format((createdAt ?: 0L) * 1000L),
        isPaymentAvailable = paymentButtonType?.equals(0) ?: false,
        isCancelable = status?.isCancelable ?: false,
        isRepeatable = canRepeat ?: false,
        totalPrice = prices?.toPayment ?: 0,
        products = products?.map { it.toDomain() }.orEmpty(),
        referrerLink = referralLink
    )
}
