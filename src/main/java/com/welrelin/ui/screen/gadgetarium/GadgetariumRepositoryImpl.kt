/*
 * Fetches the main videos from the API and returns their data, turning a null payload into an
 * empty list.
 */
package com.welrelin.ui.screen.gadgetarium

import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.video.YoutubeVideo
import javax.inject.Inject

class GadgetariumRepositoryImpl @Inject constructor(private val citrusApi: CitrusApi) :
    GadgetariumRepository {

    override suspend fun getGadgetariumVideos(): List<YoutubeVideo> {
        return citrusApi.getMainVideos().data ?: emptyList()
    }
}
