/*
 * Wraps the departments list; a missing list stays empty rather than null.
 */
package com.welrelin.data.pojo.checkout

import com.google.gson.annotations.SerializedName

data class DeliveryDepartmentResponse(
    @SerializedName("departments")
    val departments: List<DeliveryDepartment> = listOf()
)
