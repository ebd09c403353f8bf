/*
 * Wraps the product screen's network calls across three API clients and reads and writes the cart
 * and user state held in storage singletons. Most calls take the response's data field and
 * substitute an empty default object or list when it is null, so callers get a non-null value. A
 * few return the raw response instead. Cart calls depend on ServiceStorage.currentCartId, where
 * zero means no cart.
 */
package com.welrelin.ui.screen.product

import com.welrelin.base.IProduct
import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.checkout.CreditProgramsResponse
import com.welrelin.data.pojo.kits.KitsRequest
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.pojo.preorder.PreOrder
import com.welrelin.data.pojo.preorder.PreorderRequest
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.data.pojo.product.PremiumBlock
import com.welrelin.data.pojo.product.ProductIdsData
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.util.analytics.RTBHouseRepository
import java.net.ConnectException
import java.net.UnknownHostException

class ProductRepository(
    val apiCitrusApi: CitrusApi,
    val myCitrusApi: MyCitrusApi,
    val meCitrusApi: MeCitrusApi,
    val rtbHouseRepository: RTBHouseRepository,
    val pelvenoAnalitycsLogger: PelvenoAnalitycsLogger
) {

    /**
     * A stored id of 0 means no cart; any nonzero value counts as an existing cart.
     */
    fun isCartExist() = ServiceStorage.currentCartId != 0

    fun saveCart(cartId: Int) {
        ServiceStorage.currentCartId = cartId
    }

    /**
     * With no stored cart id, this only creates a cart and saves its id and product count;
     * otherwise it adds the product to the stored cart. A null data field returns an empty Cart
     * and leaves the stored state unchanged.
     */
    suspend fun addProductToCart(productId: Int, priceType: String): Cart {
        return if (!isCartExist()) {
            val cart = myCitrusApi.createCart().data
            return if (cart != null) {
                ServiceStorage.currentCartId = cart.id
                CartStorage.basketCount = cart.productsCount
                cart
            } else Cart()
        } else {
            // The ad-tracking call runs before the add. Only host-lookup and connection failures
            // are caught and printed, so any other exception from it propagates and the add is
            // never sent.
            try {
                rtbHouseRepository.rtbAddCartRequest(productId.toString())
            } catch (e: UnknownHostException) {
                e.printStackTrace()
            } catch (e: ConnectException) {
                e.printStackTrace()
            }
            val cart = myCitrusApi.addToCart(ServiceStorage.currentCartId, productId, priceType).data
            return if (cart != null) {
                // The id is stored again, so the current cart id follows whichever cart the server
                // returns.
                ServiceStorage.currentCartId = cart.id
                CartStorage.basketCount = cart.productsCount
                cart
            } else Cart()
        }
    }

    suspend fun addProductToCompare(productId: Int) =
        apiCitrusApi.addProductToCompare(listOf(productId)).data ?: ProductIdsData()

    suspend fun addProductToFavorite(product: IProduct): ProductIdsData {
        // The wishlist event is logged before the request, so it is recorded even when the request
        // fails or returns no data.
        pelvenoAnalitycsLogger.logAddProductToWishList(product.id.toString(), product.prices.price)

        return apiCitrusApi.addProductToFavorites(product.id).data ?: ProductIdsData()
    }

    /**
     * Sends the stored cart id, which is 0 when no cart has been created.
     */
    suspend fun checkoutOneClick(phone: String) =
        myCitrusApi.checkoutOneClick(ServiceStorage.currentCartId, phone, null, null).data ?: Order()

    suspend fun createCart(): DataResponse<Cart> = myCitrusApi.createCart()

    suspend fun createPreorder(productId: Int): PreOrder {
        // Contact details are read from storage at call time, not passed in by the caller.
        val request = PreorderRequest(
            listOf(productId),
            UserInfoStorage.clientName,
            UserCredentialsStorage.clientPhone,
            UserInfoStorage.clientEmail
        )
        return myCitrusApi.createPreorder(request).data ?: PreOrder()
    }

    suspend fun deleteProductFromCompare(productId: Int) =
        apiCitrusApi.removeProductFromCompare(productId).data ?: ProductIdsData()

    suspend fun deleteProductFromFavorite(productId: Int) =
        apiCitrusApi.deleteFavoriteProduct(productId).data ?: ProductIdsData()

    suspend fun getCreditPrograms(productId: Int) =
        meCitrusApi.getCredits(productId).data ?: CreditProgramsResponse()

    /**
     * Sends the stored city id. A null data field or a null departments list both give an empty
     * list.
     */
    suspend fun getDeliverySelfToday(productId: Int) =
        meCitrusApi.getDeliverySelfToday(UserInfoStorage.userCityId, productId).data?.departments ?: emptyList()

    /**
     * Returns the raw response, unlike the defaulted calls around it.
     */
    suspend fun getKitsForProduct(productId: Int) =
        apiCitrusApi.getKitsForProduct(productId)

    suspend fun getPremiumBlock(productId: Int) =
        apiCitrusApi.getPremiumBlock(productId).data ?: PremiumBlock()

    /**
     * Passes the fixed arguments 1, 3 and "mobile", and returns the response unwrapped;
     * getProductReviews does the same.
     */
    suspend fun getProductComments(productId: Int) =
        apiCitrusApi.getAnswers(productId, 1, 3, "mobile")

    suspend fun getProductInfo(productId: Int) =
        apiCitrusApi.getProductInfo(productId, "mobile").data ?: DetailProduct()

    suspend fun getProductReviews(productId: Int) =
        apiCitrusApi.getReviews(productId, 1, 3, "mobile")

    /**
     * Both the pseudo id and the user id come from stored user info.
     */
    suspend fun getRecommendedProducts(productId: Int) =
        apiCitrusApi.getRecommendedProducts(
            "product",
            productId,
            UserInfoStorage.userPseudoId,
            UserInfoStorage.userId
        ).data ?: emptyList()

    suspend fun getSimilarProducts(productId: Int) =
        apiCitrusApi.getSimilarProducts(productId).data ?: emptyList()

    /**
     * Uses the stored cart id without checking isCartExist, so it sends 0 when there is no cart.
     */
    suspend fun addKitToCart(kitsRequest: KitsRequest) =
        myCitrusApi.addKits(ServiceStorage.currentCartId, kitsRequest)

    fun getUserIsStaff() = UserInfoStorage.clientIsStaff
}
