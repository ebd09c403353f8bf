/*
 * Declares the Retrofit endpoints for the trade-in, checkout, credit and order-creation calls.
 * Retrofit generates the implementation, and each method is a suspend call that returns the
 * decoded response body. Most bodies are wrapped in DataResponse, but recalculateProductPrices and
 * getGPayConfig return a bare nullable body. Relative paths resolve against the configured base
 * URL, paths with a leading slash resolve against the host root, and the @Url methods go to
 * whatever address the caller passes. Many checkout calls share the fixed order-types/99 prefix
 * and a basketId query value.
 */
package com.welrelin.data.network

import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.checkout.BasketDiscount
import com.welrelin.data.pojo.checkout.BasketDiscountRequest
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.data.pojo.checkout.CheckoutProduct
import com.welrelin.data.pojo.checkout.CreateOrderRequest
import com.welrelin.data.pojo.checkout.CreatedOrder
import com.welrelin.data.pojo.checkout.CreditForms
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.data.pojo.checkout.CreditProgramsResponse
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.checkout.DeliveryDepartmentResponse
import com.welrelin.data.pojo.checkout.DeliveryStreet
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.data.pojo.checkout.PaymentType
import com.welrelin.data.pojo.checkout.Recalculate
import com.welrelin.data.pojo.checkout.RecalculateRequest
import com.welrelin.data.pojo.exchange.ExchangeProduct
import com.welrelin.data.pojo.exchange.ExchangeResult
import com.welrelin.data.pojo.exchange.ExchangeResultRequest
import com.welrelin.data.pojo.exchange.ExchangeResultRequestBody
import com.welrelin.data.pojo.exchange.ExchangeResultResponseBody
import com.welrelin.data.pojo.exchange.damages.DamagesResponse
import com.welrelin.data.pojo.exchange.device_brand.BrandsResponse
import com.welrelin.data.pojo.exchange.device_category.CategoriesResponse
import com.welrelin.data.pojo.exchange.device_memory.MemoriesResponse
import com.welrelin.data.pojo.exchange.device_model.ModelsResponse
import com.welrelin.data.pojo.google_pay.configuration.GooglePayConfigFileResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The annotations alone define each request, so renaming a path, query key or return type changes
 * what is sent to or expected from the server.
 */
interface MeCitrusApi {

    // ---------------------------------------------------------------------------------------------
    // Preowned
    // ---------------------------------------------------------------------------------------------

    @GET("pub/v2/trade-in/data")
    suspend fun getDeviceCategories(@Query("productTypeId") productTypeId: Int): DataResponse<CategoriesResponse>

    /**
     * This uses the same path as getDeviceCategories, and only the extra query values tell the two
     * apart. The body is decoded as ExchangeProduct rather than CategoriesResponse, so the
     * caller's choice of method decides the type.
     */
    @GET("pub/v2/trade-in/data")
    suspend fun getProduct(
        @Query("productTypeId") productTypeId: Int,
        @Query("categoryId") categoryId: Int,
        @Query("series") series: String,
        @Query("typeId") typeId: Int,
        @Query("modificationId") modificationId: Int,
        @Query("brandId") brandId: Int
    ): DataResponse<ExchangeProduct>

    /**
     * The damage list is narrowed by both the category id and the brand id, which are sent as
     * query values.
     */
    @GET("pub/v2/trade-in/damage")
    suspend fun getDamagesForCategory(
        @Query("categoryId") categoryId: Int,
        @Query("brandId") brandId: Int
    ): DataResponse<DamagesResponse>

    @GET
    suspend fun getBrandsByDirectLink(@Url directLink: String): DataResponse<BrandsResponse>

    /**
     * This follows the same direct-link pattern as getBrandsByDirectLink, with the body decoded as
     * ModelsResponse.
     */
    @GET
    suspend fun getModelsByDirectLink(@Url directLink: String): DataResponse<ModelsResponse>

    /**
     * This follows the same direct-link pattern, with the body decoded as MemoriesResponse.
     */
    @GET
    suspend fun getMemoriesByDirectLink(@Url directLink: String): DataResponse<MemoriesResponse>

    /**
     * The request body is serialized as JSON. Creation sits under v2, while the result lookup
     * below is under v1.
     */
    @POST("pub/v2/trade-in/create")
    suspend fun createExchangeOrder(@Body exchangeResultRequestBody: ExchangeResultRequestBody): DataResponse<ExchangeResultResponseBody>

    /**
     * This is a POST, so the lookup criteria travel in the JSON body instead of the URL.
     */
    @POST("pub/v1/trade-in/result")
    suspend fun getTradeInResult(@Body request: ExchangeResultRequest): DataResponse<ExchangeResult>

    // ---------------------------------------------------------------------------------------------
    // Checkout
    // ---------------------------------------------------------------------------------------------

    @POST("api/order-types/99/discounts")
    suspend fun getBasketDiscounts(@Body request: BasketDiscountRequest): DataResponse<BasketDiscount>


    /**
     * Popular and full city lists are separate parameterless requests under the same
     * order-types/99 prefix.
     */
    @GET("pub/v1/order-types/99/cities/popular")
    suspend fun getPopularCities(): DataResponse<List<CheckoutCity>>

    @GET("pub/v1/order-types/99/cities")
    suspend fun getDeliveryCities(): DataResponse<List<CheckoutCity>>

    /**
     * The delivery type is fixed at 3 in the path, with no city segment, so the departments are
     * scoped only by basketId.
     */
    @GET("pub/v1/order-types/99/cities/delivery/types/3/departments")
    suspend fun getCitrusStores(@Query("basketId") basketId: Int): DataResponse<ArrayList<DeliveryDepartment>>

    /**
     * basketId is a String here, while the neighbouring calls take an Int. Retrofit sends both as
     * text, so the query looks the same either way.
     */
    @GET("pub/v1/order-types/99/cities/{city_id}/delivery/types")
    suspend fun getDeliveryTypes(
        @Path("city_id") cityId: Int,
        @Query("basketId") basketId: String,
    ): DataResponse<List<DeliveryType>>

    /**
     * This path uses a hyphenated delivery-types segment, unlike the delivery/types segment of the
     * department and street paths. The price depends on city, delivery type, basket and payment
     * type together.
     */
    @GET("pub/v1/order-types/99/cities/{city_id}/delivery-types/{delivery_type}/price")
    suspend fun getDeliveryPriceFor(
        @Path("city_id") cityId: Int,
        @Path("delivery_type") deliveryTypeId: Int,
        @Query("basketId") basketId: Int,
        @Query("paymentId") paymentTypeId: Int
    ): DataResponse<DeliveryType.DeliveryPrice>

    /**
     * The city and delivery type go in the path and the basket goes in the query.
     */
    @GET("pub/v1/order-types/99/cities/{city_id}/delivery/types/{delivery_type}/departments")
    suspend fun getDeliveryDepartments(
        @Path("city_id") cityId: Int,
        @Path("delivery_type") deliveryTypeId: Int,
        @Query("basketId") basketId: Int
    ): DataResponse<ArrayList<DeliveryDepartment>>

    /**
     * The leading slash resolves this from the host root, dropping any path the base URL carries.
     * It keys on a single productId rather than a basket.
     */
    @GET("/pub/v2/order-types/99/cities/{city_id}/delivery-self-today")
    suspend fun getDeliverySelfToday(
        @Path("city_id") cityId: Int,
        @Query("productId") productId: Int
    ): DataResponse<DeliveryDepartmentResponse>

    /**
     * Streets are looked up per city and delivery type only, with no basket involved.
     */
    @GET("pub/v1/order-types/99/cities/{city_id}/delivery/types/{delivery_type}/streets")
    suspend fun getStreetsForCity(
        @Path("city_id") cityId: Int,
        @Path("delivery_type") deliveryTypeId: Int
    ): DataResponse<List<DeliveryStreet>>

    /**
     * This also resolves from the host root. The delivery type is in the path, while the basket,
     * phone and city go as query values.
     */
    @GET("/pub/v3/order-types/99/delivery/types/{deliveryTypeId}/payment/types")
    suspend fun getPaymentTypes(
        @Path("deliveryTypeId") deliveryTypeId: Int,
        @Query("basketId") basketId: Int,
        @Query("userPhone") userPhone: String,
        @Query("cityId") cityId: Int
    ): DataResponse<List<PaymentType>>

    // ---------------------------------------------------------------------------------------------
    // Checkout Credit
    // ---------------------------------------------------------------------------------------------

    @GET("/pub/v1/baskets/{product_id}/credit-programs-for-product")
    suspend fun getCredits(@Path("product_id") productId: Int): DataResponse<CreditProgramsResponse>

    /**
     * This returns a bare body rather than a DataResponse. The nullable type lets Retrofit hand
     * back null for an empty body instead of throwing.
     */
    @POST("pub/v1/order-types/99/credits/programs/{creditProgramId}/recalculate")
    suspend fun recalculateProductPrices(
        @Path("creditProgramId") creditProgramId: Int,
        @Body recalculateRequest: RecalculateRequest
    ): Recalculate?

    @GET("pub/credit/{paymentId}/application/{applicationId}")
    suspend fun getCreditForms(
        @Path("paymentId") paymentId: Int,
        @Path("applicationId") applicationId: Int
    ): DataResponse<CreditForms>

    /**
     * Programs are selected by basket and payment type, which are both sent as query values.
     */
    @GET("pub/v1/order-types/99/credit/programs")
    suspend fun getCreditPrograms(
        @Query("basketId") basketId: Int,
        @Query("paymentTypeId") paymentTypeId: Int
    ): DataResponse<List<CreditProgram>>

    // ---------------------------------------------------------------------------------------------
    // Checkout create
    // ---------------------------------------------------------------------------------------------

    @GET("pub/v1/order-types/99/products")
    suspend fun getBasketProducts(@Query("basketId") basketId: Int): DataResponse<ArrayList<CheckoutProduct>>

    /**
     * This sends CreateOrderRequest to the v2 orders path under pub-guard, not the pub prefix the
     * lookups use.
     */
    @PUT("pub-guard/v2/orders")
    suspend fun createOrder(
        @Body request: CreateOrderRequest
    ): DataResponse<CreatedOrder>

    /**
     * This sends the same request type and returns the same response type as createOrder. Only the
     * v3 path differs.
     */
    @PUT("pub-guard/v3/orders")
    suspend fun createGooglePayOrder(
        @Body request: CreateOrderRequest
    ): DataResponse<CreatedOrder>

    /**
     * Like recalculateProductPrices, this returns an unwrapped nullable body, so an empty response
     * yields null.
     */
    @GET("pub/v1/order-types/99/config")
    suspend fun getGPayConfig(): GooglePayConfigFileResponseBody?

    @GET
    suspend fun getOrderInfoByLocation(@Url location: String): DataResponse<CreatedOrder>

}
