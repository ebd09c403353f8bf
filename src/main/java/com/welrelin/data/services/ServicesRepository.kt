/*
 * Declares the suspending contract for fetching domain service objects.
 */
package com.welrelin.data.services

import com.welrelin.data.services.domain.Service

interface ServicesRepository {

    suspend fun getServicesList() : List<Service>
}
