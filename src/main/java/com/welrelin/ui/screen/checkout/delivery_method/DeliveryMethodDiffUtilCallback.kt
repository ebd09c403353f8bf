/*
 * Tells DiffUtil how two DeliveryType lists line up: rows with the same id are the same item, and
 * rows equal by equals need no rebind.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.checkout.DeliveryType

class DeliveryMethodDiffUtilCallback(
    private val oldList: List<DeliveryType>,
    private val newList: List<DeliveryType>
) : DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id

    }

    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A row whose id is kept but whose other fields differ is reported as changed and rebound.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
