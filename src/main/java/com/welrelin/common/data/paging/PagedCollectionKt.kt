/*
 * Extensions that map or filter a page's items and keep its hasNext and hasPrev flags.
 */
@file:JvmName("PagedCollectionKt")

package com.welrelin.common.data.paging

fun <T, R> PagedCollection<T>.map(transform: (T) -> R): PagedCollection<R> {
    val mappedData = data.map { transform(it) }
    return PagedCollection(mappedData, hasNext, hasPrev)
}

/**
 * Copies both flags even when filtering leaves no items.
 */
fun <T : Any?> PagedCollection<T>.filter(filter: (T) -> Boolean): PagedCollection<T> {
    val filteredData = data.filter { filter(it) }
    return PagedCollection(filteredData, hasNext, hasPrev)
}
