package com.welrelin.ui.screen.checkout

import com.welrelin.util.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Base of the view states of the checkout screens written without Moxy's processor. Each command is
 * an object of its own class, since AddToEndSingleStrategy replaces a queued command of the same
 * class. The BaseView commands keep the strategies BaseView declares.
 */
abstract class StepViewState<V : BaseView> : MvpViewState<V>(), BaseView {

    /**
     * Queues the command under its strategy and hands it to every attached view; with none
     * attached it waits for the next one.
     */
    protected fun send(command: ViewCommand<V>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { command.apply(it) }
        viewCommands.afterApply(command)
    }

    override fun showProgress() = send(object : ViewCommand<V>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.showProgress()
    })

    override fun hideProgress() = send(object : ViewCommand<V>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: V) = view.hideProgress()
    })

    override fun showMessage(id: Int, isError: Boolean) = send(object : ViewCommand<V>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: V) = view.showMessage(id, isError)
    })

    override fun showMessage(message: String, isError: Boolean) = send(object : ViewCommand<V>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: V) = view.showMessage(message, isError)
    })

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) = send(object : ViewCommand<V>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: V) = view.showMessage(errorNumber, id, isError)
    })
}
