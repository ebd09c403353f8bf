/*
 * Sets up the process at start: onCreate first hands the application context to ContextKeeper and
 * initializes Firebase and the app-events SDK. It then starts Koin with koinModules and only after
 * that builds the Dagger AppComponent, whose Retrofit instances reuse the OkHttpClient and Gson
 * that Koin provides. The order matters, because the Koin lookups and pelvenoInstance resolve
 * through the Koin context that startKoin creates. The companion keeps the state that the rest of
 * the app reads statically: appComponent, usable only once onCreate has assigned it, and
 * networkAvailableLiveEvent, which the default-network callback registered at the end of onCreate
 * feeds.
 */
package com.welrelin

import android.app.Application
import android.net.ConnectivityManager
import android.net.Network
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.google.gson.Gson
import com.pelveno.core.Pelveno
import com.welrelin.common.data.Apis
import com.welrelin.common.data.util.provideRetrofit
import com.welrelin.common.data.util.ContextKeeper
import com.welrelin.data.bonusesqr.di.bonusesQRDataModule
import com.welrelin.data.orders.di.ordersDataModule
import com.welrelin.data.popupconfig.di.popupConfigDataModule
import com.welrelin.data.search.di.searchDataModule
import com.welrelin.data.services.di.servicesDataModule
import com.welrelin.di.analytics.analyticsModule
import com.welrelin.di.application.AndroidModule
import com.welrelin.di.application.AppComponent
import com.welrelin.di.application.DaggerAppComponent
import com.welrelin.di.fcmModule
import com.welrelin.di.gsonModule
import com.welrelin.di.network.ApiCitrusApiModule
import com.welrelin.di.network.ESputnikApiModule
import com.welrelin.di.network.MeCitrusApiModule
import com.welrelin.di.network.MyCitrusApiModule
import com.welrelin.di.network.RTBHouseApiModule
import com.welrelin.di.networkModule
import com.welrelin.di.repositoryModule
import com.welrelin.di.retrofitModule
import com.welrelin.feature.myservices.di.myServicesFeatureModule
import com.welrelin.feature.orders_list.di.ordersListFeatureModule
import com.welrelin.feature.search.di.searchFeatureModule
import com.welrelin.feature.tradepointpayment.di.tradePointPaymentModule
import com.welrelin.navigation.navigationModule
import com.welrelin.ui.screen.action.actionModule
import com.welrelin.ui.screen.application_update.applicationUpdateModule
import com.welrelin.ui.screen.auth.confirmEmail.confirmEmailModule
import com.welrelin.ui.screen.auth.confirmPhone.confirmPhoneModule
import com.welrelin.ui.screen.auth.login.loginModule
import com.welrelin.ui.screen.auth.registration.registrationModule
import com.welrelin.ui.screen.cart.cartModule
import com.welrelin.ui.screen.catalog.catalogModule
import com.welrelin.ui.screen.catalog.category.categoryModule
import com.welrelin.ui.screen.catalogProducts.catalogProductsModule
import com.welrelin.ui.screen.catalogProducts.filter.catalogFilterModule
import com.welrelin.ui.screen.checkout.address.addressModule
import com.welrelin.ui.screen.checkout.checkoutModule
import com.welrelin.ui.screen.checkout.coupons.couponsModule
import com.welrelin.ui.screen.checkout.cities_list.citiesListModule
import com.welrelin.ui.screen.checkout.contact_information.contactInformationModule
import com.welrelin.ui.screen.checkout.delivery_method.deliveryMethodModule
import com.welrelin.ui.screen.checkout.list_pickup_point.listPickupPointModule
import com.welrelin.ui.screen.checkout.order_registration.orderRegistrationModule
import com.welrelin.ui.screen.checkout.payment_method.paymentMethodModule
import com.welrelin.ui.screen.checkout.pickup_today.citiesList.pickupCitiesListModule
import com.welrelin.ui.screen.compare.detail.compareDetailModule
import com.welrelin.ui.screen.exchange.damages.damagesModule
import com.welrelin.ui.screen.exchange.exchangeModule
import com.welrelin.ui.screen.exchange.quick_damages.quickDamagesModule
import com.welrelin.ui.screen.exchange.select_device_brand.selectDeviceModule
import com.welrelin.ui.screen.exchange.select_device_category.selectDeviceCategoryModule
import com.welrelin.ui.screen.exchange.select_device_memory.selectDeviceMemoryModule
import com.welrelin.ui.screen.exchange.select_device_model.selectDeviceModelModule
import com.welrelin.ui.screen.fastbuy.fastBuyModule
import com.welrelin.ui.screen.favorites.favoritesModule
import com.welrelin.ui.screen.gift.giftModule
import com.welrelin.ui.screen.main.banner.bannerModule
import com.welrelin.ui.screen.main.mainModule
import com.welrelin.ui.screen.news.newsDetail.newsDetailModule
import com.welrelin.ui.screen.notifications.detail.notificationDetailModule
import com.welrelin.ui.screen.notifications.notificationsListModule
import com.welrelin.ui.screen.onboarding.fragments.request.bonusRequestModule
import com.welrelin.ui.screen.preorder.di.preorderBottomSheetModule
import com.welrelin.ui.screen.product.productModule
import com.welrelin.ui.screen.profile.bonuses.bonusesModule
import com.welrelin.ui.screen.profile.bonusesqr.di.bonusesQRFeatureModule
import com.welrelin.ui.screen.profile.editProfile.citiesList.profileCitiesListModule
import com.welrelin.ui.screen.profile.editProfile.editEmailProfile.editEmailModule
import com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.checkPasswordModule
import com.welrelin.ui.screen.profile.editProfile.editPasswordProfile.edit_password.editPasswordModule
import com.welrelin.ui.screen.profile.editProfile.editPhoneProfile.editPhoneModule
import com.welrelin.ui.screen.profile.editProfile.editProfileModule
import com.welrelin.ui.screen.profile.orders.detailOrder.detailOrderModule
import com.welrelin.ui.screen.profile.orders.ordersListModule
import com.welrelin.ui.screen.profile.profileModule
import com.welrelin.ui.screen.search.searchResult.searchFilter.searchFilterModule
import com.welrelin.ui.screen.search.searchResult.searchResultModule
import com.welrelin.ui.screen.shares.sharesDetail.shareDetailModule
import com.welrelin.ui.screen.splash.splashModule
import com.welrelin.ui.screen.trackPrice.di.trackPriceModule
import com.welrelin.util.SingleLiveEvent
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import okhttp3.OkHttpClient
import org.koin.core.module.Module

/**
 * The application: starts Firebase and the app-events SDK, Koin with every module the app declares,
 * builds the Dagger graph, keeps the context for the preference storages, and reports when the
 * network comes back.
 */
class CitrusApplication : Application() {

    /**
     * Resolved from Koin on first read and cached by lazy after that, so each later read gets the
     * same instance; it must not be read before startKoin has run in onCreate.
     */
    val pelvenoInstance: Pelveno by lazy { get<Pelveno>() }

    /**
     * Runs once per process before any activity or service is created, so everything set up here
     * is ready for the first screen.
     */
    override fun onCreate() {
        super.onCreate()
        // Set before any other startup step, since appContext is lateinit and any read that comes
        // earlier throws UninitializedPropertyAccessException.
        ContextKeeper.appContext = this
        FirebaseApp.initializeApp(this)
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        // Koin has to be running before the get calls below; koinModules is a getter, so this
        // reads a freshly built list.
        startKoin {
            // Registers this application as the Android context that Koin definitions can ask for.
            androidContext(this@CitrusApplication)
            modules(koinModules)
        }
        // The Dagger graph's APIs share Koin's client and Gson, so both containers talk alike.
        val client = get<OkHttpClient>()
        val gson = get<Gson>()
        // Each of the three Citrus API modules gets its own Retrofit over the same client and
        // Gson, differing only in the base URL taken from Apis; the RTBHouse module uses a fixed
        // host, and the ESputnik module is built without a Retrofit. Until this assignment
        // finishes, any read of appComponent throws.
        appComponent = DaggerAppComponent.builder()
            .androidModule(AndroidModule(this))
            .apiCitrusApiModule(ApiCitrusApiModule(client.provideRetrofit(gson, Apis.get(Apis.API.api))))
            .meCitrusApiModule(MeCitrusApiModule(client.provideRetrofit(gson, Apis.get(Apis.API.me))))
            .myCitrusApiModule(MyCitrusApiModule(client.provideRetrofit(gson, Apis.get(Apis.API.my))))
            .rTBHouseApiModule(RTBHouseApiModule(client.provideRetrofit(gson, "https://creativecdn.com/")))
            .eSputnikApiModule(ESputnikApiModule())
            .build()
        // The callback is not unregistered in this class, so it stays active for the life of the
        // process.
        registerNetworkCallback()
    }

    /**
     * Only onAvailable is overridden, so losing the network posts nothing; screens hear only of
     * its return.
     */
    private fun registerNetworkCallback() {
        // If the service is unavailable, the app runs without reconnect events instead of
        // crashing.
        val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return
        // The platform calls onAvailable right away when a default network already exists, and
        // again whenever the default network changes, such as from Wi-Fi to mobile data, so an
        // event can come without a prior loss of connection.
        connectivityManager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // postValue is used because the callback runs off the main thread; several posts
                // made before the main thread handles them collapse into one, which loses nothing
                // since the value is always true.
                networkAvailableLiveEvent.postValue(true)
            }
        })
    }

    /**
     * Process-wide state that other classes read without a reference to the application.
     */
    companion object {
        /**
         * Assigned once in onCreate; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var appComponent: AppComponent

        /** Fires each time a network becomes available again, so screens can reload. */
        val networkAvailableLiveEvent = SingleLiveEvent<Boolean>()

        /**
         * Built anew on each read: the screen and data modules in the listOf come first, then the
         * feature modules are joined with plus into one flat list that startKoin loads.
         */
        val koinModules: List<Module>
            get() = listOf(
                gsonModule, networkModule, retrofitModule, repositoryModule, fcmModule, analyticsModule,
                navigationModule, ordersDataModule, searchDataModule, servicesDataModule,
                bonusesQRDataModule, popupConfigDataModule,
                splashModule, mainModule, bannerModule, catalogModule, categoryModule, catalogProductsModule,
                catalogFilterModule, searchResultModule, searchFilterModule, actionModule, shareDetailModule,
                newsDetailModule, productModule, fastBuyModule, giftModule, favoritesModule, compareDetailModule,
                trackPriceModule, cartModule, checkoutModule, couponsModule, addressModule, citiesListModule,
                contactInformationModule, deliveryMethodModule, listPickupPointModule, orderRegistrationModule,
                paymentMethodModule, pickupCitiesListModule, loginModule, confirmPhoneModule, confirmEmailModule,
                registrationModule, profileModule, editProfileModule, profileCitiesListModule, editEmailModule,
                editPhoneModule, checkPasswordModule, editPasswordModule, ordersListModule, detailOrderModule,
                bonusesModule, notificationsListModule, notificationDetailModule, bonusRequestModule,
                exchangeModule, selectDeviceCategoryModule, selectDeviceModule, selectDeviceModelModule,
                selectDeviceMemoryModule, quickDamagesModule, damagesModule, applicationUpdateModule,
            ) + myServicesFeatureModule + ordersListFeatureModule + searchFeatureModule +
                tradePointPaymentModule + bonusesQRFeatureModule + preorderBottomSheetModule
    }
}
