/*
 * Loads the popular cities and all delivery cities, shows the popular ones until a search starts,
 * and stores the chosen city in CheckoutData and UserInfoStorage. As the adapter's
 * SearchItemCallback, it gets item taps through onClick and moves the adapter's selection.
 * showCities picks the list from the current query, both after the load and after each search
 * change.
 */
package com.welrelin.ui.screen.checkout.cities_list

import androidx.core.os.bundleOf
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.ui.screen.checkout.cities_list.city.CityAdapter
import com.welrelin.ui.screen.checkout.cities_list.search.SearchItemCallback
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.mvp.BasePresenter

/**
 * City step: the popular cities first, every delivery city once the user searches.
 */
class CitiesListPresenter(
    private val checkoutRepository: CheckoutRepository,
    private val analyticsManager: AnalyticsManager,
) : BasePresenter<CitiesListView>(), SearchItemCallback {

    private val adapter = CityAdapter().also { it.searchItemCallback = this }
    private var popularCities = listOf<CheckoutCity>()
    private var allCities = listOf<CheckoutCity>()
    private var query = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        // A city chosen earlier in this checkout stays selected.
        if (CheckoutData.checkoutCity.id != 0) adapter.selectedCityId = CheckoutData.checkoutCity.id
        // Next is enabled only when the selected id differs from the adapter's default selection.
        viewState.setNextButtonEnabled(adapter.selectedCityId != CityAdapter.DEFAULT_SELECTION)
        viewState.showProgress()
        // Both lists are fetched in the one IO call and set together in the second callback; on
        // failure both stay empty, so a search finds nothing.
        launchIOCoroutine(
            { checkoutRepository.getPopularCities() to checkoutRepository.getDeliveryCities() },
            { (popular, all) ->
                viewState.hideProgress()
                popularCities = popular
                allCities = all
                showCities()
            },
            {
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            },
        )
    }

    fun notifySearchTextChanged(text: String) {
        query = text.trim()
        showCities()
    }

    private fun showCities() {
        val cities = if (query.isEmpty()) {
            popularCities
        } else {
            // A search covers every delivery city and matches the name in
            // SettingsStorage.interfaceLanguage anywhere in it, ignoring case: the query "ova"
            // matches a name containing "OVA".
            allCities.filter { it.getLocalizedName(SettingsStorage.interfaceLanguage).contains(query, ignoreCase = true) }
        }
        adapter.setData(cities)
        viewState.showNothingFound(cities.isEmpty())
    }

    override fun onClick(position: Int) {
        adapter.selectedCityPosition = position
        viewState.setNextButtonEnabled(adapter.selectedCityId != CityAdapter.DEFAULT_SELECTION)
    }

    override fun onClick(position: Int, cityTitle: String) {
        onClick(position)
    }

    fun notifyNextButtonClicked() {
        val cityId = adapter.selectedCityId
        // The selection is looked up in the shown list, then in all cities, then in popular
        // cities, and last in the city already stored. A selection restored from CheckoutData can
        // therefore go on even if the lists failed to load; with no match, nothing happens.
        val city = (adapter.cities + allCities + popularCities).firstOrNull { it.id == cityId }
            ?: CheckoutData.checkoutCity.takeIf { it.id == cityId }
            ?: return
        CheckoutData.checkoutCity = city
        UserInfoStorage.checkoutCityId = city.id
        analyticsManager.logEvent(
            AnalyticsManager.Event.SELECT_CITY,
            bundleOf(AnalyticsManager.CITY_NAME to city.getLocalizedName(SettingsStorage.interfaceLanguage)),
        )
        viewState.openDeliveryMethod()
    }
}
