/*
 * Dagger subcomponent that injects NPSFragment using NPSModule's bindings.
 */
package com.welrelin.di.nps

import com.welrelin.ui.screen.nps.NPSFragment
import dagger.Subcomponent

@Subcomponent(modules = [NPSModule::class])
interface NPSComponent {
    fun inject(fragment: NPSFragment)
}
