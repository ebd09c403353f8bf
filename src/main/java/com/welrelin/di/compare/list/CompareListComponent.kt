/*
 * Dagger subcomponent that uses CompareListModule to inject the compare-list fragment.
 */
package com.welrelin.di.compare.list

import com.welrelin.ui.screen.compare.list.CompareListFragment
import dagger.Subcomponent

@Subcomponent(modules = [CompareListModule::class])
interface CompareListComponent {
    fun inject(fragment: CompareListFragment)
}
