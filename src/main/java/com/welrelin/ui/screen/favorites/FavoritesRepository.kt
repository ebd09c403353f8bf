/*
 * Loads the user's favorite products from the API.
 */
package com.welrelin.ui.screen.favorites

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.product.Product

class FavoritesRepository(
    private val apiCitrusApi: CitrusApi
) {

    suspend fun getFavorites(): ArrayList<Product> {
        // A null data field becomes an empty list, so callers never get null.
        return apiCitrusApi.getFavoritesList("mobile").data ?: arrayListOf()
    }
}
