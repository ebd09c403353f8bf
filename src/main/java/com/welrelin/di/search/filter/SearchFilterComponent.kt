/*
 * Dagger subcomponent, built from SearchFilterModule, that injects both the search categories
 * fragment and the search filters fragment.
 */
package com.welrelin.di.search.filter

import com.welrelin.ui.screen.search.searchResult.filter.SearchCategoriesFragment
import com.welrelin.ui.screen.search.searchResult.filter.SearchFiltersFragment
import dagger.Subcomponent

@Subcomponent(modules = [SearchFilterModule::class])
interface SearchFilterComponent {
    fun inject(fragment: SearchCategoriesFragment)
    fun inject(fragment: SearchFiltersFragment)
}
