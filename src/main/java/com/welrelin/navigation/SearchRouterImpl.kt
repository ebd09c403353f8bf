/*
 * Navigates from search to the results for a query or to a product. Directions are built with Safe
 * Args and sent via onNewCommand as NavigationCommand.ToDirections.
 */
package com.welrelin.navigation

import androidx.navigation.NavController
import com.welrelin.common.architecture.navigation.NavigationCommand
import com.welrelin.common.architecture.navigation.onNewCommand
import com.welrelin.feature.search.SearchFragmentDirections
import com.welrelin.feature.search.SearchRouter
import com.welrelin.util.analytics.AnalyticsManager

internal class SearchRouterImpl(val navController: NavController) :
    SearchRouter {

    override fun openSearchResultsForQuery(query: String) {
        // Only IllegalArgumentException thrown while building or sending the directions is caught;
        // its stack trace is printed, no navigation happens, and the caller is not told.
        try {
            val directions =
                SearchFragmentDirections.actionSearchToSearchResult(query)
            navController.onNewCommand(NavigationCommand.ToDirections(directions))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * The id arrives as a String and is converted here, outside any try block.
     */
    override fun openProduct(productId: String) {
        val directions =
            SearchFragmentDirections.actionSearchToNavGraphProduct(
                productId.toInt(),
                AnalyticsManager.ParamFrom.SEARCH,
            )
        navController.onNewCommand(NavigationCommand.ToDirections(directions))
    }
}
