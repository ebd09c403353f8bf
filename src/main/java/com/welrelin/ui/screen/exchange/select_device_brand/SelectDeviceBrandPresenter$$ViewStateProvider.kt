/*
 * Supplies Moxy with the SelectDeviceBrandView$$State that it uses as SelectDeviceBrandPresenter's
 * viewState.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectDeviceBrandPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectDeviceBrandView$$State`()
}
