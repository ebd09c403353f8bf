/*
 * Checks currencyFormat under a fixed US default locale: spaces group thousands, a fraction keeps
 * its dot, and the currency sign is added only on request.
 */
package com.welrelin.common.data

import com.welrelin.common.data.extensions.currencyFormat
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

class PriceFormatTest {
    private val saved = Locale.getDefault()

    @Before
    fun english() = Locale.setDefault(Locale.US)

    @After
    fun restore() = Locale.setDefault(saved)

    @Test
    fun groupsThousandsWithSpacesAndAddsCurrencyOnRequest() {
        assertEquals("12 345", 12345.currencyFormat())
        assertEquals("1 234 567 ₴", 1234567.currencyFormat(true))
        assertEquals("12 345.5", 12345.5.currencyFormat())
    }
}
