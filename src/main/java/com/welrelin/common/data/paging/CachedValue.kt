/*
 * Pairs a cached value with the timestamp it was created at.
 */
package com.welrelin.common.data.paging

data class CachedValue<T>(val value: T, val createdAt: Long)
