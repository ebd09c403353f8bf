/*
 * Tells DiffUtil how two SelectableItem lists relate: rows are matched by title, and a matched row
 * is redrawn only when the items differ by equals.
 */
package com.welrelin.ui.customview.selectable_popup_menu

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.SelectableItem

class SelectableItemsDiffUtilCallback(
    private val oldItems: List<SelectableItem>,
    private val newItems: List<SelectableItem>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Items with the same title count as the same row, so duplicate titles can be matched to
        // the wrong row.
        return oldItems[oldItemPosition].title == newItems[newItemPosition].title
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Uses whatever SelectableItem.equals compares, so a change such as isSelected rebinds the
        // row.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
