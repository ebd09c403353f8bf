/*
 * Keeps the five most recent distinct search queries, newest first, in a string list held by the
 * GsonListPref delegate under the SEARCH_HISTORY key.
 */
package com.welrelin.data.search.local

import com.welrelin.common.data.preferences.GsonListPref
import com.welrelin.common.data.preferences.PrefManager

object SearchStorage : PrefManager() {

    const val SEARCH_HISTORY = "SEARCH_HISTORY"

    var searchHistory: ArrayList<String> by GsonListPref(String::class.java, keyName = SEARCH_HISTORY)

    fun addToHistory(query: String) {
        // The list is edited as a copy and assigned back, so the change goes through the
        // delegate's setter. For example, adding "f" to [a,b,c,d,e] gives [f,a,b,c,d].
        val editList = ArrayList(searchHistory)
        with(editList) {
            // A repeated query is ignored and keeps its old position.
            if (!contains(query)) {
                add(0, query)
                // Keep only the five most recent queries
                if (size == 6) removeAt(5)
            }
        }
        searchHistory = editList
    }

    fun clear() {
        searchHistory = arrayListOf()
    }
}
