package com.welrelin.account

import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.ui.screen.profile.bonusesqr.BonusesQRFragment
import com.welrelin.util.extensions.currencyFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J53 bonus balance and history, J54 the bonus QR card, of a signed-in user. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class BonusesJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun qrCardShowsTheWelcomeBonusAndTheUsersQr() {
        signIn(backend, "380501112233")
        val (_, fragment) = openFromAccount(R.id.nav_graph_bonus_qr_ballance)
        settle()
        val state = (fragment as BonusesQRFragment).viewModel.state.value
        assertTrue(state.showDataLayout)
        assertEquals(150, state.userBonuses.totalBonuses)
        assertEquals("380501112233", state.qrCodeData!!.phone)
    }

    @Test
    fun balanceShowsTheWelcomeBonusAndOpensItsHistory() {
        signIn(backend)
        val (main, fragment) = openFromAccount(R.id.nav_graph_bonus_ballance)
        settle()
        val root = fragment.requireView()
        assertNotNull(root.withText(fragment.getString(R.string.price, 150.currencyFormat(true))))

        root.withText(fragment.getString(R.string.bonus_history_item_title))!!.performClick()
        settle(5)
        val host = main.supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment
        assertEquals(R.id.bonusTransactionsFragment, host.navController.currentDestination!!.id)
    }
}
