/*
 * Dagger subcomponent that injects MainActivity using the bindings of MainActivityModule.
 */
package com.welrelin.di.main.activity

import com.welrelin.ui.screen.mainActivity.MainActivity
import dagger.Subcomponent

@Subcomponent(modules = [MainActivityModule::class])
interface MainActivityComponent {
    fun inject(activity: MainActivity)
}
