/*
 * A Koin factory builds a new DeliveryMethodPresenter from two resolved dependencies on every
 * injection.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import org.koin.dsl.module

val deliveryMethodModule = module {
    factory {
        DeliveryMethodPresenter(get(), get())
    }
}
