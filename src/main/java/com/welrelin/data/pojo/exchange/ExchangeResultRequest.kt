/*
 * Describes an exchange request by an old and a new product id and a list of groups, each with an
 * id and item ids; Gson maps each property to its @SerializedName key.
 */
package com.welrelin.data.pojo.exchange

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@StabilityInferred(parameters = 0)
data class ExchangeResultRequest(
    @SerializedName("groups")
    var groups: ArrayList<Group> = arrayListOf(),
    @SerializedName("newProductId")
    var newProductId: Int = 0,
    @SerializedName("oldProductId")
    var oldProductId: Int = 0
) {

    @Parcelize
    @StabilityInferred(parameters = 0)
    data class Group(
        @SerializedName("id")
        var id: Int = 0,
        @SerializedName("itemIds")
        var itemIds: List<Int> = listOf(),
        @Expose
        var characteristicDiscount: String = ""
    ) : Parcelable
}
