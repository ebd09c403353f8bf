/*
 * Gson model of a text block that is shown only when text is present and the current time lies
 * inside an optional start/end window given in epoch seconds.
 */
package com.welrelin.data.pojo.product

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date

data class PremiumBlock(
    @SerializedName(value = "text_ru", alternate = ["text"])
    var text: String? = null,

    @SerializedName("show_timer")
    var showTimer: Boolean? = false,

    @SerializedName("start_date")
    var startDate: Long? = 0,

    @SerializedName("end_date")
    var endDate: Long? = 0,

    @SerializedName("icon")
    var icon: String? = null,

    @SerializedName(value = "info_url_ru", alternate = ["info_url"])
    var info: String? = null

) {
    val isShowPremiumBlock: Boolean
        get() {
            // A null or zero bound leaves that side of the window open; bounds are in seconds, so
            // they are multiplied by 1000 before comparing with now.
            return if (text != null) {
                (startDate == null || startDate == 0L || Date(startDate!! * 1000).before(Calendar.getInstance().time)) &&
                    (endDate == null || endDate == 0L || Date(endDate!! * 1000).after(Calendar.getInstance().time))
            } else
                false
        }
    /**
     * Returns an empty string when no info URL was parsed.
     */
    val infoUrl: String
        get() = info ?: ""
    /**
     * Milliseconds left until endDate, which goes negative once the end has passed.
     */
    val endDiffTime: Long
        get() = ((endDate ?: 0) * 1000) - Calendar.getInstance().timeInMillis
}
