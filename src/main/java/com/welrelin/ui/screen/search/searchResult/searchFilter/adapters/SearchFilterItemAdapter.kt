/*
 * Shows the facet items inside one filter group and diffs new lists with
 * SearchFilterItemDiffCallback. It keeps no state of its own: the group's callback is passed to
 * each item view holder at bind time, where a click sends on the item's apiUrl.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.data.pojo.MultiSearchFacetObject
import com.welrelin.databinding.ItemActionFilterBinding

class SearchFilterItemAdapter(
    val callBack: (String) -> Unit,
) : ListAdapter<MultiSearchFacetObject.Attribute.Item, SearchFilterItemViewHolder>(
    SearchFilterItemDiffCallback()
) {
    override fun onBindViewHolder(holder: SearchFilterItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, callBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterItemViewHolder {
        val binding = ItemActionFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchFilterItemViewHolder(binding)
    }
}
