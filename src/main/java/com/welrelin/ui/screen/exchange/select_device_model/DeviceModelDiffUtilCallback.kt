/*
 * Compares two Model lists for DiffUtil. Rows count as the same item when their titles match, and
 * as unchanged only when the whole Model objects are equal.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.exchange.device_model.Model

class DeviceModelDiffUtilCallback(
    private val oldList: List<Model>,
    private val newList: List<Model>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * Title is the identity key, so two models with the same title in one list cannot be told
     * apart by the diff.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition].title == newList[newItemPosition].title

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = oldList[oldItemPosition] == newList[newItemPosition]
}
