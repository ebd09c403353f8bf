/*
 * Tells DiffUtil how two banner lists differ. Rows are matched by id, and a matched row is
 * reported as changed only when the two Banner objects are unequal.
 */
package com.welrelin.ui.screen.main.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.main.Banner

class BannersDiffUtilCallback (private val oldList: List<Banner>, private val newList: List<Banner>) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on Banner.equals, so the same id with unequal objects yields a change update.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
