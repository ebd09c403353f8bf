/*
 * Lets Moxy fill EditPhoneProfileFragment.presenter: getPresenterFields lists a single field,
 * whose providePresenter asks the fragment for the instance and whose bind writes it back into the
 * lateinit field.
 */
package com.welrelin.ui.screen.profile.editProfile.editPhoneProfile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of EditPhoneProfileFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `EditPhoneProfileFragment$$PresentersBinder` : PresenterBinder<EditPhoneProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditPhoneProfileFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<EditPhoneProfileFragment>("presenter", null, EditPhoneProfilePresenter::class.java) {
        override fun bind(target: EditPhoneProfileFragment, presenter: MvpPresenter<*>) {
            // The cast relies on Moxy passing the presenter it created for this field, which is of
            // the class named in the field declaration above.
            target.presenter = presenter as EditPhoneProfilePresenter
        }

        override fun providePresenter(delegated: EditPhoneProfileFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
