/*
 * Exposes the main navigation graph's global actions from this screen. Each function forwards its
 * arguments unchanged to NavGraphMainDirections and returns the resulting NavDirections.
 */
package com.welrelin.ui.screen.gadgetarium

import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class GadgetariumFragmentDirections {
  companion object {
    /**
     * String defaults differ: action, categoryUri and query default to a single space, while
     * section, title and url default to an empty string.
     */
    fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphMainDirections.actionToAction(action, section)

    fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections =
        NavGraphMainDirections.actionToCatalogFragment(categoryId, title)

    fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null
    ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

    fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()

    fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

    /**
     * When no origin is given, the product screen is told the navigation came from the promo page.
     */
    fun actionToProductFragment(productId: Int = 0,
        from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.PROMO_PAGE): NavDirections =
        NavGraphMainDirections.actionToProductFragment(productId, from)

    fun actionToSearchResult(query: String = " "): NavDirections =
        NavGraphMainDirections.actionToSearchResult(query)

    fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphMainDirections.actionToShare(shareId)

    fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections =
        NavGraphMainDirections.actionToWebFragment(id, url)
  }
}
