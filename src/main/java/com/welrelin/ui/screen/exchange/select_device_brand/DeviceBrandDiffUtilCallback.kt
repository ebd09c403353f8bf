/*
 * Lets DiffUtil compare two brand lists. Rows are matched by id, and a matched row counts as
 * changed when the two Brand objects are not equal.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.exchange.device_brand.Brand

class DeviceBrandDiffUtilCallback(
    private val oldList: List<Brand>,
    private val newList: List<Brand>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    /**
     * The same id means the same row, so DiffUtil can move or update it without removing and
     * reinserting it.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition] == newList[newItemPosition]
}
