/*
 * Defines the root Dagger graph, combining AndroidModule's context, storage and analytics bindings
 * with the network API modules. Each get operator takes a feature module instance and returns that
 * feature's child component, which sees every binding here plus its own module's. Callers build
 * the module themselves, so anything it needs is passed to its constructor.
 */
package com.welrelin.di.application

import com.welrelin.di.action.filter.FilterComponent
import com.welrelin.di.action.filter.FilterModule
import com.welrelin.di.compare.list.CompareListComponent
import com.welrelin.di.compare.list.CompareListModule
import com.welrelin.di.coupons.CouponsComponent
import com.welrelin.di.coupons.CouponsModule
import com.welrelin.di.main.activity.MainActivityComponent
import com.welrelin.di.main.activity.MainActivityModule
import com.welrelin.di.map.MapActivityComponent
import com.welrelin.di.map.MapActivityModule
import com.welrelin.di.more.gadgetarium.GadgetariumComponent
import com.welrelin.di.more.gadgetarium.GadgetariumModule
import com.welrelin.di.more.shares.sharesList.SharesListComponent
import com.welrelin.di.more.shares.sharesList.SharesListModule
import com.welrelin.di.network.ApiCitrusApiModule
import com.welrelin.di.network.ESputnikApiModule
import com.welrelin.di.network.MeCitrusApiModule
import com.welrelin.di.network.MyCitrusApiModule
import com.welrelin.di.network.RTBHouseApiModule
import com.welrelin.di.nps.NPSComponent
import com.welrelin.di.nps.NPSModule
import com.welrelin.di.promoCodes.PromoCodesComponent
import com.welrelin.di.promoCodes.PromoCodesModule
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsComponent
import com.welrelin.di.reviewsQuestions.ReviewsQuestionsModule
import com.welrelin.di.search.filter.SearchFilterComponent
import com.welrelin.di.search.filter.SearchFilterModule
import com.welrelin.di.web.WebComponent
import com.welrelin.di.web.WebModule
import dagger.Component
import javax.inject.Singleton

/**
 * Modules listed here contribute to one graph, so a provider in AndroidModule may take a type
 * bound by one of the API modules.
 */
@Component(
    modules = [
        AndroidModule::class,
        ApiCitrusApiModule::class, MeCitrusApiModule::class, MyCitrusApiModule::class, RTBHouseApiModule::class,
        ESputnikApiModule::class
    ]
)
@Singleton
interface AppComponent {
    /**
     * The operator modifier lets callers write appComponent[FilterModule(...)]; each call creates
     * a new child component, so child-scoped objects are not shared between calls.
     */
    operator fun get(module: FilterModule): FilterComponent
    operator fun get(module: CompareListModule): CompareListComponent
    operator fun get(module: CouponsModule): CouponsComponent
    operator fun get(module: MainActivityModule): MainActivityComponent
    operator fun get(module: MapActivityModule): MapActivityComponent
    operator fun get(module: GadgetariumModule): GadgetariumComponent
    operator fun get(module: SharesListModule): SharesListComponent
    operator fun get(module: NPSModule): NPSComponent
    operator fun get(module: PromoCodesModule): PromoCodesComponent
    operator fun get(module: ReviewsQuestionsModule): ReviewsQuestionsComponent
    operator fun get(module: SearchFilterModule): SearchFilterComponent
    operator fun get(module: WebModule): WebComponent
}
