package com.welrelin.ui.screen.wishlist

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.pojo.product.Product
import com.welrelin.data.pojo.wishlist.WishListCategory
import com.welrelin.data.pojo.wishlist.WishListData

class WishlistRepository(
    private val citrusApi: CitrusApi,
    private val myCitrusApi: MyCitrusApi
) {

    suspend fun getWishLists(): ArrayList<WishListData> =
        citrusApi.getWishLists("mobile").data ?: arrayListOf()

    suspend fun getWishListProducts(wishlistId: Int): ArrayList<Product> =
        citrusApi.getWishListProducts(wishlistId, "mobile").data ?: arrayListOf()

    suspend fun createWishList(title: String) = citrusApi.createWishList(title)

    suspend fun deleteWishList(wishlistId: Int?) = citrusApi.deleteWishList(wishlistId)

    suspend fun deleteProductFromWishlist(wishlistId: Int, productId: Int) =
        citrusApi.deleteProductFromWishlist(wishlistId, productId)

    /**
     * The user's lists, each checked when it already holds [productId], the product being added.
     */
    suspend fun getWishlistCategories(productId: Int): ArrayList<WishListCategory> =
        myCitrusApi.getWishlistCategories(productId).data ?: arrayListOf()

    /**
     * Puts the product into the lists named [titles]; the server answers with the lists again.
     */
    suspend fun addToWishlists(titles: List<String>, productId: Int): ArrayList<WishListCategory> =
        myCitrusApi.addToWishlists(titles, productId).data ?: arrayListOf()
}
