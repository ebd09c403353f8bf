/*
 * Lets Moxy fill OrderRegistrationFragment's presenter field. Moxy gets the instance through the
 * fragment's providePresenter, under the field name "presenter", and bind casts it and stores it
 * in that field.
 */
package com.welrelin.ui.screen.checkout.order_registration

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `OrderRegistrationFragment$$PresentersBinder` : PresenterBinder<OrderRegistrationFragment>() {
    override fun getPresenterFields(): List<PresenterField<in OrderRegistrationFragment>> = listOf(Binder())

    inner class Binder : PresenterField<OrderRegistrationFragment>("presenter", null, OrderRegistrationPresenter::class.java) {
        override fun bind(target: OrderRegistrationFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as OrderRegistrationPresenter
        }

        // Hands the work to the fragment, whose providePresenter takes the presenter from Koin.
        override fun providePresenter(delegated: OrderRegistrationFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
