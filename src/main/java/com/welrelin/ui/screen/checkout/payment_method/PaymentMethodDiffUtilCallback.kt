/*
 * Tells DiffUtil how to compare two payment type lists: rows match by id, and a matched row counts
 * as changed when the items differ by equals.
 */
package com.welrelin.ui.screen.checkout.payment_method

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.checkout.PaymentType

class PaymentMethodDiffUtilCallback(
    private val oldList: List<PaymentType>,
    private val newList: List<PaymentType>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Same id means the same row, for example moved from index 0 to 2.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
