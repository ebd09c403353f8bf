/*
 * Wraps the cart and favorites network calls for the cart screen. Each cart call sends the cart id
 * held in ServiceStorage. When the response carries data, it writes the returned id and product
 * count back to ServiceStorage and CartStorage, so the next call uses the id the server last
 * returned. A response without data leaves both stores untouched and yields an empty Cart or
 * ProductIdsData instead of null. Network exceptions are not caught here and reach the caller.
 */
package com.welrelin.ui.screen.cart

import com.welrelin.base.IProduct
import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.product.ProductIdsData
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage

class CartRepository (
        var myCitrusApi: MyCitrusApi,
        val apiCitrus: CitrusApi,
        val pelvenoAnalitycsLogger: PelvenoAnalitycsLogger
) {
    suspend fun getCard(): Cart {
        return myCitrusApi.getCart(ServiceStorage.currentCartId).run {
            data?.let { data ->
                ServiceStorage.currentCartId = data.id
                CartStorage.basketCount = data.productsCount
                // Because run and let are inline, this return leaves getCard itself, so the Cart()
                // fallback below runs only when data is null.
                return data
            }
            return Cart()
        }
    }

    suspend fun changeQuantity(productId: Int, quantity: Int): Cart {
        return myCitrusApi.editProductQuantity(ServiceStorage.currentCartId,productId,quantity).run {
            data?.let { data ->
                ServiceStorage.currentCartId = data.id
                CartStorage.basketCount = data.productsCount
                return data
            }
            return Cart()
        }
    }

    suspend fun deleteProduct(productId: Int): Cart {
        return myCitrusApi.removeProduct(ServiceStorage.currentCartId,productId).run {
            data?.let { data ->
                ServiceStorage.currentCartId = data.id
                CartStorage.basketCount = data.productsCount
                return data
            }
            return Cart()
        }
    }

    suspend fun addToFavorite(product: IProduct): ProductIdsData {
        // The wish-list event is logged before the request is sent, so it is recorded even if the
        // request then throws.
        pelvenoAnalitycsLogger.logAddProductToWishList(product.id.toString(),product.prices.price)
        return apiCitrus.addProductToFavorites(product.id).data ?: ProductIdsData()
    }
    suspend fun deleteFromFavorite(productId: Int): ProductIdsData {
        return apiCitrus.deleteFavoriteProduct(productId).data ?: ProductIdsData()
    }
}
