/*
 * Lets Moxy fill CategoryFragment.presenter. The single field binder gets the instance from
 * provideCategoryPresenter and stores it with a cast to CategoryPresenter.
 */
package com.welrelin.ui.screen.catalog.category

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CategoryFragment$$PresentersBinder` : moxy.PresenterBinder<CategoryFragment>() {

    inner class PresenterBinder :
        PresenterField<CategoryFragment>("presenter", null, CategoryPresenter::class.java) {
        override fun bind(target: CategoryFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CategoryPresenter
        }

        override fun providePresenter(delegated: CategoryFragment): MvpPresenter<*> =
            delegated.provideCategoryPresenter()
    }

    /**
     * Moxy binds each field in this list; here it is the one presenter field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<in CategoryFragment>> =
        mutableListOf(PresenterBinder())
}
