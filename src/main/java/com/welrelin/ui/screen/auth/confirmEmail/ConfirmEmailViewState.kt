/*
 * Moxy view state for ConfirmEmailView: every call is wrapped in a command, queued through
 * viewCommands and forwarded to each attached view. The queue lets commands be applied to a view
 * that attaches later. Each method follows the same order: record the command, return early if no
 * view is attached, otherwise call every view and then let the strategy finalize the command. The
 * inner command classes carry the arguments and strategy needed for that later replay.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ConfirmEmailView$$State` : MvpViewState<ConfirmEmailView>(), ConfirmEmailView {
  override fun showPasswordError() {
    val command = ShowPasswordErrorCommand()
    // Recording comes first so that, if no view is attached, the command is still queued for the
    // next view to attach.
    viewCommands.beforeApply(command)
    // Returning here skips afterApply, so a one-execution command stays queued until a view
    // receives it.
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showPasswordError()
    }
    // With OneExecutionStateStrategy, afterApply removes the command now that it has run, so it is
    // not replayed later.
    viewCommands.afterApply(command)
  }

  override fun showResetPasswordSuccess() {
    val command = ShowResetPasswordSuccessCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showResetPasswordSuccess()
    }
    viewCommands.afterApply(command)
  }

  override fun showLoginSuccess() {
    val command = ShowLoginSuccessCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showLoginSuccess()
    }
    viewCommands.afterApply(command)
  }

  /**
   * Progress methods come from BaseView and use AddToEndSingleStrategy, so the latest showProgress
   * command is kept and replayed to views that attach later.
   */
  override fun showProgress() {
    val command = ShowProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showProgress()
    }
    viewCommands.afterApply(command)
  }

  override fun hideProgress() {
    val command = HideProgressCommand()
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.hideProgress()
    }
    viewCommands.afterApply(command)
  }

  override fun showMessage(id: Int, isError: Boolean) {
    val command = ShowMessageCommand(id, isError)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showMessage(id, isError)
    }
    viewCommands.afterApply(command)
  }

  /**
   * Each showMessage overload has its own command class because their arguments differ, though all
   * three share the tag "showMessage".
   */
  override fun showMessage(message: String, isError: Boolean) {
    val command = ShowMessage1Command(message, isError)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showMessage(message, isError)
    }
    viewCommands.afterApply(command)
  }

  override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
    val command = ShowMessage2Command(errorNumber, id, isError)
    viewCommands.beforeApply(command)
    if (hasNotView()) {
      return
    }
    for (view in views) {
      view.showMessage(errorNumber, id, isError)
    }
    viewCommands.afterApply(command)
  }

  inner class ShowPasswordErrorCommand : ViewCommand<ConfirmEmailView>("showPasswordError",
      OneExecutionStateStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.showPasswordError()
    }
  }

  inner class ShowResetPasswordSuccessCommand : ViewCommand<ConfirmEmailView>("showResetPasswordSuccess",
      OneExecutionStateStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.showResetPasswordSuccess()
    }
  }

  inner class ShowLoginSuccessCommand : ViewCommand<ConfirmEmailView>("showLoginSuccess",
      OneExecutionStateStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.showLoginSuccess()
    }
  }

  /**
   * AddToEndSingleStrategy keeps only the newest command with the tag "showProgress", placed at
   * the end of the queue.
   */
  inner class ShowProgressCommand : ViewCommand<ConfirmEmailView>("showProgress",
      AddToEndSingleStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.showProgress()
    }
  }

  inner class HideProgressCommand : ViewCommand<ConfirmEmailView>("hideProgress",
      AddToEndSingleStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.hideProgress()
    }
  }

  /**
   * Holds the call's arguments so the message can be delivered with the same values if it is
   * applied later.
   */
  inner class ShowMessageCommand(
    val id: Int,
    val isError: Boolean
  ) : ViewCommand<ConfirmEmailView>("showMessage",
      OneExecutionStateStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.showMessage(id, isError)
    }
  }

  inner class ShowMessage1Command(
    val message: String,
    val isError: Boolean
  ) : ViewCommand<ConfirmEmailView>("showMessage",
      OneExecutionStateStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.showMessage(message, isError)
    }
  }

  inner class ShowMessage2Command(
    val errorNumber: String,
    val id: Int,
    val isError: Boolean
  ) : ViewCommand<ConfirmEmailView>("showMessage",
      OneExecutionStateStrategy::class.java) {
    override fun apply(view: ConfirmEmailView) {
      view.showMessage(errorNumber, id, isError)
    }
  }
}
