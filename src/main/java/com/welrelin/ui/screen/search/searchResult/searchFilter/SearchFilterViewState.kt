/*
 * Moxy view state for SearchFilterView. Each override wraps the call in a command, records it with
 * beforeApply, forwards it to every attached view and then calls afterApply. When no view is
 * attached, it returns right after recording, so the queued command is replayed on attach
 * according to its strategy. Progress commands keep only the latest of their kind, and message
 * commands run once.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class `SearchFilterView$$State` : MvpViewState<SearchFilterView>(),
    SearchFilterView {
    override fun hideProgress() {
        val command = HideProgressCommand()
        // Recording happens before the view check, so the command survives while no view is
        // attached.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideProgress()
        }

        // Lets the command's strategy prune it once the views have received it.
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int, isError: Boolean) {
        val command =
            ShowMessageCommand(
                messageId,
                isError
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageId, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, messageId: Int, isError: Boolean) {
        val command =
            ShowMessage2Command(
                errorNumber,
                messageId,
                isError
            )
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(errorNumber, messageId, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command =
            ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message, isError)
        }

        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops an earlier queued command of this class, so a reattached view
     * replays only the latest showProgress.
     */
    inner class ShowProgressCommand : ViewCommand<SearchFilterView>(
        "showProgress",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: SearchFilterView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<SearchFilterView>(
        "hideProgress",
        AddToEndSingleStrategy::class.java,
    ) {
        override fun apply(view: SearchFilterView) {
            view.hideProgress()
        }
    }

    /**
     * OneExecutionStateStrategy removes the command after it is applied, so a message is not shown
     * again on reattach.
     */
    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean,
    ) : ViewCommand<SearchFilterView>(
        "showMessage",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: SearchFilterView) {
            view.showMessage(id, isError)
        }
    }

    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean,
    ) : ViewCommand<SearchFilterView>(
        "showMessage",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: SearchFilterView) {
            view.showMessage(message, isError)
        }
    }

    /**
     * Carries the extra errorNumber for the three-argument showMessage. All three message commands
     * share the tag "showMessage".
     */
    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean,
    ) : ViewCommand<SearchFilterView>(
        "showMessage",
        OneExecutionStateStrategy::class.java,
    ) {
        override fun apply(view: SearchFilterView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
