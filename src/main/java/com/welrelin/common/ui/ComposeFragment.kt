package com.welrelin.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.welrelin.common.architecture.BaseFragment
import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.common.ui.style.CitrusTheme

/**
 * Fragment whose whole view is [ScreenContent] in the app theme. Navigation commands of the view
 * model are handled by [BaseFragment].
 */
abstract class ComposeFragment<VM : BaseViewModel> : BaseFragment<VM>() {

    @Composable
    abstract fun ScreenContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition lives as long as the view, so a back-stack fragment recomposes anew.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { CitrusTheme { ScreenContent() } }
    }
}
