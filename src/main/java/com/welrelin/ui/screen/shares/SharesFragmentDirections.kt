/*
 * Builds NavDirections for leaving the shares screen. The two screen-specific actions wrap fixed
 * action ids and carry no arguments. Every other method forwards its arguments unchanged to the
 * matching NavGraphMainDirections call. The private constructor leaves the companion object as the
 * only way in.
 */
package com.welrelin.ui.screen.shares

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class SharesFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections sends an empty argument bundle, so the destination sees only its
         * own argument defaults.
         */
        fun actionSharesToAction(): NavDirections = ActionOnlyNavDirections(R.id.action_shares_to_action)

        fun actionSharesToShareDetail(): NavDirections = ActionOnlyNavDirections(R.id.action_shares_to_shareDetail)

        /**
         * These defaults apply when a caller leaves out an argument. For example, actionToAction()
         * forwards action " " and section "".
         */
        fun actionToAction(action: String = " ", section: String = ""): NavDirections = NavGraphMainDirections.actionToAction(action, section)

        fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections = NavGraphMainDirections.actionToCatalogFragment(categoryId, title)

        /**
         * params may stay null. It is passed through as is, along with categoryId and categoryUri.
         */
        fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " ", params: Router.Params? = null): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId, categoryUri, params)

        fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

        fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()

        fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

        /**
         * Leaving out from sends AnalyticsManager.ParamFrom.PROMO_PAGE.
         */
        fun actionToProductFragment(productId: Int = 0, from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.PROMO_PAGE): NavDirections = NavGraphMainDirections.actionToProductFragment(productId, from)

        fun actionToSearchResult(query: String = " "): NavDirections = NavGraphMainDirections.actionToSearchResult(query)

        fun actionToShare(shareId: Int = 0): NavDirections = NavGraphMainDirections.actionToShare(shareId)

        fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections = NavGraphMainDirections.actionToWebFragment(id, url)
    }
}
