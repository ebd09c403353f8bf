/*
 * Moxy binder for EditProfileFragment: it lists the fragment's one presenter field, has the
 * fragment's @ProvidePresenter method create the presenter, and assigns it to profilePresenter.
 */
package com.welrelin.ui.screen.profile.editProfile

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `EditProfileFragment$$PresentersBinder` : PresenterBinder<EditProfileFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<in EditProfileFragment>> =
        mutableListOf<PresenterField<in EditProfileFragment>>(ProfilePresenterBinder())

    inner class ProfilePresenterBinder :
        PresenterField<EditProfileFragment>("profilePresenter", null, EditProfilePresenter::class.java) {
        override fun bind(target: EditProfileFragment, presenter: MvpPresenter<*>?) {
            // The cast throws if Moxy passes anything other than an EditProfilePresenter.
            target.profilePresenter = presenter as EditProfilePresenter
        }

        override fun providePresenter(delegated: EditProfileFragment): MvpPresenter<*> {
            return delegated.provideProfilePresenter()
        }

    }
}
