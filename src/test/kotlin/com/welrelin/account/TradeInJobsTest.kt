/*
 * Drives the trade-in screen opened from the account menu. pick adds an old device with diagnostic
 * answers, and then a new device, through ExchangeSettingsActivity. The test checks the offered
 * price and the discount, then sends the request. Robolectric does not launch the activity the
 * screen asks for, so pick builds the picker from the intent the main activity started. It runs
 * the caller's steps against the picker's current nav page and ends the picker's lifecycle once it
 * finishes. Whether a request reached the backend is read from the backend rule's request log
 * file. The second test compares the log before and after, to show that a request without a phone
 * sends nothing.
 */
package com.welrelin.account

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.welrelin.R
import com.welrelin.checkout.shownText
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.shown
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startApp
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.ui.customview.DoubleTextButton
import com.welrelin.ui.customview.TitledTextView
import com.welrelin.ui.screen.exchange.settings.ExchangeSettingsActivity
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.currencyFormat
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Trade-in from the account menu, the device picker, the discount and the request. */
@RunWith(RobolectricTestRunner::class)
class TradeInJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun oldAndNewDevicePickedGiveTheDiscountAndTheRequestIsSent() {
        val main = startApp()
        val screen = main.openAccountRow(R.string.account_trade_in).requireView()

        // An old phone with the full diagnostics: 3000 less 10 + 5 + 0 percent.
        screen.findViewById<View>(R.id.addExchangeDeviceMaterialButton).tap()
        main.pick { picker, step ->
            step("Phones"); step("Norda"); step("Norda N3"); step("64 GB")
            val full = picker.findViewById<View>(R.id.secondMaterialButtonToggle) // the full diagnostics
            // The toggle must be laid out with a width, not just shown, before a tap can land on
            // it.
            await { full.isShown && full.width > 0 }
            full.tap()
            await { picker.current().view?.findViewById<RecyclerView>(R.id.damagesGroupsRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
            val groups = picker.current().requireView().findViewById<RecyclerView>(R.id.damagesGroupsRecyclerView)
            // The index is also the group position: group 0 gets Scratches, 1 gets Scuffs and 2
            // gets Holds a charge.
            listOf("Scratches", "Scuffs", "Holds a charge").forEachIndexed { group, answer ->
                groups.scrollToPosition(group)
                await { groups.findViewHolderForAdapterPosition(group) != null }
                groups.findViewHolderForAdapterPosition(group)!!.itemView.tap(answer)
            }
            picker.current().requireView().findViewById<View>(R.id.nextScreenMaterialButton).tap()
        }
        assertTrue(await { screen.shownText("Norda N3 64 GB") != null })
        // 3000 less 10 + 5 + 0 = 15 percent is 2550, formatted the way the button shows prices.
        assertEquals(main.getString(R.string.price, 2550.currencyFormat()), screen.findViewById<DoubleTextButton>(R.id.createRequestDoubleTextButton).value)

        // A new phone to buy, at the stand-in's new-device price 10400.
        screen.findViewById<View>(R.id.addPurchaseDeviceMaterialButton).tap()
        main.pick { picker, step ->
            step("Phones"); step("Norda")
            // A model tapped, then the search narrowed to another model in its row: that one is picked.
            await { picker.current().view?.shownTexts()?.contains("Norda N3") == true }
            picker.current().requireView().tap("Norda N3")
            // Typing N4 into the search narrows the list, and the wait below makes sure Norda N3
            // has gone before the next step taps Norda N4.
            picker.current().requireView().findViewById<EditText>(R.id.textInputEditText).setText("N4")
            await { picker.current().view?.shownTexts()?.contains("Norda N3") == false }
            step("Norda N4"); step("128 GB")
        }
        assertTrue(await { screen.shownText("Norda N4 128 GB") != null })
        // The stand-in gives 3000 * 85% / 10400 = 24.5 percent of the new phone.
        val discount = main.getString(R.string.price, 2548.currencyFormat())
        assertTrue(await { screen.findViewById<TitledTextView>(R.id.discountTitledTextView).value == discount })

        screen.findViewById<View>(R.id.createRequestDoubleTextButton).tap()
        // The request form opens as a dialog, and it is the latest dialog Robolectric has seen.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.phoneET).setText("0501112233")
        dialog.findViewById<View>(R.id.send).tap()
        assertTrue(await { screen.findViewById<View>(R.id.successScreen).isShown })
        // The last log line mentioning trade-in must record the create call's POST and its 200
        // answer.
        assertTrue(File("target/stub-backend/requests.log").readLines().last { "trade-in" in it }.endsWith("POST /pub/v2/trade-in/create -> 200"))
    }

    @Test
    fun requestWithoutAPhoneAsksForItAndSendsNothing() {
        val main = startApp()
        val screen = main.openAccountRow(R.string.account_trade_in).requireView()
        // The log's length before the tap marks where the requests caused by this tap begin.
        val before = File("target/stub-backend/requests.log").readLines().size
        screen.findViewById<View>(R.id.createRequestDoubleTextButton).tap()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.send).tap()
        // The form refuses with the enter-phone error on the phone field and stays open.
        assertTrue(await { dialog.findViewById<TextInputLayout>(R.id.phoneTIL).error == main.getString(R.string.exchange_enter_phone) })
        assertTrue(dialog.isShowing)
        // Only lines logged after the count was taken are searched for a create call.
        assertTrue(File("target/stub-backend/requests.log").readLines().drop(before).none { "trade-in/create" in it })
    }

    /**
     * The picker the trade-in screen asked for, as Android starts it; [steps] taps rows, each
     * followed by the step's next button, and the last step's next button ends the picker (a tap
     * more while its product loads behind the progress dialog would add the device twice). Once
     * done, Android ends the finished picker.
     */
    private fun MainActivity.pick(steps: (ExchangeSettingsActivity, (String) -> Unit) -> Unit) {
        // The picker is built from the intent the main activity started for it, so it gets the
        // same intent the app built.
        val controller = Robolectric.buildActivity(ExchangeSettingsActivity::class.java, started(ExchangeSettingsActivity::class.java)).setup()
        val picker = controller.get().shown()
        steps(picker) { row ->
            await { picker.current().view?.shownTexts()?.contains(row) == true }
            picker.current().requireView().tap(row)
            picker.current().requireView().findViewById<View>(R.id.nextScreenMaterialButton).tap()
        }
        // The picker must finish by itself after the last step, and only then is its lifecycle run
        // through to destroy.
        assertTrue(await { picker.isFinishing })
        controller.pause().stop().destroy()
    }

    /**
     * The primary navigation fragment of the picker's nav host, read again on each call since each
     * step replaces it; the !! fails if the host has none.
     */
    private fun ExchangeSettingsActivity.current(): Fragment =
        (supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
}
