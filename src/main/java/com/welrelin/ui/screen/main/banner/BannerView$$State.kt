/*
 * Moxy view state for BannerPresenter. The presenter talks only to this object, and each call goes
 * through the same three steps: queue a command, forward it to any attached views, then let the
 * command's strategy tidy the queue. The strategy on each command decides what a later view
 * receives.
 */
package com.welrelin.ui.screen.main.banner

import com.welrelin.data.pojo.main.Banner
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each BannerView call as a command, replayed to a view that attaches later by the
 * command's strategy, and forwards it to the views already attached.
 */
class `BannerView$$State` : MvpViewState<BannerView>(), BannerView {

    /**
     * beforeApply queues the command before the view check, so with no view attached it waits and
     * is applied when one attaches; afterApply runs only after every attached view got the call.
     */
    override fun showBanner(banner: Banner) {
        val command = ShowBannerCommand(banner)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBanner(banner) }
        viewCommands.afterApply(command)
    }

    /**
     * One-shot: it waits in the queue while no view is attached, and is dropped once applied, so
     * navigation never repeats on recreation.
     */
    override fun openAction(slug: String) {
        val command = OpenActionCommand(slug)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAction(slug) }
        viewCommands.afterApply(command)
    }

    /**
     * Same one-shot handling as openAction, so a url opens at most once per tap.
     */
    override fun openUrl(url: String) {
        val command = OpenUrlCommand(url)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openUrl(url) }
        viewCommands.afterApply(command)
    }

    /**
     * Progress keeps its latest call for replay, so a view recreated mid-load shows it again.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Hide is a separate command, so the order of show and hide calls is what a new view replays.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * Three showMessage overloads need three command classes, since each carries different
     * arguments.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * The 1 in the class name only tells this overload's command apart; its tag is still
     * showMessage.
     */
    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Error number, string id and flag travel together in one command.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Inner so it can live inside this state; apply simply repeats the call on the given view.
     */
    inner class ShowBannerCommand(val banner: Banner) :
        ViewCommand<BannerView>("showBanner", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerView) = view.showBanner(banner)
    }

    /**
     * Holds the slug so a view attaching later still gets the right action.
     */
    inner class OpenActionCommand(val slug: String) :
        ViewCommand<BannerView>("openAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerView) = view.openAction(slug)
    }

    inner class OpenUrlCommand(val url: String) :
        ViewCommand<BannerView>("openUrl", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerView) = view.openUrl(url)
    }

    inner class ShowProgressCommand() :
        ViewCommand<BannerView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerView) = view.showProgress()
    }

    inner class HideProgressCommand() :
        ViewCommand<BannerView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: BannerView) = view.hideProgress()
    }

    /**
     * Messages are one-shot, so a snackbar or toast is not shown again after rotation.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<BannerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerView) = view.showMessage(id, isError)
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<BannerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerView) = view.showMessage(message, isError)
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
        ViewCommand<BannerView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: BannerView) = view.showMessage(errorNumber, id, isError)
    }
}
