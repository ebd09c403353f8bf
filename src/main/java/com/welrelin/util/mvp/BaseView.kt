package com.welrelin.util.mvp

import androidx.annotation.StringRes
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Common view of the Moxy screens. Every member has an empty body, so a screen overrides only what
 * it shows. Progress keeps its latest state for a reattached view; messages are shown once.
 * Callers that omit isError get a non-error message.
 */
interface BaseView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showProgress() {
    }

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun hideProgress() {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(@StringRes id: Int, isError: Boolean = false) {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(message: String, isError: Boolean = false) {
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showMessage(errorNumber: String, @StringRes id: Int, isError: Boolean = false) {
    }
}
