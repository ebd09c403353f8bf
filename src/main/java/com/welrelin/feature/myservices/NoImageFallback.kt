/*
 * Provides a composable for a failed Glide image load, which draws the no-image drawable in its
 * place.
 */
package com.welrelin.feature.myservices

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.glide.GlideImageState

object NoImageFallback {
    @Composable
    fun showNoImage(
        scope: BoxScope,
        failure: GlideImageState.Failure
    ) {
        // ContentScale.Fit scales the drawable to fit inside the bounds and keeps its aspect
        // ratio, so it is never cropped.
        Image(
            painter = painterResource(R.drawable.ic_no_image),
            contentDescription = "",
            contentScale = ContentScale.Fit
        )
    }
}
