package com.welrelin.account

import android.app.Activity
import com.welrelin.R
import com.welrelin.testing.opened
import com.welrelin.testing.tapOnPage
import com.welrelin.testing.tapTab
import com.welrelin.ui.screen.mainActivity.MainActivity

/** Taps the account tab's menu row [title], and Android starts the activity of [cls] it asks for. */
fun <T : Activity> MainActivity.openAccountActivity(title: Int, cls: Class<T>): T {
    tapTab(R.id.nav_graph_account)
    tapOnPage(getString(title))
    return opened(cls)
}
