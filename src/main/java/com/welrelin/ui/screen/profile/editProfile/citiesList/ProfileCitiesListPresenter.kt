/*
 * Loads every city once, on the first attach, and keeps that full list. searchCity filters the
 * full list, so clearing the query brings every city back without a new request. Taps pick or
 * unpick a city, which also enables or disables the apply button. onApplyClicked hands on the
 * picked city and does nothing when none is picked.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList

import com.welrelin.R
import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.ui.screen.profile.editProfile.citiesList.city.ProfileCityAdapter
import com.welrelin.ui.screen.profile.editProfile.citiesList.city.ProfileCityCallBack
import com.welrelin.util.mvp.BasePresenter

/**
 * The cities a profile can name, searchable by name; one of them can be picked.
 */
class ProfileCitiesListPresenter(private val profileCitiesListRepository: ProfileCitiesListRepository) :
    BasePresenter<ProfileCitiesListView>(), ProfileCityCallBack {

    private val adapter = ProfileCityAdapter(this)
    /**
     * The full, unfiltered list. It stays empty until loading succeeds, so a search before then
     * shows the "nothing found" text.
     */
    private var cities: List<CityInfo> = emptyList()
    private var selectedCity: CityInfo? = null

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setAdapter(adapter)
        // The button starts disabled because no city is picked yet.
        viewState.setEnableActionButton(false)
        viewState.showProgress()
        launchIOCoroutine(
            { profileCitiesListRepository.getCities() },
            {
                viewState.hideProgress()
                cities = it
                showCities(it)
            },
            {
                it.printStackTrace()
                viewState.hideProgress()
                viewState.showMessage(R.string.error_try_again_later, true)
            })
    }

    /**
     * Keeps the cities whose name contains [query], in any case.
     */
    fun searchCity(query: String) {
        // Matches against the city's toString text, using the trimmed query. An empty query keeps
        // every city.
        showCities(cities.filter { it.toString().contains(query.trim(), ignoreCase = true) })
    }

    /**
     * A tap on the picked city unpicks it; the adapter does the same with its check mark.
     */
    override fun onClick(position: Int) {
        // The position refers to the list currently shown, which may be filtered.
        val city = adapter.getCityByPosition(position)
        adapter.selectedCityPosition = position
        // Compared by id. For example, tapping A picks A, tapping A again unpicks it, and tapping
        // B then picks B. A picked city stays picked even if a later search hides it.
        selectedCity = if (selectedCity?.id == city.id) null else city
        viewState.setEnableActionButton(selectedCity != null)
    }

    fun onApplyClicked() {
        // Without a picked city, the tap is ignored.
        selectedCity?.let { viewState.setCurrentCity(it) }
    }

    private fun showCities(list: List<CityInfo>) {
        adapter.submitList(list)
        if (list.isEmpty()) {
            viewState.hideCitiesListIfRequired()
            viewState.showCitiesNotFoundTextIfRequired()
        } else {
            viewState.hideCitiesNotFoundTextIfRequired()
            viewState.showCitiesListIfRequired()
        }
    }
}
