package com.welrelin.common.data.util

import android.content.Context

/**
 * Holds the application context for code that has no other way to reach one, such as the
 * preference storages. The Application sets it first thing in onCreate; reading it earlier throws.
 */
object ContextKeeper {
    lateinit var appContext: Context
}
