/*
 * Lists brand logos in a RecyclerView and opens the tapped brand's page in a custom tab.
 * Reassigning data redraws every row, and each holder loads the brand image and attaches a click
 * listener. The click builds the page address by appending the brand's url to a fixed site prefix.
 */
package com.welrelin.ui.screen.catalog.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.base.BaseViewHolder
import com.welrelin.databinding.ItemCategoriesBrandBinding
import com.welrelin.ui.screen.catalog.data.SubCategoryResponse
import com.welrelin.util.extensions.openCustomTabInDifferentBrowser
import com.welrelin.util.extensions.loadImageFromUrl

@StabilityInferred(parameters = 0)
class CategoriesBrandAdapter : RecyclerView.Adapter<CategoriesBrandAdapter.CatalogViewHolder>() {

    /**
     * Only reassignment triggers notifyDataSetChanged; changing the existing list in place leaves
     * the shown rows stale.
     */
    var data: ArrayList<SubCategoryResponse.Brand> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var categoryId: Int? = 0

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: CatalogViewHolder, position: Int) {
        val dataItem = data[position]
        holder.bind(dataItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CatalogViewHolder {
        val binding =
            ItemCategoriesBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CatalogViewHolder(binding)
    }

    inner class CatalogViewHolder(override val binding: ItemCategoriesBrandBinding) :
        BaseViewHolder<SubCategoryResponse.Brand>(binding) {

        override fun bind(data: SubCategoryResponse.Brand) {
            with(binding) {
                image.loadImageFromUrl(data.img)
                // The holder is passed with a label because inside with(binding) a bare this would
                // be the binding, and the holder's context is what gets cast to Activity.
                cardView.setOnClickListener { openBrandSite(this@CatalogViewHolder, data, it) }
            }
        }

        /**
         * The brand url is appended exactly as given, so a url of /brand-x yields the prefix
         * followed by /brand-x; the url needs its own leading slash.
         */
        private fun openBrandSite(
            holder: CatalogViewHolder,
            data: SubCategoryResponse.Brand,
            view: View,
        ) {
            (holder.context as Activity).openCustomTabInDifferentBrowser(
                "https://www.storefront.example" + data.url
            )
        }
    }
}
