/*
 * Moxy calls getPresenterFields to learn which presenters BonusesRequestFragment holds, and each
 * call builds a new one-entry list. When Moxy needs a presenter, the field asks the fragment's own
 * providePresenter; bind then writes the instance back into the fragment, and its cast assumes the
 * Moxy presenter is a BonusesRequestPresenter.
 */
package com.welrelin.ui.screen.onboarding.fragments.request

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of BonusesRequestFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `BonusesRequestFragment$$PresentersBinder` : PresenterBinder<BonusesRequestFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BonusesRequestFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<BonusesRequestFragment>("presenter", null, BonusesRequestPresenter::class.java) {
        override fun bind(target: BonusesRequestFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as BonusesRequestPresenter
        }

        override fun providePresenter(delegated: BonusesRequestFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
