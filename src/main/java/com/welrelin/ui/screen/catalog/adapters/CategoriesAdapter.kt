/*
 * Shows subcategories as image-and-title cards in a RecyclerView and sends each tap to the next
 * catalog screen. Callers replace the whole list through data, which redraws every row.
 * onCreateViewHolder inflates a card binding, and onBindViewHolder hands the item at that position
 * to the holder. The holder loads the image, sets the title and attaches a click listener that
 * picks a navigation action from the item's children.
 */
package com.welrelin.ui.screen.catalog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.SubCategory
import com.welrelin.databinding.ItemMainCatalogBinding
import com.welrelin.ui.screen.catalog.category.CategoryFragmentDirections
import com.welrelin.util.extensions.loadImageFromUrl

@StabilityInferred(parameters = 0)
class CategoriesAdapter : RecyclerView.Adapter<CategoriesAdapter.CatalogViewHolder>() {

    /**
     * The setter runs only when the property is reassigned, so adding to or removing from the
     * current list in place does not refresh the rows.
     */
    var data: ArrayList<SubCategory> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        val dataItem = data[position]
        holder.bind(dataItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        val binding =
            ItemMainCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogViewHolder(binding)
    }

    inner class CatalogViewHolder(override val binding: ItemMainCatalogBinding) :
        BaseViewHolder<SubCategory>(binding) {

        override fun bind(data: SubCategory) {
            with(binding) {
                image.loadImageFromUrl(data.img)
                title.text = data.name
                cardView.setOnClickListener {
                    // Inside with(binding), this is the row binding, so navigation starts from
                    // this row's root view.
                    navigateOnClick(this, data, it)
                }
            }
        }

        private fun navigateOnClick(
            binding: ItemMainCatalogBinding,
            data: SubCategory,
            view: View,
        ) {
            // A category with an empty child list opens its products, otherwise its subcategories
            val result = if (data.children?.isEmpty() == true) {
                // A null id becomes 0 and a null uri becomes an empty string, so the action never
                // gets null arguments.
                CategoryFragmentDirections.actionCategoriesToCatalogProductsFragment(
                    data.id ?: 0, data.uri ?: ""
                )
            } else {
                // A null children list also lands here, because null?.isEmpty() == true is false,
                // so an item with no child data opens the subcategory screen rather than products.
                CategoryFragmentDirections.actionCategoriesFragmentToCategories(
                    data.id ?: 0, data.name ?: ""
                )
            }
            // findNavController walks up from the row's root view to the enclosing navigation
            // host, so the adapter needs no fragment reference.
            binding.root.findNavController().navigate(result)
        }
    }
}
