/*
 * Dagger subcomponent that injects WebFragment using WebModule's bindings.
 */
package com.welrelin.di.web

import com.welrelin.ui.screen.web.WebFragment
import dagger.Subcomponent

@Subcomponent(modules = [WebModule::class])
interface WebComponent {
    fun inject(fragment: WebFragment)
}
