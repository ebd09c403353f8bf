package com.welrelin.feature.myservices

import com.welrelin.data.services.domain.Service

/** Maps an item index of the list to the LazyList key given by [mapper]. */
internal class ServiceKeyMapper(
    private val mapper: (Service) -> Any,
    private val items: List<Service>,
) : (Int) -> Any {
    /**
     * LazyList keys must be unique, so mapper must not repeat keys.
     */
    override fun invoke(index: Int): Any = mapper(items[index])
}
