/*
 * Holds the menu category items for a RecyclerView, creating CategoryItemViewHolder rows from
 * ItemCategoryItemBinding and binding them by position. setData replaces the list and lets
 * DiffUtil update only the rows that changed.
 */
package com.welrelin.ui.screen.profile.menu_category.category_item

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.welrelin.data.pojo.profile.MenuCategoryItem
import com.welrelin.databinding.ItemCategoryItemBinding

class CategoryItemsAdapter : RecyclerView.Adapter<CategoryItemViewHolder>() {

    val items = mutableListOf<MenuCategoryItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemCategoryItemBinding.inflate(inflater, parent, false)
        return CategoryItemViewHolder(binding)
    }

    fun setData(categoryItems: List<MenuCategoryItem>) {
        // The callback keeps a reference to items itself, so the diff must be computed here,
        // before clear() empties it. Computed afterwards, the old list would be empty and every
        // row would count as inserted.
        val result = DiffUtil.calculateDiff(CategoryItemsDiffUtilCallback(items, categoryItems))
        items.clear()
        items.addAll(categoryItems)
        // Dispatched after the list is refilled, so the onBindViewHolder calls triggered by the
        // updates read the new items.
        result.dispatchUpdatesTo(this)
    }
}
