/*
 * Gives the web screen its navigation actions. Each function forwards its arguments unchanged to
 * the same-named NavGraphMainDirections action and returns the NavDirections that action builds.
 * Defaults let callers omit arguments. categoryUri, query and action default to a single space,
 * while title, section and url default to an empty string and the ids default to 0.
 */
package com.welrelin.ui.screen.web

import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

/**
 * Holds no state; every action is reached through the companion object, e.g.
 * WebFragmentDirections.actionToNews().
 */
class WebFragmentDirections {
    companion object {

        fun actionToCatalogProductsFragment(
            categoryId: Int = 0,
            categoryUri: String = " ",
            params: Router.Params? = null
        ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(
            categoryId,
            categoryUri,
            params
        )

        fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

        fun actionToSearchResult(
            query: String = " "
        ): NavDirections = NavGraphMainDirections.actionToSearchResult(
            query
        )
        /**
         * When from is omitted, PROMO_PAGE is passed along as the analytics origin.
         */
        fun actionToProductFragment(
            productId: Int = 0,
            from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.PROMO_PAGE
        ): NavDirections = NavGraphMainDirections.actionToProductFragment(
            productId,
            from
        )

        fun actionToCatalogFragment(
            categoryId: Int = 0,
            title: String = ""
        ): NavDirections = NavGraphMainDirections.actionToCatalogFragment(categoryId, title)

        fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()

        fun actionToAction(
            action: String = " ",
            section: String = ""
        ): NavDirections = NavGraphMainDirections.actionToAction(action, section)

        fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

        fun actionToShare(shareId: Int = 0): NavDirections = NavGraphMainDirections.actionToShare(shareId)

        /**
         * With both defaults the action carries id 0 and an empty url.
         */
        fun actionToWebFragment(
            id: Int = 0,
            url: String = ""
        ): NavDirections = NavGraphMainDirections.actionToWebFragment(id, url)
    }
}
