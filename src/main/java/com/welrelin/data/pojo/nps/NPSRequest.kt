/*
 * Four mutable, nullable string fields, each empty by default.
 */
package com.welrelin.data.pojo.nps

data class NPSRequest(
    var comment: String? = "",
    var mark: String? = "",
    var order: String? = "",
    var token: String? = "",
)
