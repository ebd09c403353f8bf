/*
 * Navigation contract for opening search results for a query, or a product by id.
 */
package com.welrelin.feature.search

interface SearchRouter {
    fun openSearchResultsForQuery(query: String)
    fun openProduct(productId: String)
}
