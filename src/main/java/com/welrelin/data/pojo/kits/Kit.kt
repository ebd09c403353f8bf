/*
 * Parcelable kit of products keyed by id, with a default on every field.
 */
package com.welrelin.data.pojo.kits

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Kit(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("products")
    val products: List<Product> = emptyList(),
    @Expose
    var isCurrent: Boolean = false
) : Parcelable
