/*
 * Shows the top-level category groups as a RecyclerView, each row a checkable title over a nested
 * list of its children. Tapping a group title or a child sends that entry's URL to the shared
 * presenter. The fragment later passes the new response back here by reassigning data, which
 * redraws every row.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.FacetObject
import com.welrelin.databinding.ItemActionCategoryGroup3Binding

@StabilityInferred(parameters = 0)
class CategoriesAdapter(
    val presenter: SearchCategoriesPresenter,
) : RecyclerView.Adapter<CategoriesAdapter.ViewHolder>() {

    /**
     * Assigning a list removes every entry whose id is 0 from that same list object, not from a
     * copy, and then redraws all rows.
     */
    var data: ArrayList<FacetObject.CategoriesTree> = ArrayList()
        set(value) {
            // Categories with id 0 are not shown
            value.removeAll { it.id == 0 }

            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = ItemActionCategoryGroup3Binding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class ViewHolder(
        override val binding: ItemActionCategoryGroup3Binding
    ) : BaseViewHolder<FacetObject.CategoriesTree>(binding) {

        override fun bind(data: FacetObject.CategoriesTree) {
            // An empty label falls back to the name: label "" with name "Phones" shows "Phones".
            binding.title.text = data.label.ifEmpty { data.name }
            binding.title.isChecked = data.cfSelected
            binding.title.setOnClickListener { applyCategoryFilter(data, it) }
            // A new child adapter is built on every bind, so a recycled row never keeps the
            // previous group's children.
            binding.categories.adapter = CategoryItemsAdapter(presenter, data.children)
        }

        private fun applyCategoryFilter(data: FacetObject.CategoriesTree, view: View) {
            presenter.applyFilter(data.apiUrl, false)
        }
    }
}
