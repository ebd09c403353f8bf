/*
 * Lets Moxy create and fill BonusTransactionsFragment's presenter. The single field binder gets a
 * new BonusTransactionsPresenter from the fragment's providePresenter and then stores what Moxy
 * hands back in the fragment's presenter field.
 */
package com.welrelin.ui.screen.profile.bonuses.transactions

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of BonusTransactionsFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `BonusTransactionsFragment$$PresentersBinder` : PresenterBinder<BonusTransactionsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in BonusTransactionsFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<BonusTransactionsFragment>("presenter", null, BonusTransactionsPresenter::class.java) {
        override fun bind(target: BonusTransactionsFragment, presenter: MvpPresenter<*>) {
            // The cast expects exactly the BonusTransactionsPresenter class named in the field.
            target.presenter = presenter as BonusTransactionsPresenter
        }

        // Moxy calls this to obtain the instance it later passes to bind.
        override fun providePresenter(delegated: BonusTransactionsFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
