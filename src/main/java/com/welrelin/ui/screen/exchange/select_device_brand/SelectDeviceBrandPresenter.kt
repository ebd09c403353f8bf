/*
 * Loads the brands of the category chosen earlier and keeps the chosen brand for later steps. The
 * full list stays in brands, while the shared adapter shows only the subset that matches the
 * search. Row taps return through DeviceBrandItemCallback.onClick, and the view calls filter and
 * saveSelection.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import com.welrelin.R
import com.welrelin.data.pojo.exchange.device_brand.Brand
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.ui.screen.exchange.isOldDevice
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.AnalyticsManager.ExchangeActions
import com.welrelin.util.mvp.BasePresenter

class SelectDeviceBrandPresenter(
    private val exchangeSettingsRepository: ExchangeSettingsRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<SelectDeviceBrandView>(), DeviceBrandItemCallback {

    private val adapter = DeviceBrandsAdapter().also { it.deviceBrandItemCallback = this }

    /** Every brand of the category; the adapter shows the ones matching the search. */
    private var brands: List<Brand> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.changeButtonEnabled(false)
        loadBrands()
    }

    private fun loadBrands() {
        // Without a saved category nothing is loaded and the list stays empty.
        val category = ExchangeData.category ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { exchangeSettingsRepository.getBrandsByDirectLink(category.apiUrl) },
            {
                viewState.hideProgress()
                brands = it.brands
                adapter.setData(brands)
                viewState.showAppBar()
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    /**
     * Shows the brands whose title contains the query; returns false when none does.
     */
    fun filter(query: String): Boolean {
        // The match is a trimmed, case-insensitive substring test. With the titles Apple and
        // Samsung, the query " sam " becomes "sam", keeps only Samsung and returns true.
        val found = brands.filter { it.title.contains(query.trim(), ignoreCase = true) }
        adapter.setData(found)
        return found.isNotEmpty()
    }

    override fun onClick(position: Int) {
        adapter.selectedBrandPosition = position
        // An id of -1 means no brand is chosen, so the button stays disabled.
        viewState.changeButtonEnabled(adapter.selectedBrandId != -1)
    }

    fun saveSelection() {
        // The brand is looked up by id in the full list, not by position, because filter replaces
        // the adapter's rows. With no match nothing is saved or logged.
        val brand = brands.firstOrNull { it.id == adapter.selectedBrandId } ?: return
        ExchangeData.brand = brand
        analyticsManager.logExchange(
            if (isOldDevice) ExchangeActions.oldStepBrand else ExchangeActions.newStepBrand,
            brand.title
        )
    }
}
