package com.welrelin.account

import android.content.Intent
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.ui.screen.support.SupportFragment
import com.welrelin.ui.screen.support.SupportOption
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf

/** J62: support contacts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class SupportJobsTest {

    @get:Rule
    val app = AppRule()

    // started first, so the JVM trusts the stand-in before the app's first call
    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun supportListsTheContactsAndThePhoneOptionOpensTheDialer() {
        val (main, fragment) = openFromAccount(R.id.supportFragment)
        val support = fragment as SupportFragment
        assertEquals(SupportOption.values().toList(), support.viewModel.supportOptions.value)

        support.viewModel.onSupportOptionSelected(SupportOption.PHONE_CALL)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:" + SupportOption.PHONE_CALL.action, dial.dataString)
    }
}
