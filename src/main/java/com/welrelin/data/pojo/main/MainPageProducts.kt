/*
 * Groups four product categories for a main page into one Parcelable value.
 */
package com.welrelin.data.pojo.main

import android.os.Parcelable
import com.welrelin.data.pojo.product.MainProductsCategory
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MainPageProducts(
		val bestsellers: MainProductsCategory = MainProductsCategory(),
		@SerializedName("gift_ideas") val giftIdeas: MainProductsCategory = MainProductsCategory(),
		val novelties: MainProductsCategory = MainProductsCategory(),
		@SerializedName("soon_in_sell") val soonInSell: MainProductsCategory = MainProductsCategory()
): Parcelable
