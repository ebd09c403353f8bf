/*
 * Turns app events (home screen, search, category, product view, add to cart, order start) into
 * tag strings built from string resources and sends each one through RTBHouseApi.rtbHouseRequest.
 * Every method is suspend, so it must be called from a coroutine, and the context serves only to
 * resolve the resource strings.
 */
package com.welrelin.util.analytics

import android.content.Context
import com.welrelin.R
import com.welrelin.data.network.RTBHouseApi

class RTBHouseRepository(private val rtbHouseApi: RTBHouseApi, private val context: Context) {

    suspend fun rtbHomeRequest() {
        rtbHouseApi.rtbHouseRequest(
            context.getString(R.string.rtb_home_tag)
        )
    }

    /**
     * The search text is passed unchanged as a format argument into the resource string, so
     * whatever the caller supplies ends up in the sent tag.
     */
    suspend fun rtbSearchRequest(searchResult: String) {
        rtbHouseApi.rtbHouseRequest(
            context.getString(R.string.rtb_search_tag, searchResult)
        )
    }

    suspend fun rtbCategoryRequest(catId: String) {
        rtbHouseApi.rtbHouseRequest(
            context.getString(R.string.rtb_category_tag, catId)
        )
    }

    suspend fun rtbProductRequest(productId: String) {
        rtbHouseApi.rtbHouseRequest(
            context.getString(R.string.rtb_product_tag, productId)
        )
    }

    suspend fun rtbAddCartRequest(productId: String) {
        rtbHouseApi.rtbHouseRequest(
            context.getString(R.string.rtb_cart_tag, productId)
        )
    }

    suspend fun rtbStartOrderRequest() {
        rtbHouseApi.rtbHouseRequest(
            context.getString(R.string.rtb_start_order)
        )
    }
}
