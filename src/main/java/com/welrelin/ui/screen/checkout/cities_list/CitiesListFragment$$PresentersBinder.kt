/*
 * Connects CitiesListFragment to its CitiesListPresenter for Moxy: the single listed field gets
 * its presenter from the fragment's providePresenter, and bind stores it in the fragment's
 * presenter property.
 */
package com.welrelin.ui.screen.checkout.cities_list

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `CitiesListFragment$$PresentersBinder` : PresenterBinder<CitiesListFragment>() {
    override fun getPresenterFields(): List<PresenterField<in CitiesListFragment>> = listOf(Binder())

    inner class Binder : PresenterField<CitiesListFragment>("presenter", null, CitiesListPresenter::class.java) {
        override fun bind(target: CitiesListFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the fragment's providePresenter returns a
            // CitiesListPresenter.
            target.presenter = presenter as CitiesListPresenter
        }

        override fun providePresenter(delegated: CitiesListFragment): MvpPresenter<*> = delegated.providePresenter()
    }
}
