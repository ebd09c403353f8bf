package com.welrelin.developer

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.FirebaseMessaging
import com.welrelin.R
import com.welrelin.account.openAccountActivity
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.all
import com.welrelin.testing.await
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tap
import com.welrelin.testing.windows
import com.welrelin.ui.screen.developer.DeveloperActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The developer screen a staff account opens from the account menu - push token, device, language, share. */
@RunWith(RobolectricTestRunner::class)
class DeveloperScreenTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * The push token the device holds once the push service has registered the app (the host's
     * part: no such service runs here), kept where the messaging SDK keeps it.
     */
    private fun deviceHasPushToken(token: String) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        FirebaseMessaging.getInstance()
        val store = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        val version = context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toString()
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
            .invoke(store, "", context.getString(R.string.gcm_defaultSenderId), token, version)
    }

    @Test
    fun staffSeeTheDeviceDetailsAndShareThem() {
        val main = startSignedIn(backend, "0500000001") // a staff phone of the stand-in's data
        deviceHasPushToken("push-token-1")
        val screen = main.openAccountActivity(R.string.account_developer, DeveloperActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.list)
        assertTrue(await { (list.adapter?.itemCount ?: 0) > 0 })
        // each row scrolled to in turn, as a user reads down the list
        val rows = (0 until list.adapter!!.itemCount).map { list.scrollToPosition(it); ShadowLooper.idleMainLooper(); list.findViewHolderForAdapterPosition(it)!!.itemView }
            .associate { it.findViewById<TextView>(R.id.title).text.toString() to it.findViewById<TextView>(R.id.value).text.toString() }
        assertEquals(rows.toString(), "push-token-1", rows["Firebase токен"])
        assertEquals(android.os.Build.MODEL, rows["Устройство"])
        assertEquals(screen.getString(R.string.txt_russian), rows["Язык"])
        assertTrue(rows.getValue("UserId") != "-")

        // the toolbar's overflow menu, then its Share
        screen.findViewById<View>(R.id.toolbar2).all(View::class.java).first { it.javaClass.simpleName == "OverflowMenuButton" }.tap()
        await { windows().size > 1 && windows().last().isShown }
        windows().last().tap(screen.getString(R.string.share_txt))
        val shared = shadowOf(screen).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = shared.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("Сервер - prod") && text.contains("Firebase токен - push-token-1"))
    }
}
