/*
 * Connects the order ready fragment's presenter field to Moxy. providePresenter asks the fragment
 * for an instance, and bind stores the created or retained presenter in the field.
 */
package com.welrelin.ui.screen.checkout.order_ready

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OrderReadyFragment$$PresentersBinder` : PresenterBinder<OrderReadyFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OrderReadyFragment>> = listOf(Binder())

    inner class Binder : PresenterField<OrderReadyFragment>("presenter", null, OrderReadyPresenter::class.java) {
        override fun bind(target: OrderReadyFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OrderReadyPresenter
        }

        override fun providePresenter(delegated: OrderReadyFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
