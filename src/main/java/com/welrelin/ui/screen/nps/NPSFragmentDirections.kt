/*
 * Gives the score screen its navigation actions, each of which hands its arguments unchanged to
 * the same-named global action in NavGraphMainDirections. The defaults declared here apply only to
 * calls made through this companion object, so a caller that omits an argument gets these values.
 */
package com.welrelin.ui.screen.nps

import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager

class NPSFragmentDirections {
  companion object {
    /**
     * The action defaults to a single space, but the section defaults to an empty string.
     */
    fun actionToAction(
      action: String = " ",
      section: String = ""
    ): NavDirections = NavGraphMainDirections.actionToAction(action, section)

    fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()

    fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

    fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphMainDirections.actionToShare(shareId)

    fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections =
        NavGraphMainDirections.actionToWebFragment(id, url)

    fun actionToCatalogFragment(
      categoryId: Int = 0,
      title: String = ""
    ): NavDirections = NavGraphMainDirections.actionToCatalogFragment(categoryId, title)

    /**
     * Omitting the arguments gives category 0, a URI of a single space and null params.
     */
    fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Router.Params? = null
    ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId, categoryUri, params)

    /**
     * A caller that does not say where it came from is reported as PROMO_PAGE.
     */
    fun actionToProductFragment(id: Int = 0, from: AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.PROMO_PAGE):
        NavDirections = NavGraphMainDirections.actionToProductFragment(id, from)

    fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

    /**
     * The query defaults to a single space, not an empty string.
     */
    fun actionToSearchResult(query: String = " "): NavDirections =
        NavGraphMainDirections.actionToSearchResult(query)
  }
}
