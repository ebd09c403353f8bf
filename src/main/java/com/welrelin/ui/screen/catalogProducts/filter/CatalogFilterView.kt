/*
 * Declares the catalog filter screen's view, defaulting its own commands to one-time delivery.
 */
package com.welrelin.ui.screen.catalogProducts.filter

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(OneExecutionStateStrategy::class)
interface CatalogFilterView : BaseView
