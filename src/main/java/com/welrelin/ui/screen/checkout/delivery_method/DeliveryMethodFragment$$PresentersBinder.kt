/*
 * Connects the delivery step fragment's presenter field to Moxy. providePresenter asks the
 * fragment for an instance, and bind stores the created or retained presenter back in the field.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DeliveryMethodFragment$$PresentersBinder` : PresenterBinder<DeliveryMethodFragment>() {
    override fun getPresenterFields(): List<PresenterField<in DeliveryMethodFragment>> = listOf(Binder())

    inner class Binder : PresenterField<DeliveryMethodFragment>("presenter", null, DeliveryMethodPresenter::class.java) {
        override fun bind(target: DeliveryMethodFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DeliveryMethodPresenter
        }

        override fun providePresenter(delegated: DeliveryMethodFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
