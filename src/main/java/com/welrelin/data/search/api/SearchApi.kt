/*
 * Retrofit GET endpoint for autocomplete; callers passing only query send autocomplete=true by
 * default.
 */
package com.welrelin.data.search.api

import com.welrelin.data.search.models.SearchResponseJson
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {

    @GET("catalog/api/autocomplete-search")
    suspend fun getAutocompleteSearch(
        @Query("autocomplete") isAutocomplete: Boolean = true,
        @Query("query") query: String
    ): Response<SearchResponseJson>
}
