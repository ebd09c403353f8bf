/*
 * Wires the coupons screen on MyCitrusApi: the API feeds CouponsRepositoryImpl. That repository
 * and the CouponsListView passed in at construction then feed CouponsPresenterImpl. Nothing is
 * scoped, so each request builds fresh objects.
 */
package com.welrelin.di.coupons

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.ui.screen.coupon.CouponsListView
import com.welrelin.ui.screen.coupon.CouponsPresenter
import com.welrelin.ui.screen.coupon.CouponsPresenterImpl
import com.welrelin.ui.screen.coupon.CouponsRepository
import com.welrelin.ui.screen.coupon.CouponsRepositoryImpl
import dagger.Module
import dagger.Provides

@Module
class CouponsModule(private val view: CouponsListView) {

    @Provides
    fun provideCouponsRepository(api: MyCitrusApi): CouponsRepository = CouponsRepositoryImpl(api)

    @Provides
    fun provideCouponsPresenter(repository: CouponsRepository): CouponsPresenter =
        CouponsPresenterImpl(view, repository)
}
