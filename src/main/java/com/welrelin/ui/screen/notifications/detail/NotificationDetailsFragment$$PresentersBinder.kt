/*
 * Hands Moxy a single presenter field for the details fragment: providePresenter asks the fragment
 * for an instance, and bind writes that instance into the fragment's presenter property.
 */
package com.welrelin.ui.screen.notifications.detail

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NotificationDetailsFragment$$PresentersBinder` : PresenterBinder<NotificationDetailsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in NotificationDetailsFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<NotificationDetailsFragment>("presenter", null, NotificationDetailsPresenter::class.java) {
        override fun bind(target: NotificationDetailsFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field names NotificationDetailsPresenter as its
            // presenter class.
            target.presenter = presenter as NotificationDetailsPresenter
        }

        override fun providePresenter(delegated: NotificationDetailsFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
