/*
 * Supplies Moxy with SelectDeviceCategoryView$$State, which records view calls and replays them to
 * a reattached view.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SelectDeviceCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SelectDeviceCategoryView$$State`()
}
