/*
 * Koin definition that creates ConfirmEmailRepository with its MyCitrusApi dependency taken from
 * the scope; it is registered with single, so Koin builds it once and reuses it.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfirmEmailRepositoryFactory : Function2<Scope, ParametersHolder, ConfirmEmailRepository> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmEmailRepository =
          ConfirmEmailRepository(scope.get())

  companion object {
    val instance: ConfirmEmailRepositoryFactory = ConfirmEmailRepositoryFactory()
  }
}
