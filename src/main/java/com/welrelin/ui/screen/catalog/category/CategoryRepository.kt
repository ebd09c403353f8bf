/*
 * Wraps CitrusApi calls that the category screen needs, for favourites and subcategories, and logs
 * analytics when a product is added.
 */
package com.welrelin.ui.screen.catalog.category

import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.product.ProductIdsData
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.ui.screen.catalog.data.SubCategoryResponse

class CategoryRepository(
    private val citrusApi: CitrusApi,
    private val pelvenoAnalitycsLogger: PelvenoAnalitycsLogger
) {

    suspend fun addProductToFavorite(product: SimpleProduct): DataResponse<ProductIdsData> {
        // The wishlist event is logged before the request, so it is recorded even if the API call
        // then fails.
        pelvenoAnalitycsLogger.logAddProductToWishList(product.id.toString(), product.price)
        return citrusApi.addProductToFavorites(product.id)
    }

    suspend fun deleteProductFromFavorite(productId: Int): DataResponse<ProductIdsData> {
        return citrusApi.deleteFavoriteProduct(productId)
    }

    suspend fun getSubCategories(categoryId: Int): SubCategoryResponse {
        // Null data is replaced with a default SubCategoryResponse, so callers never receive null.
        return citrusApi.getSubCategory(categoryId).data ?: SubCategoryResponse()
    }
}
