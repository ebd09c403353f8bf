/*
 * Builds the navigation actions leaving the compare list: one to the compare detail screen with no
 * arguments, and one to the catalog products screen carrying a category id and a category uri.
 */
package com.welrelin.ui.screen.compare.list

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.R

/**
 * The private constructor leaves the companion functions as the way to obtain these directions.
 */
class CompareListFragmentDirections private constructor() {
  public class ActionToCatalogProducts(
    public val categoryId: Int = 0,
    public val categoryUri: String = " "
  ) : NavDirections {
    public override val actionId: Int = R.id.action_to_catalogProductsFragment

    /**
     * Builds a fresh Bundle on each read, putting categoryId and categoryUri under keys of the
     * same names.
     */
    public override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putString("categoryUri", this.categoryUri)
      return result
    }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionToCatalogProducts) return false
      if (categoryId != other.categoryId) return false
      if (categoryUri != other.categoryUri) return false
      return true
    }

    /**
     * Combines both fields as 31 * categoryId + categoryUri.hashCode(); for categoryId 2 and
     * categoryUri "a" (hash 97) that is 62 + 97 = 159. The result is consistent with equals, which
     * compares the same two fields.
     */
    public override fun hashCode(): Int {
      var result = categoryId
      result = 31 * result + categoryUri.hashCode()
      return result
    }

    public override fun toString(): String =
        "ActionToCatalogProductsFragment(categoryId=$categoryId, categoryUri=$categoryUri)"
  }

  companion object {
    public fun actionToCompareDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_compareDetailFragment)

    public fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " "):
        NavDirections = ActionToCatalogProducts(categoryId, categoryUri)
  }
}
