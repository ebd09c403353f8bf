/*
 * Couples parsed action data with its FacetObject so both travel together as one Parcelable.
 */
package com.welrelin.data.pojo.action

import android.os.Parcelable
import com.welrelin.data.pojo.FacetObject
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Action(

    @SerializedName("shareData")
    var actionData: ActionData,

    @SerializedName("facetObject")
    var facetObject: FacetObject

) : Parcelable
