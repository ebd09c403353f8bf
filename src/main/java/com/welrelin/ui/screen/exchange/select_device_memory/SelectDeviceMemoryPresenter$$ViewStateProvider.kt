/*
 * Supplies Moxy with the SelectDeviceMemoryView$$State that it uses as
 * SelectDeviceMemoryPresenter's viewState.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectDeviceMemoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectDeviceMemoryView$$State`()
}
