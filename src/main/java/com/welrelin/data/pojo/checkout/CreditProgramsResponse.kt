/*
 * Gson-mapped credit programs for a basket; both fields are nullable, so either may be absent.
 */
package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

data class CreditProgramsResponse(
    @SerializedName("basket_id")
    val basketId: Int? = null,
    @SerializedName("creditPrograms")
    val creditPrograms: List<CreditProgram>? = null
)
