/*
 * Callback that lets the payment sheet's host react to the gift button.
 */
package com.welrelin.feature.tradepointpayment

interface TradePointPaymentListener {

	fun showNewYearGiftView()
}
