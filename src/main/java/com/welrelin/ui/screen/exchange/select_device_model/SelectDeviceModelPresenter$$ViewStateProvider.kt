/*
 * Supplies Moxy with the view state of SelectDeviceModelPresenter: every getViewState call builds
 * a new SelectDeviceModelView$$State.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectDeviceModelPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectDeviceModelView$$State`()
}
