/*
 * Implements BonusesQRRouter with empty bodies, so progress and message calls change nothing and
 * navController is never read.
 */
package com.welrelin.navigation

import androidx.navigation.NavController
import com.welrelin.ui.screen.profile.bonusesqr.BonusesQRRouter

internal class BonusesQRRouterImpl(val navController: NavController) : BonusesQRRouter {

    override fun showProgress() { /* no-op */ }
    override fun hideProgress() { /* no-op */ }
    override fun showMessage(id: Int, isError: Boolean) { /* no-op */ }
}
