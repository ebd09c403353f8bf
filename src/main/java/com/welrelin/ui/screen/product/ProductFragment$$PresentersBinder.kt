package com.welrelin.ui.screen.product

import moxy.MvpPresenter
import moxy.presenter.PresenterField

class `ProductFragment$$PresentersBinder` : moxy.PresenterBinder<ProductFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in ProductFragment>> {
        return mutableListOf(PresenterBinder())
    }

    /**
     * Binds the field named presenter, with no tag, to ProductPresenter; the name must match the
     * field in ProductFragment.
     */
    inner class PresenterBinder : PresenterField<ProductFragment>("presenter", null, ProductPresenter::class.java) {
        override fun bind(target: ProductFragment, presenter: MvpPresenter<*>) {
            target.presenter = presenter as ProductPresenter
        }

        override fun providePresenter(delegateTarget: ProductFragment): MvpPresenter<*> = delegateTarget.providePresenter()
    }
}
