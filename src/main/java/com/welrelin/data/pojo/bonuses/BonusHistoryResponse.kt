/*
 * Models one Gson-decoded page of bonus history: Meta gives the current and last page numbers, and
 * each transaction's raw type code is read through transactionType.
 */
package com.welrelin.data.pojo.bonuses

import com.google.gson.annotations.SerializedName

class BonusHistoryResponse(
    val meta: Meta = Meta(),
    var transactions: MutableList<BonusTransaction> = mutableListOf()
) {

    data class Meta(
        @SerializedName("current_page")
        val currentPage: Int = 0,
        @SerializedName("last_page")
        val lastPage: Int = 1
    )

    data class BonusTransaction(
        val amount: Int = 0,
        val date: Int = 0,
        val dateEnd: Long = 0L,
        val description: String = "",
        private val type: Int = 0
    ) {

        enum class TransactionType {
            INCOMING,
            OUTGOING,
            PAGING_ITEM
        }

        val transactionType: TransactionType
            get() = when (type) {
                0 -> TransactionType.PAGING_ITEM
                2 -> TransactionType.OUTGOING
                else -> TransactionType.INCOMING
            }
    }

}
