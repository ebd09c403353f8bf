/*
 * Lets Moxy fill ConfirmNewPhoneFragment.presenter: the single PresenterField asks the fragment's
 * providePresenter for the instance, and bind stores it in the lateinit field.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.confirmPhone

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of ConfirmNewPhoneFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `ConfirmNewPhoneFragment$$PresentersBinder` : PresenterBinder<ConfirmNewPhoneFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ConfirmNewPhoneFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<ConfirmNewPhoneFragment>("presenter", null, ConfirmNewPhonePresenter::class.java) {
        override fun bind(target: ConfirmNewPhoneFragment, presenter: MvpPresenter<*>) {
            // Moxy passes the presenter it made for this field, so the cast matches the class
            // named in the field declaration above.
            target.presenter = presenter as ConfirmNewPhonePresenter
        }

        override fun providePresenter(delegated: ConfirmNewPhoneFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
