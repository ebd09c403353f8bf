/*
 * Tells DiffUtil how two MenuCategory lists relate: rows match by category name id and count as
 * unchanged only when the categories are equal.
 */
package com.welrelin.ui.screen.profile.menu_category

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.profile.MenuCategory

class MenuCategoriesDiffUtilCallback(
    private val oldList: List<MenuCategory>,
    private val newList: List<MenuCategory>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Two categories that both lack a name id compare as the same item.
        return oldList[oldItemPosition].categoryNameId == newList[newItemPosition].categoryNameId
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Relies on MenuCategory's equals.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
