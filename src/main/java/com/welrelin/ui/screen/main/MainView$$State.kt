/*
 * Every method runs the same steps: it builds a command holding the arguments and stores it in
 * viewCommands. It returns if no view is attached; otherwise it calls the method on each attached
 * view and lets the strategy drop the command if it is one-shot. The six adapter setters, banners,
 * blocks and both progress calls use AddToEndSingleStrategy and stay queued. initBannerAdapter,
 * the four open calls, the auth dialog and the three messages use OneExecutionStateStrategy.
 */
package com.welrelin.ui.screen.main

import com.welrelin.data.pojo.main.Banner
import com.welrelin.data.pojo.main.MainPage
import com.welrelin.data.pojo.news.NewsItem
import com.welrelin.data.pojo.product.SimpleProduct
import com.welrelin.ui.screen.main.adapters.MainCategoriesAdapter
import com.welrelin.ui.screen.main.adapters.MainNewsAdapter
import com.welrelin.ui.screen.main.adapters.MainProductsAdapter
import com.welrelin.ui.screen.main.adapters.MainSharesAdapter
import com.welrelin.ui.screen.main.adapters.SimpleProductsAdapter
import com.welrelin.ui.screen.main.adapters.VideosAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each MainView call as a command, replayed to a view that attaches later by the command's
 * strategy, and forwards it to the views already attached.
 */
class `MainView$$State` : MvpViewState<MainView>(), MainView {

    /**
     * A call made while no view is attached waits for the next attach and is then dropped, so a
     * view attaching after that never gets it.
     */
    override fun initBannerAdapter() {
        val command = InitBannerAdapterCommand()
        // Swapping this with the check below would lose calls made while the fragment has no view,
        // since nothing would be stored for replay.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.initBannerAdapter() }
        // Without this, one-shot commands would stay in the queue and run again on every attach.
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest command per setter stays queued, and it holds the adapter instance itself. A
     * reattached view binds that same adapter, with whatever lists the presenter submitted to it
     * meanwhile.
     */
    override fun setMainCategoriesAdapter(mainCategoriesAdapter: MainCategoriesAdapter) {
        val command = SetMainCategoriesAdapterCommand(mainCategoriesAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMainCategoriesAdapter(mainCategoriesAdapter) }
        viewCommands.afterApply(command)
    }

    /**
     * MainPresenter calls this from onFirstViewAttach. Since each new call replaces the queued
     * one, a view attaching later binds the most recent adapter.
     */
    override fun setSalesLeadersAdapter(salesLeadersAdapter: SimpleProductsAdapter) {
        val command = SetSalesLeadersAdapterCommand(salesLeadersAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setSalesLeadersAdapter(salesLeadersAdapter) }
        viewCommands.afterApply(command)
    }

    /**
     * As with the other setters, storing happens even with no view, so the adapter reaches the
     * first view to attach.
     */
    override fun setMainVideosAdapter(mainVideosAdapter: VideosAdapter) {
        val command = SetMainVideosAdapterCommand(mainVideosAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMainVideosAdapter(mainVideosAdapter) }
        viewCommands.afterApply(command)
    }

    override fun setMainNewsAdapter(mainNewsAdapter: MainNewsAdapter) {
        val command = SetMainNewsAdapterCommand(mainNewsAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMainNewsAdapter(mainNewsAdapter) }
        viewCommands.afterApply(command)
    }

    override fun setMainSharesAdapter(mainSharesAdapter: MainSharesAdapter) {
        val command = SetMainSharesAdapterCommand(mainSharesAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMainSharesAdapter(mainSharesAdapter) }
        viewCommands.afterApply(command)
    }

    override fun setMainProductsAdapter(mainProductsAdapter: MainProductsAdapter) {
        val command = SetMainProductsAdapterCommand(mainProductsAdapter)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setMainProductsAdapter(mainProductsAdapter) }
        viewCommands.afterApply(command)
    }

    /**
     * Each call replaces the queued banners: showBanners(A) then showBanners(B) leaves only B to
     * replay.
     */
    override fun showBanners(banners: List<Banner>) {
        val command = ShowBannersCommand(banners)
        viewCommands.beforeApply(command)
        // Returns after storing, so banners set with no view are drawn on the next attach.
        if (hasNotView()) return
        views.forEach { it.showBanners(banners) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps a reference to the MainPage passed in, so replay shows that object as it
     * is at that time.
     */
    override fun showBlocks(mainPage: MainPage) {
        val command = ShowBlocksCommand(mainPage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showBlocks(mainPage) }
        viewCommands.afterApply(command)
    }

    /**
     * Navigation is one-shot, so a reattached view does not reopen a product it already opened; a
     * call made with no view opens it on the next attach.
     */
    override fun openProductScreen(productId: Int) {
        val command = OpenProductScreenCommand(productId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openProductScreen(productId) }
        viewCommands.afterApply(command)
    }

    override fun openShare(id: Int) {
        val command = OpenShareCommand(id)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openShare(id) }
        viewCommands.afterApply(command)
    }

    /**
     * The NewsItem is held by reference until it is delivered.
     */
    override fun openNews(newsItem: NewsItem) {
        val command = OpenNewsCommand(newsItem)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openNews(newsItem) }
        viewCommands.afterApply(command)
    }

    override fun openAction(slug: String) {
        val command = OpenActionCommand(slug)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openAction(slug) }
        viewCommands.afterApply(command)
    }

    /**
     * The product and the callback, which may be null, are held in the queue until a view receives
     * the dialog.
     */
    override fun showAuthDialog(product: SimpleProduct, switchCallBack: ((Boolean) -> Unit)?) {
        val command = ShowAuthDialogCommand(product, switchCallBack)
        viewCommands.beforeApply(command)
        // A dialog requested with no view is shown on the next attach instead of being lost.
        if (hasNotView()) return
        views.forEach { it.showAuthDialog(product, switchCallBack) }
        viewCommands.afterApply(command)
    }

    /**
     * Example: show, hide, show leaves hide then show queued, because the second show removes the
     * first; replay therefore ends with progress shown.
     */
    override fun showProgress() {
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * A hideProgress after a queued showProgress keeps both; the later one wins on replay because
     * queue order is call order.
     */
    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    /**
     * The three overloads share the showMessage tag but build different command classes, and each
     * is one-shot.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * A String message replays exactly as passed; no resource lookup happens here.
     */
    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * Command classes are inner, so each keeps a reference to this view state. The first
     * constructor argument names the MainView method and the second picks the strategy.
     */
    inner class InitBannerAdapterCommand() :
        ViewCommand<MainView>("initBannerAdapter", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.initBannerAdapter()
    }

    /**
     * Holds the adapter, not its items; apply hands the same instance to whichever view attaches.
     */
    inner class SetMainCategoriesAdapterCommand(val mainCategoriesAdapter: MainCategoriesAdapter) :
        ViewCommand<MainView>("setMainCategoriesAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.setMainCategoriesAdapter(mainCategoriesAdapter)
    }

    inner class SetSalesLeadersAdapterCommand(val salesLeadersAdapter: SimpleProductsAdapter) :
        ViewCommand<MainView>("setSalesLeadersAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.setSalesLeadersAdapter(salesLeadersAdapter)
    }

    inner class SetMainVideosAdapterCommand(val mainVideosAdapter: VideosAdapter) :
        ViewCommand<MainView>("setMainVideosAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.setMainVideosAdapter(mainVideosAdapter)
    }

    inner class SetMainNewsAdapterCommand(val mainNewsAdapter: MainNewsAdapter) :
        ViewCommand<MainView>("setMainNewsAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.setMainNewsAdapter(mainNewsAdapter)
    }

    inner class SetMainSharesAdapterCommand(val mainSharesAdapter: MainSharesAdapter) :
        ViewCommand<MainView>("setMainSharesAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.setMainSharesAdapter(mainSharesAdapter)
    }

    inner class SetMainProductsAdapterCommand(val mainProductsAdapter: MainProductsAdapter) :
        ViewCommand<MainView>("setMainProductsAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.setMainProductsAdapter(mainProductsAdapter)
    }

    /**
     * The list given to showBanners is held as passed, not copied.
     */
    inner class ShowBannersCommand(val banners: List<Banner>) :
        ViewCommand<MainView>("showBanners", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showBanners(banners)
    }

    inner class ShowBlocksCommand(val mainPage: MainPage) :
        ViewCommand<MainView>("showBlocks", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showBlocks(mainPage)
    }

    inner class OpenProductScreenCommand(val productId: Int) :
        ViewCommand<MainView>("openProductScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.openProductScreen(productId)
    }

    /**
     * Carries only the id; like the other open commands, it is dropped once applied.
     */
    inner class OpenShareCommand(val id: Int) :
        ViewCommand<MainView>("openShare", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.openShare(id)
    }

    inner class OpenNewsCommand(val newsItem: NewsItem) :
        ViewCommand<MainView>("openNews", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.openNews(newsItem)
    }

    inner class OpenActionCommand(val slug: String) :
        ViewCommand<MainView>("openAction", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.openAction(slug)
    }

    /**
     * Applying passes the stored callback on unchanged, including null.
     */
    inner class ShowAuthDialogCommand(val product: SimpleProduct, val switchCallBack: ((Boolean) -> Unit)?) :
        ViewCommand<MainView>("showAuthDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showAuthDialog(product, switchCallBack)
    }

    /**
     * Show and hide are separate classes, so AddToEndSingleStrategy never lets one remove the
     * other.
     */
    inner class ShowProgressCommand() :
        ViewCommand<MainView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.showProgress()
    }

    inner class HideProgressCommand() :
        ViewCommand<MainView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MainView) = view.hideProgress()
    }

    /**
     * A message queued while no view is attached appears once on the next attach.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showMessage(id, isError)
    }

    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showMessage(message, isError)
    }

    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
        ViewCommand<MainView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MainView) = view.showMessage(errorNumber, id, isError)
    }
}
