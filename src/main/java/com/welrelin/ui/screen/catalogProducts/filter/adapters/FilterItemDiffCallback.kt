package com.welrelin.ui.screen.catalogProducts.filter.adapters

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.FacetObject

/**
 * An item keeps its row while its id stays; the row is redrawn when anything else in it
 * changes, for example its checked state.
 */
class FilterItemDiffCallback : DiffUtil.ItemCallback<FacetObject.Attribute.Item>() {

    override fun areItemsTheSame(
        oldItem: FacetObject.Attribute.Item,
        newItem: FacetObject.Attribute.Item
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: FacetObject.Attribute.Item,
        newItem: FacetObject.Attribute.Item
    ): Boolean = oldItem == newItem
}
