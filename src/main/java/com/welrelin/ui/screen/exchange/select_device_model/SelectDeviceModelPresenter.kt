/*
 * Lets the user pick a model of the brand stored in ExchangeData. On first attach the adapter goes
 * to the view, the button is disabled and the models are fetched. filter narrows only what the
 * adapter shows and leaves models whole. A click moves the adapter's selection, and saveSelection
 * maps the selected title back to a Model, stores it in ExchangeData and logs the step.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import com.welrelin.R
import com.welrelin.data.pojo.exchange.device_model.Model
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.ui.screen.exchange.isOldDevice
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.AnalyticsManager.ExchangeActions
import com.welrelin.util.mvp.BasePresenter

class SelectDeviceModelPresenter(
    private val exchangeSettingsRepository: ExchangeSettingsRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<SelectDeviceModelView>(), DeviceModelItemCallback {

    private val adapter = DeviceModelsAdapter().also { it.deviceModelItemCallback = this }

    /** Every model of the brand; the adapter shows the ones matching the search. */
    private var models: List<Model> = emptyList()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.changeButtonEnabled(false)
        loadModels()
    }

    private fun loadModels() {
        // With no brand chosen, nothing is fetched or shown and the button stays disabled.
        val brand = ExchangeData.brand ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { exchangeSettingsRepository.getModelsByDirectLink(brand.apiUrl) },
            {
                viewState.hideProgress()
                models = it.models
                adapter.setData(models)
                viewState.showAppBar()
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    /**
     * Shows the models whose title contains the query; returns false when none does.
     */
    fun filter(query: String): Boolean {
        // Trimming makes spaces around the query irrelevant, so " pro " matches "Phone Pro". A
        // blank query matches every title.
        val found = models.filter { it.title.contains(query.trim(), ignoreCase = true) }
        adapter.setData(found)
        return found.isNotEmpty()
    }

    override fun onClick(position: Int) {
        adapter.selectedBrandPosition = position
        viewState.changeButtonEnabled(adapter.selectedModelTitle.isNotEmpty())
    }

    fun saveSelection() {
        // If no title matches, nothing is saved or logged; with duplicate titles the first model
        // wins.
        val model = models.firstOrNull { it.title == adapter.selectedModelTitle } ?: return
        ExchangeData.model = model
        analyticsManager.logExchange(
            if (isOldDevice) ExchangeActions.oldStepModel else ExchangeActions.newStepModel,
            model.title
        )
    }
}
