/*
 * Reports a search query to analytics; the repository calls it when saving history.
 */
package com.welrelin.data.search

interface SearchAnalyticsLogger {
    fun logSearch(query: String)
}
