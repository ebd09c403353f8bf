/*
 * Shows the category groups of a facet list, one row per CategoriesTree with its label as title
 * and a nested list of its child categories. Taps on child rows reach the FiltersPresenter through
 * the nested CategoryItemsAdapter.
 */
package com.welrelin.ui.screen.action.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.FacetObject.CategoriesTree
import com.welrelin.databinding.ItemActionCategoryGroupBinding
import com.welrelin.ui.screen.action.filter.FiltersPresenter

class CategoriesAdapter(val presenter: FiltersPresenter) :
    RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {
    var data: ArrayList<CategoriesTree> = ArrayList()
        set(value) {
            // Categories with id 0 are not listed
            value.removeAll { it.id == 0 }
            field = value
            // notifyDataSetChanged rebinds every row and computes no diff.
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActionCategoryGroupBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(override val binding: ItemActionCategoryGroupBinding) :
        BaseViewHolder<CategoriesTree>(binding) {

        override fun bind(data: CategoriesTree) {
            binding.title.setText(data.label)
            // A new CategoryItemsAdapter is built on every bind, so a recycled row always shows
            // the children of the group at its current position.
            binding.categories.setAdapter(CategoryItemsAdapter(presenter, data.children))
        }
    }
}
