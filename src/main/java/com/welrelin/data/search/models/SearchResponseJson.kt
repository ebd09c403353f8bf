/*
 * Parcelable search response mapped from JSON. It holds the echoed query, a total count and a
 * nested Result with suggestion strings plus category and item lists. Every field defaults to
 * null, so a missing key leaves it null.
 */
package com.welrelin.data.search.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SearchResponseJson(

    @SerializedName("query")
    val query: String? = null,

    @SerializedName("total")
    val total: Int? = null,

    @SerializedName("results")
    val result: Result? = null

): Parcelable {
    /**
     * Mapped from the "results" key. Categories and items share one item model. Any list may be
     * null as well as empty.
     */
    @Keep
    @Parcelize
    data class Result(

        @SerializedName("suggest")
        val suggest: List<String>? = null,

        @SerializedName("categories")
        val categories: List<SearchResultItemJson>? = null,

        @SerializedName("items")
        val items: List<SearchResultItemJson>? = null

    ) : Parcelable
}
