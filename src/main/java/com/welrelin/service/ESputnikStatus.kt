package com.welrelin.service

/**
 * The status of a push message sent back to the push provider, e.g. "OPENED".
 */
data class ESputnikStatus(val status: String)
