/*
 * Lets Moxy fill DetailOrderFragment.presenter: the one field entry takes its instance from the
 * fragment's provideDetailOrderPresenter, and bind stores it. Inside the class body the name
 * PresenterBinder means the inner class, not moxy's PresenterBinder.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DetailOrderFragment$$PresentersBinder` : PresenterBinder<DetailOrderFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DetailOrderFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<DetailOrderFragment>("presenter", null, DetailOrderPresenter::class.java) {
        override fun bind(target: DetailOrderFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DetailOrderPresenter
        }

        override fun providePresenter(delegated: DetailOrderFragment): MvpPresenter<*> =
            delegated.provideDetailOrderPresenter()
    }
}
