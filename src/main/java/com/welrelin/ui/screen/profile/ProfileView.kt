/*
 * Declares what a profile presenter can tell its screen to do. The interface-level annotation
 * keeps each call queued for replay to a newly attached view. The five methods marked
 * OneExecutionStateStrategy instead run only once.
 */
package com.welrelin.ui.screen.profile

import android.content.Intent
import androidx.navigation.NavDirections
import com.welrelin.ui.customview.remove_confirm_dialog.RemoveConfirmButtonCallback
import com.welrelin.ui.screen.profile.menu_category.MenuCategoriesAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * This is the default for every method below that carries no strategy annotation of its own.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfileView : BaseView {

    fun setAdapter(menuCategoriesAdapter: MenuCategoriesAdapter)

    fun setUserName(userName: String)

    fun setUserImage(userImageUrl: String)

    fun setUserPhone(userPhone: String)

    fun showAuthButtonHolder()

    fun hideAuthButtonHolder()

    fun showUserInfoHolder()

    fun hideUserInfoHolder()

    fun showLogOutButton()

    fun hideLogOutButton()

    fun scrollToTop()

    /**
     * One-time actions such as dialogs, navigation, intents and links are not replayed, so
     * re-attaching a view does not repeat them.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showApproveLogOutDialog(removeConfirmButtonCallback: RemoveConfirmButtonCallback)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun navigateToDestination(destination: NavDirections)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openMarket()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun startIntent(intent: Intent)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openTabByLink(link: String)
}
