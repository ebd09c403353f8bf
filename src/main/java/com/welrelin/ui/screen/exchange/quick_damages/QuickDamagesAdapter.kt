/*
 * Holds the Values rows and one selected position, and rebinds only the rows whose selection
 * changes. setData diffs each new list against the current one, so RecyclerView updates only the
 * rows that differ.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.damages.Values
import com.welrelin.databinding.ItemQuickDamageBinding

class QuickDamagesAdapter: RecyclerView.Adapter<QuickDamageViewHolder>() {

    var quickDamagesItemCallback: QuickDamagesItemCallback? = null
    /**
     * Changed only inside setData, so it always matches the updates sent to RecyclerView.
     */
    private val items = mutableListOf<Values>()

    // Selecting the already selected position clears the selection
    var selectedQuickDamagePosition: Int = DEFAULT_SELECTION
        set(position) {
            position.let {
                // Example: with 2 selected, setting 5 stores 5 and rebinds rows 2 and 5; setting 5
                // again stores DEFAULT_SELECTION and rebinds row 5 unchecked.
                val previousPosition = field
                field = if (it != previousPosition) it else DEFAULT_SELECTION
                notifyItemChanged(previousPosition)
                notifyItemChanged(it)
            }
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickDamageViewHolder {
        ItemQuickDamageBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            return QuickDamageViewHolder(it)
        }
    }

    override fun onBindViewHolder(holder: QuickDamageViewHolder, position: Int) {
        holder.bind(items[position], quickDamagesItemCallback, selectedQuickDamagePosition == position)
    }

    fun setData(quickDamages: List<Values>) {
        // The diff is computed before items is cleared; also swaps in the new list before
        // dispatchUpdatesTo, so rebound rows read the new data.
        DiffUtil.calculateDiff(QuickDamagesDiffUtilCallback(items, quickDamages))
            .also {
                items.clear()
                items.addAll(quickDamages)
            }
            .dispatchUpdatesTo(this)
    }

    /**
     * Throws for any position outside the list, including DEFAULT_SELECTION, so callers must check
     * the selection first.
     */
    fun getQuickDamageByPosition(position: Int): Values = items[position]

    companion object {
        /**
         * No row has this index, so while it is stored every row binds unchecked.
         */
        const val DEFAULT_SELECTION = -1
    }
}
