/*
 * Connects CheckPasswordFragment to its presenter for Moxy. The single field entry names
 * checkPasswordPresenter, gets the instance from the fragment's provideEditPasswordPresenter and
 * writes it into that field.
 */
package com.welrelin.ui.screen.profile.editProfile.editPasswordProfile

import java.util.ArrayList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CheckPasswordFragment$$PresentersBinder` : PresenterBinder<CheckPasswordFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CheckPasswordFragment>> {
        return ArrayList<PresenterField<in CheckPasswordFragment>>(1).apply {
            add(CheckPasswordPresenterBinder())
        }
    }

    inner class CheckPasswordPresenterBinder : PresenterField<CheckPasswordFragment>(
        "checkPasswordPresenter",
        null,
        CheckPasswordPresenter::class.java
    ) {
        override fun bind(target: CheckPasswordFragment, presenter: MvpPresenter<*>) {
            // The cast has no check. It relies on this field being declared with
            // CheckPasswordPresenter::class.java.
            target.checkPasswordPresenter = presenter as CheckPasswordPresenter
        }

        override fun providePresenter(target: CheckPasswordFragment): MvpPresenter<*> =
            target.provideEditPasswordPresenter()
    }
}
