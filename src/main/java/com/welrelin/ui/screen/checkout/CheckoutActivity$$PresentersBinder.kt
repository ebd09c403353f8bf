package com.welrelin.ui.screen.checkout

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the activity's name. It binds checkoutPresenter to the CheckoutPresenter
 * made by provideCheckoutPresenter().
 */
class `CheckoutActivity$$PresentersBinder` : PresenterBinder<CheckoutActivity>() {
    override fun getPresenterFields(): List<PresenterField<in CheckoutActivity>> = listOf(Binder())

    inner class Binder : PresenterField<CheckoutActivity>("checkoutPresenter", null, CheckoutPresenter::class.java) {
        override fun bind(target: CheckoutActivity, presenter: MvpPresenter<*>) {
            target.checkoutPresenter = presenter as CheckoutPresenter
        }

        override fun providePresenter(delegated: CheckoutActivity): MvpPresenter<*> = delegated.provideCheckoutPresenter()
    }
}
