/*
 * Describes one titled group of main-page products as a Parcelable value.
 */
package com.welrelin.data.pojo.main

import android.os.Parcelable
import com.welrelin.data.pojo.product.MainPageProduct
import kotlinx.android.parcel.Parcelize

/**
 * All properties are var, so a rubric can be changed after it is built.
 */
@Parcelize
data class MainRubric(
        var title: String = "",
        var products: List<MainPageProduct> = arrayListOf(),
        var segmentId: Int = 0
):Parcelable
