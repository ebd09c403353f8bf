/*
 * Delivers each value of a flow to a callback from the owner's lifecycle scope while it is
 * resumed.
 */
package com.welrelin.common.architecture.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

fun <T> LifecycleOwner.observe(flow: Flow<T>, onNewValue: (T) -> (Unit)) {
    lifecycleScope.launchWhenResumed {
        // collectLatest cancels a still-running callback once a newer value arrives.
        flow.collectLatest {
            onNewValue(it)
        }
    }
}
