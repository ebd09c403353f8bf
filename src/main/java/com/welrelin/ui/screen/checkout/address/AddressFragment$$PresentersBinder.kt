/*
 * Connects AddressFragment to its AddressPresenter for Moxy: the single listed field gets its
 * presenter from the fragment's providePresenter, and bind then stores it in the fragment's
 * presenter property.
 */
package com.welrelin.ui.screen.checkout.address

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `AddressFragment$$PresentersBinder` : PresenterBinder<AddressFragment>() {
    override fun getPresenterFields(): List<PresenterField<in AddressFragment>> = listOf(Binder())

    inner class Binder : PresenterField<AddressFragment>("presenter", null, AddressPresenter::class.java) {
        override fun bind(target: AddressFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns an AddressPresenter.
            target.presenter = presenter as AddressPresenter
        }

        override fun providePresenter(delegated: AddressFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
