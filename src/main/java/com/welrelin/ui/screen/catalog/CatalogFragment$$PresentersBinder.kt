/*
 * Moxy binder for CatalogFragment's presenter field. Its single PresenterField gets a presenter
 * from the fragment's providePresenter and later assigns it to the field named presenter.
 */
package com.welrelin.ui.screen.catalog

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `CatalogFragment$$PresentersBinder` : moxy.PresenterBinder<CatalogFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in CatalogFragment>> {
        return mutableListOf(PresenterBinder())
    }

    inner class PresenterBinder : PresenterField<CatalogFragment>("presenter", null, CatalogPresenter::class.java) {
        override fun bind(target: CatalogFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the field is registered with CatalogPresenter's class.
            target.presenter = presenter as CatalogPresenter
        }

        override fun providePresenter(delegateTarget: CatalogFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
