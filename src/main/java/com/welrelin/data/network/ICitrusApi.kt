package com.welrelin.data.network

import com.welrelin.data.pojo.product.Category
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The catalogue's category tree, served from its own host; the body is the bare list.
 */
interface ICitrusApi {
    @GET("categories")
    suspend fun getCategories(@Query("lang") language: String): ArrayList<Category>?
}
