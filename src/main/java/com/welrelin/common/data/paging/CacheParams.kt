/*
 * Holds a cache lifetime and reports whether a millisecond timestamp is older than that lifetime.
 */
package com.welrelin.common.data.paging

import java.util.concurrent.TimeUnit

data class CacheParams(val time: Long, val timeUnit: TimeUnit) {

    fun isCachedExpired(time: Long): Boolean {
        return System.currentTimeMillis() - time > timeUnit.toMillis(this.time)
    }
}
