/*
 * Pairs an id with a name for a file's type; Gson fills both, and File nests it.
 */
package com.welrelin.data.pojo.product.download

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class Type(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String
) : Parcelable
