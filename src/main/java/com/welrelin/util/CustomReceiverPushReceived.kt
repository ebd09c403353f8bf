/*
 * Declares a broadcast receiver whose onReceive leaves its context and intent unused.
 */
package com.welrelin.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class CustomReceiverPushReceived : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {

    }
}
