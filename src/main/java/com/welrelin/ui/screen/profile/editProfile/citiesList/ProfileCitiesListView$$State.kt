package com.welrelin.ui.screen.profile.editProfile.citiesList

import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.ui.screen.profile.editProfile.citiesList.city.ProfileCityAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Moxy view state of ProfileCitiesListView: each call becomes a command that reaches the attached
 * views and is kept for later ones as its strategy says. Progress keeps its latest state; every
 * other command runs once.
 */
class `ProfileCitiesListView$$State` : MvpViewState<ProfileCitiesListView>(), ProfileCitiesListView {

    override fun setCurrentCity(city: CityInfo) = run("setCurrentCity") { it.setCurrentCity(city) }

    override fun setAdapter(adapter: ProfileCityAdapter) = run("setAdapter") { it.setAdapter(adapter) }

    override fun setEnableActionButton(enabled: Boolean) =
        run("setEnableActionButton") { it.setEnableActionButton(enabled) }

    override fun showCitiesNotFoundTextIfRequired() =
        run("showCitiesNotFoundTextIfRequired") { it.showCitiesNotFoundTextIfRequired() }

    override fun hideCitiesNotFoundTextIfRequired() =
        run("hideCitiesNotFoundTextIfRequired") { it.hideCitiesNotFoundTextIfRequired() }

    override fun showCitiesListIfRequired() = run("showCitiesListIfRequired") { it.showCitiesListIfRequired() }

    override fun hideCitiesListIfRequired() = run("hideCitiesListIfRequired") { it.hideCitiesListIfRequired() }

    override fun showProgress() = run(ShowProgressCommand())

    override fun hideProgress() = run(HideProgressCommand())

    override fun showMessage(id: Int, isError: Boolean) = run("showMessage") { it.showMessage(id, isError) }

    override fun showMessage(message: String, isError: Boolean) =
        run("showMessage") { it.showMessage(message, isError) }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) =
        run("showMessage") { it.showMessage(errorNumber, id, isError) }

    private fun run(tag: String, action: (ProfileCitiesListView) -> Unit) = run(OneExecutionCommand(tag, action))

    private fun run(command: ViewCommand<ProfileCitiesListView>) {
        // Recorded before the view check, so a call made with no view attached still reaches the
        // next one if its strategy keeps it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(command::apply)
        viewCommands.afterApply(command)
    }

    private class OneExecutionCommand(tag: String, private val action: (ProfileCitiesListView) -> Unit) :
        ViewCommand<ProfileCitiesListView>(tag, OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileCitiesListView) = action(view)
    }

    // Separate classes, because AddToEndSingleStrategy replaces the kept command of the same class.
    private class ShowProgressCommand :
        ViewCommand<ProfileCitiesListView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileCitiesListView) = view.showProgress()
    }

    private class HideProgressCommand :
        ViewCommand<ProfileCitiesListView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileCitiesListView) = view.hideProgress()
    }
}
