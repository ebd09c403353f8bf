/*
 * Wraps the CitrusApi price-tracking calls so that callers never get null: each suspend method
 * returns the response's data, or an empty ProductIdsData or an empty list when that data is null.
 */
package com.welrelin.ui.screen.trackPrice.repository

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.product.PriceTrackingRequest
import com.welrelin.data.pojo.product.Product
import com.welrelin.data.pojo.product.ProductIdsData

class TrackPriceRepository(private val api: CitrusApi) {

    suspend fun disablePriceTracking(
        productIds: List<Int>,
    ): ProductIdsData {
        return api.disablePriceTracking(productIds).data ?: ProductIdsData()
    }

    suspend fun enablePriceTracking(
        productId: Int, price: Int
    ): ProductIdsData {
        // Enabling sends the product id and a price together in one request body, whereas
        // disabling sends only a list of ids.
        val request = PriceTrackingRequest(productId, price)
        return api.enablePriceTracking(request).data ?: ProductIdsData()
    }

    suspend fun getProductsWithEnabledPriceTracking(): ArrayList<Product> {
        return api.getProductsWithEnabledPriceTracking().data ?: ArrayList()
    }
}
