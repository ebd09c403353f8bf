/*
 * getPresenterFields offers one descriptor. Moxy builds the ConfirmPhonePresenter through the
 * fragment's providePresenter, and bind stores it in the fragment's presenter field.
 */
package com.welrelin.ui.screen.auth.confirmPhone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of ConfirmPhoneFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `ConfirmPhoneFragment$$PresentersBinder` : PresenterBinder<ConfirmPhoneFragment>() {
    /**
     * A new list on each call, with one entry because the fragment has one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmPhoneFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<ConfirmPhoneFragment>("presenter", null, ConfirmPhonePresenter::class.java) {
        override fun bind(target: ConfirmPhoneFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ConfirmPhonePresenter
        }

        override fun providePresenter(delegated: ConfirmPhoneFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
