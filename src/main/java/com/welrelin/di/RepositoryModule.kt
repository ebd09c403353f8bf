/*
 * Registers the app's repositories as Koin singletons, each built from network API clients
 * resolved out of the same container. Every single block hands its resolved dependencies to a
 * top-level provide function, which calls the matching repository constructor. Koin creates each
 * instance on its first request, keyed by the declared type, and then reuses it for the
 * container's lifetime. The ProductListRepository shares the RTBHouseRepository singleton, so
 * RTBHouseApi and an Android context must be resolvable before the product list can be built.
 */
package com.welrelin.di

import android.content.Context
import com.welrelin.base.productListModule.ProductListRepository
import com.welrelin.common.data.PelvenoAnalitycsLogger
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.network.MeCitrusApi
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.network.RTBHouseApi
import com.welrelin.ui.screen.checkout.CheckoutRepository
import com.welrelin.ui.screen.checkout.CheckoutRepositoryImpl
import com.welrelin.ui.screen.checkout.delivery.DeliverySelectionRepository
import com.welrelin.ui.screen.checkout.delivery.DeliverySelectionRepositoryImpl
import com.welrelin.ui.screen.coupon.CouponsRepository
import com.welrelin.ui.screen.coupon.CouponsRepositoryImpl
import com.welrelin.ui.screen.credit.detailCredit.DetailCreditRepository
import com.welrelin.ui.screen.credit.detailCredit.DetailCreditRepositoryImpl
import com.welrelin.ui.screen.credit.listCredit.ListCreditRepository
import com.welrelin.ui.screen.credit.listCredit.ListCreditRepositoryImpl
import com.welrelin.ui.screen.exchange.ExchangeRepository
import com.welrelin.ui.screen.exchange.ExchangeRepositoryImpl
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepository
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsRepositoryImpl
import com.welrelin.ui.screen.news.newsDetail.NewsDetailRepository
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepository
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepositoryImpl
import com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.CheckPasswordRepository
import com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password.EditPasswordRepository
import com.welrelin.util.analytics.RTBHouseRepository
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

/**
 * Repo бины
 */
val repositoryModule = module {
    // Named arguments pin each API to its parameter; both are resolved by type, so swapping the
    // two types in the provide signature would still compile only if the constructor accepted them
    // in that order.
    single<CheckoutRepository> { provideCheckoutRepository(meCitrus = get(), myCitrusApi = get()) }
    single<MapActivityRepository> { provideMapActivityRepository(get()) }
    single<ListCreditRepository> { provideListCreditRepository(get()) }
    single<DetailCreditRepository> { provideDetailCreditRepository(get()) }
    single<DeliverySelectionRepository> { provideDeliverySelectionRepository(get()) }
    single<CouponsRepository> { provideCouponsRepository(get()) }
    single<NewsDetailRepository> { provideNewsDetailRepository(get()) }
    single<ExchangeSettingsRepository> { provideExchangeSettingsRepository(get()) }
    single<ExchangeRepository> { provideExchangeRepository(get()) }
    single<EditPasswordRepository> { provideEditPasswordRepository(get()) }
    single<CheckPasswordRepository> { provideCheckPasswordRepository(get()) }
    // androidContext() only works when Koin was started with an Android context registered;
    // otherwise this lookup throws when RTBHouseRepository or ProductListRepository is first
    // requested.
    single<RTBHouseRepository> { provideRTBHouseRepository(get(), androidContext()) }
    // Each get() is resolved by the parameter type at the same position in
    // provideProductListRepository. The RTBHouseRepository singleton below is reused here.
    // CitrusApi, MyCitrusApi and PelvenoAnalitycsLogger must be declared in a module loaded into
    // the same Koin container, or the first lookup throws.
    single<ProductListRepository> {
        provideProductListRepository(
            get(),
            get(),
            get(),
            get()
        )
    }
}

/**
 * The binding type and the constructed class are the same here, so there is no separate
 * implementation to swap without changing this function.
 */
fun provideCheckPasswordRepository(myCitrusApi: MyCitrusApi): CheckPasswordRepository = CheckPasswordRepository(myCitrusApi)

/**
 * Positional order must match CheckoutRepositoryImpl's constructor, MeCitrusApi first and
 * MyCitrusApi second.
 */
fun provideCheckoutRepository(meCitrus: MeCitrusApi, myCitrusApi: MyCitrusApi): CheckoutRepository = CheckoutRepositoryImpl(
    meCitrus,
    myCitrusApi
)

fun provideCouponsRepository(myCitrus: MyCitrusApi): CouponsRepository = CouponsRepositoryImpl(myCitrus)

fun provideDeliverySelectionRepository(meCitrus: MeCitrusApi): DeliverySelectionRepository = DeliverySelectionRepositoryImpl(meCitrus)

fun provideDetailCreditRepository(meCitrus: MeCitrusApi): DetailCreditRepository = DetailCreditRepositoryImpl(meCitrus)

/**
 * Like the password check above, this builds the concrete class directly from MyCitrusApi.
 */
fun provideEditPasswordRepository(myCitrusApi: MyCitrusApi): EditPasswordRepository = EditPasswordRepository(myCitrusApi)

fun provideExchangeRepository(meCitrus: MeCitrusApi): ExchangeRepository = ExchangeRepositoryImpl(meCitrus)

fun provideExchangeSettingsRepository(meCitrus: MeCitrusApi): ExchangeSettingsRepository = ExchangeSettingsRepositoryImpl(meCitrus)

fun provideListCreditRepository(meCitrus: MeCitrusApi): ListCreditRepository = ListCreditRepositoryImpl(meCitrus)

fun provideMapActivityRepository(meCitrus: MeCitrusApi): MapActivityRepository = MapActivityRepositoryImpl(meCitrus)

/**
 * The only single-API provider here that takes CitrusApi rather than MeCitrusApi or MyCitrusApi.
 */
fun provideNewsDetailRepository(citrusApi: CitrusApi): NewsDetailRepository = NewsDetailRepository(citrusApi)

/**
 * Parameter order fixes which type each of the four get() calls in the module resolves.
 */
fun provideProductListRepository(
    apiCitrus: CitrusApi,
    myCitrusApi: MyCitrusApi,
    rtbHouseRepository: RTBHouseRepository,
    pelvenoAnalitycsLogger: PelvenoAnalitycsLogger
): ProductListRepository = ProductListRepository(
    apiCitrus,
    myCitrusApi,
    rtbHouseRepository,
    pelvenoAnalitycsLogger
)

/**
 * The context passed in is the one registered with Koin at startup, so the repository holds it for
 * as long as the singleton lives.
 */
fun provideRTBHouseRepository(rtbHouseApi: RTBHouseApi, context: Context): RTBHouseRepository = RTBHouseRepository(rtbHouseApi, context)
