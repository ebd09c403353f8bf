package com.welrelin.account

import com.welrelin.R
import com.welrelin.checkout.current
import com.welrelin.checkout.openCheckout
import com.welrelin.checkout.settleUntil
import com.welrelin.checkout.shownText
import com.welrelin.checkout.step
import com.welrelin.checkout.toOrderSummary
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.ui.screen.checkout.CheckoutData
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** #15: a promo code the shop does not know, typed at the order summary. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyRulesTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun anUnknownPromoCodeIsNotAppliedAndTheAppSaysSo() {
        val activity = openCheckout()
        activity.toOrderSummary()
        activity.step(R.id.couponsAndPromoTitledSpinner).performClick()
        settleUntil { activity.current().childFragmentManager.fragments.isNotEmpty() }
        val sheet = activity.current().childFragmentManager.fragments[0]
        settleUntil { sheet.view != null }
        sheet.requireView().findViewById<EditText>(R.id.promoCodeTextInputEditText).setText("NOSUCH1")
        sheet.requireView().findViewById<View>(R.id.applyPromoMaterialButton).performClick()
        val message = activity.getString(R.string.promo_code_not_applied, "NOSUCH1")
        val shown = (sheet as DialogFragment).requireDialog().window!!.decorView // the sheet stays open, the message over it
        settleUntil { shown.shownText(message) != null }
        assertNotNull(shown.shownText(message))
        assertEquals(null, CheckoutData.promoCode.value)
    }
}
