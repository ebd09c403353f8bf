/*
 * Wires the search filter screens: SearchFiltersRepositoryImpl over CitrusApi backs two
 * presenters. Both presenters, the categories one included, receive the same SearchFiltersView
 * given at construction. Nothing is scoped, so each presenter gets its own repository instance
 * rather than a shared one.
 */
package com.welrelin.di.search.filter

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.search.searchResult.filter.SearchCategoriesPresenter
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersPresenter
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersRepository
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersRepositoryImpl
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersView
import dagger.Module
import dagger.Provides

@Module
class SearchFilterModule(private val view: SearchFiltersView) {

    @Provides
    fun provideFilterRepository(api: CitrusApi): SearchFiltersRepository = SearchFiltersRepositoryImpl(api)

    @Provides
    fun provideFilterPresenter(repository: SearchFiltersRepository): SearchFiltersPresenter =
        SearchFiltersPresenter(view, repository)

    @Provides
    fun provideCategoriesPresenter(repository: SearchFiltersRepository): SearchCategoriesPresenter =
        SearchCategoriesPresenter(view, repository)
}
