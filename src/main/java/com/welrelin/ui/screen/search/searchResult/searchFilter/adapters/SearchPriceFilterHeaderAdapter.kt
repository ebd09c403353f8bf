/*
 * Supplies one price-filter header row. Setting multiSearchResponse rebinds that row. Each bind
 * keeps the function returned by the view holder's bind in clearFocusCallback, so callers can
 * clear focus in the header last bound.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.MultiSearchResponse
import com.welrelin.databinding.ItemFilterPriceHeaderBinding

class SearchPriceFilterHeaderAdapter(
    private val priceCallback: (newValue: String, order: String) -> Unit
) : RecyclerView.Adapter<SearchPriceFilterHeaderViewHolder>() {

    var multiSearchResponse: MultiSearchResponse? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var clearFocusCallback: (() -> Unit)? = null

    /**
     * There is always one row, even while multiSearchResponse is null; the view holder then gets
     * null.
     */
    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: SearchPriceFilterHeaderViewHolder, position: Int) {
        clearFocusCallback = holder.bind(multiSearchResponse)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchPriceFilterHeaderViewHolder {
        val binding = ItemFilterPriceHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchPriceFilterHeaderViewHolder(binding, priceCallback)
    }
}
