/*
 * Declares the Action screen's view calls on top of BaseProductView. Methods without their own
 * strategy annotation use AddToEndSingleStrategy, so only their latest call is replayed.
 */
package com.welrelin.ui.screen.action

import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.action.Action
import com.welrelin.util.mvp.BaseProductView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ActionView : BaseProductView {
    fun setData(action: Action)
    fun setTitles(facetObject: FacetObject)
    fun segmentsVisible(visible: Boolean)
}
