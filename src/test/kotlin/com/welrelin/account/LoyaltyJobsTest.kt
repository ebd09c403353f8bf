package com.welrelin.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J55 coupons and J56 promo codes, for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class LoyaltyJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun couponsListsTheUsersCouponsUnderTheAllFilter() {
        signIn(backend)
        val (_, fragment) = openFromAccount(R.id.couponsFragment)
        settle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.couponsRecyclerView)
        assertEquals(3, list.adapter!!.itemCount)
        val filter = fragment.requireView().findViewById<TextView>(R.id.selectedFilter).text.toString()
        assertTrue(filter, filter.startsWith(fragment.getString(R.string.coupon_type_all)))
    }

    @Test
    fun promoCodesListsTheReferralCodeAfterTheFirstVisitInfo() {
        signIn(backend)
        SettingsStorage.isPromoCodesInfoShowed = true
        val (_, fragment) = openFromAccount(R.id.promoCodesFragment)
        settle()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.list)
        assertEquals(1, list.adapter!!.itemCount)
    }
}
