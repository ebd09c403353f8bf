/*
 * Wraps a product list so it can be passed as a single Parcelable, with an empty list as the
 * default.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainProductsCategory(
    val products: List<Product> = emptyList()
) : Parcelable
