/*
 * Connects the filter sheet's "presenter" field to Moxy. providePresenter gets an instance from
 * provideCatalogFilterPresenter, and bind casts the kept presenter and assigns it to the sheet.
 * getPresenterFields offers this single field.
 */
package com.welrelin.ui.screen.catalogProducts.filter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CatalogFilterFragment$$PresentersBinder` : moxy.PresenterBinder<CatalogFilterFragment>() {

    inner class PresenterBinder :
        PresenterField<CatalogFilterFragment>("presenter", null, CatalogFilterPresenter::class.java) {
        override fun bind(target: CatalogFilterFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as CatalogFilterPresenter
        }

        override fun providePresenter(delegated: CatalogFilterFragment): MvpPresenter<*> =
            delegated.provideCatalogFilterPresenter()
    }

    override fun getPresenterFields(): MutableList<PresenterField<in CatalogFilterFragment>> =
        mutableListOf(PresenterBinder())
}
