/*
 * Lists credit programs and marks at most one row as selected. Rows report taps through
 * creditListCallback, which onBindViewHolder asserts is non-null, so it must be set before the
 * list is shown. The selection is a plain index that is independent of the data.
 */
package com.welrelin.ui.screen.checkout.credit_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.checkout.CreditProgram
import com.welrelin.databinding.ItemCheckoutCreditBinding

/**
 * The credit programs of the checkout; one of them can be selected at a time.
 */
class CreditListAdapter : RecyclerView.Adapter<CreditViewHolder>() {

    var creditListCallback: CreditListCallback? = null

    val creditPrograms = mutableListOf<CreditProgram>()

    /**
     * Only the rows losing and gaining the selection are redrawn.
     */
    var selectedPosition = DEFAULT_SELECTION
        set(value) {
            // The old index is read before it is overwritten so both rows can be redrawn. For
            // example, moving from 2 to 5 redraws rows 2 and 5.
            val previousPosition = field
            field = value
            notifyItemChanged(previousPosition)
            notifyItemChanged(value)
        }

    fun setData(creditPrograms: List<CreditProgram>) {
        this.creditPrograms.clear()
        this.creditPrograms.addAll(creditPrograms)
        // Every row is redrawn. selectedPosition is not reset, so it keeps pointing at the same
        // index in the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = creditPrograms.size

    override fun onBindViewHolder(holder: CreditViewHolder, position: Int) {
        // The callback is forced non-null here, so binding a row before it is set throws.
        holder.bind(creditPrograms[position], creditListCallback!!, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditViewHolder =
        CreditViewHolder(ItemCheckoutCreditBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    companion object {
        // Matches no row, because positions start at 0.
        const val DEFAULT_SELECTION = -1
    }
}
