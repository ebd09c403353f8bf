/*
 * Binds a list of categories to rows inflated from ItemMainCategoryBinding. ListAdapter works out
 * which rows change through MainCategoriesDiffUtilCallback each time a new list is submitted.
 */
package com.welrelin.ui.screen.main.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import com.welrelin.data.pojo.product.Category
import com.welrelin.databinding.ItemMainCategoryBinding
import com.welrelin.ui.screen.main.diff_callbacks.MainCategoriesDiffUtilCallback
import com.welrelin.ui.screen.main.view_holders.MainCategoryViewHolder

class MainCategoriesAdapter :
    ListAdapter<Category, MainCategoryViewHolder>(MainCategoriesDiffUtilCallback()) {

    /**
     * viewType is ignored because every row uses the same layout. Inflating with attachToRoot
     * false leaves attaching the view to the RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MainCategoryViewHolder {
        return MainCategoryViewHolder(
                ItemMainCategoryBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                    false
            )
        )
    }

    override fun onBindViewHolder(holder: MainCategoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
