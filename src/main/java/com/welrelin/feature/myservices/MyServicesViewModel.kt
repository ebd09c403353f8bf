/*
 * Loads the service list once on creation, replacing the initial loading state. Each service click
 * then rebuilds the list so that only the clicked service can stay expanded. Buy and order clicks
 * go straight to the router.
 */
package com.welrelin.feature.myservices

import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.data.services.domain.Service
import com.welrelin.data.services.domain.use_case.GetServicesListUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class MyServicesViewModel(
    private val router: MyServicesRouter,
    private val getServicesListUseCase: GetServicesListUseCase,
) : BaseViewModel() {

    private val _state = MutableStateFlow(MyServicesState())
    val state: StateFlow<MyServicesState> = _state

    init {
        loadServices()
    }

    fun loadServices() {
        launch {
            getServicesListUseCase().onSuccess { services ->
                _state.update { it.copy(isLoading = false, services = services) }
            }.onFailure {
                // A failure ends loading with an empty list, so the state looks the same as having
                // no services.
                _state.update { it.copy(isLoading = false, services = emptyList()) }
            }
        }
    }

    fun onServiceClicked(service: Service) {
        val state = _state.value

        val selected = state.services.firstOrNull { it.isExpanded }
        // Clicking the already expanded service collapses every item. Clicking any other service
        // expands only that one: with A open, tapping B leaves A closed and B open.
        val nextServices = when {
            selected?.id == service.id -> {
                state.services
                    .map { it.copy(isExpanded = false) }
            }

            else -> {
                state.services.map { it.copy(isExpanded = it.id == service.id) }
            }
        }
        _state.update { it.copy(services = nextServices) }
    }

    fun onBuyClicked() {
        router.openServicesCatalog()
    }

    fun onOrderClicked(orderId: Int) {
        router.openOrder(orderId)
    }

    fun clearSelectedService() {
        val services = _state.value.services.map { it.copy(isExpanded = false) }
        _state.update {
            it.copy(
                services = services
            )
        }
    }
}
