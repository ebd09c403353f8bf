/*
 * Records each ActionView call as a Moxy view command and passes it on to every attached view, so
 * a view that attaches later or is recreated can be brought up to date by replaying the queued
 * commands. Each method keeps the same order: build a command, let viewCommands apply its strategy
 * to the queue, stop if no view is attached, call the views, then let afterApply finish the
 * strategy. Commands for data, titles, segment visibility and progress use AddToEndSingleStrategy
 * and stay queued for replay. Product opening and messages use OneExecutionStateStrategy, so each
 * runs once.
 */
package com.welrelin.ui.screen.action

import com.welrelin.data.pojo.FacetObject
import com.welrelin.data.pojo.action.Action
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Serves as the ActionView the presenter calls; views holds the attached views and viewCommands
 * holds the queue replayed to them on attach.
 */
class `ActionView$$State` : MvpViewState<ActionView>(), ActionView {

    inner class SetDataCommand(val action: Action) :
        ViewCommand<ActionView>("setData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.setData(action)
        }
    }

    override fun setData(action: Action) {
        val command = SetDataCommand(action)
        // beforeApply runs before the view check so the command is queued even while no view is
        // attached. With AddToEndSingleStrategy an earlier setData command is dropped and this one
        // is appended, so only the latest Action is replayed.
        viewCommands.beforeApply(command)
        // With no view attached, afterApply is skipped and the queued command is delivered when a
        // view attaches.
        if (hasNotView()) return
        views.forEach { it.setData(action) }
        viewCommands.afterApply(command)
    }

    inner class SetTitlesCommand(val facetObject: FacetObject) :
        ViewCommand<ActionView>("setTitles", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.setTitles(facetObject)
        }
    }

    override fun setTitles(facetObject: FacetObject) {
        val command = SetTitlesCommand(facetObject)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setTitles(facetObject) }
        viewCommands.afterApply(command)
    }

    inner class SegmentsVisibleCommand(val visible: Boolean) :
        ViewCommand<ActionView>("segmentsVisible", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.segmentsVisible(visible)
        }
    }

    override fun segmentsVisible(visible: Boolean) {
        val command = SegmentsVisibleCommand(visible)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.segmentsVisible(visible) }
        viewCommands.afterApply(command)
    }

    inner class OpenProductCommand(val productId: Int) :
        ViewCommand<ActionView>("openProduct", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.openProduct(productId)
        }
    }

    override fun openProduct(productId: Int) {
        val command = OpenProductCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProduct(productId) }
        // For OneExecutionStateStrategy afterApply removes the command once the views have run it,
        // so a product is not opened again on reattach. If no view was attached, the command stays
        // queued and runs on the next attach.
        viewCommands.afterApply(command)
    }

    inner class SuccessAddToCartResultCommand(val productName: String) :
        ViewCommand<ActionView>("successAddToCartResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.successAddToCartResult(productName)
        }
    }

    override fun successAddToCartResult(productName: String) {
        val command = SuccessAddToCartResultCommand(productName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.successAddToCartResult(productName) }
        viewCommands.afterApply(command)
    }

    inner class SuccessAddToFavoriteResultCommand(val productName: String) :
        ViewCommand<ActionView>("successAddToFavoriteResult", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.successAddToFavoriteResult(productName)
        }
    }

    override fun successAddToFavoriteResult(productName: String) {
        val command = SuccessAddToFavoriteResultCommand(productName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.successAddToFavoriteResult(productName) }
        viewCommands.afterApply(command)
    }

    inner class ShowProgressCommand :
        ViewCommand<ActionView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.showProgress()
        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        // showProgress and hideProgress have different tags, so neither removes the other. The
        // calls show, hide, show leave the queue as hide, show, and a reattached view ends with
        // progress shown.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand :
        ViewCommand<ActionView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.hideProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<ActionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.showMessage(id, isError)
        }
    }

    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * ShowMessage1Command and ShowMessage2Command use the same "showMessage" tag as
     * ShowMessageCommand. The numbers only tell apart the command classes of the three overloads.
     */
    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<ActionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.showMessage(message, isError)
        }
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
        ViewCommand<ActionView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ActionView) {
            view.showMessage(errorNumber, id, isError)
        }
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }
}
