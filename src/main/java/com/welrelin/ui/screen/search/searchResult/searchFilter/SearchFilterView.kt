/*
 * A screen contract that adds nothing to BaseView, with OneExecutionStateStrategy as the default
 * command strategy.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface SearchFilterView: BaseView
