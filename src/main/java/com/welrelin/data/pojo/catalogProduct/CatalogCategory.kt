package com.welrelin.data.pojo.catalogProduct

import com.google.gson.annotations.SerializedName
import com.welrelin.data.pojo.FacetObject

/**
 * A category page of products: its filters, sorting, prices and products come in the facet object.
 */
data class CatalogCategory(
    @SerializedName("facetObject")
    val facetObject: FacetObject = FacetObject()
)
