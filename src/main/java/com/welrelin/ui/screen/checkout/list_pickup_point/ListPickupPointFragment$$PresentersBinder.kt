/*
 * Connects the pick-up point fragment's presenter field to Moxy. providePresenter asks the
 * fragment for an instance, and bind stores the created or retained presenter back in the field.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ListPickupPointFragment$$PresentersBinder` : PresenterBinder<ListPickupPointFragment>() {
    override fun getPresenterFields(): List<PresenterField<in ListPickupPointFragment>> = listOf(Binder())

    inner class Binder : PresenterField<ListPickupPointFragment>("presenter", null, ListPickupPointPresenter::class.java) {
        override fun bind(target: ListPickupPointFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ListPickupPointPresenter
        }

        override fun providePresenter(delegated: ListPickupPointFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
