/*
 * Fetches the memory options of the model saved in ExchangeData, or skips the choice when there
 * are none. It then requests the priced exchange product for the saved category, brand and model
 * and the chosen memory. Both requests share onError. A priced product is stored as
 * ExchangeData.currentProduct. Depending on isOldDevice it is then sent on to the damage screen,
 * or added to productsToPurchase before the view closes.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import com.welrelin.R
import com.welrelin.data.pojo.exchange.device_memory.Memory
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.ui.screen.exchange.isOldDevice
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.AnalyticsManager.ExchangeActions
import com.welrelin.util.mvp.BasePresenter

/**
 * The last step of describing a device: its memory, when the model has several. The priced
 * product then goes to diagnostics (old device) or straight to the list of devices to buy.
 */
class SelectDeviceMemoryPresenter(
    private val exchangeSettingsRepository: ExchangeSettingsRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<SelectDeviceMemoryView>(), DeviceMemoryItemCallback {

    /**
     * Row taps come back to onClick through this callback.
     */
    private val adapter = DeviceMemoryAdapter().also { it.deviceModelItemCallback = this }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.changeButtonEnabled(false)
        loadMemories()
    }

    private fun loadMemories() {
        // Without a saved model nothing is requested and the list stays empty.
        val model = ExchangeData.model ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { exchangeSettingsRepository.getMemoriesByDirectLink(model.apiUrl) },
            {
                // A null list counts as empty.
                val memories = it.memories.orEmpty()
                // The progress dialog stays up in the empty case; selectMemory shows it again, and
                // its request hides it when that request finishes.
                if (memories.isEmpty()) {
                    // Nothing to choose: the product is priced without a memory.
                    selectMemory(null)
                } else {
                    viewState.hideProgress()
                    adapter.setData(memories)
                }
            },
            { onError() }
        )
    }

    override fun onClick(position: Int) {
        adapter.selectedMemoryPosition = position
        viewState.changeButtonEnabled(adapter.selectedMemoryPosition != DeviceMemoryAdapter.DEFAULT_SELECTION)
    }

    fun onNextClicked() {
        // Guards against a tap on next while nothing is selected.
        if (adapter.selectedMemoryPosition == DeviceMemoryAdapter.DEFAULT_SELECTION) return
        selectMemory(adapter.getMemoryByPosition(adapter.selectedMemoryPosition))
    }

    private fun selectMemory(memory: Memory?) {
        // All three come from the earlier steps; if any is missing nothing is saved, logged or
        // requested.
        val category = ExchangeData.category ?: return
        val brand = ExchangeData.brand ?: return
        val model = ExchangeData.model ?: return
        ExchangeData.memory = memory
        // The event label falls back to the model title when no memory was chosen.
        analyticsManager.logExchange(
            if (isOldDevice) ExchangeActions.oldStepConfig else ExchangeActions.newStepConfig,
            memory?.title ?: model.title
        )
        viewState.showProgress()
        launchIOCoroutine(
            {
                // deviceTypeId is sent both as productTypeId and as typeId. The modification id is
                // the memory's id, or 0 with no memory: a memory with id 12 sends 12, and null
                // sends 0.
                exchangeSettingsRepository.getExchangeProduct(
                    productTypeId = ExchangeData.deviceTypeId,
                    categoryId = category.id,
                    series = model.title,
                    typeId = ExchangeData.deviceTypeId,
                    modificationId = memory?.id ?: 0,
                    brandId = brand.id
                )
            },
            { product ->
                viewState.hideProgress()
                ExchangeData.currentProduct = product
                if (isOldDevice) {
                    viewState.showDamageScreen()
                } else {
                    ExchangeData.productsToPurchase.add(product.toExchangeResultProduct())
                    viewState.showExchangeFragment()
                }
            },
            { onError() }
        )
    }

    private fun onError() {
        viewState.hideProgress()
        viewState.showMessage(R.string.error_try_again_later, true)
    }
}
