/*
 * Holds one service entry as an immutable record with nested license keys; every string field
 * defaults to empty and the product id to null, so sparse entries can be built.
 */
package com.welrelin.data.services.domain

data class Service(
    val id: Int,
    val orderId: Int,
    val name: String = "",
    val cardImageUrl: String = "",
    val productImageUrl: String = "",
    val productName: String = "",
    val productSerialNumber: String = "",
    val validUntil: String = "",
    val licenseKeys: List<LicenceKey> = emptyList(),
    val description: String = "",
    val isExpanded: Boolean = false,
    val productIdd: Int? = null
) {
    /**
     * Pairs a key's display name with its key value.
     */
    data class LicenceKey(
        val name: String = "",
        val key: String = "",
    )
}
