/*
 * Lets Moxy create QuickDamagesPresenter through the fragment's providePresenter, which takes it
 * from Koin, and store it in the fragment's presenter field. The cast in bind holds for presenters
 * made by that method.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `QuickDamagesFragment$$PresentersBinder` : PresenterBinder<QuickDamagesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in QuickDamagesFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<QuickDamagesFragment>(
        "presenter", null, QuickDamagesPresenter::class.java
    ) {
        override fun bind(target: QuickDamagesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as QuickDamagesPresenter
        }

        override fun providePresenter(delegated: QuickDamagesFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
