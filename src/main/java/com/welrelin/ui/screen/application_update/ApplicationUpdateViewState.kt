/*
 * View state of the update sheet, with the single command openPlayStore under the one-execution
 * strategy.
 */
package com.welrelin.ui.screen.application_update

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records every ApplicationUpdateView call as a command and forwards it to the attached views.
 */
class `ApplicationUpdateView$$State` : MvpViewState<ApplicationUpdateView>(), ApplicationUpdateView {
    override fun openPlayStore() {
        val command: OpenPlayStoreCommand = OpenPlayStoreCommand()
        // beforeApply runs before the no-view check, so the command stays queued while no view is
        // attached and can run on attach.
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.openPlayStore()
        }
        // Lets the strategy drop the command once the views have run it, so it does not repeat.
        this.viewCommands.afterApply(command)
    }

    inner class OpenPlayStoreCommand constructor() : ViewCommand<ApplicationUpdateView>("openPlayStore", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ApplicationUpdateView) {
            view.openPlayStore()
        }
    }
}
