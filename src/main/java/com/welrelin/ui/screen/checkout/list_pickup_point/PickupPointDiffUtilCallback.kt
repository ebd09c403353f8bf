/*
 * Compares two department lists for DiffUtil: ids decide which rows are the same department, and
 * equals decides whether a matched row must be redrawn.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.checkout.DeliveryDepartment

class PickupPointDiffUtilCallback(
    private val oldList: List<DeliveryDepartment>,
    private val newList: List<DeliveryDepartment>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    /**
     * Example: old [A, B] and new [B, A2], where A2 shares A's id, gives a move, plus a change if
     * A2 does not equal A.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
