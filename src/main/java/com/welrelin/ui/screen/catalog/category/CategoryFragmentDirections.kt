/*
 * Builds the navigation directions used to leave the category screen, each pairing an action id
 * with a Bundle of arguments. Callers go through the companion functions, since the constructor
 * and the three action classes are private. Three of those functions create local action objects.
 * The rest pass straight through to NavGraphMainDirections, so they keep the argument shapes of
 * the global actions.
 */
package com.welrelin.ui.screen.catalog.category

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router.Params
import com.welrelin.util.analytics.AnalyticsManager.ParamFrom
import java.io.Serializable

class CategoryFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when categoryId and title match. The Bundle keys
   * "categoryId" and "title" must match the names the destination reads.
   */
  private data class ActionCategoriesFragmentToCategories(
    val categoryId: Int = 0,
    val title: String = ""
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categoriesFragment_to_categories

    /**
     * The getter builds a new Bundle on every read, so edits to a returned Bundle are never seen
     * by later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
      }
  }

  private data class ActionCategoriesToCatalogProductsFragment(
    val categoryId: Int = 0,
    val categoryUri: String = " "
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categories_to_catalogProductsFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("categoryUri", this.categoryUri)
        return result
      }
  }

  /**
   * A plain class whose hand-written equals, hashCode and toString all compare or print the same
   * two fields, productId and from.
   */
  private class ActionCategoriesToNavGraphProduct(
    public val productId: Int = 0,
    public val from: ParamFrom = ParamFrom.LIST
  ) : NavDirections {
    public override val actionId: Int = R.id.action_categories_to_nav_graph_product

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The receiving screen must read this exact key; it differs in style from the camel-case
        // keys of the other actions.
        result.putInt("ARG_PRODUCT_ID", this.productId)
        // Chooses at runtime how to store ParamFrom, checking Parcelable first and then
        // Serializable. If the type implements neither, no "from" entry is written at all.
        if (Parcelable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putParcelable("from", this.from as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ParamFrom::class.java)) {
          result.putSerializable("from", this.from as Serializable)
        }
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCategoriesToNavGraphProduct) return false
      if (this.productId != other.productId) return false
      if (this.from != other.from) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = productId
      // For example, productId 5 gives 31 * 5 + from.hashCode(), which is 155 plus the hash of
      // from.
      result = 31 * result + from.hashCode()
      return result
    }

    /**
     * The label printed for productId is ARGPRODUCTID, not the field name.
     */
    public override fun toString(): String =
        "ActionCategoriesToNavGraphProduct(ARGPRODUCTID=${this.productId}, from=${this.from})"
  }

  public companion object {
    public fun actionCategoriesFragmentToCategories(categoryId: Int = 0, title: String = ""):
        NavDirections =
        ActionCategoriesFragmentToCategories(
        categoryId = categoryId,
        title = title
    )

    public fun actionCategoriesToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String =
        " "): NavDirections = ActionCategoriesToCatalogProductsFragment(
        categoryId = categoryId,
        categoryUri = categoryUri
    )

    /**
     * This defaults from to LIST, while actionToProductFragment below defaults it to PROMO_PAGE.
     * Callers that rely on the default get a different from value depending on which one they use.
     */
    public fun actionCategoriesToNavGraphProduct(productId: Int = 0, from: ParamFrom =
        ParamFrom.LIST): NavDirections = ActionCategoriesToNavGraphProduct(
        productId = productId,
        from = from
    )

    public fun actionToAction(action: String = " ", section: String = ""): NavDirections =
        NavGraphMainDirections.actionToAction(
        action,
        section
    )

    public fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections =
        NavGraphMainDirections.actionToCatalogFragment(
        categoryId,
        title
    )

    /**
     * Unlike the local catalog-products action, this one also carries an optional Params object,
     * null by default.
     */
    public fun actionToCatalogProductsFragment(
      categoryId: Int = 0,
      categoryUri: String = " ",
      params: Params? = null
    ): NavDirections = NavGraphMainDirections.actionToCatalogProductsFragment(
        categoryId,
        categoryUri,
        params
    )

    public fun actionToGadgetarium(): NavDirections = NavGraphMainDirections.actionToGadgetarium()

    public fun actionToNPS(): NavDirections = NavGraphMainDirections.actionToNPS()

    public fun actionToNews(): NavDirections = NavGraphMainDirections.actionToNews()

    public fun actionToProductFragment(productId: Int = 0, from: ParamFrom =
        ParamFrom.PROMO_PAGE): NavDirections = NavGraphMainDirections.actionToProductFragment(
        productId,
        from
    )

    public fun actionToSearchResult(query: String = " "): NavDirections =
        NavGraphMainDirections.actionToSearchResult(query)

    public fun actionToShare(shareId: Int = 0): NavDirections =
        NavGraphMainDirections.actionToShare(shareId)

    public fun actionToWebFragment(id: Int = 0, url: String = ""): NavDirections =
        NavGraphMainDirections.actionToWebFragment(
        id,
        url
    )
  }
}
