/*
 * Declares the Retrofit endpoints for account, loyalty, cart, order, wishlist and promotion calls,
 * each a suspend method returning the decoded body. Every call except getGPayUrl wraps its body in
 * DataResponse. Auth and contact calls send form fields, updateUserInfo sends a multipart form,
 * and cart and order calls put the basket or order id in the path. Retrofit leaves null query
 * values out of the URL, but a null path value makes it throw before anything is sent.
 */
package com.welrelin.data.network

import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.ReferralRequest
import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.data.pojo.auth.DataIdentity
import com.welrelin.data.pojo.auth.LoginData
import com.welrelin.data.pojo.auth.UserData
import com.welrelin.data.pojo.bonuses.BonusHistoryResponse
import com.welrelin.data.pojo.bonuses.UserBonuses
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.checkout.VisaPromotionInfo
import com.welrelin.data.pojo.coupon.CouponsResponse
import com.welrelin.data.pojo.gift.PromoObject
import com.welrelin.data.pojo.gift.PromotionAvailability
import com.welrelin.data.pojo.kits.KitsRequest
import com.welrelin.data.pojo.nps.NPSRequest
import com.welrelin.data.pojo.nps.NPSStatus
import com.welrelin.data.pojo.orders.MeOrder
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.pojo.orders.OrdersListResponse
import com.welrelin.data.pojo.preorder.PreOrder
import com.welrelin.data.pojo.preorder.PreorderRequest
import com.welrelin.data.pojo.profile.CheckCurrentPasswordResponseBody
import com.welrelin.data.pojo.push.BonusTracking
import com.welrelin.data.pojo.push.UUIDRequest
import com.welrelin.data.pojo.wishlist.WishListCategory
import com.welrelin.ui.screen.onboarding.utils.WelcomeBonusResponse
import com.welrelin.ui.screen.profile.bonuses.api.GPayRequest
import com.welrelin.ui.screen.profile.bonuses.api.GPayResponse

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Kotlin default arguments on addToCart and getGPayUrl are filled in at the call site, so
 * Retrofit still receives and sends those default values.
 */
interface MyCitrusApi {

    /**
     * identity is sent as a form field in the body, not in the URL. This returns LoginData, while
     * the phone and email variants below return UserData.
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    suspend fun login(@Field("identity") identity: String): DataResponse<LoginData>

    /**
     * identity and the SMS code must go together in the same form.
     */
    @FormUrlEncoded
    @POST("api/auth/phone")
    suspend fun loginByPhone(
        @Field("identity") identity: String,
        @Field("sms_code") smsCode: String
    ): DataResponse<UserData>

    /**
     * identity and password are posted as form fields.
     */
    @FormUrlEncoded
    @POST("api/auth/email")
    suspend fun loginByEmail(
        @Field("identity") identity: String,
        @Field("password") password: String
    ): DataResponse<UserData>

    /**
     * This posts name and phone to the signup path and returns LoginData. Both registration
     * overloads post to contacts/user/registration and return UserData instead.
     */
    @FormUrlEncoded
    @POST("api/v2/signup")
    suspend fun registrationWithoutEmail(
        @Field("name") name: String,
        @Field("phone") phone: String
    ): DataResponse<LoginData>

    /**
     * This sends all five fields. The two-argument overload further down posts to the same path
     * with only name and phone.
     */
    @FormUrlEncoded
    @POST("api/v2/contacts/user/registration")
    suspend fun registration(
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("confirm_password") confirmPassword: String
    ): DataResponse<UserData>

    /**
     * The payload is decoded with no fixed type.
     */
    @FormUrlEncoded
    @POST("api/v2/contacts/confirmation/code")
    suspend fun resendIdentity(@Field("identity") identity: String): DataResponse<Any>


    /**
     * The form field is named code but is filled from smsCode.
     */
    @FormUrlEncoded
    @POST("api/v2/contacts/confirmation/phone")
    suspend fun confirmPhone(
        @Field("phone") phone: String,
        @Field("code") smsCode: String
    ): DataResponse<Any>

    /**
     * This path sits under the logistics/ prefix rather than api/, on the same base URL.
     */
    @GET("logistics/api/delivery/cities")
    suspend fun getCities(): DataResponse<List<CityInfo>>

    /**
     * This overload hits the same path as the five-field registration but sends only name and
     * phone.
     */
    @FormUrlEncoded
    @POST("api/v2/contacts/user/registration")
    suspend fun registration(
        @Field("name") name: String,
        @Field("phone") phone: String
    ): DataResponse<UserData>

    /**
     * Retrofit skips any null part, so only the values being changed need to be non-null. file is
     * a ready-made part that carries its own name. partMap adds extra integer parts by key, and
     * Retrofit rejects a null map, so pass an empty map when there are none.
     */
    @Multipart
    @POST("api/v2/users/self")
    suspend fun updateUserInfo(
        @Part("name") name: RequestBody?,
        @Part("gender") gender: Int?,
        @Part("phone") phone: RequestBody?,
        @Part("email") email: RequestBody?,
        @Part file: MultipartBody.Part?,
        @Part("birthday") birthday: Int?,
        @Part("city_id") city: Int?,
        @Part("children_qty") childrenQty: Int?,
        @Part("password") password: RequestBody?,
        @Part("confirm_password") confirmPassword: RequestBody?,
        @PartMap partMap: Map<String, Int>?
    ): DataResponse<UserData>

    /**
     * The leading slash resolves this path from the host root.
     */
    @POST("/api/referral/set-referral-key")
    suspend fun setReferralKey(@Body request: ReferralRequest): DataResponse<Any?>

    @GET("loyalty/ballance")
    suspend fun getBonusBalance(): DataResponse<UserBonuses>

    /**
     * The phone number travels as a query value.
     */
    @GET("api/auth/available-welcome-bonus")
    suspend fun checkBonusesAvailable(@Query("phone") phone: String): DataResponse<WelcomeBonusResponse>

    @GET("api/v2/users/self")
    suspend fun getUserInfo(): DataResponse<UserData>

    /**
     * This is a form-encoded PATCH with the single email field.
     */
    @FormUrlEncoded
    @PATCH("api/v3/contacts/emails")
    suspend fun updateEmail(@Field("email") email: String): DataResponse<Any>

    /**
     * This is a form-encoded PATCH with the single phone field.
     */
    @FormUrlEncoded
    @PATCH("api/v3/contacts/phones")
    suspend fun updatePhone(@Field("phone") phone: String): DataResponse<Any>

    /**
     * The form field is named password and is filled from currentPassword.
     */
    @FormUrlEncoded
    @PATCH("api/v3/contacts/password")
    suspend fun editPassword(@Field("password") currentPassword: String): DataResponse<Any>

    /**
     * The email is posted as a form field, and the response is decoded as a list of DataIdentity.
     */
    @FormUrlEncoded
    @POST("api/v2/contacts/auth/reset-password")
    suspend fun resetPassword(@Field("email") email: String): DataResponse<List<DataIdentity>>

    /**
     * The password is posted as a form field rather than in the URL.
     */
    @FormUrlEncoded
    @POST("api/v3/contacts/check-password")
    suspend fun checkCurrentPassword(@Field("password") currentPassword: String): DataResponse<CheckCurrentPasswordResponseBody>

    /**
     * Retrofit repeats the wishlists[] key for each non-null element: ["a", null, "b"] sends a and
     * b. A null list or null productId drops that parameter, and the POST has no body.
     */
    @POST("contacts/api/user/wishlists")
    suspend fun addToWishlists(
        @Query("wishlists[]") wishlists: List<String?>?,
        @Query("product_id") productId: Int?
    ): DataResponse<ArrayList<WishListCategory>>

    /**
     * This is the same path as addToWishlists, read with GET. A null productId sends no filter.
     */
    @GET("contacts/api/user/wishlists")
    suspend fun getWishlistCategories(
        @Query("product_id") productId: Int?
    ): DataResponse<ArrayList<WishListCategory>>

    /**
     * This is a POST with no body or parameters.
     */
    @POST("api/v2/ecommerce/baskets")
    suspend fun createCart(): DataResponse<Cart>

    /**
     * A null basketId makes Retrofit throw before the request is sent.
     */
    @GET("api/v2/ecommerce/baskets/{basket_id}")
    suspend fun getCart(
        @Path("basket_id") basketId: Int?
    ): DataResponse<Cart>

    /**
     * A null filter is left out, while page and per_page are always sent.
     */
    @GET("loyalty/transactions")
    suspend fun getTransactionsHistory(
        @Query(value = "filter") filter: Int?,
        @Query(value = "page") page: Int,
        @Query(value = "per_page") perPage: Int
    ): DataResponse<BonusHistoryResponse>

    /**
     * priceType defaults to ecommerce, so callers that omit it still send price_type=ecommerce.
     */
    @POST("api/v2/ecommerce/baskets/{basket_id}/products")
    suspend fun addToCart(
        @Path("basket_id") basketId: Int,
        @Query("product_id") productId: Int,
        @Query("price_type") priceType: String = "ecommerce"
    ): DataResponse<Cart>

    /**
     * The basket id is in the path and the kits go as a JSON body.
     */
    @POST("api/v2/ecommerce/baskets/{basket_id}/kits")
    suspend fun addKits(
        @Path("basket_id") basketId: Int,
        @Body request: KitsRequest
    ): DataResponse<Cart>

    /**
     * All four values go in the query string even though this is a POST. Null ones are dropped, so
     * email = null sends only basket_id, phone and name.
     */
    @POST("api/v2/orders/one-click")
    suspend fun checkoutOneClick(
        @Query("basket_id") basketId: Int?,
        @Query("phone") phone: String?,
        @Query("name") name: String?,
        @Query("email") email: String?
    ): DataResponse<Order>

    /**
     * Both path values must be non-null. The second segment is filled from productId.
     */
    @DELETE("api/v2/ecommerce/baskets/{basket_id}/products/{product_in_basket_id}")
    suspend fun removeProduct(
        @Path("basket_id") basketId: Int?,
        @Path("product_in_basket_id") productId: Int?
    ): DataResponse<Cart>

    /**
     * A null quantity drops qty from the query, while both path values must be non-null.
     */
    @PATCH("api/v2/ecommerce/baskets/{basket_id}/products/{product_in_basket_id}")
    suspend fun editProductQuantity(
        @Path("basket_id") basketId: Int?,
        @Path("product_in_basket_id") productId: Int?,
        @Query("qty") quantity: Int?
    ): DataResponse<Cart>

    @GET("api/v2/orders/group")
    suspend fun getOrderFilters(): DataResponse<List<Int>>

    /**
     * statusGroupId is one string under the status_group_ids[] key, so a single value is sent.
     * Every parameter here is omitted when null.
     */
    @GET("api/v2/orders/mobile")
    suspend fun getOrdersList(
        @Query("client_token") clientToken: String?,
        @Query("status_group_ids[]") statusGroupId: String?,
        @Query("per_page") perPage: Int?,
        @Query("page") page: Int?
    ): DataResponse<OrdersListResponse>

    /**
     * A null orderId makes Retrofit throw before sending.
     */
    @GET("api/v2/orders/mobile/{order_id}")
    suspend fun getOrderData(@Path("order_id") orderId: Int?): DataResponse<MeOrder>

    /**
     * This takes the same filter, page and per_page keys as getTransactionsHistory, but all three
     * are nullable here.
     */
    @GET("loyalty/coupons")
    suspend fun getCoupons(
        @Query(value = "filter") filter: Int?,
        @Query(value = "page") page: Int?,
        @Query(value = "per_page") perPage: Int?
    ): DataResponse<CouponsResponse>

    /**
     * This returns the same CouponsResponse type as getCoupons, from a separate path.
     */
    @GET("loyalty/referral-coupons")
    suspend fun getPromoCodes(
        @Query("page") page: Int?,
        @Query("per_page") perPage: Int?
    ): DataResponse<CouponsResponse>

    /**
     * The UUIDRequest is posted as JSON and the response is decoded as BonusTracking.
     */
    @POST("api/manzana-notification")
    suspend fun sendUUIDNotification(@Body uuid: UUIDRequest): DataResponse<BonusTracking>

    /**
     * The same NPSRequest body type is used by both the check and the review call.
     */
    @POST("api/v2/orders/nps_check")
    suspend fun checkNpsStatus(@Body request: NPSRequest): DataResponse<NPSStatus>

    @POST("api/v2/orders/nps_review")
    suspend fun addNpsReview(@Body request: NPSRequest): DataResponse<Any>

    /**
     * This is a POST with no body, with the order id in the path only.
     */
    @POST("api/v2/orders/{id}/cancel")
    suspend fun cancelOrder(@Path("id") orderId: Int?): DataResponse<Any>

    /**
     * This path sits under ecommerce/api/basket rather than the api/v2/ecommerce/baskets prefix of
     * the cart calls.
     */
    @GET("ecommerce/api/basket/{basket_id}/apple-sale/product")
    suspend fun getVisaPromotionState(@Path("basket_id") basketId: Int): DataResponse<VisaPromotionInfo>

    @GET("api/new-year/game-availabile")
    suspend fun isPromoAndGiftAvailable(): DataResponse<PromotionAvailability>

    @GET("api/new-year/get-prize")
    suspend fun getPromoObject(): DataResponse<PromoObject>

    /**
     * A plain GET triggers the basket action named by the path, under the same apple-sale prefix
     * as getVisaPromotionState.
     */
    @GET("ecommerce/api/basket/{basket_id}/apple-sale/delete-not-sale")
    suspend fun clearBasketForVisaPromotion(@Path("basket_id") basketId: Int): DataResponse<Any>

    /**
     * The PreorderRequest is posted as a JSON body.
     */
    @POST("api/v2/ecommerce/preorders")
    suspend fun createPreorder(@Body request: PreorderRequest): DataResponse<PreOrder>

    /**
     * request defaults to a new GPayRequest, so a call with no argument posts that default as
     * JSON. The unwrapped nullable return lets an empty body come back as null.
     */
    @POST("api/v2/contacts/cards/setup-url")
    suspend fun getGPayUrl(@Body request: GPayRequest = GPayRequest()): GPayResponse?

    @GET("api/v2/ecommerce/baskets/{basket_id}/check-corporate-access")
    suspend fun checkCorporateAccess(@Path("basket_id") basketId: Int?): DataResponse<Any>
}
