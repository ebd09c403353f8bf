/*
 * Koin bindings: a new presenter on each injection, and one shared repository instance.
 */
package com.welrelin.ui.screen.notifications

import org.koin.dsl.module

val notificationsListModule = module {

    factory { NotificationsListPresenter(get()) }

    single { NotificationsListRepository(get()) }

}
