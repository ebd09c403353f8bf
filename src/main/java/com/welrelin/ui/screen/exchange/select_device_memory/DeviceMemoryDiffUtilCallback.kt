/*
 * Tells DiffUtil how the adapter's old and new Memory lists relate: rows with equal titles count
 * as the same item, and such a row is redrawn only when the two Memory objects are not equal.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.exchange.device_memory.Memory

@StabilityInferred(parameters = 0)
class DeviceMemoryDiffUtilCallback(private val oldList: List<Memory>,
                                   private val newList: List<Memory>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition].title == newList[newItemPosition].title

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldList[oldItemPosition] == newList[newItemPosition]
}
