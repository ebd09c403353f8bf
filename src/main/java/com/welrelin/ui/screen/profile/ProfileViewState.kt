/*
 * Sits between the presenter and any attached profile views. Each call wraps its arguments in a
 * command object, records it in viewCommands and forwards it to every view in views. The inner
 * command classes carry those arguments and name the strategy that decides whether the command
 * stays queued for views attaching later or is dropped after running once. Display state (texts,
 * visibility, adapter, scroll, progress) uses AddToEndSingleStrategy. Dialogs, navigation, market,
 * intents, links and messages use OneExecutionStateStrategy, matching the annotations on
 * ProfileView.
 */
package com.welrelin.ui.screen.profile

import android.content.Intent
import androidx.navigation.NavDirections
import com.welrelin.ui.customview.remove_confirm_dialog.RemoveConfirmButtonCallback
import com.welrelin.ui.screen.profile.menu_category.MenuCategoriesAdapter
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements ProfileView itself, so a presenter can call it in place of a real view and have every
 * call recorded and forwarded.
 */
class `ProfileView$$State` : MvpViewState<ProfileView>(), ProfileView {

    override fun setAdapter(menuCategoriesAdapter: MenuCategoriesAdapter) {
        val command = SetAdapterCommand(menuCategoriesAdapter)
        // Every method below follows the same order as this one. beforeApply lets the strategy
        // queue the command first, so the early return when no view is attached still leaves it
        // stored for that view.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so a one-time command is not removed yet and runs when
        // a view next attaches.
        if (hasNotView()) return
        // views may hold more than one attached view, and each receives the same adapter instance.
        views.forEach { it.setAdapter(menuCategoriesAdapter) }
        // afterApply lets the strategy drop a command that should run once; AddToEndSingleStrategy
        // keeps it for replay.
        viewCommands.afterApply(command)
    }

    override fun setUserName(userName: String) {
        // A newer name command replaces the queued one. Calling with "A" then "B" leaves only "B"
        // to replay, so a late view never sees the stale name.
        val command = SetUserNameCommand(userName)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setUserName(userName) }
        viewCommands.afterApply(command)
    }

    override fun setUserImage(userImageUrl: String) {
        val command = SetUserImageCommand(userImageUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setUserImage(userImageUrl) }
        viewCommands.afterApply(command)
    }

    override fun setUserPhone(userPhone: String) {
        val command = SetUserPhoneCommand(userPhone)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setUserPhone(userPhone) }
        viewCommands.afterApply(command)
    }

    override fun showAuthButtonHolder() {
        // Show and hide are separate command classes, so both can sit in the queue and replay in
        // order, with the later one winning. Show, hide, show gives [show], then [show, hide],
        // then [hide, show], so the holder ends visible.
        val command = ShowAuthButtonHolderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showAuthButtonHolder() }
        viewCommands.afterApply(command)
    }

    override fun hideAuthButtonHolder() {
        val command = HideAuthButtonHolderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideAuthButtonHolder() }
        viewCommands.afterApply(command)
    }

    override fun showUserInfoHolder() {
        // The user-info holder uses the same queue-order rule as the auth holder, so a late view
        // ends in whichever state was requested last.
        val command = ShowUserInfoHolderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showUserInfoHolder() }
        viewCommands.afterApply(command)
    }

    override fun hideUserInfoHolder() {
        val command = HideUserInfoHolderCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideUserInfoHolder() }
        viewCommands.afterApply(command)
    }

    override fun showLogOutButton() {
        // The log-out button pair follows the same rule: the last of show or hide in the queue
        // sets its final visibility.
        val command = ShowLogOutButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLogOutButton() }
        viewCommands.afterApply(command)
    }

    override fun hideLogOutButton() {
        val command = HideLogOutButtonCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideLogOutButton() }
        viewCommands.afterApply(command)
    }

    override fun scrollToTop() {
        // Stays queued after running, so each view that attaches later also scrolls to the top on
        // replay.
        val command = ScrollToTopCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.scrollToTop() }
        viewCommands.afterApply(command)
    }

    override fun showApproveLogOutDialog(callback: RemoveConfirmButtonCallback) {
        // The callback is held inside the command until it runs. A dialog requested while detached
        // therefore appears once on the next attach and is then discarded.
        val command = ShowApproveLogOutDialogCommand(callback)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showApproveLogOutDialog(callback) }
        viewCommands.afterApply(command)
    }

    override fun navigateToDestination(direction: NavDirections) {
        // A navigation requested with no view attached waits in the queue and fires once on
        // attach, not again on later re-attaches.
        val command = NavigateToDestinationCommand(direction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.navigateToDestination(direction) }
        viewCommands.afterApply(command)
    }

    override fun openMarket() {
        val command = OpenMarketCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openMarket() }
        viewCommands.afterApply(command)
    }

    override fun startIntent(intent: Intent) {
        // The Intent is stored unchanged in the command and handed to the view only when one is
        // attached.
        val command = StartIntentCommand(intent)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.startIntent(intent) }
        viewCommands.afterApply(command)
    }

    override fun openTabByLink(link: String) {
        // Like the other one-time commands, the link is opened at most once per call, even if
        // views attach repeatedly.
        val command = OpenTabByLinkCommand(link)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.openTabByLink(link) }
        viewCommands.afterApply(command)
    }

    override fun showProgress() {
        // Progress show and hide replay in queue order like the holders above. A view attaching
        // mid-load sees the indicator only if show was the later call.
        val command = ShowProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showProgress() }
        viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command = HideProgressCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideProgress() }
        viewCommands.afterApply(command)
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // Messages run once; one sent while detached is shown on the next attach and then removed
        // from the queue.
        val command = ShowMessageCommand(id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(id, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String, isError: Boolean) {
        val command = ShowMessage1Command(message, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message, isError) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        // This overload also carries an error number string next to the resource id, and both are
        // passed through unchanged.
        val command = ShowMessage2Command(errorNumber, id, isError)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorNumber, id, isError) }
        viewCommands.afterApply(command)
    }

    /**
     * The string is the command's tag, and the class object selects the strategy that beforeApply
     * and afterApply consult for it.
     */
    inner class SetAdapterCommand(val menuCategoriesAdapter: MenuCategoriesAdapter) :
        ViewCommand<ProfileView>("setAdapter", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setAdapter(menuCategoriesAdapter)
        }
    }

    /**
     * Holds the name so replay can pass the same text to a view that attaches later.
     */
    inner class SetUserNameCommand(val userName: String) :
        ViewCommand<ProfileView>("setUserName", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setUserName(userName)
        }
    }

    inner class SetUserImageCommand(val userImageUrl: String) :
        ViewCommand<ProfileView>("setUserImage", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setUserImage(userImageUrl)
        }
    }

    inner class SetUserPhoneCommand(val userPhone: String) :
        ViewCommand<ProfileView>("setUserPhone", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.setUserPhone(userPhone)
        }
    }

    /**
     * A command without arguments is still a separate instance per call. Its own class is what
     * lets it sit apart from HideAuthButtonHolderCommand in the queue.
     */
    inner class ShowAuthButtonHolderCommand :
        ViewCommand<ProfileView>("showAuthButtonHolder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showAuthButtonHolder()
        }
    }

    inner class HideAuthButtonHolderCommand :
        ViewCommand<ProfileView>("hideAuthButtonHolder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideAuthButtonHolder()
        }
    }

    inner class ShowUserInfoHolderCommand :
        ViewCommand<ProfileView>("showUserInfoHolder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showUserInfoHolder()
        }
    }

    inner class HideUserInfoHolderCommand :
        ViewCommand<ProfileView>("hideUserInfoHolder", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideUserInfoHolder()
        }
    }

    inner class ShowLogOutButtonCommand :
        ViewCommand<ProfileView>("showLogOutButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showLogOutButton()
        }
    }

    inner class HideLogOutButtonCommand :
        ViewCommand<ProfileView>("hideLogOutButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideLogOutButton()
        }
    }

    /**
     * Declared with AddToEndSingleStrategy, so this command survives afterApply and is replayed.
     */
    inner class ScrollToTopCommand : ViewCommand<ProfileView>("scrollToTop", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.scrollToTop()
        }
    }

    /**
     * The command keeps a reference to the callback, so whatever it refers to stays reachable
     * while the command waits in the queue.
     */
    inner class ShowApproveLogOutDialogCommand(val removeConfirmButtonCallback: RemoveConfirmButtonCallback) :
        ViewCommand<ProfileView>("showApproveLogOutDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showApproveLogOutDialog(removeConfirmButtonCallback)
        }
    }

    /**
     * Carries the NavDirections to apply once the command reaches a view.
     */
    inner class NavigateToDestinationCommand(val destination: NavDirections) :
        ViewCommand<ProfileView>("navigateToDestination", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.navigateToDestination(destination)
        }
    }

    inner class OpenMarketCommand : ViewCommand<ProfileView>("openMarket", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openMarket()
        }
    }

    inner class StartIntentCommand(val intent: Intent) :
        ViewCommand<ProfileView>("startIntent", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.startIntent(intent)
        }
    }

    inner class OpenTabByLinkCommand(val link: String) :
        ViewCommand<ProfileView>("openTabByLink", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.openTabByLink(link)
        }
    }

    /**
     * Progress commands use AddToEndSingleStrategy here, so they are kept for replay, unlike the
     * message commands below.
     */
    inner class ShowProgressCommand : ViewCommand<ProfileView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showProgress()
        }
    }

    inner class HideProgressCommand : ViewCommand<ProfileView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.hideProgress()
        }
    }

    /**
     * All three message commands share the tag showMessage but are distinct classes. Each replays
     * the call to its matching overload with its own arguments.
     */
    inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
        ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showMessage(id, isError)
        }
    }

    /**
     * Carries a literal text message instead of a resource id.
     */
    inner class ShowMessage1Command(val message: String, val isError: Boolean) :
        ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showMessage(message, isError)
        }
    }

    /**
     * Carries the error number, resource id and error flag, applied together in that order to the
     * three-argument overload.
     */
    inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
        ViewCommand<ProfileView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ProfileView) {
            view.showMessage(errorNumber, id, isError)
        }
    }
}
