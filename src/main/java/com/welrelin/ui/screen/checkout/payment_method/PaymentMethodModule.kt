/*
 * Registers a Koin factory, so each injection creates a new PaymentMethodPresenter with both
 * arguments resolved.
 */
package com.welrelin.ui.screen.checkout.payment_method

import org.koin.dsl.module

val paymentMethodModule = module {
    factory { PaymentMethodPresenter(get(), get()) }
}
