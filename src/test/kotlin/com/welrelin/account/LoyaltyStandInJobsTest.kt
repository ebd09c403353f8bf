/*
 * Signs in users under different numbers against the stub backend and checks the bonus, coupon and
 * promo-code screens reached from the account menu. The first test reads the welcome sheet, a
 * stored setting and the balance page. The second steps through the coupon filter's popup. The
 * third carries a user's promo code to another user's checkout, logging out and signing in again
 * in between. Each step waits for its screen before reading it, and windows().last() is taken to
 * be the popup or dialog that was just opened.
 */
package com.welrelin.account

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.checkout.buy
import com.welrelin.checkout.checkoutStarted
import com.welrelin.checkout.norda
import com.welrelin.checkout.step
import com.welrelin.checkout.toOrderSummary
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.shownTexts
import com.welrelin.testing.signIn
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.started
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.testing.tapOnPage
import com.welrelin.testing.tapTab
import com.welrelin.testing.windows
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.web.WebFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** With the stand-ins' answers: the welcome bonus and status, coupons, promo codes. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyStandInJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aNewUserGetsTheConfiguredWelcomeBonusAsATasterUntilAYearFromToday() {
        val main = startSignedIn(backend, "0671112200")
        // The welcome sheet is found by its fragment tag right after sign-in; the !! fails the
        // test if it was not shown.
        val sheet = main.supportFragmentManager.findFragmentByTag("BonusesRequestResultFragment")!!.requireView()
        // The title carries the bonus amount, 150, filled into the format string.
        assertEquals(main.getString(R.string.success_result_welcome_bonuses_title_, "150"), sheet.findViewById<TextView>(R.id.titleTextView).text.toString())
        assertTrue(SettingsStorage.isCorporatePriceFeatureEnabled) // the config's other value

        val balance = main.openAccountRow(R.string.bonus_balance).requireView()
        await { balance.shownTexts().contains("Welcome bonus") }
        // The expected expiry is now plus 365 × 86 400 000 ms, formatted as day, full month name
        // and year in the app's interface language, to match the page.
        val year = SimpleDateFormat("dd MMMM yyyy", Locale(SettingsStorage.interfaceLanguage)).format(Date(System.currentTimeMillis() + 365 * 86400_000L))
        assertTrue(balance.shownTexts().toString(), balance.shownTexts().containsAll(listOf(main.getString(R.string.client_status_taster),
            main.getString(R.string.valid_bonuses, year))))
        // The amount needed for the next status, 20 000 with a space as the grouping mark, must
        // end one of the shown lines.
        assertTrue(balance.shownTexts().any { it.endsWith(main.getString(R.string.bonus_balance_needed_amount, "20 000")) })
    }

    @Test
    fun couponsShowTheirStatusUnderTheirFilterAndTheirDiscount() {
        val main = startSignedIn(backend, "0671112201")
        val coupons = main.openAccountRow(R.string.title_coupons).requireView()
        // The filter label counts every coupon, and this number has three.
        await { coupons.shownTexts().contains("All (3)") }
        coupons.findViewById<View>(R.id.filterLayout).tap()
        val popup = windows().last()
        await { popup.shownTexts().isNotEmpty() }
        // The popup lists each status with its count, and these add up to the All count: 2 + 0 + 0
        // + 1 = 3.
        assertEquals(listOf("All (3)", "Active (2)", "Not active (0)", "Used (0)", "Expired (1)"), popup.shownTexts())
        popup.tap("Expired (1)")
        // Picking Expired shows the expired coupon and hides the active one.
        await { coupons.shownTexts().contains("Winter gift") && !coupons.shownTexts().contains("500 UAH off laptops") }
        assertTrue(coupons.shownTexts().contains(main.getString(R.string.coupon_type_expared)))

        // A filter without coupons empties the list and shows the empty view.
        coupons.findViewById<View>(R.id.filterLayout).tap()
        // Used has no coupons, so picking it empties the list.
        windows().last().tap("Used (0)")
        assertTrue(await { coupons.findViewById<View>(R.id.emptyListLayout).isShown })
        assertFalse(coupons.shownTexts().contains("Winter gift"))

        coupons.findViewById<View>(R.id.filterLayout).tap()
        windows().last().tap("Active (2)")
        await { coupons.shownTexts().contains("500 UAH off laptops") }
        coupons.tap("500 UAH off laptops")
        // Tapping a coupon opens its details in a new window, with its code and its discount.
        await { windows().last().shownTexts().contains("LAPTOP500") }
        assertTrue(windows().last().shownTexts().contains("500 UAH"))
    }

    @Test
    fun theInfoPageOpensOnTheFirstVisitAndAFriendsCodeIsTakenAtCheckout() {
        val main = startSignedIn(backend, "0671112202")
        main.openAccountRow(R.string.title_promocodes)
        // On the first visit, the promo-codes row opens a WebFragment in the tab.
        await { main.tabPage is WebFragment }
        val page = shadowOf(main.tabPage.requireView().findViewById<WebView>(R.id.webView))
        await { page.lastLoadDataWithBaseURL != null }
        // The page is loaded as data, so its text is read from the shadow's last
        // loadDataWithBaseURL call.
        assertTrue(page.lastLoadDataWithBaseURL.data.contains("Give your promo code to a friend"))
        assertTrue(main.tabPage.requireView().shownTexts().contains("Promo codes"))

        // Going back leaves the info page and shows the user's own code, which starts with
        // FRIEND300.
        main.onBackPressed() // the back key
        await { main.tabPage.view?.shownTexts()?.any { it.startsWith("FRIEND300") } == true }
        val code = main.tabPage.requireView().shownTexts().first { it.startsWith("FRIEND300") }
        main.tapTab(R.id.nav_graph_account)
        // Logging out, once confirmed in the dialog, leaves the phone signed out so that another
        // user can sign in at checkout.
        main.tapOnPage(main.getString(R.string.account_log_out))
        await { windows().last().findViewById<View>(R.id.approveRemovingMaterialButton) != null }
        windows().last().findViewById<View>(R.id.approveRemovingMaterialButton).tap()
        await { main.tabPage.requireView().shownTexts().contains(main.getString(R.string.account_sign_in)) }

        // a friend buys on this phone and signs in at checkout
        main.buy(norda)
        main.tabPage.requireView().findViewById<View>(R.id.checkoutBtn).tap()
        // Checkout asks a guest to sign in, and signIn answers that prompt as 0671112203, a
        // different user from the code's owner.
        main.signIn(main.started(AuthorizationActivity::class.java), backend, "0671112203")
        val checkout = main.checkoutStarted()
        checkout.toOrderSummary("Card online")
        // The promo-code field lives in a window opened from the coupons-and-promo step.
        checkout.step(R.id.couponsAndPromoTitledSpinner).tap()
        await { windows().last().findViewById<EditText>(R.id.promoCodeTextInputEditText) != null }
        windows().last().findViewById<EditText>(R.id.promoCodeTextInputEditText).setText(code)
        windows().last().findViewById<View>(R.id.applyPromoMaterialButton).tap()
        val applied = main.getString(R.string.promo_code_applied, code)
        // The applied message names the code that was taken from the first user's page.
        await { checkout.window.decorView.shownTexts().contains(applied) }
        assertTrue(checkout.window.decorView.shownTexts().contains(applied))
    }
}
