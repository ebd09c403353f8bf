/*
 * Builds NavDirections for leaving the search screen. Two private action classes put their
 * arguments into a Bundle for the product and search-result destinations, and the companion hands
 * them out only as NavDirections through factory functions. The other factories forward to
 * NavGraphMainDirections, so those destinations use the main graph's global actions rather than
 * actions local to search.
 */
package com.welrelin.feature.search

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.data.pojo.main.Router
import com.welrelin.util.analytics.AnalyticsManager
import java.io.Serializable

class SearchFragmentDirections {

  /**
   * Carries a product id and an analytics source, and equality, hash and bundle contents all
   * depend on exactly these two values.
   */
  private class ActionSearchToNavGraphProduct(
    public val productId : Int = 0,
    public val from : AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.SEARCH,
  ) : NavDirections {
      public override val actionId : Int = R.id.action_search_to_nav_graph_product

      public override val arguments: Bundle
          get() {
              // A new Bundle is built on every read of arguments, so changes to one returned
              // bundle do not carry into later reads.
              val result = Bundle()
              result.putInt("ARG_PRODUCT_ID", this.productId)
              // Picks the put method at runtime from ParamFrom's type: Parcelable is used if it
              // implements both, and if it implements neither, "from" is left out of the bundle.
              if (Parcelable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
                  result.putParcelable("from", this.from as Parcelable)
              }
                  else if (Serializable::class.java.isAssignableFrom(AnalyticsManager.ParamFrom::class.java)) {
                  result.putSerializable("from", this.from as Serializable)
              }

              return result
          }

      /**
       * Compares productId before from and returns false at the first field that differs.
       */
      public override fun equals(other: Any?): Boolean {
          if (this === other) {
              return true
          }
          if (other !is ActionSearchToNavGraphProduct) {
              return false
          }
          if (productId != other.productId) {
              return false
          }
          return from == other.from
      }

      /**
       * Matches equals: for productId 5 the hash is 31 * 5 + from.hashCode(), so equal actions
       * hash equally.
       */
      public override fun hashCode(): Int {
          var result = productId.hashCode()
          result = 31 * result + from.hashCode()
          return result
      }

      public override fun toString(): String =
          "ActionSearchToNavGraphProduct(ARGPRODUCTID=${productId}, from=${from})"
  }

  /**
   * Unlike actionToSearchResult below, the query has no default and the action id is the
   * search-local one.
   */
  private class ActionSearchToSearchResult(
    public val query : String,
  ) : NavDirections {
      public override val actionId : Int = R.id.action_search_to_search_result

      public override val arguments: Bundle
          get() {
              val result = Bundle()
              result.putString("query", this.query)
              return result
          }

      public override fun equals(other: Any?): Boolean {
          if (this === other) {
              return true
          }
          if (other !is ActionSearchToSearchResult) {
              return false
          }
          return query == other.query
      }

      /**
       * The hash is just the query string's hash, which matches equals comparing query alone.
       */
      public override fun hashCode(): Int {
          var result = query.hashCode()
          return result
      }

      public override fun toString(): String = "ActionSearchToSearchResult(query=${query})"
  }

  companion object {
    /**
     * Defaults the source to SEARCH, whereas actionToProductFragment defaults to PROMO_PAGE.
     */
    fun actionSearchToNavGraphProduct(productId : Int = 0, from : AnalyticsManager.ParamFrom = AnalyticsManager.ParamFrom.SEARCH) : NavDirections {
        return ActionSearchToNavGraphProduct(productId, from)
    }

    fun actionSearchToSearchResult(query : String) : NavDirections {
        return ActionSearchToSearchResult(query)
    }

    fun actionToAction(action : String = " ", section : String = "") : NavDirections {
        return NavGraphMainDirections.actionToAction(action, section)
    }

    fun actionToCatalogFragment(categoryId : Int = 0, title : String = "") : NavDirections {
        return NavGraphMainDirections.actionToCatalogFragment(categoryId, title)
    }

    /**
     * params may be null and is passed straight on to the main graph's action.
     */
    fun actionToCatalogProductsFragment(categoryId : Int = 0, categoryUri : String = " ", params : Router.Params? = null) :
         NavDirections {
        return NavGraphMainDirections.actionToCatalogProductsFragment(categoryId, categoryUri, params)
    }

    fun actionToGadgetarium() : NavDirections {
        return NavGraphMainDirections.actionToGadgetarium()
    }

    fun actionToNPS() : NavDirections {
        return NavGraphMainDirections.actionToNPS()
    }

    fun actionToNews() : NavDirections {
        return NavGraphMainDirections.actionToNews()
    }

    fun actionToProductFragment(productId : Int = 0, from : AnalyticsManager.ParamFrom =
        AnalyticsManager.ParamFrom.PROMO_PAGE) : NavDirections {
        return NavGraphMainDirections.actionToProductFragment(productId, from)
    }

    fun actionToSearchResult(query : String = " ") : NavDirections {
        return NavGraphMainDirections.actionToSearchResult(query)
    }

    fun actionToShare(shareId : Int = 0) : NavDirections {
        return NavGraphMainDirections.actionToShare(shareId)
    }

    fun actionToWebFragment(id : Int = 0, url : String = "") : NavDirections {
        return NavGraphMainDirections.actionToWebFragment(id, url)
    }
  }
}
