/*
 * Holds the loading flag and the service list; the selected service is derived from whichever item
 * has isExpanded set, not stored separately.
 */
package com.welrelin.feature.myservices

import com.welrelin.data.services.domain.Service

/**
 * State for MyServices screen
 */
data class MyServicesState(
    val isLoading: Boolean = true,
    val services: List<Service> = emptyList(),
) {
    val hasSelectedService: Boolean
        get() = services.any { it.isExpanded }
    /**
     * The first expanded service, or null when none is expanded.
     */
    val selectedService: Service?
        get() = services.firstOrNull { it.isExpanded }
    val isServicesEmpty: Boolean
        get() = services.isEmpty()
}
