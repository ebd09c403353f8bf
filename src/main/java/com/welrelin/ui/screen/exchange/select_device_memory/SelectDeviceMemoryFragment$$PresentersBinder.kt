/*
 * Lets Moxy fill SelectDeviceMemoryFragment.presenter. The single field entry gets the presenter
 * from the fragment's providePresenter, and bind stores it in the lateinit field, which stays
 * unset until then.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import moxy.MvpPresenter
import moxy.PresenterBinder
import moxy.presenter.PresenterField

class `SelectDeviceMemoryFragment$$PresentersBinder` : PresenterBinder<SelectDeviceMemoryFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<in SelectDeviceMemoryFragment>> =
        mutableListOf(PresenterBinder())

    inner class PresenterBinder : PresenterField<SelectDeviceMemoryFragment>(
        "presenter", null, SelectDeviceMemoryPresenter::class.java
    ) {
        override fun bind(target: SelectDeviceMemoryFragment, presenter: MvpPresenter<*>) {
            // The cast matches the presenter class named in the field's constructor.
            target.presenter = presenter as SelectDeviceMemoryPresenter
        }

        override fun providePresenter(delegated: SelectDeviceMemoryFragment): MvpPresenter<*> =
            delegated.providePresenter()
    }
}
