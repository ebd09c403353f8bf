/*
 * String helpers: capitalize the first character, and test or parse YouTube links.
 */
package com.welrelin.util.extensions

import com.welrelin.util.RegularExpressions

fun String.firstCap(): String {
    return takeIf { isNotEmpty() }?.replaceFirstChar {
        it.uppercase()
    } ?:this
}

fun String.getYoutubeVideoId(): String {
    // Throws when nothing matches; the id is the last capture group.
    return RegularExpressions.YOUTUBE_VIDEO_ID_REGULAR_EXPRESSION.find(this)!!.groupValues.last()
}

fun String.isYoutubeLink(): Boolean {
    return RegularExpressions.YOUTUBE_LINK_REGULAR_EXPRESSION.matches(this)
}
