/*
 * Wraps a no-argument callback as a class that forwards each invocation unchanged.
 */
package com.welrelin.feature.search

internal class SearchCallbackAdapter(
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() = callback()
}
