/*
 * Hands Moxy a single presenter field for the fragment: providePresenter asks the fragment for an
 * instance, and bind writes that instance into the fragment's presenter property.
 */
package com.welrelin.ui.screen.notifications

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `NotificationsListFragment$$PresentersBinder` : PresenterBinder<NotificationsListFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in NotificationsListFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder :
        PresenterField<NotificationsListFragment>("presenter", null, NotificationsListPresenter::class.java) {
        override fun bind(target: NotificationsListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because this field names NotificationsListPresenter as its presenter
            // class.
            target.presenter = presenter as NotificationsListPresenter
        }

        override fun providePresenter(delegated: NotificationsListFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
