/*
 * Builds a ConfirmEmailPresenter for Koin, resolving both constructor arguments by type from the
 * scope and ignoring the passed parameters.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfirmEmailPresenterFactory : Function2<Scope, ParametersHolder, ConfirmEmailPresenter> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmEmailPresenter =
          ConfirmEmailPresenter(scope.get(),scope.get())

  companion object {
    val instance: ConfirmEmailPresenterFactory = ConfirmEmailPresenterFactory()
  }
}
