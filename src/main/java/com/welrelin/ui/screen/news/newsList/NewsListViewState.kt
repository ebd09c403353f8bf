/*
 * Records each NewsListView call as a Moxy command and forwards it to every attached view, so a
 * view that attaches later gets the commands their strategies kept. Each override builds a command
 * and hands it to viewCommands.beforeApply so the strategy can queue it. It returns early when no
 * view is attached, otherwise calls the views directly, then calls afterApply so the strategy can
 * drop one-shot commands. The inner command classes hold the call's arguments and replay them
 * through apply when Moxy restores a view.
 */
package com.welrelin.ui.screen.news.newsList

import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.ui.screen.news.adapter.NewsListAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class NewsListViewState : MvpViewState<NewsListView>(), NewsListView {

    override fun setNewsAdapter(newsListAdapter: NewsListAdapter) {
        val command = SetNewsAdapterCommand(newsListAdapter)
        // Queued before the views are touched, so the call is kept even when no view is attached
        // at this moment.
        viewCommands.beforeApply(command)

        // With no views, the command stays queued and afterApply is skipped, so even a one-shot
        // command waits for the next view to attach.
        if (hasNotView()) return

        views.forEach {
            it.setNewsAdapter(newsListAdapter)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Under AddToEndSingleStrategy, a newer setNewsAdapter command replaces the older one, so only
     * the latest adapter is replayed.
     */
    inner class SetNewsAdapterCommand(val newsListAdapter: NewsListAdapter) : ViewCommand<NewsListView>("setNewsAdapter",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.setNewsAdapter(newsListAdapter)

        }
    }

    override fun openNewsData(newsItem: NewsItem) {
        val command = OpenNewsDataCommand(newsItem)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.openNewsData(newsItem)
        }

        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes this command once it has been applied, so navigation to an
     * item is not repeated on reattach.
     */
    inner class OpenNewsDataCommand(val newsItem: NewsItem) : ViewCommand<NewsListView>("openNewsData",
        OneExecutionStateStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.openNewsData(newsItem)

        }
    }

    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showProgress()
        }

        viewCommands.afterApply(command)
    }

    /**
     * Each progress command class keeps only its latest instance, moved to the end of the queue;
     * for example, show, hide, show leaves hide and then show.
     */
    inner class ShowProgressCommand : ViewCommand<NewsListView>("showProgress",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.showProgress()
        }
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.hideProgress()
        }

        viewCommands.afterApply(command)
    }

    inner class HideProgressCommand : ViewCommand<NewsListView>("hideProgress",
        AddToEndSingleStrategy::class.java) {
        override fun apply(view: NewsListView) {
            view.hideProgress()
        }
    }

    /**
     * Each showMessage overload wraps its arguments in its own command class and is one-shot, so a
     * message sent while no view is attached is shown once when one attaches.
     */
    override fun showMessage(errorNumber: String, stringId: Int, wrapWithSupport: Boolean) {
        val command = ShowMessage2Command(errorNumber, stringId, wrapWithSupport)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(errorNumber, stringId, wrapWithSupport)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage2Command(
        val errorNumber: String,
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<NewsListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewsListView) {
            view.showMessage(errorNumber, id, isError = isError)
        }
    }

    override fun showMessage(stringId: Int, wrapWithSupport: Boolean) {
        val command = ShowMessageCommand(stringId, wrapWithSupport)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(stringId, wrapWithSupport)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(
        val id: Int,
        val isError: Boolean
    ) : ViewCommand<NewsListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewsListView) {
            view.showMessage(id, isError = isError)
        }
    }

    override fun showMessage(message: String, wrapWithSupport: Boolean) {
        val command = ShowMessage1Command(message, wrapWithSupport)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach {
            it.showMessage(message, wrapWithSupport)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(
        val message: String,
        val isError: Boolean
    ) : ViewCommand<NewsListView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(view: NewsListView) {
            view.showMessage(message, isError = isError)
        }
    }
}
