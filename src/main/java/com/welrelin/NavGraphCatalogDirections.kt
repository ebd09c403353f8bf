/*
 * Builds the navigation requests for two catalog actions. Each data class pairs a fixed action id
 * with typed arguments. The companion factories fill in defaults and return the result as
 * NavDirections, ready for a NavController to follow.
 */
package com.welrelin

import android.os.Bundle
import androidx.navigation.NavDirections

class NavGraphCatalogDirections {
  data class ActionToCatalogFragment(
    val categoryId: Int = 0,
    val title: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_catalogFragment

    /**
     * Builds a new Bundle on each read from this instance's values. The keys are the names the
     * destination must look up.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
      }
  }

  data class ActionToCatalogProductsFragment(
    val categoryId: Int = 0,
    val categoryUri: String = " ",
  ) : NavDirections {
    override val actionId: Int = R.id.action_to_catalogProductsFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("categoryUri", this.categoryUri)
        return result
      }
  }

  companion object {
    public fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections =
        ActionToCatalogFragment(categoryId, title)

    /**
     * Unlike title in the other action, categoryUri defaults to a single space.
     */
    public fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " "):
        NavDirections = ActionToCatalogProductsFragment(categoryId, categoryUri)
  }
}
