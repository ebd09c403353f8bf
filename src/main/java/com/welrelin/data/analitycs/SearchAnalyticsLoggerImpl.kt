/*
 * Sends each search query unchanged to the shared AnalyticsManager as a search event.
 */
package com.welrelin.data.analitycs

import com.welrelin.data.search.SearchAnalyticsLogger
import com.welrelin.util.analytics.AnalyticsManager

class SearchAnalyticsLoggerImpl(private val analyticsManager: AnalyticsManager) : SearchAnalyticsLogger {
    override fun logSearch(query: String) {
        analyticsManager.logSearchEvent(query)
    }
}
