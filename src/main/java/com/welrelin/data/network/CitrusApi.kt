/*
 * Declares the Retrofit service for the backend. Each suspend method maps to one HTTP call that
 * Retrofit builds from the annotations, suspending the caller until the body is parsed or throwing
 * HttpException on a non-2xx status. Every method except the checkout rating call returns a
 * DataResponse carrying a typed payload. Relative paths resolve against the configured base URL,
 * paths starting with a slash resolve against the host root, and @Url methods take their address
 * from the caller. Kotlin default arguments fill view, locale and filter values at the call site
 * before Retrofit sees them.
 */
package com.welrelin.data.network

import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.data.pojo.action.Action
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.data.pojo.checkout.RateRequestBody
import com.welrelin.data.pojo.compare.Compare
import com.welrelin.data.pojo.gift.Gift
import com.welrelin.data.pojo.gift.PromotionAvailability
import com.welrelin.data.pojo.kits.ProductKits
import com.welrelin.data.pojo.main.Banner
import com.welrelin.data.pojo.main.MainDataResponse
import com.welrelin.data.pojo.main.MainPageProducts
import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.news.NewsResponse
import com.welrelin.data.pojo.product.DetailProduct
import com.welrelin.data.pojo.product.PremiumBlock
import com.welrelin.data.pojo.product.PriceTrackingRequest
import com.welrelin.data.pojo.product.Product
import com.welrelin.data.pojo.product.ProductIdsData
import com.welrelin.data.pojo.product.SimilarProduct
import com.welrelin.data.pojo.promo.Promo
import com.welrelin.data.pojo.reviews.CommentRequest
import com.welrelin.data.pojo.reviews.Rate
import com.welrelin.data.pojo.reviews.ReviewsQuestionsResponse
import com.welrelin.data.pojo.search.SearchResultResponse
import com.welrelin.data.pojo.shares.Share
import com.welrelin.data.pojo.shares.SharesListResponse
import com.welrelin.data.pojo.video.YoutubeVideo
import com.welrelin.data.pojo.web.StaticPage
import com.welrelin.data.pojo.wishlist.WishListData
import com.welrelin.ui.screen.catalog.data.SubCategoryResponse

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface CitrusApi {
    /**
     * Each map entry becomes its own query parameter, so an empty map requests the bare router
     * path.
     */
    @GET("router")
    suspend fun getDeepLinkPage(@QueryMap params: Map<String, String>): DataResponse<Router>

    @GET("v5/products/{productId}/similar")
    suspend fun getSimilarProducts(
        @Path("productId") productId: Int
    ): DataResponse<List<SimilarProduct>>

    /**
     * All four values are non-null and required, so every request carries type, product_id,
     * pseudo_user_id and userId.
     */
    @GET("v5/products/recommended")
    suspend fun getRecommendedProducts(
        @Query("type") type: String,
        @Query("product_id") productId: Int,
        @Query("pseudo_user_id") pseudoUserID: String,
        @Query("userId") userId: Int
    ): DataResponse<List<SimilarProduct>>

    @POST("products/{product_id}/comments")
    suspend fun sendQuestion(
        @Path("product_id") productId: Int?,
        @Body request: CommentRequest
    ): DataResponse<Any>

    @POST("products/{product_id}/reviews")
    suspend fun sendReview(
        @Path("product_id") productId: Int?,
        @Body request: CommentRequest
    ): DataResponse<Any>

    /**
     * Questions and reviews share ReviewsQuestionsResponse, so one parser serves both lists;
     * paging uses page and per_page.
     */
    @GET("products/{productId}/comments")
    suspend fun getAnswers(
        @Path("productId") productId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("view") viewType: String
    ): DataResponse<ReviewsQuestionsResponse>

    @GET("products/{productId}/reviews")
    suspend fun getReviews(
        @Path("productId") productId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("view") viewType: String
    ): DataResponse<ReviewsQuestionsResponse>

    /**
     * Votes are separate resources: POST adds a like or dislike and the matching DELETE removes
     * it, each returning the updated Rate.
     */
    @POST("comments/{id}/like")
    suspend fun addLike(@Path("id") commentId: Int?): DataResponse<Rate>

    @POST("comments/{id}/dislike")
    suspend fun addDislike(@Path("id") commentId: Int?): DataResponse<Rate>

    @DELETE("comments/{id}/dislike")
    suspend fun deleteDislike(@Path("id") commentId: Int?): DataResponse<Rate>

    @DELETE("comments/{id}/like")
    suspend fun deleteLike(@Path("id") commentId: Int?): DataResponse<Rate>

    /**
     * Unlike the vote calls, the comment id here is non-null, so no null-path failure can occur.
     */
    @POST("comments/{commentId}/complain")
    suspend fun postComplainReview(@Path("commentId") commentId: Int): DataResponse<Any>

    /**
     * A null type drops the type filter from the query. The locale default reads
     * SettingsStorage.interfaceLanguage on each call, not once, and the string template sends
     * whatever it holds as text.
     */
    @GET("shares")
    suspend fun getShares(
        @Query("type") type: String?,
        @Query("view") viewType: String,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("l") locale: String = "${SettingsStorage.interfaceLanguage}"
    ): DataResponse<SharesListResponse>

    /**
     * A null viewType is omitted from the query rather than sent empty.
     */
    @GET("shares/{id}")
    suspend fun getShareById(
        @Path("id") shareId: Int?,
        @Query("view") viewType: String?
    ): DataResponse<Share>

    @GET("static/{id}")
    suspend fun getStaticPage(
        @Path("id") pageId: Int,
        @Query("view") viewType: String
    ): DataResponse<StaticPage>

    @GET("v5/main")
    suspend fun getMainPage(@Query("view") viewType: String): DataResponse<MainDataResponse>

    /**
     * categories[] repeats once per element, so listOf(3, 7) sends the key twice; a null or empty
     * list adds nothing. This endpoint names its page size perPage, not per_page.
     */
    @GET("catalog/api/multisearch-mob")
    suspend fun getSearchProducts(
        @Query("query") query: String,
        @Query("page") page: Int?,
        @Query("perPage") perPage: Int?,
        @Query("view") viewType: String,
        @Query("categories[]") categoriesId: List<Int>?,
    ): DataResponse<MultiSearchResponse>

    /**
     * Returns SearchResultResponse, not the multisearch type, for paging products of one promo
     * group by category id.
     */
    @GET("promo-page/group-tovars/{categoryId}")
    suspend fun getNextPageProducts(
        @Path("categoryId") categoryId: Int,
        @Query("page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("view") viewType: String,
    ): DataResponse<SearchResultResponse>

    @GET
    suspend fun getSearchProductsByUrl(
        @Url url: String?,
        @Query("view") view: String = "mobile"
    ): DataResponse<MultiSearchResponse>

    @GET("v5/sub-categories/{categoryId}")
    suspend fun getSubCategory(
        @Path("categoryId") categoryId: Int,
    ): DataResponse<SubCategoryResponse>

    /**
     * Kotlin resolves getAction(action) to this overload; naming segment selects the one below.
     */
    @GET("actions/{action}")
    suspend fun getAction(
        @Path("action") action: String?,
        @Query("view") view: String = "mobile"
    ): DataResponse<Action>

    /**
     * Same path with a required segment query.
     */
    @GET("actions/{action}")
    suspend fun getAction(
        @Path("action") action: String?,
        @Query("view") view: String = "mobile",
        @Query("segment") segment: String
    ): DataResponse<Action>

    @GET
    suspend fun getActionByUrl(
        @Url url: String?,
        @Query("view") view: String = "mobile"
    ): DataResponse<Action>

    /**
     * Promo page by numeric id.
     */
    @GET("promo-page/{id}")
    suspend fun getPromoPage(
        @Path("id") promoId: Int,
        @Query("view") viewType: String
    ): DataResponse<Promo>

    // wish lists endpoints

    @GET("users/self/wish-lists")
    suspend fun getWishLists(
        @Query("view") viewType: String?
    ): DataResponse<ArrayList<WishListData>>

    /**
     * Lists products in one wish list.
     */
    @GET("users/self/wish-lists/{id}")
    suspend fun getWishListProducts(
        @Path("id") wishlistId: Int?,
        @Query("view") viewType: String?
    ): DataResponse<ArrayList<Product>>

    /**
     * The title travels as a query parameter on a bodiless POST; a null title omits it.
     */
    @POST("users/self/wish-lists")
    suspend fun createWishList(
        @Query("title") title: String?
    ): DataResponse<Any>

    @DELETE("users/self/wish-lists/{id}")
    suspend fun deleteWishList(
        @Path("id") wishListId: Int?
    ): DataResponse<Any>

    /**
     * Both ids fill the path, so each must be non-null.
     */
    @DELETE("users/self/wish-lists/{wishlistId}/product/{productId}")
    suspend fun deleteProductFromWishlist(
        @Path("wishlistId") wishlistId: Int?,
        @Path("productId") productId: Int?
    ): DataResponse<Any>

    /**
     * perPage precedes page here, so positional callers must keep that order.
     */
    @GET("news")
    suspend fun getNews(
        @Query("view") viewType: String,
        @Query("per_page") perPage: Int,
        @Query("page") page: Int
    ): DataResponse<NewsResponse>

    /**
     * News item by id, with a required view.
     */
    @GET("news/{id}")
    suspend fun getNewsById(
        @Path("id") newsId: Int?,
        @Query("view") view: String
    ): DataResponse<NewsItem>

    /**
     * Premium block for one product.
     */
    @GET("v5/products/{productId}/premium-block")
    suspend fun getPremiumBlock(
        @Path("productId") productId: Int
    ): DataResponse<PremiumBlock>

    /**
     * The main page pieces below take no parameters and can be fetched independently.
     */
    @GET("main-page/videos")
    suspend fun getMainVideos(): DataResponse<List<YoutubeVideo>>

    @GET("main-page/products")
    suspend fun getMainProducts(): DataResponse<MainPageProducts>

    @GET("main-page/banners")
    suspend fun getMainBanners(): DataResponse<List<Banner>>

    /**
     * Kits that include the given product.
     */
    @GET("kits/{productId}")
    suspend fun getKitsForProduct(
        @Path("productId") productId: Int
    ): DataResponse<ProductKits>

    /**
     * Full product detail by id.
     */
    @GET("catalog/api/products/{productId}")
    suspend fun getProductInfo(
        @Path("productId") productId: Int,
        @Query("view") viewType: String
    ): DataResponse<DetailProduct>

    /**
     * The category slug fills the path while its id goes in the query. order and the price bounds
     * default to null and are then omitted, so passing only minPrice = 100 adds just
     * prices[min]=100.
     */
    @GET("catalog-facet/{category}")
    suspend fun getCatalogCategory(
        @Path("category") category: String?,
        @Query("category_id") categoryId: Int,
        @Query("view") view: String = "mobile",
        @Query("order") order: String? = null,
        @Query("prices[min]") minPrice: Int? = null,
        @Query("prices[max]") maxPrice: Int? = null,


        ): DataResponse<CatalogCategory>

    @GET
    suspend fun getCatalogCategoryByUrl(
        @Url url: String?
    ): DataResponse<CatalogCategory>

    /**
     * Fetches a gift payload with no parameters.
     */
    @GET("api/new-year/get-prize")
    suspend fun getGift(): DataResponse<Gift>

    // compare endpoints
    @GET("users/self/comparison-list/products")
    suspend fun getProductsToCompare(
        @Query("view") viewType: String?
    ): DataResponse<Compare>

    /**
     * Form-encoded body with product_ids[] repeated per id; an empty list produces an empty body.
     */
    @FormUrlEncoded
    @POST("users/self/comparison-list/products")
    suspend fun addProductToCompare(
        @Field("product_ids[]") productIds: List<Int>
    ): DataResponse<ProductIdsData>

    /**
     * Removes one product and returns the remaining ids.
     */
    @DELETE("users/self/comparison-list/products/{id}")
    suspend fun removeProductFromCompare(
        @Path("id") productId: Int
    ): DataResponse<ProductIdsData>

    /**
     * Removing a whole category returns the full Compare state instead of ids.
     */
    @DELETE("users/self/comparison-list/categories/{id}")
    suspend fun removeCategoryFromCompare(
        @Path("id") categoryId: Int?
    ): DataResponse<Compare>

    /**
     * Adding sends the id as a query parameter, while deleting puts it in the path.
     */
    @POST("favorites")
    suspend fun addProductToFavorites(
        @Query("product_id") productId: Int
    ): DataResponse<ProductIdsData>

    @DELETE("favorites/{id}")
    suspend fun deleteFavoriteProduct(
        @Path("id") productId: Int,
    ): DataResponse<ProductIdsData>

    /**
     * Favorites list, with an optional view.
     */
    @GET("favorites")
    suspend fun getFavoritesList(
        @Query("view") viewType: String?
    ): DataResponse<ArrayList<Product>>

    /**
     * No declared return type means Unit: the body is discarded, though a non-2xx status still
     * throws.
     */
    @POST("forms/4946/answers")
    suspend fun sendCheckoutRateAnswer(@Body rateRequestBody: RateRequestBody)

    /**
     * Availability check with no parameters.
     */
    @GET("api/new-year/game-availabile")
    suspend fun isPromoAndGiftAvailable(): DataResponse<PromotionAvailability>

    /**
     * The leading slash resolves against the host root, dropping any path in the base URL; the
     * same applies to the two calls below.
     */
    @POST("/track-price")
    suspend fun enablePriceTracking(@Body request: PriceTrackingRequest): DataResponse<ProductIdsData>

    /**
     * Lists products with price tracking enabled.
     */
    @GET("/track-price")
    suspend fun getProductsWithEnabledPriceTracking(): DataResponse<ArrayList<Product>>

    /**
     * Disabling uses GET with ids repeated as product_ids[] query parameters.
     */
    @GET("/track-price/delete")
    suspend fun disablePriceTracking(@Query("product_ids[]") productIds: List<Int>): DataResponse<ProductIdsData>
}
