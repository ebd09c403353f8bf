/*
 * Shows one price-filter header row in a RecyclerView and passes the min and max price texts out
 * through priceCallback. Assigning catalogCategory rebinds the row. Each bind stores the holder's
 * returned focus-clearing lambda in clearFocusCallback so outside code can call it.
 */
package com.welrelin.base.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.catalogProduct.CatalogCategory
import com.welrelin.databinding.ItemFilterPriceHeaderBinding

class PriceFilterHeaderAdapter(private val priceCallback: (String, String) -> Unit) :
    RecyclerView.Adapter<PriceFilterHeaderViewHolder>() {

    /**
     * Every assignment, null included, triggers a full rebind of the single row.
     */
    var catalogCategory: CatalogCategory? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var clearFocusCallback: (() -> Unit)? = null

    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: PriceFilterHeaderViewHolder, position: Int) {
        // Stays null until a non-null catalogCategory is bound, because bind returns null for a
        // null category.
        clearFocusCallback = holder.bind(catalogCategory)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceFilterHeaderViewHolder {
        return PriceFilterHeaderViewHolder(
            ItemFilterPriceHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            priceCallback = priceCallback
        )
    }
}
