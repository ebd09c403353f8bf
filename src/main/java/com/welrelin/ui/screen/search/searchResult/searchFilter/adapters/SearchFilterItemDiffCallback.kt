package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.MultiSearchFacetObject

/**
 * An item keeps its row while its id stays; the row is redrawn when anything else in it changes,
 * for example its checked state.
 */
class SearchFilterItemDiffCallback : DiffUtil.ItemCallback<MultiSearchFacetObject.Attribute.Item>() {

    override fun areItemsTheSame(
        oldItem: MultiSearchFacetObject.Attribute.Item,
        newItem: MultiSearchFacetObject.Attribute.Item
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: MultiSearchFacetObject.Attribute.Item,
        newItem: MultiSearchFacetObject.Attribute.Item
    ): Boolean = oldItem == newItem
}
