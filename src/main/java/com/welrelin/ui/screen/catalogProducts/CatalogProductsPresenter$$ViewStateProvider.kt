/*
 * Gives each call a fresh `CatalogProductsView$$State`, which queues the presenter's view
 * commands.
 */
package com.welrelin.ui.screen.catalogProducts

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `CatalogProductsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `CatalogProductsView$$State`()
}
