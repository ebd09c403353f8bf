/*
 * Loads the device categories for ExchangeData.deviceTypeId into an adapter shared with the view,
 * and enables the next button once a row is picked. It saves the picked category into ExchangeData
 * and logs an analytics event whose action depends on isOldDevice.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import com.welrelin.R
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.ui.screen.exchange.isOldDevice
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.AnalyticsManager.ExchangeActions
import com.welrelin.util.mvp.BasePresenter

class SelectDeviceCategoryPresenter(
    private val exchangeSettingsRepository: ExchangeSettingsRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<SelectDeviceCategoryView>(), DeviceCategoryItemCallback {

    /**
     * Held by the presenter, so the same rows and selection survive a view reattach; row taps come
     * back to onClick.
     */
    private val adapter = DeviceCategoriesAdapter().also { it.deviceCategoryItemCallback = this }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.changeButtonEnabled(false)
        loadCategories()
    }

    private fun loadCategories() {
        viewState.showProgress()
        launchIOCoroutine(
            { exchangeSettingsRepository.getCategories(ExchangeData.deviceTypeId) },
            {
                viewState.hideProgress()
                adapter.setData(it.categories)
                viewState.showAppBar()
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    override fun onClick(position: Int) {
        adapter.selectedCategoryPosition = position
        // DEFAULT_SELECTION means that no row is chosen.
        viewState.changeButtonEnabled(adapter.selectedCategoryPosition != DeviceCategoriesAdapter.DEFAULT_SELECTION)
    }

    /**
     * Keeps the chosen category for the next steps.
     */
    fun saveSelection() {
        // Assumes a row is selected; it is reached only through the next button, which stays
        // disabled until onClick records a selection.
        val category = adapter.getCategoryByPosition(adapter.selectedCategoryPosition)
        ExchangeData.category = category
        analyticsManager.logExchange(
            if (isOldDevice) ExchangeActions.oldStepCategory else ExchangeActions.newStepCategory,
            category.title
        )
    }
}
