/*
 * Turns a Compose function into a bottom sheet's content view: subclasses supply ScreenContent,
 * and onCreateView wraps it in a ComposeView themed by CitrusTheme.
 */
package com.welrelin.common.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.welrelin.common.architecture.BaseBottomSheetDialogFragment
import com.welrelin.common.architecture.BaseViewModel
import com.welrelin.common.ui.style.CitrusTheme

/**
 * Bottom sheet whose content is [ScreenContent] in the app theme. Navigation commands of the view
 * model are handled by [BaseBottomSheetDialogFragment].
 */
abstract class ComposeBottomSheetDialog<VM : BaseViewModel> : BaseBottomSheetDialogFragment<VM>() {

    /**
     * Called inside CitrusTheme, so MaterialTheme.appColors is available here.
     */
    @Composable
    abstract fun ScreenContent()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // The composition is disposed with the view tree's lifecycle, so it is rebuilt whenever
        // the dialog's view is recreated.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { CitrusTheme { ScreenContent() } }
    }
}
