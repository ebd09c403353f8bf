/*
 * An exception carrying a numeric code (200 by default) and a field name, both copied in init.
 */
package com.welrelin.common.data.models

class ApiException(
    message: String,
    code: Int = 200,
    field: String = ""
) : Exception(message) {
    var code = 0
    var field: String = ""

    init {
        this.code = code
        this.field = field
    }
}
