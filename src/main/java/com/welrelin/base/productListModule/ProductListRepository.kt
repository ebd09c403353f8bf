/*
 * Wraps the two network APIs for product-list actions: adding to the cart, adding to and removing
 * from the wish list, and creating preorders. The cart calls read and update a shared cart id and
 * basket count in storage, so later calls reuse the cart an earlier call stored. Every method
 * returns an empty default object when the response carries no data.
 */
package com.welrelin.base.productListModule

import com.welrelin.base.IProduct
import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.preorder.PreOrder
import com.welrelin.data.pojo.preorder.PreorderRequest
import com.welrelin.data.pojo.product.ProductIdsData
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.util.analytics.RTBHouseRepository

import java.net.UnknownHostException

class ProductListRepository(
    private val citrusApi: CitrusApi,
    private val myCitrusApi: MyCitrusApi,
    private val rtbHouseRepository: RTBHouseRepository,
    private val pelvenoAnalitycsLogger: PelvenoAnalitycsLogger,
) {

    suspend fun addToCart(productId: Int, type: String): Cart =
        if (ServiceStorage.currentCartId != 0) {

            // Only UnknownHostException is caught here, so any other failure of the tracking
            // request ends addToCart before the cart call.
            try {
                rtbHouseRepository.rtbAddCartRequest(productId.toString())
            } catch (e: UnknownHostException) {
                // Analytics failure must not prevent adding the product to the cart
            }

            val cart = myCitrusApi.addToCart(
                ServiceStorage.currentCartId,
                productId,
                type
            ).data
            // When the response has no data, the stored id and basket count stay unchanged and an
            // empty Cart is returned.
            if (cart != null) {
                // The id from the response replaces the stored one, so later calls use whatever
                // cart id the server returns.
                ServiceStorage.currentCartId = cart.id
                CartStorage.basketCount = cart.productsCount
                cart
            } else {
                Cart()
            }
        } else {
            val cart = myCitrusApi.createCart().data
            if (cart != null) {
                ServiceStorage.currentCartId = cart.id
                CartStorage.basketCount = cart.productsCount
                cart
            } else {
                Cart()
            }
        }

    suspend fun addToFavorite(product: IProduct): ProductIdsData {
        // The event is logged before the request, so it is recorded even if the favorites call
        // then fails.
        pelvenoAnalitycsLogger.logAddProductToWishList(
            product.id.toString(),
            product.prices.price
        )
        return citrusApi.addProductToFavorites(
            product.id
        ).data ?: ProductIdsData()
    }

    suspend fun createPreorder(productId: Int): PreOrder {
        // The contact details are read from storage at call time, and the request carries a
        // one-item product list.
        return myCitrusApi.createPreorder(
            PreorderRequest(
                listOf(productId), UserInfoStorage.clientName,
                UserCredentialsStorage.clientPhone, UserInfoStorage.clientEmail
            )
        ).data ?: PreOrder()
    }

    suspend fun deleteFromFavorite(productId: Int): ProductIdsData {
        return citrusApi.deleteFavoriteProduct(productId).data ?: ProductIdsData()
    }
}
