/*
 * Plain dialog counterpart of the bottom sheet base. Once the view exists, navigation commands
 * from the view model are collected while the view is resumed and passed to handleNavigation. That
 * method starts intents from the activity and hands every other command to the nav controller.
 */
package com.welrelin.common.architecture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welrelin.common.architecture.navigation.NavigationCommand
import com.welrelin.common.architecture.navigation.onNewCommand
import kotlinx.coroutines.flow.collectLatest

abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment() {

    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying collection to viewLifecycleOwner rather than the fragment means a recreated view
        // does not leave a second collector running.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.navigationCommands.collectLatest {
                handleNavigation(it)
            }
        }
    }

    fun handleNavigation(command: NavigationCommand) {
        // The controller is resolved on each call, so requireActivity and the controller lookup
        // must happen while the fragment is attached.
        val navController = findNavController()
        when (command) {
            is NavigationCommand.ToIntent -> requireActivity().startActivity(command.intent)
            else -> navController.onNewCommand(command)
        }
    }
}
