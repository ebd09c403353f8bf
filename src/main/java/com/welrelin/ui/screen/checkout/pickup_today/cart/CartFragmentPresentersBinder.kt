/*
 * Tells Moxy how to supply the fragment's cart presenter. The single field entry asks the
 * fragment's provider method for an instance, and bind then assigns it to cartPresenter, cast to
 * its concrete type, before the fragment uses it.
 */
package com.welrelin.ui.screen.checkout.pickup_today.cart

import com.welrelin.ui.screen.cart.CartPresenter
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CartFragment$$PresentersBinder` : PresenterBinder<CartFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CartFragment>> {
        return mutableListOf(CartPresenterBinder())
    }

    inner class CartPresenterBinder : PresenterField<CartFragment>("cartPresenter", null, CartPresenter::class.java) {
        override fun bind(target: CartFragment, presenter: MvpPresenter<*>) {
            target.cartPresenter = presenter as CartPresenter
        }

        override fun providePresenter(targetView: CartFragment): MvpPresenter<*> {
            return targetView.provideCartPresenter()
        }
    }
}
