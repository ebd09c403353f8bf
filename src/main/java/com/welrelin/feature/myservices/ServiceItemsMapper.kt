package com.welrelin.feature.myservices

import com.welrelin.data.services.domain.Service

/**
 * Maps an item index of the list to the content type given by [mapper].
 */
internal class ServiceItemsMapper(
    private val mapper: (Service) -> Any?,
    private val items: List<Service>,
) : (Int) -> Any? {
    /**
     * Index must be valid for items, or the lookup throws.
     */
    override fun invoke(index: Int): Any? = mapper(items[index])
}
