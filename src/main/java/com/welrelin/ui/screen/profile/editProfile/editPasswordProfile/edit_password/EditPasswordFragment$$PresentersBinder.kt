/*
 * Lets Moxy put the new-password presenter into the fragment. providePresenter supplies the
 * instance, and bind writes it into the lateinit field.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of EditPasswordFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `EditPasswordFragment$$PresentersBinder` : PresenterBinder<EditPasswordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in EditPasswordFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<EditPasswordFragment>("presenter", null, EditPasswordPresenter::class.java) {
        override fun bind(target: EditPasswordFragment, presenter: MvpPresenter<*>) {
            // This cast matches the type that providePresenter returns.
            target.presenter = presenter as EditPasswordPresenter
        }

        override fun providePresenter(delegated: EditPasswordFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
