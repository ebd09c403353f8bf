/*
 * Lists bonus transactions in a RecyclerView, with pages appended at the end. While a page loads,
 * a placeholder item sits at the end of the list and is shown as a loader row. showLoading(true)
 * adds that item, addTransactions appends later pages, and showLoading(false) drops the last item.
 */
package com.welrelin.ui.screen.profile.bonuses.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.bonuses.BonusHistoryResponse
import com.welrelin.databinding.ItemBonusTransactionBinding
import com.welrelin.databinding.LoadingLayoutBinding

class TransactionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list redraws everything. Appending with addTransactions animates only the
     * new rows.
     */
    var transactions: MutableList<BonusHistoryResponse.BonusTransaction> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    companion object {
        const val TRANSACTION = 1
        private const val LOADER = 2
    }

    fun addTransactions(transactions: List<BonusHistoryResponse.BonusTransaction>) {
        // lastIndex is -1 for an empty list, so insertion starts at 0. With 3 items it is 2, and
        // the new rows start at position 3.
        val last = this.transactions.lastIndex
        this.transactions.addAll(transactions)
        notifyItemRangeInserted(last + 1, transactions.size)
    }

    override fun getItemCount(): Int {
        return transactions.size
    }

    override fun getItemViewType(position: Int): Int {
        // A PAGING_ITEM entry is shown as the loader row, and every other type is shown as a
        // transaction.
        return if (transactions[position].transactionType == BonusHistoryResponse.BonusTransaction.TransactionType.PAGING_ITEM) LOADER else TRANSACTION
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Loader holders carry no data, so they are left unbound.
        if (holder is BonusTransactionViewHolder) {
            holder.bind(transactions[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: BaseViewHolder<*>
        with(LayoutInflater.from(parent.context)) {
            if (viewType == TRANSACTION) {
                val binding = ItemBonusTransactionBinding.inflate(this, parent, false)
                holder = BonusTransactionViewHolder(binding)
            } else {
                val binding = LoadingLayoutBinding.inflate(this, parent, false)
                holder = LoadingViewHolder(binding)

            }

        }
        return holder
    }

    fun showLoading(show: Boolean) {
        if (show) {
            // A default-constructed transaction is the placeholder. It shows as a loader only if
            // its type is PAGING_ITEM.
            transactions.add(BonusHistoryResponse.BonusTransaction())
        } else {
            // dropLast removes the last entry whatever its type. Calling this without an earlier
            // showLoading(true) would drop a real transaction, and an empty list stays empty.
            transactions = transactions.dropLast(1).toMutableList()
        }
        // Hiding redraws through the transactions setter.
        if (show) notifyItemInserted(transactions.lastIndex)
    }

    /**
     * The holder is typed with Unit because the loader row shows no data.
     */
    class LoadingViewHolder(override val binding: LoadingLayoutBinding) :
        BaseViewHolder<Unit>(binding)

}
