/*
 * Starts the app signed in against the stub backend and opens two account-menu rows, the bonus
 * card and the bonus balance, then checks what each screen shows. JUnit sets up the app and
 * backend rules afresh for each test. Loading is asynchronous, so every check polls with await
 * rather than reading once.
 */
package com.welrelin.account

import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.composeTexts
import com.welrelin.testing.open
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startSignedIn
import com.welrelin.ui.screen.profile.bonusesqr.BonusesQRFragment
import com.welrelin.util.extensions.currencyFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** Bonus balance and history, and the bonus QR card, of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class BonusesJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun qrCardShowsTheWelcomeBonusAndTheUsersQr() {
        val main = startSignedIn(backend, "0501112233")
        // openAccountRow returns the fragment that the row opens, and the cast holds only if the
        // bonus card row leads to BonusesQRFragment.
        val card = main.openAccountRow(R.string.account_bonus_card) as BonusesQRFragment
        assertTrue(await { 150.currencyFormat(true) in card.requireView().composeTexts() })
        // The QR holds the number in a longer form than the one typed: signing in with 0501112233
        // should give 380501112233. The !! fails the test if the state has no QR data.
        assertEquals("380501112233", card.viewModel.state.value.qrCodeData!!.phone) // what the QR code shows
    }

    @Test
    fun balanceShowsTheWelcomeBonusAndOpensItsHistory() {
        val main = startSignedIn(backend, "0501112233")
        val balance = main.openAccountRow(R.string.bonus_balance).requireView()
        // R.string.price wraps the formatted amount, so the check matches the whole shown string
        // and not only the bare number.
        assertTrue(await { balance.shownTexts().contains(main.getString(R.string.price, 150.currencyFormat(true))) })

        val history = main.open(main.getString(R.string.bonus_history_item_title), "Welcome bonus")
        assertTrue(history.requireView().shownTexts().contains("Welcome bonus"))
    }
}
