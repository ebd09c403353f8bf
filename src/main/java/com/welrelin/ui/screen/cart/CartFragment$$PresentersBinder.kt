package com.welrelin.ui.screen.cart

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy finds this class by the fragment's name. It binds cartPresenter to the CartPresenter made by
 * provideCartPresenter().
 */
class `CartFragment$$PresentersBinder` : PresenterBinder<CartFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CartFragment>> = listOf(Binder())

    inner class Binder : PresenterField<CartFragment>("cartPresenter", null, CartPresenter::class.java) {
        override fun bind(target: CartFragment, presenter: MvpPresenter<*>) {
            target.cartPresenter = presenter as CartPresenter
        }

        override fun providePresenter(delegated: CartFragment): MvpPresenter<*> = delegated.provideCartPresenter()
    }
}
