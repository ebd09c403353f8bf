/*
 * Merges two nullable collections into a new list, and runs suspend work while swallowing its
 * failures.
 */
package com.welrelin.common.data.util

import kotlin.coroutines.cancellation.CancellationException

fun <V> combineCollections(listA: Collection<V>?, listB: Collection<V>?): Collection<V> {
    // Order is kept, all of listA then listB. Null inputs are skipped, so two nulls give an empty
    // list.
    val list = mutableListOf<V>()
    if (listA != null) {
        list.addAll(listA)
    }
    if (listB != null) {
        list.addAll(listB)
    }
    return list
}

suspend fun runIgnoreException(work: suspend () -> Unit) {
    try {
        work.invoke()
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        e.printStackTrace()
    }
}
