package com.welrelin.data.pojo

import com.welrelin.util.logging.ApiException

/**
 * Represents data blobs that comes from back-end. if we have an error, when we try to get data,
 * an exception (an ApiException when the error carries a message or a list) will be thrown.
 */
class DataResponse<T>(
    val code: Int? = 200,
    val errors: Errors?
) {
    /**
     * Reading data throws when code is non-200, so callers get either the payload or an exception;
     * the setter stays private.
     */
    var data: T? = null
        private set
        get() {
            // A null code skips all checks and returns data as stored.
            code?.let { apiCode ->
                if (apiCode != 200) {
                    errors?.message?.let { message ->
                        if (message.isNotEmpty()) {
                            throw ApiException(message, apiCode, errors.error_type ?: "")
                        }
                    }
                    errors?.list?.let { lst ->
                        if (lst.isNotEmpty()) {
                            throw ApiException(lst.first().toString(), apiCode)
                        }
                    }
                    // Non-200 with no non-empty message or list still throws, as a plain
                    // Exception.
                    throw Exception()
                }
            }
            return field
        }
}
