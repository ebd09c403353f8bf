/*
 * Lets Moxy create and fill ProfileFragment's presenter. The single field binder gets a new
 * ProfilePresenter from the fragment's providePresenter and then stores what Moxy hands back in
 * the fragment's presenter field.
 */
package com.welrelin.ui.screen.profile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of ProfileFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `ProfileFragment$$PresentersBinder` : PresenterBinder<ProfileFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<ProfileFragment>("presenter", null, ProfilePresenter::class.java) {
        override fun bind(target: ProfileFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProfilePresenter
        }

        // Moxy calls this to obtain the instance it later passes to bind.
        override fun providePresenter(delegated: ProfileFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
