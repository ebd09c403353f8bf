/*
 * Wires the shares list: SharesListRepositoryImpl wraps CitrusApi. SharesListPresenter gets that
 * repository, the view, the type string fixed when the module was built, and an AnalyticsManager
 * that this module does not provide. Both provisions are internal and unscoped.
 */
package com.welrelin.di.more.shares.sharesList

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.shares.sharesList.SharesListPresenter
import com.welrelin.ui.screen.shares.sharesList.SharesListRepository
import com.welrelin.ui.screen.shares.sharesList.SharesListRepositoryImpl
import com.welrelin.ui.screen.shares.sharesList.SharesListView
import com.welrelin.util.analytics.AnalyticsManager
import dagger.Module
import dagger.Provides

@Module
class SharesListModule(private val view: SharesListView, private val type: String) {

    @Provides
    internal fun provideSharesListRepository(api: CitrusApi): SharesListRepository =
        SharesListRepositoryImpl(api)

    @Provides
    internal fun provideSharesListPresenter(
        repository: SharesListRepository,
        analyticsManager: AnalyticsManager
    ): SharesListPresenter = SharesListPresenter(repository, view, type, analyticsManager)
}
