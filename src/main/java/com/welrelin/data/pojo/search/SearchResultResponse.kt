/*
 * Gson parses a search result into a product list plus Meta. Meta holds the echoed query, the
 * category filters and the pagination. Meta and its nested types are Parcelable, so this metadata
 * can be passed between Android components without the products.
 */
package com.welrelin.data.pojo.search

import android.os.Parcelable
import com.welrelin.data.pojo.product.Product
import com.welrelin.data.pojo.product.Property
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so the no-argument constructor fills in empty products and meta
 * when a key is absent.
 */
data class SearchResultResponse(@SerializedName("products") var products: ArrayList<Product>? = arrayListOf(),
                                @SerializedName("meta") var meta: Meta? = Meta()) {

    @Parcelize
    data class Meta(@SerializedName("filters") val filters: Filters? = Filters(),
                    @SerializedName("query") val query: String? = "",
                    @SerializedName("pagination") val pagination: Pagination? = Pagination()) : Parcelable {

        /**
         * The JSON key last_page maps to finalPage; all defaults of 0 stand for pagination the
         * response did not send.
         */
        @Parcelize
        data class Pagination(@SerializedName("current_page") val page: Int = 0,
                              @SerializedName("per_page") val perPage: Int = 0,
                              @SerializedName("last_page") val finalPage: Int = 0) : Parcelable

        @Parcelize
        data class Filters(@SerializedName("categories") val categories: ArrayList<Property.Value>? = arrayListOf()) : Parcelable
    }
}
