/*
 * Lets Moxy fill SelectDeviceBrandFragment.presenter. The single field entry gets the presenter
 * from the fragment's providePresenter, and bind stores it in the lateinit field, which stays
 * unset until then.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectDeviceBrandFragment$$PresentersBinder` : PresenterBinder<SelectDeviceBrandFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelectDeviceBrandFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SelectDeviceBrandFragment>(
        "presenter", null, SelectDeviceBrandPresenter::class.java
    ) {
        override fun bind(target: SelectDeviceBrandFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class named in the field's constructor.
            target.presenter = presenter as SelectDeviceBrandPresenter
        }

        override fun providePresenter(delegated: SelectDeviceBrandFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
