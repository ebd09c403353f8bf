/*
 * Compares two product lists for DiffUtil. Rows with the same id are treated as the same item, and
 * an item counts as unchanged only when the whole CheckoutProduct is equal.
 */
package com.welrelin.ui.screen.checkout.order_registration

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.checkout.CheckoutProduct

class OrderRegistrationDiffUtilCallBack(
    private val oldList: List<CheckoutProduct>,
    private val newList: List<CheckoutProduct>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
