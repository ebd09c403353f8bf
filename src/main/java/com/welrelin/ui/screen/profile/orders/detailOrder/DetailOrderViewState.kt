/*
 * Moxy view state that stands between the presenter and the attached DetailOrderView instances.
 * Each method wraps its call in a command, and beforeApply lets that command's strategy update the
 * queue. The method then calls every attached view and finishes with afterApply. Commands queued
 * while no view is attached are applied later by MvpViewState when a view attaches. Progress
 * commands use AddToEndSingleStrategy, while data and message commands run once.
 */
package com.welrelin.ui.screen.profile.orders.detailOrder

import com.welrelin.data.pojo.orders.MeOrder
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

class DetailOrderViewState : MvpViewState<DetailOrderView>(), DetailOrderView {

	override fun hideProgress() {
		val command = HideProgressCommand()
		viewCommands.beforeApply(command)
		// Returning here skips afterApply, so the queued command waits for the next view to
		// attach.
		if (hasNotView()) return
		for (view in views) {
			view.hideProgress()
		}
		// Under AddToEndSingleStrategy, the latest progress command stays queued, so a reattached
		// view gets the current progress state back.
		viewCommands.afterApply(command)
	}

	override fun showData(order: MeOrder) {
		val command = ShowDataCommand(order)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.showData(order)
		}
		// Under OneExecutionStateStrategy, afterApply drops the command, so the same order is not
		// shown again on reattach.
		viewCommands.afterApply(command)
	}

	override fun showMessage(id: Int, isError: Boolean) {
		val command = ShowMessageCommand(id, isError)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.showMessage(id, isError)
		}
		viewCommands.afterApply(command)
	}

	/**
	 * The three showMessage overloads share one tag but use separate command classes, so each
	 * replays with its own arguments.
	 */
	override fun showMessage(errorNumber: String, id: Int, isError: Boolean) {
		val command = ShowMessage2Command(
			errorNumber, id, isError
		)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.showMessage(errorNumber, id, isError)
		}
		viewCommands.afterApply(command)
	}

	override fun showMessage(message: String, isError: Boolean) {
		val command = ShowMessage1Command(message, isError)
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.showMessage(message, isError)
		}
		viewCommands.afterApply(command)
	}

	override fun showProgress() {
		val command = ShowProgressCommand()
		viewCommands.beforeApply(command)
		if (hasNotView()) return
		for (view in views) {
			view.showProgress()
		}
		viewCommands.afterApply(command)
	}

	/**
	 * Holds the order so a command queued while detached can still deliver it later.
	 */
	inner class ShowDataCommand(val order: MeOrder) :
		ViewCommand<DetailOrderView>("showData", OneExecutionStateStrategy::class.java) {
		override fun apply(view: DetailOrderView) {
			view.showData(order)
		}
	}

	inner class ShowProgressCommand :
		ViewCommand<DetailOrderView>("showProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: DetailOrderView) {
			view.showProgress()
		}
	}

	inner class HideProgressCommand :
		ViewCommand<DetailOrderView>("hideProgress", AddToEndSingleStrategy::class.java) {
		override fun apply(view: DetailOrderView) {
			view.hideProgress()
		}
	}

	inner class ShowMessageCommand(val id: Int, val isError: Boolean) :
		ViewCommand<DetailOrderView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: DetailOrderView) {
			view.showMessage(id, isError)
		}
	}

	inner class ShowMessage1Command(val message: String, val isError: Boolean) :
		ViewCommand<DetailOrderView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: DetailOrderView) {
			view.showMessage(message, isError)
		}
	}

	/**
	 * The errorNumber, id and isError fields are kept in call order, and apply passes them back to
	 * the matching three-argument overload.
	 */
	inner class ShowMessage2Command(val errorNumber: String, val id: Int, val isError: Boolean) :
		ViewCommand<DetailOrderView>("showMessage", OneExecutionStateStrategy::class.java) {
		override fun apply(view: DetailOrderView) {
			view.showMessage(errorNumber, id, isError)
		}
	}

}
