/*
 * Connects the fragment's "presenter" field to Moxy. getPresenterFields offers this single field.
 * providePresenter gets an instance from the fragment's provideCatalogProductsPresenter. bind
 * casts the presenter Moxy keeps and assigns it to the fragment.
 */
package com.welrelin.ui.screen.catalogProducts

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CatalogProductsFragment$$PresentersBinder` : moxy.PresenterBinder<CatalogProductsFragment>() {

    inner class PresenterBinder :
        PresenterField<CatalogProductsFragment>("presenter", null, CatalogProductsPresenter::class.java) {
        override fun bind(target: CatalogProductsFragment, presenter: MvpPresenter<*>) {
            // The cast requires the presenter kept for this field to be a
            // CatalogProductsPresenter.
            target.presenter = presenter as CatalogProductsPresenter
        }

        override fun providePresenter(delegated: CatalogProductsFragment): MvpPresenter<*> =
            delegated.provideCatalogProductsPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CatalogProductsFragment>> =
        mutableListOf(PresenterBinder())
}
