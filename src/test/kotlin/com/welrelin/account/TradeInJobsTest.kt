package com.welrelin.account

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.customview.TitledTextView
import com.welrelin.ui.screen.exchange.ExchangeFragment
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsActivity
import com.welrelin.util.extensions.currencyFormat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** J60: trade-in from the account menu, the device picker, the discount and the request. */
@RunWith(RobolectricTestRunner::class)
class TradeInJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun oldAndNewDevicePickedGiveTheDiscountAndTheRequestIsSent() {
        val (main, fragment) = openFromAccount(R.id.exchangeFragment)
        val screen = (fragment as ExchangeFragment).requireView()

        // An old phone with the full diagnostics: 3000 less 10 + 5 + 0 percent.
        screen.findViewById<View>(R.id.addExchangeDeviceMaterialButton).performClick()
        pick(shadowOf(main).nextStartedActivity) { picker, step ->
            step("Phones"); step("Norda"); step("Norda N3"); step("64 GB")
            picker.findViewById<View>(R.id.secondMaterialButtonToggle).performClick()
            settle()
            val groups = picker.current().requireView().findViewById<RecyclerView>(R.id.damagesGroupsRecyclerView)
            listOf("Scratches", "Scuffs", "Holds a charge").forEachIndexed { group, answer ->
                groups.scrollToPosition(group)
                settle(5)
                groups.tap(answer)
            }
            settle()
        }
        assertTrue(screen.withText("Norda N3 64 GB") != null)
        assertEquals(main.getString(R.string.price, 2550.currencyFormat()), screen.findViewById<DoubleTextButton>(R.id.createRequestDoubleTextButton).value)

        // A new phone to buy, at the stand-in's new-device price 10400.
        screen.findViewById<View>(R.id.addPurchaseDeviceMaterialButton).performClick()
        pick(shadowOf(main).nextStartedActivity) { _, step -> step("Phones"); step("Norda"); step("Norda N4"); step("128 GB") }
        settle()
        assertTrue(screen.withText("Norda N4 128 GB") != null)
        // The stand-in gives 3000 * 85% / 10400 = 24.5 percent of the new phone.
        assertEquals(main.getString(R.string.price, 2548.currencyFormat()), screen.findViewById<TitledTextView>(R.id.discountTitledTextView).value)

        screen.findViewById<View>(R.id.createRequestDoubleTextButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.phoneET).setText("0501112233")
        dialog.findViewById<View>(R.id.send).performClick()
        settle()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.successScreen).visibility)
        assertTrue(File("target/stub-backend/requests.log").readLines().last { "trade-in" in it }.endsWith("POST /pub/v2/trade-in/create -> 200"))
    }

    @Test
    fun requestWithoutAPhoneAsksForItAndSendsNothing() {
        val (main, fragment) = openFromAccount(R.id.exchangeFragment)
        val before = File("target/stub-backend/requests.log").readLines().size
        fragment.requireView().findViewById<View>(R.id.createRequestDoubleTextButton).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.send).performClick()
        settle()
        assertEquals(main.getString(R.string.exchange_enter_phone), dialog.findViewById<TextInputLayout>(R.id.phoneTIL).error)
        assertTrue(dialog.isShowing)
        assertTrue(File("target/stub-backend/requests.log").readLines().drop(before).none { "trade-in/create" in it })
    }

    /** Runs the picker the trade-in screen started; [steps] taps rows, each followed by the step's next button. */
    private fun pick(intent: android.content.Intent, steps: (ExchangeSettingsActivity, (String) -> Unit) -> Unit) {
        val controller = Robolectric.buildActivity(ExchangeSettingsActivity::class.java, intent).setup()
        val picker = controller.get().shown()
        settle()
        steps(picker) { row ->
            val view = picker.current().requireView()
            view.tap(row)
            view.findViewById<View>(R.id.nextScreenMaterialButton).performClick()
            settle()
        }
        if (!picker.isFinishing) picker.current().requireView().findViewById<View>(R.id.nextScreenMaterialButton).performClick()
        assertTrue(picker.isFinishing)
        controller.pause().stop().destroy()
        settle()
    }

    private fun ExchangeSettingsActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    /** Taps the list row showing [text]. */
    private fun View.tap(text: String) {
        var row = withText(text) ?: throw AssertionError("no row \"$text\"")
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        settle(5)
    }
}
