package com.welrelin.testing

import android.view.View
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.FirebaseStorage
import com.welrelin.data.preferences.MainPageStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.data.search.local.SearchStorage
import com.welrelin.ui.screen.checkout.CheckoutData
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin
import org.robolectric.shadows.ShadowLooper

/**
 * For tests that run the app's own Application: Robolectric makes a new one for each test in the
 * same JVM, and each starts Koin, so the previous test's Koin is stopped after it. The app's
 * preference objects live as long as the JVM and keep the preferences file (and the values their
 * delegates cache) of the first test that read them, so they are cleared too: each test starts as a fresh install.
 *
 *     @get:Rule val app = AppRule()
 */
class AppRule : ExternalResource() {
    override fun after() {
        try {
            // The windows this test showed are removed, as the window manager does when an app
            // leaves: answers that come late then can't lay them out or draw them during the next test.
            val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
            val views = (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).toList()
            val remove = global.javaClass.getMethod("removeView", View::class.java, Boolean::class.javaPrimitiveType)
            views.filterIsInstance<View>().forEach { runCatching { remove.invoke(global, it, true) } }
            ShadowLooper.idleMainLooper()
        } finally {
            stopKoin()
            listOf(UserCredentialsStorage, SettingsStorage, SearchStorage, FirebaseStorage, MainPageStorage,
                CartStorage, ServiceStorage, UserInfoStorage).forEach { it.clearPrefs() }
            CheckoutData.reset() // the checkout's state lives in memory as long as the JVM
        }
    }
}
