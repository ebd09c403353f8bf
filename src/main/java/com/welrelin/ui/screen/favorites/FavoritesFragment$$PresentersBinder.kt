/*
 * Lets Moxy manage FavoritesFragment's presenter: getPresenterFields returns a single field named
 * "presenter". Its providePresenter gets the instance from the fragment, and its bind stores it in
 * the fragment's lateinit property.
 */
package com.welrelin.ui.screen.favorites

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `FavoritesFragment$$PresentersBinder`: moxy.PresenterBinder<FavoritesFragment>() {

    inner class PresenterBinder: PresenterField<FavoritesFragment>(
        "presenter",
        null,
        FavoritesPresenter::class.java
    ) {
        override fun bind(target: FavoritesFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as FavoritesPresenter
        }
        override fun providePresenter(delegateProvider: FavoritesFragment): MvpPresenter<*> =
            delegateProvider.provideFavoritesPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in FavoritesFragment>> =
        mutableListOf(PresenterBinder())
}
