/*
 * Wires the web screen: WebRepositoryImpl wraps CitrusApi, and WebPresenterImpl pairs it with the
 * WebFragmentView held since construction. Neither is scoped, so both are rebuilt on every
 * request.
 */
package com.welrelin.di.web

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.web.WebFragmentView
import com.welrelin.ui.screen.web.WebPresenter
import com.welrelin.ui.screen.web.WebPresenterImpl
import com.welrelin.ui.screen.web.WebRepository
import com.welrelin.ui.screen.web.WebRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class WebModule(private val view: WebFragmentView) {

    @Provides
    fun provideWebRepository(api: CitrusApi): WebRepository = WebRepositoryImpl(api)

    @Provides
    fun provideWebPresenter(repository: WebRepository): WebPresenter = WebPresenterImpl(view, repository)
}
