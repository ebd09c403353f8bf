/*
 * Drives the quick diagnostics step of handing in a device. On first attach it gives the view an
 * adapter, disables the next button and fetches the damage groups for the category and brand that
 * earlier steps saved in ExchangeData. The values of the first group fill the adapter. A row tap
 * comes back through QuickDamagesItemCallback.onClick, which stores the answer in
 * ExchangeData.quickDamage and enables the button. onNextClicked then turns the group and the
 * answer into one Defect.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import com.welrelin.R
import com.welrelin.data.pojo.exchange.Defect
import com.welrelin.data.pojo.exchange.damages.Damage
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.ui.screen.exchange.addCurrentProductToChange
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.AnalyticsManager.ExchangeActions
import com.welrelin.util.mvp.BasePresenter

/**
 * Quick diagnostics: one answer from the first damage group describes the device's state.
 */
class QuickDamagesPresenter(
    private val exchangeSettingsRepository: ExchangeSettingsRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<QuickDamagesView>(), QuickDamagesItemCallback {

    /**
     * Held by the presenter, so a reattached view gets the same rows and selection; the callback
     * routes row taps to onClick.
     */
    private val adapter = QuickDamagesAdapter().also { it.quickDamagesItemCallback = this }

    private var group: Damage? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.changeButtonEnabled(false)
        loadQuickDamages()
    }

    private fun loadQuickDamages() {
        // Without a saved category or brand nothing is requested, the list stays empty and the
        // button stays disabled.
        val category = ExchangeData.category ?: return
        val brand = ExchangeData.brand ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { exchangeSettingsRepository.getDamages(category.id, brand.id) },
            {
                viewState.hideProgress()
                // Only the first group is used; an empty response leaves group null, so
                // onNextClicked then does nothing.
                group = it.damages.firstOrNull()
                val values = group?.values.orEmpty()
                adapter.setData(values)
                // An answer given before (the screen was left for the full diagnostics) stays chosen.
                val previous = values.indexOfFirst { value -> value.id == ExchangeData.quickDamage?.id }
                // indexOfFirst gives -1 when no row matches, and then the button stays disabled.
                if (previous != -1) onClick(previous)
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    override fun onClick(position: Int) {
        adapter.selectedQuickDamagePosition = position
        // The position is read back from the adapter rather than taken from the argument, so the
        // value the adapter keeps decides; DEFAULT_SELECTION clears the stored answer and disables
        // the button.
        val selected = adapter.selectedQuickDamagePosition
        ExchangeData.quickDamage =
            if (selected == QuickDamagesAdapter.DEFAULT_SELECTION) null else adapter.getQuickDamageByPosition(selected)
        viewState.changeButtonEnabled(ExchangeData.quickDamage != null)
    }

    /**
     * Adds the described device, priced with the chosen answer, to the devices to hand in.
     */
    fun onNextClicked() {
        val group = group ?: return
        val quickDamage = ExchangeData.quickDamage ?: return
        analyticsManager.logExchange(ExchangeActions.oldStepDamages, quickDamage.name)
        // The list holds one Defect: the group's id and name with only the chosen value in it.
        addCurrentProductToChange(listOf(Defect(id = group.id, name = group.name, values = listOf(quickDamage))))
    }
}
