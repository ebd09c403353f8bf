package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * A group keeps its row while its id stays; the row is redrawn when its title or items change.
 */
class SearchFilterExpandableDiffCallback : DiffUtil.ItemCallback<SearchFilterExpandableGroup>() {

    override fun areItemsTheSame(oldItem: SearchFilterExpandableGroup, newItem: SearchFilterExpandableGroup): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: SearchFilterExpandableGroup, newItem: SearchFilterExpandableGroup): Boolean =
        oldItem == newItem
}
