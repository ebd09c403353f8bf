/*
 * Dagger subcomponent that injects PromoCodesFragment using PromoCodesModule's bindings.
 */
package com.welrelin.di.promoCodes

import com.welrelin.ui.screen.promoCodes.PromoCodesFragment
import dagger.Subcomponent

@Subcomponent(modules = [PromoCodesModule::class])
interface PromoCodesComponent {
    fun inject(fragment: PromoCodesFragment)
}
