/*
 * Lists the child categories of one category group, each titled by its label. Tapping a row asks
 * the FiltersPresenter to apply that child's apiUrl.
 */
package com.welrelin.ui.screen.action.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.FacetObject.CategoriesTree.Children
import com.welrelin.databinding.ItemActionCategoryBinding
import com.welrelin.ui.screen.action.filter.FiltersPresenter

/**
 * The list is fixed at construction and has no setter or change notification. CategoriesAdapter
 * makes a new adapter whenever it binds a group.
 */
class CategoryItemsAdapter(val presenter: FiltersPresenter, private val data: List<Children>) :
    RecyclerView.Adapter<CategoryItemsAdapter.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(data[position])

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemActionCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    inner class ViewHolder(override val binding: ItemActionCategoryBinding) :
        BaseViewHolder<Children>(binding) {

        override fun bind(data: Children) {
            binding.title.setText(data.label)
            // The listener is set again on each bind, so a recycled row reports the child now
            // bound to it. The false argument is passed to applyFilter as given.
            binding.root.setOnClickListener { presenter.applyFilter(data.apiUrl, false) }
        }
    }
}
