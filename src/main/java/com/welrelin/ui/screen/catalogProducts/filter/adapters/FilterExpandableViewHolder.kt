/*
 * Binds one filter group: its title, a nested option list, and a toggle button that flips the
 * group's flag in the adapter's shared map and rebuilds the list.
 */
package com.welrelin.ui.screen.catalogProducts.filter.adapters

import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.databinding.ItemFilterGroupBinding
import com.welrelin.util.extensions.visible
import java.util.HashMap

class FilterExpandableViewHolder(
    override val binding: ItemFilterGroupBinding,
    val callBack: (String) -> Unit,
    val expandable: HashMap<String, Boolean>
) : BaseViewHolder<FilterExpandableGroup>(binding) {

    override fun bind(data: FilterExpandableGroup) {
        binding.titleTextView.text = data.title
        renderItems(binding, data)
        binding.expandButton.visible(data.items.size > 4)
        binding.expandButton.setOnClickListener {
            // Requires an entry for this id, which the adapter's submitList seeds; a missing id
            // throws here.
            expandable[data.id] = !expandable[data.id]!!
            renderItems(binding, data)
        }
    }

    private fun renderItems(binding: ItemFilterGroupBinding, item: FilterExpandableGroup) {
        val viewContext = binding.root.context
        val isExpanded = expandable[item.id] ?: true
        binding.filterList.apply {
            adapter = FilterItemAdapter(callBack).apply {
                // A flag of true shows only the first four options: ten items give four rows, the
                // "show all" label and the down arrow.
                submitList(if (isExpanded) item.items.take(4) else item.items)
            }
        }
        binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
            if (isExpanded) R.drawable.ic_arrow_down_light_gray else R.drawable.ic_arrow_up_light_gray,
            0,
            0,
            0
        )
        binding.expandButton.text = viewContext.getString(
            if (isExpanded) R.string.show_all else R.string.hide_all
        )
    }
}
