/*
 * Fetches the services list from the repository and drops any service whose id already appeared
 * earlier, keeping the repository's order.
 */
package com.welrelin.data.services.domain.use_case

import com.welrelin.common.architecture.BaseUseCase
import com.welrelin.data.services.ServicesRepository
import com.welrelin.data.services.domain.Service

class GetServicesListUseCase(private val repository: ServicesRepository) : BaseUseCase<Unit, List<Service>>() {

    override suspend fun execute(params: Unit): List<Service> {
        val servicesList = repository.getServicesList()
        // Keep only the first service for each id
        val uniqueIds = HashSet<Int>()
        // HashSet.add returns false for an id already in the set, so ids 3, 5, 3 yield only the
        // first two services.
        return servicesList.filter { uniqueIds.add(it.id) }
    }
}
