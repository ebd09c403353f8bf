/*
 * Moxy view state that stands between the presenter and any attached DamagesView. Each method
 * wraps its arguments in a command and lets the command's strategy update the queue. It then
 * forwards the call to every attached view and lets the strategy finish. The queue outlives view
 * detachment, so a view that attaches later has the stored commands replayed. Screen state
 * (adapter, button, progress) uses add-to-end-single, while the three message overloads use
 * one-execution so each message is shown once.
 */
package com.welrelin.ui.screen.exchange.damages

import com.welrelin.ui.screen.exchange.damages.damage.DamagesGroupsAdapter
import com.welrelin.util.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class DamagesViewState : MvpViewState<DamagesView>(), DamagesView {

    override fun setAdapter(adapter: DamagesGroupsAdapter) {
        val command = SetAdapterCommand(adapter)
        // beforeApply runs first so the command is stored even when no view is attached; under
        // add-to-end-single it drops an earlier SetAdapterCommand before appending this one.
        viewCommands.beforeApply(command)

        // With no attached view the command stays queued and is replayed on the next attach, and
        // afterApply is skipped.
        if (hasNotView()) return

        views.forEach { it.setAdapter(adapter) }

        viewCommands.afterApply(command)
    }

    inner class SetAdapterCommand(
        val damagesGroupsAdapter: DamagesGroupsAdapter,
    ) : ViewCommand<DamagesView>("setAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DamagesView) {
            view.setAdapter(damagesGroupsAdapter)
        }
    }

    override fun changeButtonEnabled(isEnabled: Boolean) {
        val command = ChangeButtonEnabledCommand(isEnabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.changeButtonEnabled(isEnabled) }

        viewCommands.afterApply(command)
    }

    inner class ChangeButtonEnabledCommand(
        val isEnabled: Boolean,
    ) : ViewCommand<DamagesView>("changeButtonEnabled", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DamagesView) {
            view.changeButtonEnabled(isEnabled)
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach(BaseView::showProgress)

        viewCommands.afterApply(command)
    }

    /**
     * Show and hide progress are separate command kinds, so both stay queued; after showProgress
     * then hideProgress, a new view replays both in that order and ends with progress hidden.
     */
    inner class ShowProgressCommand : ViewCommand<DamagesView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DamagesView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach(BaseView::hideProgress)

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<DamagesView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DamagesView) {
            view.hideProgress()
        }
    }

    override fun showMessage(message: Int, isError: Boolean) {
        val command = ShowMessageCommand(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message, isError)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<DamagesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DamagesView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message, isError)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<DamagesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DamagesView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(errorNumber, id, isError)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Carries an error number alongside the resource id; it is queued and removed the same way as
     * the other message commands.
     */
    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<DamagesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DamagesView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
