/*
 * Default cache lifetime of ten minutes, shared by paging code.
 */
@file:JvmName("PagingCacheKt")

package com.welrelin.common.data.paging

import java.util.concurrent.TimeUnit

val DEFAULT_CACHE_PARAMS =
    CacheParams(10L, TimeUnit.MINUTES)
