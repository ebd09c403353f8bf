/*
 * Lets Moxy fill SelectDeviceCategoryFragment.presenter. The single field entry gets the presenter
 * from the fragment's providePresenter, and bind stores it in the lateinit field, which stays
 * unset until then.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectDeviceCategoryFragment$$PresentersBinder` : PresenterBinder<SelectDeviceCategoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelectDeviceCategoryFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SelectDeviceCategoryFragment>(
        "presenter", null, SelectDeviceCategoryPresenter::class.java
    ) {
        override fun bind(target: SelectDeviceCategoryFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class named in the field's constructor.
            target.presenter = presenter as SelectDeviceCategoryPresenter
        }

        override fun providePresenter(delegated: SelectDeviceCategoryFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
