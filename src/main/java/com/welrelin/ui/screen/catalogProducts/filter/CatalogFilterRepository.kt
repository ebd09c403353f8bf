/*
 * Fetches catalog categories from CitrusApi, either by URL or by id together with URI. If the
 * response carries no data payload, it returns an empty default CatalogCategory instead, so
 * callers never receive null.
 */
package com.welrelin.ui.screen.catalogProducts.filter

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.catalogProduct.CatalogCategory

class CatalogFilterRepository(
    private val apiCitrus: CitrusApi
) {
    suspend fun getCatalogCategoryByUrl(url: String): CatalogCategory {
        return apiCitrus.getCatalogCategoryByUrl(url).data ?: CatalogCategory()
    }

    /**
     * The API call takes the URI first and the id second, the reverse of this method's parameter
     * order.
     */
    suspend fun getCategory(categoryId: Int, categoryUri: String): CatalogCategory {
        return apiCitrus.getCatalogCategory(
            categoryUri,
            categoryId
        ).data ?: CatalogCategory()
    }
}
