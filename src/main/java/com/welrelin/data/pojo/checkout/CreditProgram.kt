/*
 * Describes a credit program read from JSON by Gson, with its payment options and an application
 * form, and can be passed between Android components as a Parcelable. Vars without SerializedName
 * hold state that can be set after parsing, such as the chosen payment. Payment titles come from a
 * string resource, so generateCountTitle needs a Context and must run before a Payment's text is
 * shown.
 */
package com.welrelin.data.pojo.checkout

import android.content.Context
import android.os.Parcelable
import com.welrelin.R
import com.welrelin.data.pojo.PoJoClass
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * The payments list is read from either the payments or the payment key.
 */
@Parcelize
data class CreditProgram(

    @SerializedName("application")
    val application: Application? = Application(),

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("logo")
    val logo: String = "",

    @SerializedName("logo_mobile")
    val mobileLogo: String = "",

    @SerializedName("name")
    val name: String = "",

    @SerializedName(
        value="payments",
        alternate = ["payment"]
    )
    val payments: List<Payment> = listOf(),

    @Expose
    var paymentCount: Int = 0,

    @Expose
    var currentPayment : Payment? = null,

    var paymentType : PaymentType? = null

) : PoJoClass(), Parcelable
{
    // Fills countTitle on each payment in place; with an empty list nothing changes.
    fun generateCountTitle(context: Context)
    {
        payments.forEach {
            it.generateCountTitle(context)
        }
    }

    @Parcelize
    data class Payment(

        @SerializedName("count")
        val count: Int = 0,

        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("isPriceAffectedByShare")
        val isPriceAffectedByShare: Boolean = false,//Зависимость выгоды от кол-ва шар

        @SerializedName("name")
        val name : String = "",

        @SerializedName("pricePerPayment")
        val pricePerPayment: Int = 0,

        @SerializedName("type")
        val type: Int = 0,

        var countTitle : String = "",

        var monthOverpaymentPercent: Float = 0F,

        var overpaymentAmount: Int = 0
    ) : Parcelable {
        fun generateCountTitle(context: Context)
        {
            countTitle = context.getString(R.string.credit_count_mask, count)
        }

        /**
         * Returns countTitle, which stays empty until generateCountTitle has run.
         */
        override fun toString(): String {
            return countTitle
        }
    }
    // fields has no SerializedName, so Gson matches it by its own name; it is a var and can be
    // replaced after parsing.
    @Parcelize
    data class Application(

        @SerializedName("id")
        val id: Int? = 0,

        @SerializedName("required")
        val required: Boolean = false,

        var fields: List<Field> = listOf()

    ) : Parcelable
    // Neither property has a default, so every Field must be built with both values given, though
    // either may be null.
    @Parcelize
    data class Field(
        var id: Int?,

        var value : String?

        ) : Parcelable
}
