/*
 * Dagger subcomponent, built from a FilterModule, that injects dependencies into both the
 * categories fragment and the filters fragment.
 */
package com.welrelin.di.action.filter

import com.welrelin.ui.screen.action.filter.CategoriesFragment
import com.welrelin.ui.screen.action.filter.FiltersFragment
import dagger.Subcomponent

@Subcomponent(modules = [FilterModule::class])
interface FilterComponent {
    fun inject(fragment: CategoriesFragment)
    fun inject(fragment: FiltersFragment)
}
