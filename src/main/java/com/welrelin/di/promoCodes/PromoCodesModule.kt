/*
 * Wires the promo codes screen: PromoCodesRepositoryImpl wraps MyCitrusApi, and
 * PromoCodesPresenterImpl pairs it with the PromoCodesView passed in when the module is made.
 * Neither provision is scoped, so each injection builds its own repository and presenter.
 */
package com.welrelin.di.promoCodes

import com.welrelin.data.network.MyCitrusApi
import com.welrelin.ui.screen.promoCodes.PromoCodesPresenter
import com.welrelin.ui.screen.promoCodes.PromoCodesPresenterImpl
import com.welrelin.ui.screen.promoCodes.PromoCodesRepository
import com.welrelin.ui.screen.promoCodes.PromoCodesRepositoryImpl
import com.welrelin.ui.screen.promoCodes.PromoCodesView
import dagger.Module
import dagger.Provides

@Module
class PromoCodesModule(private val view: PromoCodesView) {

    @Provides
    fun providePromoCodesRepository(api: MyCitrusApi): PromoCodesRepository =
        PromoCodesRepositoryImpl(api)

    @Provides
    fun providePromoCodesPresenter(repository: PromoCodesRepository): PromoCodesPresenter =
        PromoCodesPresenterImpl(view, repository)
}
