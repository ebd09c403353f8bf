package com.welrelin.account

import com.welrelin.R
import com.welrelin.feature.myservices.MyServicesFragment
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J51: my services. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class ServicesJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun myServicesListsTheWarrantyOfAnOrderedPhoneAndOpensItsOrder() {
        signIn(backend)
        val order = placeOrder(101)
        val (main, fragment) = openFromAccount(R.id.myServicesFragment)
        settle()
        val services = fragment as MyServicesFragment
        val state = services.viewModel.state.value
        assertFalse(state.isLoading)
        assertEquals(listOf(order), state.services.map { it.orderId })

        services.viewModel.onOrderClicked(order)
        settle(5)
        val host = main.supportFragmentManager.primaryNavigationFragment as androidx.navigation.fragment.NavHostFragment
        assertEquals(R.id.detailOrderFragment, host.navController.currentDestination!!.id)
    }
}
