/*
 * Connects ContactInformationFragment to its ContactInformationPresenter for Moxy: the single
 * listed field gets its presenter from the fragment's providePresenter, and bind stores it in the
 * fragment's presenter property.
 */
package com.welrelin.ui.screen.checkout.contact_information

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ContactInformationFragment$$PresentersBinder` : PresenterBinder<ContactInformationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ContactInformationFragment>> = listOf(Binder())

    inner class Binder : PresenterField<ContactInformationFragment>("presenter", null, ContactInformationPresenter::class.java) {
        override fun bind(target: ContactInformationFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a
            // ContactInformationPresenter.
            target.presenter = presenter as ContactInformationPresenter
        }

        override fun providePresenter(delegated: ContactInformationFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
