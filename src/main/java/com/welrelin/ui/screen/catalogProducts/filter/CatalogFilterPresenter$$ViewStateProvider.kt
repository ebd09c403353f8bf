/*
 * Gives each call a fresh `CatalogFilterView$$State`, which queues the filter presenter's view
 * commands.
 */
package com.welrelin.ui.screen.catalogProducts.filter

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CatalogFilterPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CatalogFilterView$$State`()
}
