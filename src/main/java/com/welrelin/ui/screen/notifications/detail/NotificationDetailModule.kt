/*
 * Koin module: a new presenter per injection, one shared repository.
 */
package com.welrelin.ui.screen.notifications.detail

import org.koin.dsl.module

val notificationDetailModule = module {

    factory { NotificationDetailsPresenter(get()) }

    single { NotificationDetailsRepository(get()) }

}
