/*
 * Parcelable city record that Gson fills from JSON. Each name field also accepts a lowercase
 * alternate key. toString turns the record into a display name.
 */
package com.welrelin.data.pojo.auth

import android.os.Parcelable
import com.welrelin.common.data.preferences.SettingsStorage
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so a city missing from the response gets zero ids and empty names.
 * Only id can be reassigned.
 */
@Parcelize
data class CityInfo(
    var id: Int? = 0,
    @SerializedName(value = "NameUA", alternate = ["name_ua"])
    val nameUA: String? = "",
    @SerializedName(value = "NameRU", alternate = ["name_ru"])
    val nameRU: String? = "",
    @SerializedName("Ref")
    val ref: String = "",
    @SerializedName("CityID")
    val cityID: Int = 0,
    @SerializedName("store")
    val isStore: Boolean = false,
    @SerializedName("aria_center")
    val ariaCenter: Boolean = false,
    @SerializedName("catalog_city_id")
    val catalogCityId: Int = 0
) : Parcelable {
    // City name in the current interface language, or empty when missing
    override fun toString(): String {
        // Only the exact value "uk" picks the Ukrainian name, and any other language falls back to
        // the Russian one. The result is trimmed, so " Kyiv " becomes "Kyiv".
        return if (SettingsStorage.interfaceLanguage == "uk") nameUA?.trim() ?: "" else nameRU?.trim()
        ?: ""
    }
}
