/*
 * Lets Moxy create ExchangePresenter through the fragment's providePresenter and store it in the
 * fragment's presenter field.
 */
package com.welrelin.ui.screen.exchange

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `ExchangeFragment$$PresentersBinder` : PresenterBinder<ExchangeFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ExchangeFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<ExchangeFragment>("presenter", null, ExchangePresenter::class.java) {
        override fun bind(target: ExchangeFragment, presenter: MvpPresenter<*>) {
            // providePresenter returns an ExchangePresenter, so this cast holds for presenters
            // made by it.
            target.presenter = presenter as ExchangePresenter
        }

        override fun providePresenter(delegated: ExchangeFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
