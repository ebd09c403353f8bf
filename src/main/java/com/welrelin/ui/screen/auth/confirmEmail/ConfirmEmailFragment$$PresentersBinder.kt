/*
 * getPresenterFields offers one descriptor. Moxy calls its providePresenter to get a
 * ConfirmEmailPresenter from Koin through the fragment, then calls bind to store it in the
 * fragment's presenter field.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of ConfirmEmailFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `ConfirmEmailFragment$$PresentersBinder` : PresenterBinder<ConfirmEmailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmEmailFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<ConfirmEmailFragment>("presenter", null, ConfirmEmailPresenter::class.java) {
        override fun bind(target: ConfirmEmailFragment, presenter: MvpPresenter<*>) {
            // The cast relies on the descriptor's declared class, ConfirmEmailPresenter.
            target.presenter = presenter as ConfirmEmailPresenter
        }

        override fun providePresenter(delegated: ConfirmEmailFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
