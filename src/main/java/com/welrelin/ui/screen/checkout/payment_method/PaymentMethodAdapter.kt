/*
 * Shows payment types as rows that can be selected, with at most one row marked as selected.
 * setData diffs the new list against the held one, replaces the contents and dispatches only the
 * resulting changes. Changing selectedPosition redraws just the old and new rows. Every bind
 * passes paymentMethodCallback with a non-null assertion, so it must be set before rows are bound.
 */
package com.welrelin.ui.screen.checkout.payment_method

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.checkout.PaymentType
import com.welrelin.databinding.ItemPaymentTypeBinding

class PaymentMethodAdapter : RecyclerView.Adapter<PaymentMethodViewHolder>() {

    var paymentMethodCallback: PaymentMethodCallback? = null

    val paymentTypes = mutableListOf<PaymentType>()

    var selectedPosition: Int = DEFAULT_SELECTION
        set(value) {
            // Assigning the current value returns here, so no row is redrawn.
            if (field == value) return

            val oldPosition = field
            field = value

            notifyItemChanged(oldPosition)
            notifyItemChanged(field)
        }

    override fun getItemCount() = paymentTypes.size

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        val paymentType = paymentTypes[position]
        holder.bind(paymentType, paymentMethodCallback!!, selectedPosition == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        val binding =
            ItemPaymentTypeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PaymentMethodViewHolder(binding)
    }

    fun setData(paymentTypes: List<PaymentType>) {
        // The diff runs before clear(), because the callback holds this same mutable list as
        // oldList and would see it empty afterwards.
        val diffResult = DiffUtil.calculateDiff(
            PaymentMethodDiffUtilCallback(
                oldList = this.paymentTypes,
                newList = paymentTypes
            )
        )
        this.paymentTypes.clear()
        this.paymentTypes.addAll(paymentTypes)
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        /**
         * No position equals -1, so no row is marked as selected.
         */
        const val DEFAULT_SELECTION = -1
    }
}
