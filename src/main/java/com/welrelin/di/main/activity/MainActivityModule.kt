/*
 * Builds the main activity's presenter from two chains. MainActivityRepository takes both
 * MyCitrusApi and CitrusApi. The payment chain runs TradePointPaymentApi into a remote data
 * source, then a repository, then GetActualTradePointChequeUseCase. The presenter receives the
 * view given at construction, that repository and the use case. It also receives NotificationsDao,
 * AnalyticsManager and ESputnikApi, which this module does not provide. None of these provisions
 * is scoped, so each injection rebuilds the whole chain.
 */
package com.welrelin.di.main.activity

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.ESputnikApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.tradepointpayment.TradePointPaymentRepository
import com.welrelin.data.tradepointpayment.TradePointPaymentRepositoryImpl
import com.welrelin.data.tradepointpayment.api.TradePointPaymentApi
import com.welrelin.data.tradepointpayment.api.TradePointPaymentRemoteDataSource
import com.welrelin.data.tradepointpayment.domain.usecase.GetActualTradePointChequeUseCase
import com.welrelin.ui.screen.mainActivity.MainActivityPresenter
import com.welrelin.ui.screen.mainActivity.MainActivityRepository
import com.welrelin.ui.screen.mainActivity.MainActivityView
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import com.welrelin.util.analytics.AnalyticsManager
import dagger.Module
import dagger.Provides

@Module
class MainActivityModule(private val view: MainActivityView) {

    @Provides
    fun providesMainActivityRepository(myApi: MyCitrusApi, api: CitrusApi): MainActivityRepository =
        MainActivityRepository(myApi, api)

    @Provides
    fun providesTradePointPaymentRemoteDataSource(api: TradePointPaymentApi): TradePointPaymentRemoteDataSource =
        TradePointPaymentRemoteDataSource(api)

    /**
     * Binds the TradePointPaymentRepository interface to its implementation, so the use case
     * depends only on the interface.
     */
    @Provides
    fun providesTradePointPaymentRepository(source: TradePointPaymentRemoteDataSource): TradePointPaymentRepository =
        TradePointPaymentRepositoryImpl(source)

    @Provides
    fun providesGetActualTradePointChequeUseCase(repository: TradePointPaymentRepository): GetActualTradePointChequeUseCase =
        GetActualTradePointChequeUseCase(repository)

    @Provides
    fun providesMainActivityPresenter(
        repository: MainActivityRepository,
        dao: NotificationsDao,
        analyticsManager: AnalyticsManager,
        api: ESputnikApi,
        useCase: GetActualTradePointChequeUseCase
    ): MainActivityPresenter =
        MainActivityPresenter(view, repository, dao, analyticsManager, api, useCase)
}
