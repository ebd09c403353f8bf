/*
 * Loads a catalog category from the API, either by id and uri with optional sort and price
 * filters, or by a full url. Both paths return an empty CatalogCategory when the response carries
 * no data.
 */
package com.welrelin.ui.screen.catalogProducts

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.data.pojo.main.Router

class CatalogProductsRepository(private val apiCitrus: CitrusApi) {

   /**
    * For example, ordering "", min 0 and max 500 send order null, minPrice null and maxPrice 500.
    * Null params send all three as null.
    */
   suspend fun getCategory(categoryId: Int, categoryUri: String, params: Router.Params?): CatalogCategory {
      // Empty ordering and zero price bounds are sent as no filter
      val response = apiCitrus
         .getCatalogCategory(
            category = categoryUri,
            categoryId = categoryId,
            order = params?.ordering.takeIf { it?.isNotEmpty() == true },
            maxPrice = params?.prices?.max.takeIf { it != 0 },
            minPrice = params?.prices?.min.takeIf { it != 0 }
         )

      return response.data ?: CatalogCategory()
   }

   suspend fun getCategoryByUrl(url: String): CatalogCategory {
      val response = apiCitrus.getCatalogCategoryByUrl(url)
      return response.data ?: CatalogCategory()
   }

}
