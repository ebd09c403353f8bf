package com.welrelin.product

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.ui.customview.DoubleTextButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** J20 the product card: opened from a home page carousel, it shows the product and buys it. */
@RunWith(RobolectricTestRunner::class)
class ProductCardTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun cardFromTheHomeCarouselShowsTheProductAndPutsItInTheCart() {
        val main = mainScreen()
        val rubrics = main.page.requireView().findViewById<RecyclerView>(R.id.mainProductsRecyclerView)
        await { (rubrics.adapter?.itemCount ?: 0) > 0 }
        val sale = row(rubrics, 0).findViewById<RecyclerView>(R.id.productsRV)
        row(sale, 0).performClick() // the "Sale" rubric's first product: 101
        ShadowLooper.idleMainLooper()
        val card = main.page.requireView()
        val name = card.findViewById<TextView>(R.id.productNameTextView)
        await { name.text.isNotEmpty() }

        assertEquals(R.id.productFragment, main.host.navController.currentDestination?.id)
        assertEquals("Norda N5 128 GB Graphite", name.text.toString())
        assertEquals("15 999", card.findViewById<TextView>(R.id.priceTextView).text.toString())

        val buy = card.findViewById<DoubleTextButton>(R.id.createOrderBtn)
        buy.performClick()
        await { buy.title == main.getString(R.string.bottom_sheet_to_cart) }
        val cart = runBlocking { GlobalContext.get().get<MyCitrusApi>().getCart(ServiceStorage.currentCartId).data!! }
        assertEquals(listOf(101), cart.products.map { it.productId })
    }
}
