package com.welrelin.di.map

import com.welrelin.data.network.MeCitrusApi
import com.welrelin.ui.screen.places.PlaceType
import com.welrelin.ui.screen.places.newPlaces.MapActivityPresenter
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepository
import com.welrelin.ui.screen.places.newPlaces.MapActivityRepositoryImpl
import com.welrelin.ui.screen.places.newPlaces.MapActivityView
import dagger.Module
import dagger.Provides

/**
 * cityId and placeType are the ones the activity read from its intent; the presenter gets them
 * as they were when the module was made.
 */
@Module
class MapActivityModule(
    private val view: MapActivityView,
    private val cityId: Int,
    private val placeType: PlaceType
) {

    @Provides
    fun provideView(): MapActivityView = view

    @Provides
    fun provideMapActivityRepository(api: MeCitrusApi): MapActivityRepository =
        MapActivityRepositoryImpl(api)

    @Provides
    fun provideMapActivityPresenter(view: MapActivityView, repository: MapActivityRepository): MapActivityPresenter =
        MapActivityPresenter(view, repository, cityId, placeType)
}
