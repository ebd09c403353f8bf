/*
 * Exposes navigation commands as a one-collector flow and wraps viewModelScope, so coroutines
 * started here are cancelled when the view model is cleared.
 */
package com.welrelin.common.architecture

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrelin.common.architecture.navigation.NavigationCommand
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class BaseViewModel: ViewModel() {

    // Navigation
    private val commandChannel = Channel<NavigationCommand>(Channel.BUFFERED)
    /**
     * Each command reaches only one collector, and commands sent while nothing collects wait in
     * the buffer.
     */
    val navigationCommands: Flow<NavigationCommand> = commandChannel.receiveAsFlow()

    open fun onBackClicked() = navigateWith(NavigationCommand.Back)

    fun <T> async(action: suspend () -> T): Deferred<T> = viewModelScope.async {
        action()
    }

    fun launch(action: suspend () -> Unit): Job = viewModelScope.launch { action() }

    /**
     * Sends from a new coroutine so callers need not suspend; a send waiting on a full buffer is
     * abandoned if the scope is cancelled.
     */
    fun navigateWith(command: NavigationCommand) {
        viewModelScope.launch {
            commandChannel.send(command)
        }
    }
}
