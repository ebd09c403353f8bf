/*
 * Tells Moxy how to fill RegistrationFragment's presenter field. The list holds one entry, which
 * asks the fragment's provideRegistrationPresenter for an instance and then assigns the result to
 * registrationPresenter. The field name "registrationPresenter" is passed as the entry's tag.
 */
package com.welrelin.ui.screen.auth.registration

import java.util.ArrayList
import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `RegistrationFragment$$PresentersBinder` : PresenterBinder<RegistrationFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in RegistrationFragment>> {
        val presenters = ArrayList<PresenterField<in RegistrationFragment>>(1)
        presenters.add(RegistrationPresenterBinder())
        return presenters
    }

    inner class RegistrationPresenterBinder : PresenterField<RegistrationFragment>(
            "registrationPresenter",
            null, RegistrationPresenter::class.java) {
        public override fun bind(target: RegistrationFragment, presenter: MvpPresenter<*>) {
            // The cast succeeds for instances produced by providePresenter below.
            target.registrationPresenter = presenter as RegistrationPresenter
        }

        public override fun providePresenter(target: RegistrationFragment): MvpPresenter<*> {
            return target.provideRegistrationPresenter()
        }
    }
}
