/*
 * Dagger subcomponent that uses SharesListModule to inject SharesListFragment's dependencies.
 */
package com.welrelin.di.more.shares.sharesList

import com.welrelin.ui.screen.shares.sharesList.SharesListFragment
import dagger.Subcomponent

@Subcomponent(modules = [SharesListModule::class])
interface SharesListComponent {
    fun inject(fragment: SharesListFragment)
}
