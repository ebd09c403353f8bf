/*
 * Callbacks to show or hide progress and to show a message by id, flagged as an error or not.
 */
package com.welrelin.ui.screen.profile.bonusesqr

interface BonusesQRRouter {

  fun showProgress()

  fun hideProgress()

  fun showMessage(id: Int, isError: Boolean)
}
