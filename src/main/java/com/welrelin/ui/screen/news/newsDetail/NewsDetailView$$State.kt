/*
 * Moxy view state for NewsDetailPresenter. The presenter writes only here, and each method queues
 * a command, forwards it to any attached views, and then lets the command's strategy prune the
 * queue. This lets a sheet recreated during a load still get its item or progress.
 */
package com.welrelin.ui.screen.news.newsDetail

import com.welrelin.data.pojo.news.NewsItem
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each NewsDetailView call as a command, replayed to a view that attaches later by the
 * command's strategy, and forwards it to the views already attached.
 */
class `NewsDetailView$$State` : MvpViewState<NewsDetailView>(), NewsDetailView {

    /**
     * Queued before the view check, so an item loaded while the sheet is detached is shown once it
     * attaches.
     */
    override fun showData(item: NewsItem) {
        val command = ShowDataCommand(item)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showData(item) }
        viewCommands.afterApply(command)
    }

    /**
     * Kept for replay, so a sheet recreated mid-load shows progress again.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * A separate command from showProgress, so a new view replays both in the order they were
     * called.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: held only until a view applies it, so an error message is not repeated after
     * rotation.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Overload for a ready message text; it needs its own command class.
     */
    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Overload carrying an error number with the string id.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * A newer item replaces the older one kept for replay.
     */
    inner class ShowDataCommand(val item: NewsItem) :
        ViewCommand<NewsDetailView>("showData", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailView) = view.showData(item)
    }

    inner class ShowProgressCommand() :
        ViewCommand<NewsDetailView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailView) = view.showProgress()
    }

    inner class HideProgressCommand() :
        ViewCommand<NewsDetailView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsDetailView) = view.hideProgress()
    }

    /**
     * All three message commands share the showMessage tag but are separate classes.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<NewsDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailView) = view.showMessage(id, isError)
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<NewsDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailView) = view.showMessage(message, isError)
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
        ViewCommand<NewsDetailView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsDetailView) = view.showMessage(errorNumber, id, isError)
    }
}
