/*
 * A separate singleton graph, holding only AndroidModule, that injects fields into an
 * ErrorInterceptor.
 */
package com.welrelin.di.application

import com.welrelin.util.network.interceptors.ErrorInterceptor
import dagger.Component
import javax.inject.Singleton

@Component(modules = [AndroidModule::class])
@Singleton
interface ErrorInterceptorComponent {
    fun inject(errorsInterceptor: ErrorInterceptor)
}
