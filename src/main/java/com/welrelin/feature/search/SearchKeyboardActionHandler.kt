/*
 * Submits the query captured at construction whenever a keyboard action fires, and ignores the
 * action scope.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.text.KeyboardActionScope

internal class SearchKeyboardActionHandler(
    private val onSubmit: (String) -> Unit,
    private val query: String
) : (KeyboardActionScope) -> Unit {
    override fun invoke(scope: KeyboardActionScope) {
        onSubmit(query)
    }
}
