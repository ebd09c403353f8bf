/*
 * Opens Support from the account menu and waits until every SupportOption title appears among the
 * Compose texts. It then taps the phone option and checks that a dial intent carries PHONE_CALL's
 * action as its tel: number.
 */
package com.welrelin.account

import android.content.Intent
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.startApp
import com.welrelin.ui.screen.support.SupportOption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Support contacts. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class SupportJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun supportListsTheContactsAndThePhoneOptionOpensTheDialer() {
        val main = startApp()
        val support = main.openAccountRow(R.string.support_title).requireView()
        val options = SupportOption.values().map { main.getString(it.title) }
        assertTrue(await { support.composeTexts().containsAll(options) })

        support.clickComposeText(main.getString(R.string.support_phone))
        // Started intents are taken off the queue until the first ACTION_DIAL one, and any intents
        // before it are skipped. The sequence ends at the first null, so first throws if no dial
        // intent was started.
        val dial = generateSequence { shadowOf(main).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
        assertEquals("tel:" + SupportOption.PHONE_CALL.action, dial.dataString)
    }
}
