/*
 * Tells DiffUtil how two lists of menu category items relate. Rows are matched by titleId, and a
 * matched row is rebound only when the items are not equal.
 */
package com.welrelin.ui.screen.profile.menu_category.category_item

import androidx.recyclerview.widget.DiffUtil

import com.welrelin.data.pojo.profile.MenuCategoryItem

class CategoryItemsDiffUtilCallback(
    private val oldList: List<MenuCategoryItem>,
    private val newList: List<MenuCategoryItem>
) : DiffUtil.Callback() {

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two items with the same titleId count as one row, even if their other fields differ.
        return oldList[oldItemPosition].titleId == newList[newItemPosition].titleId
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun getOldListSize(): Int {
        return oldList.size
    }
}
