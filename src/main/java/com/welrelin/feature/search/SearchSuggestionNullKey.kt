/*
 * Function that ignores its argument and always returns null.
 */
package com.welrelin.feature.search

internal object SearchSuggestionNullKey : (Any?) -> Nothing? {
    override fun invoke(p1: Any?): Nothing? = null
}
