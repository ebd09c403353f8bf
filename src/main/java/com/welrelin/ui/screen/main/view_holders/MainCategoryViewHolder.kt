/*
 * Binds a category tile with its icon and title, and routes a click by the category's url_type. A
 * "link" goes to the hosting activity's presenter as a deep link. The two filter types navigate
 * from the main screen to a catalog screen. Any other url_type, including null, leaves the click
 * with no effect.
 */
package com.welrelin.ui.screen.main.view_holders

import androidx.navigation.findNavController
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.Category
import com.welrelin.databinding.ItemMainCategoryBinding
import com.welrelin.ui.screen.main.MainFragmentDirections
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.util.extensions.loadImageFromUrl
import com.welrelin.util.extensions.setOnOneClickListener

class MainCategoryViewHolder(
    override val binding: ItemMainCategoryBinding
) : BaseViewHolder<Category>(binding) {

    override fun bind(data: Category) {
        with(binding) {
            categoryIcon.loadImageFromUrl(data.icon)
            categoryName.text = data.title
            itemView.setOnOneClickListener {
                // The "link" branch needs the item's context to be MainActivity. A null url is
                // sent as an empty string with an empty parameter map.
                when (data.url_type) {

                    "link" -> {
                        (itemView.context as MainActivity).presenter.getDeepLinkPage(data.url ?: "", hashMapOf<String, String>())
                    }
                    "filter_sub_category" -> {
                        // Opens the catalog with the category id and its title, or an empty title
                        // when it is null.
                        itemView.findNavController().navigate(
                            MainFragmentDirections.actionToCatalogFragment(
                                data.getCategoryId(),
                                data.title ?: ""
                            )
                        )
                    }
                    "filter_router" -> {
                        // drop(1) removes the url's first character, so "/sales" becomes "sales".
                        // A null url becomes an empty string.
                        itemView.findNavController().navigate(
                            MainFragmentDirections.actionToCatalogProductsFragment(
                                data.getCategoryId(),
                                data.url?.drop(1) ?: ""
                            )
                        )
                    }
                }
            }
        }
    }
}
