/*
 * Stands in for the screen's view: each view method wraps its arguments in a command, records it
 * in viewCommands under the command's strategy, forwards the call to every attached view and then
 * lets the strategy finish. Views that attach later get the recorded commands replayed through
 * each command's apply. Commands using AddToEndSingleStrategy keep only the latest call per
 * command class, so the adapter and button state survive re-attachment; OneExecutionStateStrategy
 * commands stay queued until delivered once, which keeps navigation and messages from repeating.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `SelectDeviceMemoryView$$State` : MvpViewState<SelectDeviceMemoryView>(), SelectDeviceMemoryView {

    override fun setAdapter(deviceMemoryAdapter: DeviceMemoryAdapter) {
        val command: SetAdapterCommand = SetAdapterCommand(deviceMemoryAdapter)
        // Recording comes before the view check, so a call made while no view is attached is still
        // kept for the next attach.
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-time command stays queued until a view
        // receives it.
        if (hasNotView()) return

        // Every attached view gets the call, not only the most recent one.
        for (view: SelectDeviceMemoryView in views) {
            view.setAdapter(deviceMemoryAdapter)
        }

        // For one-time commands this drops the command from the queue after it ran; the
        // AddToEndSingle strategy keeps it for replay.
        viewCommands.afterApply(command)
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        val command: ChangeButtonEnabledCommand = ChangeButtonEnabledCommand(isEnabled)
        // A new call replaces the stored one, so only the latest enabled state is replayed.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.changeButtonEnabled(isEnabled)
        }

        viewCommands.afterApply(command)
    }

    override fun showExchangeFragment() {
        // Navigation is one-time, so re-attaching the view does not open the exchange screen
        // again.
        val command: ShowExchangeFragmentCommand = ShowExchangeFragmentCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.showExchangeFragment()
        }

        viewCommands.afterApply(command)
    }

    override fun showDamageScreen() {
        val command: ShowDamageScreenCommand = ShowDamageScreenCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.showDamageScreen()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are separate command classes, so the latest of each may both be kept
     * and replayed in their stored order.
     */
    override fun showProgress() {
        val command: ShowProgressCommand = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: HideProgressCommand = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The three showMessage overloads share the tag "showMessage" but use separate command
     * classes, each run once.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command: ShowMessageCommand = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.showMessage(id, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command: ShowMessage2Command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.showMessage(errorNumber, id, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command: ShowMessage1Command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view: SelectDeviceMemoryView in views) {
            view.showMessage(message, isError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Holds the adapter instance itself, so a re-attached view is handed the same adapter with its
     * list and selection intact.
     */
    inner class SetAdapterCommand(deviceMemoryAdapter: DeviceMemoryAdapter) :
            ViewCommand<SelectDeviceMemoryView>("setAdapter", AddToEndSingleStrategy::class.java) {

        val deviceMemoryAdapter: DeviceMemoryAdapter

        init {
            this.deviceMemoryAdapter = deviceMemoryAdapter
        }

        /**
         * Replay path: the state calls apply for each stored command when a view attaches.
         */
        override fun apply(view: SelectDeviceMemoryView) {
            view.setAdapter(deviceMemoryAdapter)
        }
    }

    inner class ChangeButtonEnabledCommand(isEnabled: Boolean) :
            ViewCommand<SelectDeviceMemoryView>("changeButtonEnabled", AddToEndSingleStrategy::class.java) {

        val isEnabled: Boolean

        init {
            this.isEnabled = isEnabled
        }

        override fun apply(view: SelectDeviceMemoryView) {
            view.changeButtonEnabled(isEnabled)
        }
    }

    /**
     * Carries no data, since the navigation call takes no arguments.
     */
    inner class ShowExchangeFragmentCommand : ViewCommand<SelectDeviceMemoryView>("showExchangeFragment", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectDeviceMemoryView) {
            view.showExchangeFragment()
        }
    }

    inner class ShowDamageScreenCommand : ViewCommand<SelectDeviceMemoryView>("showDamageScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectDeviceMemoryView) {
            view.showDamageScreen()
        }
    }

    inner class ShowProgressCommand : ViewCommand<SelectDeviceMemoryView>("showProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectDeviceMemoryView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<SelectDeviceMemoryView>("hideProgress", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectDeviceMemoryView) {
            view.hideProgress()
        }
    }

    inner class ShowMessageCommand(id: Int, isError: Boolean) :
            ViewCommand<SelectDeviceMemoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        val id: Int
        val isError: Boolean

        init {
            this.id = id
            this.isError = isError
        }

        override fun apply(view: SelectDeviceMemoryView) {
            view.showMessage(id, isError)
        }
    }

    /**
     * Number suffixes in the class names only tell the overloads apart.
     */
    inner class ShowMessage1Command(message: String, isError: Boolean) :
            ViewCommand<SelectDeviceMemoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        val message: String
        val isError: Boolean

        init {
            this.message = message
            this.isError = isError
        }

        override fun apply(view: SelectDeviceMemoryView) {
            view.showMessage(message, isError)
        }
    }

    /**
     * Stores the error number alongside the message id so the replayed call matches the original.
     */
    inner class ShowMessage2Command(errorNumber: String, id: Int, isError: Boolean) :
            ViewCommand<SelectDeviceMemoryView>("showMessage", OneExecutionStateStrategy::class.java) {

        val errorNumber: String
        val id: Int
        val isError: Boolean

        init {
            this.errorNumber = errorNumber
            this.id = id
            this.isError = isError
        }

        override fun apply(view: SelectDeviceMemoryView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
