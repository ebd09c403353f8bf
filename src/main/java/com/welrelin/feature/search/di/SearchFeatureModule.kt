/*
 * Builds the dependency list for the search feature. It declares how the search view model is
 * built from a router and four search use cases. It then joins that module with searchDataModule,
 * so loading this list also loads the data-layer bindings that the use cases come from.
 */
package com.welrelin.feature.search.di

import com.welrelin.data.search.di.searchDataModule
import com.welrelin.data.search.domain.usecase.AddToSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.ClearSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.GetSearchHistoryUseCase
import com.welrelin.data.search.domain.usecase.GetSearchResultUseCase
import com.welrelin.feature.search.SearchRouter
import com.welrelin.feature.search.SearchViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val searchFeatureModule: List<Module> = module {
	viewModel {
		val router = get<SearchRouter>()
		val getSearchHistoryUseCase = get<GetSearchHistoryUseCase>()
		val getSearchResultUseCase = get<GetSearchResultUseCase>()
		val addToSearchHistoryUseCase = get<AddToSearchHistoryUseCase>()
		val clearSearchHistoryUseCase = get<ClearSearchHistoryUseCase>()
		// The arguments are positional, so their order must match SearchViewModel's constructor:
		// history, then clear, then add, then result. This differs from the order of the lookups
		// above.
		SearchViewModel(
			router,
			getSearchHistoryUseCase,
			clearSearchHistoryUseCase,
			addToSearchHistoryUseCase,
			getSearchResultUseCase,
		)
	}
} + searchDataModule
