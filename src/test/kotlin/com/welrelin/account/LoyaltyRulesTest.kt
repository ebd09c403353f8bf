package com.welrelin.account

import android.view.View
import android.widget.EditText
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.buyAndCheckout
import com.welrelin.testing.checkout
import com.welrelin.testing.openNordaCard
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.step
import com.welrelin.testing.tap
import com.welrelin.testing.windows
import com.welrelin.ui.screen.checkout.CheckoutData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        val main = startSignedIn(backend, "0671112205")
        val checkout = checkout(main.buyAndCheckout(main.openNordaCard()), "Taras", "Kiev", "Pick-up at a store", "Store, 12 Khreshchatyk St", "Card online")
        checkout.step.requireView().findViewById<View>(R.id.couponsAndPromoTitledSpinner).tap()
        await { windows().last().findViewById<EditText>(R.id.promoCodeTextInputEditText) != null }
        val sheet = windows().last() // the sheet stays open, the message over it
        sheet.findViewById<EditText>(R.id.promoCodeTextInputEditText).setText("NOSUCH1")
        sheet.findViewById<View>(R.id.applyPromoMaterialButton).tap()
        assertTrue(await { sheet.shownTexts().contains(main.getString(R.string.promo_code_not_applied, "NOSUCH1")) })
        assertEquals(null, CheckoutData.promoCode.value)
    }
}
