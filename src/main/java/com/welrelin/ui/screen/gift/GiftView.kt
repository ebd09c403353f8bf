/*
 * Declares the commands the gift presenter sends to its screen, and the Moxy strategies that
 * decide how each is replayed. By default a command is kept as the latest of its kind for views
 * that attach later, while the two message overloads redeclared here run once and then drop from
 * the queue.
 */
package com.welrelin.ui.screen.gift

import androidx.annotation.StringRes
import com.welrelin.data.pojo.gift.PromoObject
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface GiftView : BaseView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(errorNumber: String, @StringRes id: Int, isError: Boolean) {
        super.showMessage(errorNumber, id, isError)
    }

    @StateStrategyType(OneExecutionStateStrategy::class)
    override fun showMessage(message: String, isError: Boolean) {
        super.showMessage(message, isError)
    }

    fun showData(item: PromoObject)

    override fun showProgress()

    override fun hideProgress()

    /**
     * Unlike the two overloads above, this one keeps the interface-wide strategy, so the last
     * resource message is replayed to a view that attaches later.
     */
    override fun showMessage(@StringRes id: Int, isError: Boolean)

    fun showBreakBoxAnimation(animationAssetName: String, tapNumber: Int)

    fun closeBottomSheet()

    fun hideGiftBoxContainer()

    fun showResultGift()

}
