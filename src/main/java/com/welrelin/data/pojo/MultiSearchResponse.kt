/*
 * Holds an optional facet object and redirect URL; Parcelize generates the Parcelable code for
 * passing it between Android components.
 */
package com.welrelin.data.pojo

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class MultiSearchResponse(
    @SerializedName("facetObject") val facetObject: FacetObject? = null,
    @SerializedName("redirectUrl") val redirectUrl: String? = null
) : PoJoClass(), Parcelable
