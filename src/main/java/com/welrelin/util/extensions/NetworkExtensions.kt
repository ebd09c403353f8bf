/*
 * Parses a failed HTTP call's error body into Errors, and runs a suspend task on the IO
 * dispatcher, passing its result or failure to callbacks on the main dispatcher.
 */
package com.welrelin.util.extensions

import com.welrelin.data.pojo.DataResponse
import com.welrelin.data.pojo.Errors
import com.welrelin.util.network.CompositeJob
import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException

fun HttpException.getError(): Errors? {
    val gson = GsonBuilder().registerTypeAdapter(Errors::class.java,
            Errors.ErrorsDeserializer()).create()
    // Null when there is no response or no error body; string() consumes the body, so it can be
    // read only once.
    val json = response()?.errorBody()?.string()
    // The registered deserializer is applied where an Errors value is met while parsing the raw
    // DataResponse.
    val errorResponse = gson.fromJson<DataResponse<*>>(json, DataResponse::class.java)
    return errorResponse?.errors
}

fun <T> CompositeJob.launchIOCoroutine(asyncOperation: suspend () -> T,
                                                        mainThreadOperation: (T) -> Unit,
                                                        errorProcessOperation: (Throwable) -> Unit) {
    // Each call makes a new scope and adds its job to this CompositeJob.
    add(CoroutineScope(Dispatchers.IO).launch {
        try {
            val result = asyncOperation()
            withContext(Dispatchers.Main) { mainThreadOperation(result) }
        } catch (e: Exception) {
            // Also reached when mainThreadOperation throws, since it runs inside the try.
            withContext(Dispatchers.Main) { errorProcessOperation(e) }
        }
    })
}
