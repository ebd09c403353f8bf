/*
 * Describes a cross-sale product that Gson reads from JSON and that can be passed between Android
 * components as a Parcelable, exposed through the IProduct interface. Only the constructor
 * properties are written to a Parcel. The @IgnoredOnParcel properties in the body are mutable
 * flags and fixed values outside the Parcel. Category-derived values are getters that fall back to
 * an empty string or 0 when the category field is null.
 */
package com.welrelin.data.pojo.product

import android.os.Parcelable
import com.welrelin.base.IProduct
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize data class CrossaleProduct(

	@SerializedName("bonus") val bonus: CatalogProduct.Bonus? = null,
	@SerializedName("category") val category: Category = Category(),
	@SerializedName("comment_count") val commentCount: Int? = null,
	@SerializedName("id") override val id: Int = 0,
	@SerializedName("isFavorite") val isFavorite: Boolean? = null,
	@SerializedName("mainShare") val mainShare: CatalogProduct.MainShare? = null,
	@SerializedName("name") override val name: String = "",
	@SerializedName("ordering") val ordering: Int? = null,
	@SerializedName("ordering_action") val orderingAction: Int? = null,
	@SerializedName("preview") val preview: CatalogProduct.Preview = CatalogProduct.Preview(),
	@SerializedName("prices") override val prices: Prices = Prices(),
	@SerializedName("rating") override val rating: Float = 0f,
	@SerializedName("sale") val sale: CatalogProduct.Sale? = null,
	@SerializedName("status") override val status: Status = Status(),
	@SerializedName("url") val url: String? = null
) : Parcelable, IProduct {

	/**
	 * None of these mutable flags is written to the Parcel, so a copy restored from a Parcel
	 * starts with each of them false.
	 */
	@IgnoredOnParcel override var inProgress: Boolean = false
	@IgnoredOnParcel override var isAddedToCart: Boolean = false
	@IgnoredOnParcel override var isAddedToPreorder: Boolean = false
	@IgnoredOnParcel override var isChecked: Boolean = false
	@IgnoredOnParcel override val hasAllRoundView: Boolean = false
	@IgnoredOnParcel override val cashBack: Int = 0
	override val brandTitle: String
		get() = ""
	/**
	 * Returns the same value as categoryTitle: a null category title gives an empty string.
	 */
	override val categoryName: String
		get() = category.title ?: ""

	/**
	 * This and hasCorporatePrice are stored once at construction from preview and prices, not
	 * recomputed on each read like the getters.
	 */
	@IgnoredOnParcel override val productImage: String = preview.src
	@IgnoredOnParcel override val hasCorporatePrice: Boolean = prices.corporatePrice > 0
	@IgnoredOnParcel override var isCompared: Boolean = false
	@IgnoredOnParcel override val stickers: List<StickersNew> = emptyList()
	@IgnoredOnParcel override val colors: List<Modification.Color> = emptyList()

	@IgnoredOnParcel override var isFavorites: Boolean = false
	@IgnoredOnParcel override val hasVideo: Boolean = false

	override val categoryId: Int
		get() = category.id ?: 0

	override val categoryTitle: String
		get() = category.title ?: ""
}
