/*
 * Lets Moxy fill the e-mail screen's presenter. bind stores what providePresenter returned, and
 * until then the lateinit field throws when read.
 */
package com.welrelin.ui.screen.profile.editProfile.editEmailProfile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of EditEmailProfileFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `EditEmailProfileFragment$$PresentersBinder` : PresenterBinder<EditEmailProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditEmailProfileFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<EditEmailProfileFragment>("presenter", null, EditEmailProfilePresenter::class.java) {
        override fun bind(target: EditEmailProfileFragment, presenter: MvpPresenter<*>) {
            // The cast is safe to rely on because providePresenter declares
            // EditEmailProfilePresenter as its return type.
            target.presenter = presenter as EditEmailProfilePresenter
        }

        override fun providePresenter(delegated: EditEmailProfileFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
