/*
 * Shows the filter groups, one view holder per group. Each holder gets the item callback and a map
 * of toggle states keyed by group id. The adapter owns that map, so a group keeps its state across
 * scrolling and new lists.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.databinding.ItemFilterGroupBinding

class SearchFilterExpandableAdapter(val callBack: ((String) -> Unit)) :
    ListAdapter<SearchFilterExpandableGroup, SearchFilterExpandableViewHolder>(SearchFilterExpandableDiffCallback()) {

    private val expandedStates = HashMap<String, Boolean>()

    override fun onBindViewHolder(holder: SearchFilterExpandableViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterExpandableViewHolder {
        val binding = ItemFilterGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchFilterExpandableViewHolder(binding, callBack, expandedStates)
    }

    override fun submitList(list: MutableList<SearchFilterExpandableGroup>?) {
        super.submitList(list)
        list?.forEach {
            if (!expandedStates.containsKey(it.id))
                // New ids start at true, which the view holder shows as the first four items only.
                // Ids already in the map keep their state. Seeding every id matters because the
                // toggle click reads its entry with !!.
                expandedStates[it.id] = true
        }
    }
}
