/*
 * Tells DiffUtil how two lists of Values relate: rows match when their ids are equal, and a
 * matched row is redrawn only when == between the old and new objects is false.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.exchange.damages.Values

class QuickDamagesDiffUtilCallback(
    private val oldList: List<Values>,
    private val newList: List<Values>
) :
    DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition].id == newList[newItemPosition].id

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}
