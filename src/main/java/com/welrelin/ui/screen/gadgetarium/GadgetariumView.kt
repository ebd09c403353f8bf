/*
 * Presenter callbacks for a finished load and for opening a video.
 */
package com.welrelin.ui.screen.gadgetarium

import com.welrelin.util.mvp.BaseView

interface GadgetariumView : BaseView {

    fun onSuccess()

    fun openYoutubeVideo(videoId: String)
}
