/*
 * Leaves the name empty on the contacts step and checks that going on keeps the checkout there.
 * The required-field error must appear under the name and not under the phone.
 */
package com.welrelin.checkout

import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The checkout's own checks of what the user typed. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun contactStepWithoutANameKeepsTheUserThereWithTheFieldsError() {
        val checkout = openCheckout(backend)
        checkout.contacts(name = "", phone = "0671234567")
        // Ten rounds give the step time to react before the check that the destination has not
        // changed.
        settleUntil(10)
        assertEquals(R.id.contactInformationFragment, checkout.destination())
        val error = checkout.getString(R.string.error_this_field_is_required)
        // shownText finds the error only if it is a visible text inside that field.
        assertNotNull(checkout.step(R.id.userNameTitledEditText).shownText(error))
        assertEquals(null, checkout.step(R.id.userPhoneTitledEditText).shownText(error))
    }
}
