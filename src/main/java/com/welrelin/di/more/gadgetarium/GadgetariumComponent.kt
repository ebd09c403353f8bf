/*
 * Dagger subcomponent that uses GadgetariumModule to inject the dependencies of
 * GadgetariumFragment.
 */
package com.welrelin.di.more.gadgetarium

import com.welrelin.ui.screen.gadgetarium.GadgetariumFragment
import dagger.Subcomponent

@Subcomponent(modules = [GadgetariumModule::class])
interface GadgetariumComponent {
    fun inject(fragment: GadgetariumFragment)
}
