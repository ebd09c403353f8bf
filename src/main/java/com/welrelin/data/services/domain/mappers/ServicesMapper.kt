/*
 * Converts service JSON into domain records: missing strings become empty, a missing order id
 * becomes zero, and nested license entries are mapped individually, skipping null entries and a
 * null list.
 */
package com.welrelin.data.services.domain.mappers

import com.welrelin.data.services.domain.Service
import com.welrelin.data.services.models.ServiceJson
import kotlin.random.Random

/**
 * A null name or serial number becomes an empty string, so a key is built even when both are
 * absent.
 */
fun ServiceJson.SecondServiceJson.toDomain(): Service.LicenceKey =
    Service.LicenceKey(
        name = this.serviceSecondName.orEmpty(),
        key = this.serviceSecondSn.orEmpty(),
    )

fun ServiceJson.toDomain(): Service {
    // The JSON carries no service id, so a random one is assigned
    val id = Random.nextInt()
    // Each call draws a fresh id, so mapping the same JSON twice yields two services that are not
    // equal.
    return Service(
        id = id,
        orderId = this.orderId ?: 0,
        name = this.serviceMainName.orEmpty(),
        cardImageUrl = this.serviceMainSrc.orEmpty(),
        productImageUrl = this.productSrc.orEmpty(),
        productName = this.productName.orEmpty(),
        productSerialNumber = this.serviceMainSn.orEmpty(),
        validUntil = this.salesdocDateEnd.orEmpty(),
        licenseKeys = this.secondServices?.filterNotNull()?.map { it.toDomain() } ?: emptyList(),
        description = this.serviceDescription.orEmpty(),
        isExpanded = false,
        productIdd = this.productIdd
    )
}
