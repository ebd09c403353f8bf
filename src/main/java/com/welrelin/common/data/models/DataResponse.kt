/*
 * Envelope for Gson-parsed responses. Its data getter turns any non-null code other than 200 into
 * a thrown exception, so callers get either the payload or an error, never both.
 */
package com.welrelin.common.data.models

import com.google.gson.annotations.SerializedName

class DataResponse<T> (
        @SerializedName("code")
        val code: Int? = 200,

        @SerializedName("errors")
        val errors: Errors?

) {
    @SerializedName("data")
    var data: T? = null
        private set
        get() {
            // A message wins over the list. For example, code 404 with null errors skips both
            // checks and throws a bare Exception.
            if (code != 200 && code != null) {
                if (errors?.message != null && errors.message.isNotEmpty())
                    throw ApiException(message = errors.message, code = code, field = errors.error_type ?: "")
                if (errors?.list != null && errors.list.isNotEmpty())
                    throw ApiException(message = errors.list.first().toString(), code = code)
                throw Exception()
            }
            return field
        }
}
