/*
 * Callbacks for refreshing catalog data from filters or categories.
 */
package com.welrelin.base

interface RefreshCatalogListener<T> {
    fun setDataFromFilter(item: T)
    fun setDataFromCategory(item: T)

    fun clearCategory()
    fun openCategories()
    fun openFilters()
}
