/*
 * Lets Moxy fill LoginPhoneFragment.presenter. getPresenterFields returns the single field binder.
 * Its providePresenter asks the fragment for the instance, and bind stores it.
 */
package com.welrelin.ui.screen.auth.login

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of LoginPhoneFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `LoginPhoneFragment$$PresentersBinder` : PresenterBinder<LoginPhoneFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in LoginPhoneFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<LoginPhoneFragment>("presenter", null, LoginPresenter::class.java) {
        override fun bind(target: LoginPhoneFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field was declared with LoginPresenter::class.java.
            target.presenter = presenter as LoginPresenter
        }

        override fun providePresenter(delegated: LoginPhoneFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
