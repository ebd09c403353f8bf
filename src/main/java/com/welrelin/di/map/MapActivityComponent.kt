/*
 * Dagger subcomponent that injects MapActivity using the bindings of MapActivityModule.
 */
package com.welrelin.di.map

import com.welrelin.ui.screen.places.newPlaces.MapActivity
import dagger.Subcomponent

@Subcomponent(modules = [MapActivityModule::class])
interface MapActivityComponent {
    fun inject(activity: MapActivity)
}
