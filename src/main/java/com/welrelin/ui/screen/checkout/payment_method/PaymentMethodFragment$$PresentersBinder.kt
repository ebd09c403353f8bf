/*
 * Lets Moxy fill PaymentMethodFragment's presenter field. Moxy creates the instance through the
 * fragment's providePresenter, under the field name "presenter", and bind casts it and stores it
 * in that field.
 */
package com.welrelin.ui.screen.checkout.payment_method

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `PaymentMethodFragment$$PresentersBinder` : PresenterBinder<PaymentMethodFragment>() {
    override fun getPresenterFields(): List<PresenterField<in PaymentMethodFragment>> = listOf(Binder())

    inner class Binder : PresenterField<PaymentMethodFragment>("presenter", null, PaymentMethodPresenter::class.java) {
        override fun bind(target: PaymentMethodFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as PaymentMethodPresenter
        }

        override fun providePresenter(delegated: PaymentMethodFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
