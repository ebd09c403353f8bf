package com.welrelin.analytics

import com.welrelin.base.productListModule.ProductListRepository
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner

/** J65: adding a product to an existing cart sends the retargeting tag before the cart call. */
@RunWith(RobolectricTestRunner::class)
class RetargetingTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun addToCartSendsTheRtbTag() = runBlocking {
        val repository = get<ProductListRepository>(ProductListRepository::class.java)
        ServiceStorage.currentCartId = 0
        repository.addToCart(101, "product") // no cart yet: this one only creates it
        val log = File("target/stub-backend/requests.log")
        val before = log.readLines().size

        val cart = repository.addToCart(101, "product")

        val sent = log.readLines().drop(before).filter { it.contains(" -> ") }
        assertTrue(sent.toString(), sent.first().startsWith("creativecdn.com GET /tags -> 200"))
        assertEquals(ServiceStorage.currentCartId, cart.id)
        assertEquals(1, cart.productsCount)
    }
}
