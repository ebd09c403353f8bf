/*
 * Lets Moxy create the sheet's presenter and put it into the fragment. providePresenter gets an
 * instance from the fragment, and bind then stores it in the lateinit field, which throws if it is
 * read before then.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

/**
 * Moxy binder of ProfileCitiesListBottomSheetDialogFragment: its one presenter field, presenter, comes from providePresenter.
 */
class `ProfileCitiesListBottomSheetDialogFragment$$PresentersBinder` : PresenterBinder<ProfileCitiesListBottomSheetDialogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProfileCitiesListBottomSheetDialogFragment>> =
        mutableListOf(PresenterFieldBinder())

    inner class PresenterFieldBinder :
        PresenterField<ProfileCitiesListBottomSheetDialogFragment>("presenter", null, ProfileCitiesListPresenter::class.java) {
        override fun bind(target: ProfileCitiesListBottomSheetDialogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a
            // ProfileCitiesListPresenter.
            target.presenter = presenter as ProfileCitiesListPresenter
        }

        override fun providePresenter(delegated: ProfileCitiesListBottomSheetDialogFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
