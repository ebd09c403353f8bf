/*
 * Wires the gadgetarium screen: GadgetariumRepositoryImpl wraps CitrusApi. GadgetariumPresenter
 * takes that repository first and the GadgetariumView from the constructor second. Both provisions
 * are unscoped and rebuilt per request.
 */
package com.welrelin.di.more.gadgetarium

import com.welrelin.data.network.CitrusApi
import com.welrelin.ui.screen.gadgetarium.GadgetariumPresenter
import com.welrelin.ui.screen.gadgetarium.GadgetariumRepository
import com.welrelin.ui.screen.gadgetarium.GadgetariumRepositoryImpl
import com.welrelin.ui.screen.gadgetarium.GadgetariumView
import dagger.Module
import dagger.Provides

@Module
class GadgetariumModule(private val view: GadgetariumView) {

    @Provides
    fun provideGadgetariumRepository(api: CitrusApi): GadgetariumRepository =
        GadgetariumRepositoryImpl(api)

    @Provides
    fun provideGadgetariumPresenter(repository: GadgetariumRepository): GadgetariumPresenter =
        GadgetariumPresenter(repository, view)
}
