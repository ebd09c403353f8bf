/*
 * Binds one menu category row. It shows or hides the title and sets the top padding depending on
 * whether a name resource exists, then fills a nested vertical list with the category's items.
 */
package com.welrelin.ui.screen.profile.menu_category

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.profile.MenuCategory
import com.welrelin.databinding.ItemMenuCategoryBinding
import com.welrelin.ui.screen.profile.menu_category.category_item.CategoryItemsAdapter
import com.welrelin.util.extensions.hide
import com.poovam.pinedittextfield.Util

class MenuCategoryViewHolder(
    override val binding: ItemMenuCategoryBinding
) : BaseViewHolder<MenuCategory>(binding) {

    override fun bind(data: MenuCategory) = with(binding) {

        // Without a title, the list gets 32dp of top padding converted to pixels, and
        // clipToPadding false lets items draw inside that padding.
        if (data.categoryNameId == null) {
            categoryNameTextView.hide()
            categoryItemsRecyclerView.setPadding(0, Util.dpToPx(EMPTY_TITLE_CATEGORY_PADDING).toInt(), 0, 0)
            categoryItemsRecyclerView.clipToPadding = false
        } else {
            // Both branches set visibility, padding and clipping because holders are recycled and
            // may carry the other branch's state.
            categoryNameTextView.visibility = View.VISIBLE
            categoryItemsRecyclerView.setPadding(0, 0, 0, 0)
            categoryItemsRecyclerView.clipToPadding = true
            categoryNameTextView.setText(data.categoryNameId)
        }

        // A fresh adapter and layout manager are created on every bind.
        val categoryItemsAdapter = CategoryItemsAdapter()

        categoryItemsAdapter.setData(data.menuCategoryItems)

        categoryItemsRecyclerView.layoutManager =
            LinearLayoutManager(context)

        categoryItemsRecyclerView.adapter = categoryItemsAdapter
    }

    companion object {
        const val EMPTY_TITLE_CATEGORY_PADDING = 32f
    }
}
