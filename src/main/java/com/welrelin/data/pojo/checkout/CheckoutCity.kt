/*
 * Gson-mapped city option whose display name depends on the interface language.
 */
package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

data class CheckoutCity(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("name")
    private val name: String = "",
    @SerializedName("name_ru")
    private val nameRu: String = "",
    @SerializedName("is_store")
    val isStore: Boolean = true
) {
    /**
     * Any language other than "uk" falls back to nameRu.
     */
    fun getLocalizedName(interfaceLanguage: String) = if (interfaceLanguage == "uk") name else nameRu
}
