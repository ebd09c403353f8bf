/*
 * Shows a list of menu categories, inflating one item binding per row and updating the rows
 * through a DiffUtil comparison when the data is replaced.
 */
package com.welrelin.ui.screen.profile.menu_category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.profile.MenuCategory
import com.welrelin.databinding.ItemMenuCategoryBinding

class MenuCategoriesAdapter : RecyclerView.Adapter<MenuCategoryViewHolder>() {

    val categories: MutableList<MenuCategory> = mutableListOf()

    override fun getItemCount() = categories.size

    override fun onBindViewHolder(holder: MenuCategoryViewHolder, position: Int) =
        holder.bind(categories[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCategoryViewHolder =
        MenuCategoryViewHolder(
            ItemMenuCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    fun setData(menuCategories: List<MenuCategory>) {

        // The diff is computed synchronously against the current contents before they are cleared,
        // because the callback reads categories directly.
        val diff = DiffUtil.calculateDiff(MenuCategoriesDiffUtilCallback(categories, menuCategories))

        categories.clear()
        categories.addAll(menuCategories)

        // Dispatched after the list is swapped, so rebinds read the new items.
        diff.dispatchUpdatesTo(this)

    }
}
