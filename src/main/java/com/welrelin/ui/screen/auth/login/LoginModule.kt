/*
 * Koin bindings: a new LoginPresenter per request, one shared LoginRepository.
 */
package com.welrelin.ui.screen.auth.login

import org.koin.dsl.module

val loginModule = module {
    factory { LoginPresenter(get()) }
    single { LoginRepository(myCitrusApi = get()) }
}
