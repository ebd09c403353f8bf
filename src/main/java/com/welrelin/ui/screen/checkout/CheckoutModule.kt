/*
 * Registers with Koin a factory that builds a new CheckoutPresenter each time, taking useBonuses
 * and productId as runtime parameters in that order.
 */
package com.welrelin.ui.screen.checkout

import org.koin.dsl.module

val checkoutModule = module {
    factory { (useBonuses: Boolean, productId: String) ->
        CheckoutPresenter(
            get(),
            useBonuses,
            productId,
            get()
        )
    }
}
