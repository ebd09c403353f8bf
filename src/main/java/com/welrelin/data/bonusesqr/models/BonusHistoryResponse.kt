/*
 * Holds one page of a bonus transaction history and is parcelable, so it can pass between Android
 * components. Each transaction stores its kind as a raw integer, which transactionType turns into
 * a direction or a paging marker.
 */
package com.welrelin.data.bonusesqr.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class BonusHistoryResponse(
    val meta: Meta = Meta(),
    var transactions: List<BonusTransaction> = arrayListOf(),
) : Parcelable {

    @Keep
    @Parcelize
    data class Meta(
        @SerializedName("current_page") val currentPage: Int = 0,
        @SerializedName("last_page") val lastPage: Int = 1,
    ) : Parcelable

    @Keep
    @Parcelize
    data class BonusTransaction(
        val amount: Int = 0,
        val date: Int = 0,
        val dateEnd: Long = 0,
        val description: String = "",
        private val type: Int = 0,
    ) : Parcelable {

        /**
         * A type of 0 maps to PAGING_ITEM and 2 maps to OUTGOING. Any other value, such as 1 or
         * -1, maps to INCOMING.
         */
        val transactionType: TransactionType
            get() = when (type) {
                0 -> TransactionType.PAGING_ITEM
                2 -> TransactionType.OUTGOING
                else -> TransactionType.INCOMING
            }

        enum class TransactionType {
            INCOMING,
            OUTGOING,
            PAGING_ITEM,
        }

    }

}
