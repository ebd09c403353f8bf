/*
 * Typed navigation actions out of the catalog screen. Actions without arguments use
 * ActionOnlyNavDirections. The categories action carries categoryId and title in a Bundle, and the
 * catalog-wide actions are forwarded to NavGraphCatalogDirections.
 */
package com.welrelin.ui.screen.catalog

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.welrelin.NavGraphCatalogDirections
import com.welrelin.R

/**
 * The private constructor leaves only the nested class and the companion factories for callers to
 * use.
 */
class CatalogFragmentDirections private constructor() {
  class ActionCatalogFragmentToCategories(
    val categoryId: Int = 0,
    val title: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_catalogFragment_to_categories

    /**
     * Builds a new Bundle on each read. For example, categoryId 5 and title "Shoes" give the keys
     * categoryId=5 and title=Shoes, while the defaults give 0 and an empty string.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        result.putString("title", this.title)
        return result
      }

    /**
     * Value equality on both arguments makes two actions with the same id and title equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionCatalogFragmentToCategories) return false

      if (categoryId != other.categoryId) return false
      if (title != other.title) return false

      return true
    }

    /**
     * Combines both fields with the multiplier 31 so that the hash agrees with equals.
     */
    override fun hashCode(): Int {
      var result = categoryId.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String {
      return "ActionCatalogFragmentToCategories(categoryId=$categoryId, title=$title)"
    }
  }

  companion object {
    fun actionCatalogFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_catalogFragment_to_searchFragment)

    fun actionCatalogFragmentToCategories(categoryId: Int = 0, title: String = ""): NavDirections
        = ActionCatalogFragmentToCategories(categoryId, title)

    fun actionToCatalogFragment(categoryId: Int = 0, title: String = ""): NavDirections =
        NavGraphCatalogDirections.actionToCatalogFragment(categoryId, title)

    fun actionToCatalogProductsFragment(categoryId: Int = 0, categoryUri: String = " "):
        NavDirections = NavGraphCatalogDirections.actionToCatalogProductsFragment(categoryId,
        categoryUri)
  }
}
