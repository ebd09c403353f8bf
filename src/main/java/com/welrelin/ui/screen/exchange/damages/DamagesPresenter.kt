/*
 * Loads the damage groups for the category and brand picked earlier and hands them to
 * DamagesGroupsAdapter. It also watches the shared answer map in ExchangeData and enables Next
 * once the number of answers equals the number of groups. onNextClicked passes the answers to
 * addCurrentProductToChange, which prices the device and adds it to the devices to hand in.
 */
package com.welrelin.ui.screen.exchange.damages

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.welrelin.R
import com.welrelin.data.pojo.exchange.Defect
import com.welrelin.ui.screen.exchange.ExchangeData
import com.welrelin.ui.screen.exchange.addCurrentProductToChange
import com.welrelin.ui.screen.exchange.damages.damage.DamagesGroupsAdapter
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.analytics.AnalyticsManager.ExchangeActions
import com.welrelin.util.mvp.BasePresenter

/**
 * Full diagnostics: one answer per damage group. The rows write the answers into
 * ExchangeData.defects; the button is enabled once every group is answered.
 */
class DamagesPresenter(
    private val exchangeSettingsRepository: ExchangeSettingsRepository,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<DamagesView>() {

    private val adapter = DamagesGroupsAdapter()

    /**
     * Stays 0 until the groups load, which keeps Next disabled even if answers already exist.
     */
    private var groupsCount = 0

    private val defects: LiveData<HashMap<Int, Defect>> = ExchangeData.defects

    private val defectsObserver = Observer<HashMap<Int, Defect>> { updateButton() }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.changeButtonEnabled(false)
        // Registered forever, so onDestroy must remove it.
        defects.observeForever(defectsObserver)
        loadDamages()
    }

    override fun onDestroy() {
        defects.removeObserver(defectsObserver)
        super.onDestroy()
    }

    private fun loadDamages() {
        // Without a category or brand, no request is made, no progress shows and Next stays
        // disabled.
        val category = ExchangeData.category ?: return
        val brand = ExchangeData.brand ?: return
        viewState.showProgress()
        launchIOCoroutine(
            { exchangeSettingsRepository.getDamages(category.id, brand.id) },
            {
                viewState.hideProgress()
                // Set before updateButton, so the check compares against the loaded groups.
                groupsCount = it.damages.size
                adapter.setData(it.damages)
                updateButton()
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    private fun updateButton() {
        // With 3 groups, 2 answers keep Next disabled and 3 answers enable it. An empty group list
        // never enables it.
        viewState.changeButtonEnabled(groupsCount > 0 && defects.value.orEmpty().size == groupsCount)
    }

    /**
     * Adds the described device, priced with every chosen damage, to the devices to hand in.
     */
    fun onNextClicked() {
        // Sorted by map key, so the damages keep a stable order. Analytics gets their names joined
        // with ", ".
        val chosen = defects.value.orEmpty().toSortedMap().values.toList()
        analyticsManager.logExchange(ExchangeActions.oldStepDamages, chosen.joinToString { it.name })
        addCurrentProductToChange(chosen)
    }
}
