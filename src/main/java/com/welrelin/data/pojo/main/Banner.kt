/*
 * Holds one banner parsed from JSON, made Parcelable so it can be put into Android Intents or
 * Bundles.
 */
package com.welrelin.data.pojo.main

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

/**
 * All parameters have defaults, so keys missing from the JSON keep them.
 */
@Parcelize
data class Banner(
    var id: Int = 0,
    var name: String = "",
    var img: String = "",
    @SerializedName("target_entity_id")
    var targetEntityId: Int = 0,
    @SerializedName("target_entity_type")
    var targetEntityType: String = "",
    var url: String = "",
    var isAction: Boolean = false,
    var slug: String? = "",
    @SerializedName("isDoubleSlide")
    var isDoubleSlide: Boolean = false
): Parcelable
