package com.welrelin.util

object RegularExpressions {

    /**
     * A whole YouTube link: youtube.com (www. or m. optional) or youtu.be, with or without the
     * scheme, and a path after the host.
     */
    val YOUTUBE_LINK_REGULAR_EXPRESSION =
        Regex("^(https?://)?((www|m)\\.)?(youtube\\.com|youtu\\.be)/\\S+$")

    /**
     * Finds the 11-character video id of a youtu.be/<id>, watch?v=<id>, /embed/<id> or
     * /shorts/<id> link; the id is the last group.
     */
    val YOUTUBE_VIDEO_ID_REGULAR_EXPRESSION =
        Regex("(?:youtu\\.be/|[?&]v=|/embed/|/shorts/)([\\w-]{11})")
}
