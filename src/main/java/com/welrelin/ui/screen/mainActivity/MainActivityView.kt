/*
 * Moxy view contract for the main activity, covering deep links, referral results, the app-update
 * prompt, gift and auth dialogs, and trade-point payment. Only showAuthDialog carries its own
 * strategy. The other methods use the strategy from BaseView or the Moxy default.
 */
package com.welrelin.ui.screen.mainActivity

import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import java.util.HashMap

interface MainActivityView : BaseView {
    fun onNewReferralKey(router: Router)
    fun getDeepLinkPage(slag: String, params: HashMap<String, String>)
    fun onSuccessWelcomeBonusCheck()
    fun onSuccessReferralKeyApply(router: Router)
    fun showUpdateApplicationDialog()

    /**
     * With OneExecutionStateStrategy the auth dialog command runs once and is not replayed when
     * the view reattaches.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showAuthDialog(canGetGift: Boolean)

    fun startFlow(needShowGiftButton: Boolean, canGetGift: Boolean)

    fun navigateToActivity(deepLink: DeepLink)
    fun openNews(url: String)
    fun openTradePointPaymentBottomSheet(cheque: TradePointCheque)

    fun showPresentBottomSheet()
    fun showNewYearGiftInfo(url: String)
    fun showGiftButton(needShowGiftButton: Boolean, canGetGift: Boolean)
}
