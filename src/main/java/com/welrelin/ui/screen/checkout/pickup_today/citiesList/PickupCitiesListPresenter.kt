/*
 * Loads the popular and full city lists once, when the first view attaches. Search text filters
 * the full list by each city's name in the interface language, and an empty query shows the
 * popular list. The lists and the query live in the presenter, so a query typed before loading
 * ends is applied when the lists arrive. A tapped row becomes the adapter's selection, which
 * enables the action button, and the button stores that city's id as the user's city.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList

import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.screen.checkout.pickup_today.citiesList.city.PickupCityAdapter
import com.welrelin.ui.screen.checkout.pickup_today.citiesList.city.PickupCityCallBack
import com.welrelin.util.mvp.BasePresenter

/**
 * The city whose shops are searched for a pick-up-today order: the popular cities first, every
 * delivery city once the user searches.
 */
class PickupCitiesListPresenter(
    private val repository: PickupCitiesListRepository,
) : BasePresenter<PickupCitiesListView>(), PickupCityCallBack {

    private val adapter = PickupCityAdapter(this)
    private var popularCities = listOf<CheckoutCity>()
    private var allCities = listOf<CheckoutCity>()
    private var query = ""

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        viewState.setEnableActionButton(false)
        viewState.showProgress()
        // Both requests run one after the other in the same block. A failure of either shows the
        // error and leaves both lists empty.
        launchIOCoroutine(
            { repository.getPopularCities() to repository.getCities() },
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
        // Trimming makes a query of only spaces count as empty, which brings back the popular
        // list.
        query = text.trim()
        showCities()
    }

    private fun showCities() {
        val cities = if (query.isEmpty()) {
            popularCities
        } else {
            // For example, the query "ber" keeps every city whose localized name contains those
            // three letters, in any case.
            allCities.filter { it.getLocalizedName(SettingsStorage.interfaceLanguage).contains(query, ignoreCase = true) }
        }
        adapter.submitList(cities)
        // An empty result, including a search made before the lists have loaded, swaps the list
        // for the not-found text.
        if (cities.isEmpty()) {
            viewState.hideCitiesListIfRequired()
            viewState.showCitiesNotFoundTextIfRequired()
        } else {
            viewState.hideCitiesNotFoundTextIfRequired()
            viewState.showCitiesListIfRequired()
        }
    }

    override fun onClick(position: Int) {
        adapter.setSelectedCityPosition(position)
        // The button follows the adapter's selection after the click, rather than the clicked
        // position.
        viewState.setEnableActionButton(adapter.selectedCityPosition != PickupCityAdapter.DEFAULT_SELECTION)
    }

    /**
     * The chosen city becomes the user's city, where pick-up today looks for shops.
     */
    fun notifyActionButtonClicked() {
        // With nothing selected, the click changes nothing.
        if (adapter.selectedCityPosition == PickupCityAdapter.DEFAULT_SELECTION) return
        val city = adapter.getCityByPosition(adapter.selectedCityPosition)
        UserInfoStorage.userCityId = city.id
        viewState.setCurrentCity(city)
    }
}
