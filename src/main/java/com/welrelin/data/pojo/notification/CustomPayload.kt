/*
 * Holds the Router that Gson reads from the "deep-linking" JSON key.
 */
package com.welrelin.data.pojo.notification

import com.welrelin.data.pojo.main.Router
import com.google.gson.annotations.SerializedName

data class CustomPayload(
    @SerializedName("deep-linking")
    var router: Router = Router()
)
