package com.welrelin.ui.screen.catalog

import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.ui.screen.catalog.adapters.MainCatalogAdapter
import com.welrelin.util.mvp.BasePresenter

/**
 * Shows the top categories that the home page loads and stores in [ServiceStorage].
 */
class CatalogPresenter : BasePresenter<CatalogView>() {

    val adapter = MainCatalogAdapter()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        initCategories()
    }

    fun initCategories() {
        adapter.data = ServiceStorage.mainCategories
    }
}
