/*
 * Declares one suspend call returning the YouTube videos for this screen.
 */
package com.welrelin.ui.screen.gadgetarium

import com.welrelin.data.pojo.video.YoutubeVideo

interface GadgetariumRepository {
    suspend fun getGadgetariumVideos(): List<YoutubeVideo>
}
