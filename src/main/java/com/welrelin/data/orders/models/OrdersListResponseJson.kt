/*
 * Gson reads one orders list reply into this shape: the orders, plus a meta object that nests the
 * pagination.
 */
package com.welrelin.data.orders.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class OrdersListResponseJson(
    @SerializedName("orders") val data: List<OrderJson>? = null,
    @SerializedName("meta") val metaData: MetaData? = null
) : Parcelable {

    @Keep
    @Parcelize
    data class MetaData(
        @SerializedName("pagination") val pagination: Pagination? = null
    ) : Parcelable

    /**
     * finalPage maps last_page and totalCount maps total, and each stays null when its key is
     * absent.
     */
    @Keep
    @Parcelize
    data class Pagination(
        @SerializedName("last_page") val finalPage: Int? = null,
        @SerializedName("total") val totalCount: Int? = null
    ) : Parcelable
}
