/*
 * Holds the state of an orders list screen and drives its loading. On creation it fetches filter
 * ids, maps them to OrderFilter values, picks a selected filter and starts observing orders for
 * that filter. Each filter change cancels the running observation and starts a new refreshing one.
 * Each successful emission replaces the order list and clears both loading flags. fetchNextPage
 * discards the use case's return value, so state changes only through the observation and the
 * filter updates.
 */
package com.welrelin.feature.orders_list

import androidx.lifecycle.viewModelScope
import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.common.data.paging.PagedCollection
import com.welrelin.data.orders.domain.Order
import com.welrelin.data.orders.domain.use_case.FetchNextOrdersListUseCase
import com.welrelin.data.orders.domain.use_case.GetOrderFiltersUseCase
import com.welrelin.data.orders.domain.use_case.ObserveOrdersListUseCase
import com.welrelin.feature.orders_list.models.OrderFilter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class OrdersListViewModel(
    private val router: OrdersListRouter,
    private val getOrderFiltersUseCase: GetOrderFiltersUseCase,
    private val observeOrdersListUseCase: ObserveOrdersListUseCase,
    private val fetchNextOrdersListUseCase: FetchNextOrdersListUseCase
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(OrdersListState())
    val state: StateFlow<OrdersListState> = mutableState

    /**
     * Kept so that each new observation can cancel the previous one; without this, flows for an
     * old and a new filter would both write orders into the state.
     */
    private var ordersJob: Job? = null

    init {
        loadFilters()
    }

    private fun loadFilters() {
        launch {
            // On failure the filters become empty and observeOrders is never called, so no orders
            // load and isLoading keeps its initial value.
            getOrderFiltersUseCase().fold(
                onSuccess = {
                    updateFilters(it)
                },
                onFailure = {
                    mutableState.update { state ->
                        state.copy(filters = emptyList())
                    }
                }
            )
        }
    }

    private fun observeOrders() {
        mutableState.update {
            it.copy(isPaging = true)
        }

        // The filter is read from the state right after isPaging is set, so callers must update
        // selectedFilter before calling this.
        val params = ObserveOrdersListUseCase.Params(
            filter = mutableState.value.selectedFilter?.filter,
            withRefresh = true
        )

        ordersJob?.cancel()
        ordersJob = observeOrdersListUseCase(params)
            .onEach { response ->
                response.onSuccess { updateOrders(it) }
                // A failed emission only clears isPaging; the orders already shown and isLoading
                // stay unchanged.
                response.onFailure {
                    mutableState.update { state ->
                        state.copy(isPaging = false)
                    }
                }
            }
            .launchIn(scope = viewModelScope)
    }

    fun fetchNextPage() {
        launch {
            // Passes the filter selected at call time, which is null until filters have loaded.
            fetchNextOrdersListUseCase(mutableState.value.selectedFilter?.filter)
        }
    }

    private fun updateFilters(filterIds: List<Int>) {
        // Ids for which fromFilterId returns null are dropped, so the resulting list can be
        // shorter than filterIds.
        val filters = filterIds.mapNotNull { id ->
            OrderFilter.fromFilterId(id.toString())
        }

        // When no id maps, the filters list is empty but the selection still falls back to
        // IN_PROGRESS.
        mutableState.update {
            it.copy(
                filters = filters,
                selectedFilter = filters.firstOrNull() ?: OrderFilter.IN_PROGRESS
            )
        }

        // Must run after the update above so that the observation reads the newly selected filter.
        observeOrders()
    }

    private fun updateOrders(orders: PagedCollection<Order>) {
        mutableState.update {
            it.copy(
                orders = orders.data.toList(),
                isLoading = false,
                isPaging = false
            )
        }
    }

    fun onFilterClicked(filter: OrderFilter) {
        mutableState.update {
            it.copy(selectedFilter = filter)
        }

        observeOrders()
    }

    fun onFinishPreorderClicked(order: Order) {
        // Opens only the first product, and does nothing if the order has no products.
        order.products.firstOrNull()?.let { product ->
            router.openProduct(product.id)
        }
    }

    fun onOrderClicked(order: Order) {
        router.openOrder(order.id.toInt())
    }
}
