/*
 * Gson model of one entry in the services response. All properties are nullable with null
 * defaults, so a key missing from the JSON leaves its property null. The second_services array
 * maps to nested SecondServiceJson items.
 */
package com.welrelin.data.services.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ServiceJson(
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("order_id") val orderId: Int? = null,
    @SerializedName("product_idd") val productIdd: Int? = null,
    @SerializedName("product_model") val productModel: String? = null,
    @SerializedName("product_name") val productName: String? = null,
    @SerializedName("product_src") val productSrc: String? = null,
    @SerializedName("salesdoc_date_end") val salesdocDateEnd: String? = null,
    @SerializedName("salesdoc_date_start") val salesdocDateStart: String? = null,
    @SerializedName("second_services") val secondServices: List<SecondServiceJson>? = null,
    @SerializedName("service_description") val serviceDescription: String? = null,
    @SerializedName("service_main_id") val serviceMainId: Int? = null,
    @SerializedName("service_main_name") val serviceMainName: String? = null,
    @SerializedName("service_main_sn") val serviceMainSn: String? = null,
    @SerializedName("service_main_src") val serviceMainSrc: String? = null,
    @SerializedName("service_main_uri") val serviceMainUri: String? = null
) {

    /**
     * Entry of second_services with two nullable string fields, kept from shrinking for the same
     * reflection reason.
     */
    @Keep
    data class SecondServiceJson(
        @SerializedName("service_second_name") val serviceSecondName: String? = null,
        @SerializedName("service_second_sn") val serviceSecondSn: String? = null
    )
}
