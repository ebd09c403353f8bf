/*
 * Implements GiftView as Moxy's view-state proxy: each call is wrapped in a command, recorded in
 * the command queue, then forwarded to the attached views. The command is recorded before the
 * attached-view check, so calls made while no view is attached stay queued and are replayed when a
 * view attaches. Each inner command class captures the call's arguments and re-invokes the same
 * method in apply, and the strategy class it is built with decides how long it stays queued.
 */
package com.welrelin.ui.screen.gift

import com.welrelin.data.pojo.gift.PromoObject
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * GiftPresenter reaches the screen only through these overrides on viewState, so real views get
 * calls either from the loops below or from replayed commands.
 */
class `GiftView$$State` : MvpViewState<GiftView>(), GiftView {
    /**
     * The order matters: beforeApply records the command first, so the early return with no view
     * still leaves it for replay, and afterApply lets the strategy act only after the live views
     * have run it.
     */
    override fun showResultGift() {
        val command: ShowResultGiftCommand = ShowResultGiftCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        // A view state can serve several attached views, so each one receives the call.
        for (view in this.views) {
            view.showResultGift()
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideGiftBoxContainer() {
        val command: HideGiftBoxContainerCommand = HideGiftBoxContainerCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideGiftBoxContainer()
        }
        this.viewCommands.afterApply(command)
    }

    override fun closeBottomSheet() {
        val command: CloseBottomSheetCommand = CloseBottomSheetCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.closeBottomSheet()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The arguments go both into the command for later replay and straight to live views, so a
     * view attaching after the second tap receives giftbox_second.json with 2.
     */
    override fun showBreakBoxAnimation(animationAssetName: String, tapNumber: Int) {
        val command: ShowBreakBoxAnimationCommand = ShowBreakBoxAnimationCommand(animationAssetName, tapNumber)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showBreakBoxAnimation(animationAssetName, tapNumber)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * This overload's command uses AddToEndSingleStrategy, so the last resource message stays
     * queued and reappears on a reattached view.
     */
    override fun showMessage(id: Int, isError: Boolean) {
        val command: ShowMessageCommand = ShowMessageCommand(id, isError)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(id, isError)
        }
        this.viewCommands.afterApply(command)
    }

    override fun hideProgress() {
        val command: HideProgressCommand = HideProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.hideProgress()
        }
        this.viewCommands.afterApply(command)
    }

    override fun showProgress() {
        val command: ShowProgressCommand = ShowProgressCommand()
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showProgress()
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * The command stores the PromoObject instance itself, so a replay hands a later view that same
     * object.
     */
    override fun showData(item: PromoObject) {
        val command: ShowDataCommand = ShowDataCommand(item)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showData(item)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Runs under OneExecutionStateStrategy: afterApply removes the command once live views have
     * shown it, but the early return skips afterApply, so with no view it waits in the queue and
     * is shown once when a view attaches.
     */
    override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
        val command: ShowMessage2Command = ShowMessage2Command(errorNumber, id, isError)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(errorNumber, id, isError)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * Follows the same one-shot queue rule as the three-argument overload above.
     */
    override fun showMessage(message: String, isError: Boolean) {
        val command: ShowMessage1Command = ShowMessage1Command(message, isError)
        this.viewCommands.beforeApply(command)
        if (this.hasNotView()) {
            return
        }
        for (view in this.views) {
            view.showMessage(message, isError)
        }
        this.viewCommands.afterApply(command)
    }

    /**
     * A command with no arguments only re-invokes its method; the first constructor argument is
     * the command's tag string and the second selects its queue strategy.
     */
    inner class ShowResultGiftCommand constructor() : ViewCommand<GiftView>("showResultGift", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiftView) {
            view.showResultGift()
        }
    }

    inner class HideGiftBoxContainerCommand constructor() : ViewCommand<GiftView>("hideGiftBoxContainer", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiftView) {
            view.hideGiftBoxContainer()
        }
    }

    inner class CloseBottomSheetCommand constructor() : ViewCommand<GiftView>("closeBottomSheet", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiftView) {
            view.closeBottomSheet()
        }
    }

    /**
     * Captures both arguments so that a replay repeats exactly the asset name and tap count of the
     * original call.
     */
    inner class ShowBreakBoxAnimationCommand constructor(animationAssetName: String, tapNumber: Int) : ViewCommand<GiftView>("showBreakBoxAnimation", AddToEndSingleStrategy::class.java) {
        val animationAssetName: String
        val tapNumber: Int
        override fun apply(view: GiftView) {
            view.showBreakBoxAnimation(this.animationAssetName, this.tapNumber)
        }

        init {
            this.animationAssetName = animationAssetName
            this.tapNumber = tapNumber
        }
    }

    /**
     * Shares the showMessage tag with the two one-shot message commands, but it is built with
     * AddToEndSingleStrategy to match GiftView's default for this overload.
     */
    inner class ShowMessageCommand constructor(id: Int, isError: Boolean) : ViewCommand<GiftView>("showMessage", AddToEndSingleStrategy::class.java) {
        val id: Int
        val isError: Boolean
        override fun apply(view: GiftView) {
            view.showMessage(this.id, this.isError)
        }

        init {
            this.id = id
            this.isError = isError
        }
    }

    inner class HideProgressCommand constructor() : ViewCommand<GiftView>("hideProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiftView) {
            view.hideProgress()
        }
    }

    inner class ShowProgressCommand constructor() : ViewCommand<GiftView>("showProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: GiftView) {
            view.showProgress()
        }
    }

    inner class ShowDataCommand constructor(item: PromoObject) : ViewCommand<GiftView>("showData", AddToEndSingleStrategy::class.java) {
        val item: PromoObject
        override fun apply(view: GiftView) {
            view.showData(this.item)
        }

        init {
            this.item = item
        }
    }

    /**
     * Matches the three-argument showMessage overload and uses OneExecutionStateStrategy, as
     * GiftView declares for it.
     */
    inner class ShowMessage2Command constructor(errorNumber: String, id: Int, isError: Boolean) : ViewCommand<GiftView>("showMessage", OneExecutionStateStrategy::class.java) {
        val errorNumber: String
        val id: Int
        val isError: Boolean
        override fun apply(view: GiftView) {
            view.showMessage(this.errorNumber, this.id, this.isError)
        }

        init {
            this.errorNumber = errorNumber
            this.id = id
            this.isError = isError
        }
    }

    /**
     * Matches the plain-text showMessage overload, with the same one-shot strategy.
     */
    inner class ShowMessage1Command constructor(message: String, isError: Boolean) : ViewCommand<GiftView>("showMessage", OneExecutionStateStrategy::class.java) {
        val message: String
        val isError: Boolean
        override fun apply(view: GiftView) {
            view.showMessage(this.message, this.isError)
        }

        init {
            this.message = message
            this.isError = isError
        }
    }
}
