package com.welrelin.ui.screen.exchange

import com.welrelin.data.pojo.exchange.Defect
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsActivity

/**
 * True while the picker describes an old device to hand in, false for a new one to buy.
 */
internal val isOldDevice: Boolean
    get() = ExchangeData.deviceTypeId == ExchangeSettingsActivity.DEFAULT_PRODUCT_TYPE_ID

/**
 * Prices the picked product with its damages (each takes its percent off the price) and adds it
 * to the devices to hand in.
 */
internal fun addCurrentProductToChange(defects: List<Defect>) {
    val product = ExchangeData.currentProduct ?: return
    val percent = defects.flatMap { it.values }.sumOf { it.percent }.coerceAtMost(100)
    product.defects = defects.toMutableList()
    product.finalPrice = product.price * (100 - percent) / 100
    ExchangeData.productsToChange.add(product.toExchangeResultProduct())
}
