/*
 * Converts the remote service response into domain objects.
 */
package com.welrelin.data.services

import androidx.annotation.Keep
import com.welrelin.data.services.api.ServicesRemoteDataSource
import com.welrelin.data.services.domain.Service
import com.welrelin.data.services.domain.mappers.toDomain

@Keep
class ServicesRepositoryImpl(
        private val dataSource: ServicesRemoteDataSource
) : ServicesRepository {

    override suspend fun getServicesList() : List<Service> {

        // Non-success responses and a missing body or list all become an empty list, while network
        // exceptions still propagate.
        return dataSource.getServicesList().body()?.services
            ?.map { it.toDomain() }
                ?: listOf()
    }
}
