/*
 * Lets Moxy fill SelectDeviceModelFragment.presenter. The single field entry gets the presenter
 * from the fragment's providePresenter, and bind stores it in the lateinit field, which stays
 * unset until then.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectDeviceModelFragment$$PresentersBinder` : PresenterBinder<SelectDeviceModelFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelectDeviceModelFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SelectDeviceModelFragment>(
        "presenter", null, SelectDeviceModelPresenter::class.java
    ) {
        override fun bind(target: SelectDeviceModelFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class named in the field's constructor.
            target.presenter = presenter as SelectDeviceModelPresenter
        }

        override fun providePresenter(delegated: SelectDeviceModelFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
