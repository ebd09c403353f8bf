/*
 * Koin definitions: each injection builds a new ContactInformationPresenter, while one
 * ContactInformationRepository is created over the resolved MyCitrusApi.
 */
package com.welrelin.ui.screen.checkout.contact_information

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.util.analytics.AnalyticsManager
import org.koin.dsl.module

val contactInformationModule = module { 
    factory { ContactInformationPresenter(get<AnalyticsManager>(), get()) }
    single { ContactInformationRepository(get<MyCitrusApi>()) }
}
