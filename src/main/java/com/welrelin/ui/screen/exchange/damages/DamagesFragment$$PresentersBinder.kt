/*
 * Lets Moxy create DamagesPresenter through the fragment's providePresenter, which takes it from
 * Koin, and store it in the fragment's presenter field. The cast in bind holds for presenters made
 * that way.
 */
package com.welrelin.ui.screen.exchange.damages

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `DamagesFragment$$PresentersBinder` : PresenterBinder<DamagesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in DamagesFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<DamagesFragment>(
        "presenter", null, DamagesPresenter::class.java
    ) {
        override fun bind(target: DamagesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as DamagesPresenter
        }

        override fun providePresenter(delegated: DamagesFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
