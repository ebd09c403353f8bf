/*
 * Tells DiffUtil how two category lists differ, so the adapter updates only the rows that changed.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.exchange.device_category.Category

class DeviceCategoryDiffUtilCallback(
        private val oldList: List<Category>,
        private val newList: List<Category>
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * Same id means the same row, even if its other fields changed.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition].id == newList[newItemPosition].id

    /**
     * Full Category equality decides whether the row is redrawn.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
            oldList[oldItemPosition] == newList[newItemPosition]

}
