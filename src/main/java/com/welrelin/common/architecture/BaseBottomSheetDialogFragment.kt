/*
 * Base bottom sheet that carries out its view model's navigation commands. After the view is
 * created, a coroutine scoped to the view lifecycle collects navigationCommands and passes each
 * one to handleNavigation. Intent commands start an activity, and all other commands go to
 * onNewCommand on the nav controller.
 */
package com.welrelin.common.architecture

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import com.welrelin.common.architecture.navigation.NavigationCommand
import com.welrelin.common.architecture.navigation.onNewCommand
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest

abstract class BaseBottomSheetDialogFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs only while the view is resumed and stops when the view is destroyed, so
        // commands are not handled during a paused or torn-down state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.navigationCommands.collectLatest {
                handleNavigation(it)
            }
        }
    }

    fun handleNavigation(command: NavigationCommand) {
        // Resolved through the fragment hierarchy, so a sheet shown in its own dialog window still finds it.
        val navController = NavHostFragment.findNavController(this)
        when (command) {
            is NavigationCommand.ToIntent -> {
                // Intents are launched from the host activity because they leave the navigation
                // graph.
                requireActivity().startActivity(command.intent)
            }
            else -> navController.onNewCommand(command)
        }
    }
}
