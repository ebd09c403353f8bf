/*
 * Wires the compare-list screen: CitrusApi goes into CompareListRepositoryImpl, and that
 * repository goes, with the CompareListView held since construction, into
 * CompareListPresenterImpl. Both methods are unscoped, so Dagger calls them again for each
 * injection that needs them.
 */
package com.welrelin.di.compare.list

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.compare.list.CompareListPresenter
import com.welrelin.ui.screen.compare.list.CompareListPresenterImpl
import com.welrelin.ui.screen.compare.list.CompareListRepository
import com.welrelin.ui.screen.compare.list.CompareListRepositoryImpl
import com.welrelin.ui.screen.compare.list.CompareListView
import dagger.Module
import dagger.Provides

@Module
class CompareListModule(private val view: CompareListView) {

    @Provides
    fun provideCompareListRepository(api: CitrusApi): CompareListRepository =
        CompareListRepositoryImpl(api)

    @Provides
    fun provideCompareListPresenter(repository: CompareListRepository): CompareListPresenter =
        CompareListPresenterImpl(view, repository)
}
