/*
 * Lets Moxy create and fill BonusesFragment's presenter. The single field binder gets a new
 * BonusesPresenter from the fragment's providePresenter and then stores what Moxy hands back in
 * the fragment's presenter field.
 */
package com.welrelin.ui.screen.profile.bonuses

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of BonusesFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `BonusesFragment$$PresentersBinder` : PresenterBinder<BonusesFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BonusesFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<BonusesFragment>("presenter", null, BonusesPresenter::class.java) {
        override fun bind(target: BonusesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusesPresenter
        }

        // Moxy calls this to obtain the instance it later passes to bind.
        override fun providePresenter(delegated: BonusesFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
