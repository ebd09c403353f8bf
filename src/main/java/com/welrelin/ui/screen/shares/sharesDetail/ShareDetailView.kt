/*
 * Contract for the share detail screen: it shows one share and hides the other shares, on top of
 * the inherited product and share callbacks.
 */
package com.welrelin.ui.screen.shares.sharesDetail

import com.welrelin.data.pojo.shares.Share
import com.welrelin.ui.screen.shares.IShareView
import com.welrelin.util.mvp.BaseProductView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface ShareDetailView : BaseProductView, IShareView {
    fun showData(share: Share)
    fun hideOtherShares()
}
