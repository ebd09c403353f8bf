/*
 * Dagger subcomponent that injects CouponsFragment using the bindings of CouponsModule.
 */
package com.welrelin.di.coupons

import com.welrelin.ui.screen.coupon.CouponsFragment
import dagger.Subcomponent

@Subcomponent(modules = [CouponsModule::class])
interface CouponsComponent {
    fun inject(fragment: CouponsFragment)
}
