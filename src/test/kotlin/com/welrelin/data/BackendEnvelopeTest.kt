package com.welrelin.data

import com.welrelin.base.productListModule.ProductListRepository
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.util.logging.ApiException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** #4: the envelope through the app's own repository and client against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BackendEnvelopeTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun aBusinessErrorComesBackAsTheServersMessage() = runBlocking {
        val repository = GlobalContext.get().get<ProductListRepository>()
        ServiceStorage.currentCartId = 0
        repository.addToCart(101, "ecommerce")           // no cart yet: the server makes one
        assertEquals(1, repository.addToCart(101, "ecommerce").productsCount)

        val error = assertThrows(ApiException::class.java) {
            runBlocking { repository.addToCart(106, "ecommerce") }
        }
        assertEquals(422, error.code)
        assertTrue(error.message!!.contains("out of stock"))
    }
}
