/*
 * Builds the NavDirections the search-result screen navigates with: one action built here that
 * opens the product graph, and companion shortcuts that pass their arguments to
 * NavGraphMainDirections for shared actions. Each call returns a new directions object whose
 * action id and argument Bundle the navigation controller reads. Callers supply parameters or get
 * the defaults shown.
 */
package com.welrelin.ui.screen.search.searchResult

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router.Params
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

/**
 * The private constructor blocks instances, so all access goes through the companion.
 */
class SearchResultFragmentDirections private constructor() {
  /**
   * Pairs the product-graph action id with a product id and a source. As a data class, two
   * instances with equal arguments compare equal.
   */
  private data class ActionSearchResultFragmentToNavGraphProduct(
    val ARGPRODUCTID: Int = 0,
    val from: ParamFrom = ParamFrom.SEARCH
  ) : NavDirections {
    override val actionId: Int = R.id.action_searchResultFragment_to_nav_graph_product

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("ARG_PRODUCT_ID", this.ARGPRODUCTID)
        // "from" is stored through whichever Bundle path ParamFrom's type supports, with
        // Parcelable checked first. If it implements neither, no "from" entry is written.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }
  }

  companion object {
    fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Params? = null
    ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri, params)

    fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections =
        NavGraphMainDirections.actionToCatalogFragment(categoryId, title)

    /**
     * This is the only action built locally. Its source defaults to SEARCH, while
     * actionToProductFragment below defaults to PROMO_PAGE.
     */
    fun actionSearchResultFragmentToNavGraphProduct(argProductId: Int = 0,
        from: ParamFrom = ParamFrom.SEARCH): NavDirections =
        ActionSearchResultFragmentToNavGraphProduct(argProductId, from)

    fun actionToShare(shareId: Int = 0): NavDirections = NavGraphMainDirections.actionToShare(shareId)

    fun actionToProductFragment(argProductId: Int = 0, from: ParamFrom =
        ParamFrom.PROMO_PAGE): NavDirections =
        NavGraphMainDirections.actionToProductFragment(argProductId, from)

    fun actionToSearchResult(query: String = " "): NavDirections =
        NavGraphMainDirections.actionToSearchResult(query)

    fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections =
        NavGraphMainDirections.actionToWebFragment(id, url)

    fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

    fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()

    fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphMainDirections.actionToAction(action, section)

    fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()
  }
}
