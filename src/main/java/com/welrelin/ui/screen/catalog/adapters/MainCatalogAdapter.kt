/*
 * Shows top-level catalog categories as tinted icon cards and handles each tap according to the
 * category's url_type. Reassigning data redraws every row. Binding tints the icon, loads it and
 * sets the title. A tap either opens the subcategory screen, opens a product list, or passes a
 * link to the main activity's presenter to open a deep-link page.
 */
package com.welrelin.ui.screen.catalog.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.Category
import com.welrelin.databinding.ItemMainCatalogBinding
import com.welrelin.ui.screen.catalog.CatalogFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.loadImageFromUrl

@StabilityInferred(parameters = 0)
class MainCatalogAdapter : RecyclerView.Adapter<MainCatalogAdapter.CatalogViewHolder>() {

    /**
     * The setter fires only when a new list is assigned, not when the current list is mutated.
     */
    var data: ArrayList<Category> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        val binding =
            ItemMainCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogViewHolder(binding)
    }

    inner class CatalogViewHolder(override val binding: ItemMainCatalogBinding) :
        BaseViewHolder<Category>(binding) {

        override fun bind(data: Category) {
            with(binding) {
                // The tint is set on the ImageView before the icon loads, so the loaded icon shows
                // in iconsColor whatever its own colors are.
                image.setColorFilter(context.getColor(R.color.iconsColor))
                image.loadImageFromUrl(data.icon)
                title.text = data.title
                cardView.setOnClickListener {
                    // The holder is labelled explicitly because inside with(binding) a bare this
                    // is the binding.
                    handleItemClick(data, this@CatalogViewHolder, binding, it)
                }
            }
        }

        private fun handleItemClick(
            data: Category,
            holder: CatalogViewHolder,
            binding: ItemMainCatalogBinding,
            view: View,
        ) {
            // A null url_type returns at once, and any value not listed below falls through the
            // when, so such taps do nothing.
            when (data.url_type ?: return) {
                "title", "filter_sub_category" -> {
                    // Both title and filter_sub_category open the subcategory screen, and a null
                    // title becomes an empty string.
                    binding.root.findNavController().navigate(
                        CatalogFragmentDirections.actionCatalogFragmentToCategories(
                            data.getCategoryId(), data.title ?: ""
                        )
                    )
                }
                "filter_router" -> {
                    // drop(1) strips the url's first character, so /phones is passed as phones; a
                    // null url becomes an empty string.
                    binding.root.findNavController().navigate(
                        CatalogFragmentDirections.actionToCatalogProductsFragment(
                            data.getCategoryId(), data.url?.drop(1) ?: ""
                        )
                    )
                }
                "link" -> {
                    // Link items leave normal navigation and go to the activity's presenter with
                    // the raw url and an empty parameter map.
                    val activity = holder.context as MainActivity
                    activity.presenter.getDeepLinkPage(
                        data.url ?: "", hashMapOf()
                    )
                }
            }
        }
    }
}
