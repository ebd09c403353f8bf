package com.welrelin.util.extensions

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Loads the image at [url] into this view. A null or empty url clears the view.
 */
fun ImageView.loadImageFromUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads an SVG (or any other) image at [url]. Glide decodes SVG only when an SVG decoder is
 * registered with it; otherwise the view stays empty for SVG files.
 */
fun ImageView.loadSvgImageFromUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads the image at [url] center-cropped, with corners rounded by [radius] dp.
 */
fun ImageView.loadImageWithRoundedCornersFromUrl(url: String?, radius: Float) {
    Glide.with(this)
        .load(url)
        .transform(CenterCrop(), RoundedCorners(radius.toPx(context).coerceAtLeast(1)))
        .into(this)
}

/**
 * Loads the image at [url] cropped to a circle; [placeholder] shows while loading and when there is
 * no image.
 */
fun ImageView.loadCircleImageFromUrl(url: String?, @DrawableRes placeholder: Int? = null) {
    val request = Glide.with(this).load(url).circleCrop()
    if (placeholder == null) request.into(this)
    else request.placeholder(placeholder).error(placeholder).fallback(placeholder).into(this)
}

/**
 * Loads the picked image at [uri] cropped to a circle.
 */
fun ImageView.loadCircleImageFromUri(uri: Uri?) {
    Glide.with(this).load(uri).circleCrop().into(this)
}

/**
 * Shows the drawable [resId] cropped to a circle.
 */
fun ImageView.loadCircleImageFromResources(@DrawableRes resId: Int) {
    Glide.with(this).load(resId).circleCrop().into(this)
}
