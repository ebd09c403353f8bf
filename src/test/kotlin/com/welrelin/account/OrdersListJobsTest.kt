package com.welrelin.account

import androidx.navigation.fragment.NavHostFragment
import com.welrelin.R
import com.welrelin.feature.orders_list.OrdersListFragment
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** J49 order history, for a signed-in user with one order. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose draws into real bitmaps
class OrdersListJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun orderHistoryListsTheUsersOrderAndOpensItsDetail() {
        signIn(backend)
        val order = placeOrder()
        val (main, fragment) = openFromAccount(R.id.nav_graph_orders)
        settle()
        val list = fragment as OrdersListFragment
        assertEquals(listOf(order.toString()), list.viewModel.state.value.orders.map { it.id.toString() })

        list.viewModel.onOrderClicked(list.viewModel.state.value.orders.first())
        settle(5)
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.detailOrderFragment, host.navController.currentDestination!!.id)
    }
}
