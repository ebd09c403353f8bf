/*
 * Provides the filter screen's objects: a FiltersRepositoryImpl over CitrusApi, and a
 * FiltersPresenter that combines that repository with the FiltersView given at construction.
 * Neither provision is scoped, so each request builds a new instance.
 */
package com.welrelin.di.action.filter

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.action.filter.FiltersPresenter
import com.welrelin.ui.screen.action.filter.FiltersRepository
import com.welrelin.ui.screen.action.filter.FiltersRepositoryImpl
import com.welrelin.ui.screen.action.filter.FiltersView
import dagger.Module
import dagger.Provides

@Module
class FilterModule(private val view: FiltersView) {

    @Provides
    fun provideFilterRepository(api: CitrusApi): FiltersRepository = FiltersRepositoryImpl(api)

    @Provides
    fun provideFilterPresenter(repository: FiltersRepository): FiltersPresenter =
        FiltersPresenter(view, repository)
}
