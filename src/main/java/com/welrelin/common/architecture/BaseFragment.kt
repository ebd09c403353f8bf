/*
 * Base screen fragment that collects navigation commands from its view model on the view
 * lifecycle. Collection runs while resumed, and each command goes to handleNavigation. That method
 * starts intents through the activity and routes all other commands through the nav controller's
 * onNewCommand.
 */
package com.welrelin.common.architecture

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.welrelin.common.architecture.navigation.NavigationCommand
import com.welrelin.common.architecture.navigation.onNewCommand
import kotlinx.coroutines.flow.collectLatest

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {
    abstract val viewModel: VM

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Commands are processed only while resumed. Collection ends with the view, so it never
        // outlives the views it drives.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.navigationCommands.collectLatest {
                handleNavigation(it)
            }
        }
    }

    fun handleNavigation(command: NavigationCommand) {
        val navController = findNavController()
        when (command) {
            is NavigationCommand.ToIntent -> {
                requireActivity().startActivity(command.intent)
            }
            else -> navController.onNewCommand(command)
        }
    }
}
