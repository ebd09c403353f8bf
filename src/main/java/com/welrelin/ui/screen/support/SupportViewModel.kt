/*
 * Exposes the support options as a StateFlow and turns a chosen option into an Android intent,
 * which is sent through the base class's navigation.
 */
package com.welrelin.ui.screen.support

import android.content.Intent
import android.net.Uri

import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.common.architecture.navigation.NavigationCommand

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SupportViewModel : BaseViewModel() {

    private val mutableSupportOptions = MutableStateFlow(SupportOption.values().toList())
    val supportOptions: StateFlow<List<SupportOption>> = mutableSupportOptions

    fun onSupportOptionSelected(supportOption: SupportOption) {
        val action = supportOption.action
        // PHONE_CALL wraps the action in a tel: URI for ACTION_DIAL, which opens the dialer
        // without placing the call; every other action is parsed as a URI and opened with
        // ACTION_VIEW.
        val intent = when (supportOption) {
            SupportOption.PHONE_CALL -> Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", action, null))
            else -> Intent(Intent.ACTION_VIEW, Uri.parse(action))
        }
        navigateWith(NavigationCommand.ToIntent(intent))
    }
}
