/*
 * Koin module that registers OrderRegistrationPresenter as a factory. Each injection builds a new
 * presenter from container-resolved repository, interceptor-callback and analytics instances.
 */
package com.welrelin.ui.screen.checkout.order_registration

import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.network.interceptors.CitrusInterceptorCallback
import org.koin.dsl.module

val orderRegistrationModule = module {
    factory {
        OrderRegistrationPresenter(
            get<CheckoutRepository>(),
            get<CitrusInterceptorCallback>(),
            get<AnalyticsManager>()
        )
    }
}
