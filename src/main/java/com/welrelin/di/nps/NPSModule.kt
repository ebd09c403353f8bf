/*
 * Wires the NPS screen: NPSFragmentRepositoryImpl wraps MyCitrusApi. NPSFragmentPresenterImpl gets
 * the view, that repository, an AnalyticsManager from outside this module, and the orderId given
 * at construction. orderId stays fixed for the module's lifetime, so a different order needs a new
 * module.
 */
package com.welrelin.di.nps

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.ui.screen.nps.NPSFragmentPresenter
import com.welrelin.ui.screen.nps.NPSFragmentPresenterImpl
import com.welrelin.ui.screen.nps.NPSFragmentRepository
import com.welrelin.ui.screen.nps.NPSFragmentRepositoryImpl
import com.welrelin.ui.screen.nps.NPSFragmentView
import com.welrelin.util.analytics.AnalyticsManager
import dagger.Module
import dagger.Provides

@Module
class NPSModule(private val view: NPSFragmentView, private val orderId: Int) {

    @Provides
    fun provideNPSRepository(api: MyCitrusApi): NPSFragmentRepository = NPSFragmentRepositoryImpl(api)

    @Provides
    fun provideNPSPresenter(
        repository: NPSFragmentRepository,
        analyticsManager: AnalyticsManager
    ): NPSFragmentPresenter = NPSFragmentPresenterImpl(view, repository, analyticsManager, orderId)
}
