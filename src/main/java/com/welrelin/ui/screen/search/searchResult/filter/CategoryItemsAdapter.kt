/*
 * Shows the children of one category group as plain rows. The list is fixed when the adapter is
 * built, and the parent adapter builds a new instance for each group it binds. A tap anywhere on a
 * row sends that child's URL to the shared presenter, which drops the tap while a load is already
 * running.
 */
package com.welrelin.ui.screen.search.searchResult.filter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.FacetObject
import com.welrelin.databinding.ItemActionCategoryBinding

@StabilityInferred(parameters = 0)
class CategoryItemsAdapter(
    val presenter: SearchCategoriesPresenter,
    private val data: List<FacetObject.CategoriesTree.Children>
) : RecyclerView.Adapter<CategoryItemsAdapter.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        binding = ItemActionCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    inner class ViewHolder(
        override val binding: ItemActionCategoryBinding
    ) : BaseViewHolder<FacetObject.CategoriesTree.Children>(binding) {

        override fun bind(data: FacetObject.CategoriesTree.Children) {
            binding.title.text = data.label

            // The listener sits on the row root, not only the title, so the whole row responds to
            // a tap.
            binding.root.setOnClickListener { applyItemFilter(data, it) }
        }

        private fun applyItemFilter(data: FacetObject.CategoriesTree.Children, view: View) {
            presenter.applyFilter(data.apiUrl, false)
        }
    }
}
