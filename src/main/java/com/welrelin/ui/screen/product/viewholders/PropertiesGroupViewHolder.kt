/*
 * Shows a named property group and lists its properties in a nested vertical list.
 */
package com.welrelin.ui.screen.product.viewholders

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.LinearLayoutManager
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.Grouped
import com.welrelin.databinding.ItemPropertyGroupBinding
import com.welrelin.ui.screen.product.adapters.GroupPropertiesAdapter

@StabilityInferred(parameters = 0)
class PropertiesGroupViewHolder(
    override val binding: ItemPropertyGroupBinding
) : BaseViewHolder<Grouped>(binding) {

    override fun bind(data: Grouped) {
        with(binding) {
            groupNameTextView.text = data.name
        }
        // A new adapter is built on every bind. A null property list becomes an empty one, so the
        // nested list then shows no rows.
        val groupPropertiesAdapter = GroupPropertiesAdapter().apply {
            mProperties = data.property ?: listOf()
        }
        with(binding.propertiesRecyclerView) {
            // The layout manager is also made again on each bind, using the holder's context.
            layoutManager = LinearLayoutManager(this@PropertiesGroupViewHolder.context)
            adapter = groupPropertiesAdapter
        }
    }
}
