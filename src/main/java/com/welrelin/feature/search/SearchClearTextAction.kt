/*
 * Clears the text by reporting an empty string to the text-change callback.
 */
package com.welrelin.feature.search

internal class SearchClearTextAction(
    private val onTextChange: (String) -> Unit
) : () -> Unit {
    override fun invoke() = onTextChange("")
}
