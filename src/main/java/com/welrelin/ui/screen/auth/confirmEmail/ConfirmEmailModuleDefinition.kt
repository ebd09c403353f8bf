/*
 * Registers the confirm-email presenter and repository in a Koin module; Koin calls invoke with
 * the module being built, and invoke forwards to configure.
 */
package com.welrelin.ui.screen.auth.confirmEmail

import org.koin.core.module.Module

class ConfirmEmailModuleDefinition : Function1<Module, Unit> {
  override fun invoke(module: Module) {
    this.configure(module)
  }

  fun configure(module: Module) {
    // Presenter: new instance per request; repository: single shared instance
    module.factory(definition = ConfirmEmailPresenterFactory.instance)
    module.single(definition = ConfirmEmailRepositoryFactory.instance)
  }

  companion object {
    val instance: ConfirmEmailModuleDefinition = ConfirmEmailModuleDefinition()
  }
}
