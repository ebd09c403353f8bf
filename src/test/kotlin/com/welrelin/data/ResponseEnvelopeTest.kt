/*
 * Parses DataResponse JSON with the app's own Gson. Reading data returns the payload on success.
 * On an error it throws an ApiException that carries the server's first message, whether the
 * errors come as an object, a field list or a string list.
 */
package com.welrelin.data

import com.google.gson.reflect.TypeToken
import com.welrelin.data.pojo.DataResponse
import com.welrelin.di.provideGson
import com.welrelin.util.logging.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

/** The response envelope as the app's Gson reads it: the payload, or the server's error thrown. */
class ResponseEnvelopeTest {

    private val gson = provideGson()
    /**
     * A TypeToken keeps the generic List<Int> argument that erasure would otherwise drop.
     */
    private val type = object : TypeToken<DataResponse<List<Int>>>() {}.type

    private fun parse(json: String): DataResponse<List<Int>> = gson.fromJson(json, type)

    @Test
    fun successGivesThePayload() {
        assertEquals(listOf(1, 2), parse("""{"code":200,"data":[1,2]}""").data)
    }

    @Test
    fun errorShapesBecomeApiExceptions() {
        val objectForm = assertThrows(ApiException::class.java) {
            parse("""{"code":422,"errors":{"error_type":"phone","message":"Wrong phone"}}""").data
        }
        assertEquals("Wrong phone", objectForm.message)
        assertEquals(422, objectForm.code)

        val fieldForm = assertThrows(ApiException::class.java) {
            parse("""{"code":400,"errors":[{"field":"email","messages":["Taken","Other"]}]}""").data
        }
        assertEquals("Taken", fieldForm.message)

        val listForm = assertThrows(ApiException::class.java) {
            parse("""{"code":500,"errors":["Server down"]}""").data
        }
        assertEquals("Server down", listForm.message)
        // Parsing alone does not throw: an empty error list and an object without error_type both
        // read back through errors.
        assertEquals(emptyList<String>(), parse("""{"code":500,"errors":[]}""").errors?.list)
        assertEquals("No type", parse("""{"code":422,"errors":{"message":"No type"}}""").errors?.message)
    }

    @Test
    fun errorCodeWithoutMessageFailsWithAPlainException() {
        // With no errors at all, reading data throws a bare Exception rather than an ApiException,
        // and it has no message.
        val error = assertThrows(Exception::class.java) { parse("""{"code":500}""").data }
        assertEquals(Exception::class.java, error.javaClass)
        assertNull(error.message)
    }
}
