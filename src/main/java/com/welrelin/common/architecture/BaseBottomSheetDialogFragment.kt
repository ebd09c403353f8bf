package com.welrelin.common.architecture

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.welrelin.common.architecture.navigation.NavigationCommand
import com.welrelin.common.architecture.navigation.onNewCommand
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.flow.collectLatest

abstract class BaseBottomSheetDialogFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so collection stops when the view is destroyed and restarts
        // with each new view; commands wait while the sheet is not resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.navigationCommands.collectLatest {
                handleNavigation(it)
            }
        }
    }

    fun handleNavigation(command: NavigationCommand) {
        // Resolved from this fragment's view; requireView throws if the view is already gone.
        val navController = Navigation.findNavController(requireView())
        when (command) {
            is NavigationCommand.ToIntent -> {
                requireActivity().startActivity(command.intent)
            }
            else -> navController.onNewCommand(command)
        }
    }
}
