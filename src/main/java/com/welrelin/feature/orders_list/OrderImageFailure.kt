package com.welrelin.feature.orders_list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.skydoves.landscapist.glide.GlideImageState

// Shown by GlideImage when an order image fails to load.
internal val orderImageFailure: @Composable BoxScope.(GlideImageState.Failure) -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.ic_no_image),
        contentDescription = "",
        contentScale = ContentScale.Fit
    )
}
