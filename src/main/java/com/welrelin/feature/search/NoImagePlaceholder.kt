/*
 * Shows a 40dp no-image icon, centred in its box, when a Glide image load fails. It has no content
 * description, so accessibility services treat it as decorative.
 */
package com.welrelin.feature.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welrelin.feature.search.R
import com.skydoves.landscapist.glide.GlideImageState

internal object NoImagePlaceholder {

    @Composable
    fun BoxScope.NoImagePlaceholder(
        failure: GlideImageState.Failure,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_no_image),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .align(Alignment.Center),
        )
    }
}
