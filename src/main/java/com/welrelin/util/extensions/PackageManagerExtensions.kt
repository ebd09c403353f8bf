/*
 * Tells whether the YouTube app is missing, checked by its package name.
 */
package com.welrelin.util.extensions

import android.content.pm.PackageManager

private const val YOUTUBE_PACKAGE = "com.google.android.youtube"

fun PackageManager.isYoutubeApplicationNotInstalled(): Boolean = !isPackageInstalled(YOUTUBE_PACKAGE)
