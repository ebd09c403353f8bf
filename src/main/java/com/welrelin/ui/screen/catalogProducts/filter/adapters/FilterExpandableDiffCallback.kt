package com.welrelin.ui.screen.catalogProducts.filter.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * A group keeps its row while its id stays; the row is redrawn when its title or items change.
 */
class FilterExpandableDiffCallback : DiffUtil.ItemCallback<FilterExpandableGroup>() {

    override fun areItemsTheSame(oldItem: FilterExpandableGroup, newItem: FilterExpandableGroup): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: FilterExpandableGroup, newItem: FilterExpandableGroup): Boolean =
        oldItem == newItem
}
