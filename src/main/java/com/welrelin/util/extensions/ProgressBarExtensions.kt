/*
 * Constants for animating a progress bar: duration and property name.
 */
package com.welrelin.util.extensions

object ProgressBarExtensions {

    const val PROGRESS_ANIMATION_DURATION_MILLISECONDS = 400L

    const val ANIMATION_PROPERTY_NAME = "progress"

}
