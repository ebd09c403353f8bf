/*
 * Hosts the support screen in a fragment. It collects the view model's option list as Compose
 * state and passes back presses and option taps to the view model, so the screen itself holds no
 * logic.
 */
package com.welrelin.ui.screen.support

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.welrelin.R
import com.welrelin.common.ui.ComposeFragment

class SupportFragment : ComposeFragment<SupportViewModel>() {

    override val viewModel: SupportViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        SupportScreen(
            title = stringResource(R.string.support_title),
            supportOptions = viewModel.supportOptions.collectAsState().value,
            onBackPressed = { viewModel.onBackClicked() },
            onOptionSelected = { option ->
                viewModel.onSupportOptionSelected(option)
            }
        )
    }
}
