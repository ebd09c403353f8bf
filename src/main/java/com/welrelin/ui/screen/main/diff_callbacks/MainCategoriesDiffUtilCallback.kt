package com.welrelin.ui.screen.main.diff_callbacks

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.product.Category

/**
 * The same id is the same category; any changed field rebinds it.
 */
class MainCategoriesDiffUtilCallback : DiffUtil.ItemCallback<Category>() {

    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean =
        oldItem == newItem
}
