/*
 * Street record mapped by Gson from JSON keys and parcelable between Android components; every
 * field defaults to an empty string.
 */
package com.welrelin.data.pojo.checkout

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class DeliveryStreet(

    @SerializedName("id")
    val id: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName("type")
    val type: String = "",

    @SerializedName("type_id")
    val typeId: String = "",

    @SerializedName("updated")
    val updated: String = ""

) : Parcelable {

    /**
     * Type comes before name, e.g. "ave" and "Oak" give "ave Oak".
     */
    override fun toString(): String {
        return "$type $name"
    }
}
