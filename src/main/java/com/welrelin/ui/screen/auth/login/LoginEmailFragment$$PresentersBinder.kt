/*
 * Through its one descriptor, Moxy builds a LoginPresenter with the fragment's providePresenter
 * and writes it to the fragment's presenter field in bind. The field name and class must match the
 * fragment's declaration.
 */
package com.welrelin.ui.screen.auth.login

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of LoginEmailFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `LoginEmailFragment$$PresentersBinder` : PresenterBinder<LoginEmailFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoginEmailFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<LoginEmailFragment>("presenter", null, LoginPresenter::class.java) {
        override fun bind(target: LoginEmailFragment, presenter: MvpPresenter<*>) {
            // Casts to LoginPresenter, the class the descriptor declares.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginEmailFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
