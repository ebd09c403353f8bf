/*
 * Draws one filter group: its title, a nested list of facet items, and a button that switches
 * between the first four items and all of them. The toggle state lives in the map shared by the
 * parent adapter. A click flips that entry and redraws this row at once, without going through the
 * adapter.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import android.view.View
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.databinding.ItemFilterGroupBinding
import com.welrelin.util.extensions.visible

class SearchFilterExpandableViewHolder(
    override val binding: ItemFilterGroupBinding,
    val callBack: ((String) -> Unit),
    val expandable: HashMap<String, Boolean>,
) : BaseViewHolder<SearchFilterExpandableGroup>(binding) {

    override fun bind(data: SearchFilterExpandableGroup) {
        with(binding) {
            titleTextView.text = data.title
            renderExpandState(binding, data)
            // The button shows only with more than four items, since with four or fewer both
            // states give the same list.
            expandButton.visible(data.items.size > 4)
            binding.expandButton.setOnClickListener { view: View ->
                expandable[data.id] = !expandable[data.id]!!
                renderExpandState(binding, data)
            }
        }
    }

    fun renderExpandState(binding: ItemFilterGroupBinding, item: SearchFilterExpandableGroup) {
        val context = binding.root.context
        // A missing entry counts as true. For example, with 10 items, true submits 4 with the
        // show-all label and down arrow, and false submits all 10.
        val expanded = expandable[item.id] ?: true
        with(binding.filterList) {
            // Each render builds a fresh item adapter, so toggling replaces the nested list rather
            // than diffing it.
            adapter = SearchFilterItemAdapter(callBack).apply {
                submitList(if (expanded) item.items.take(4) else item.items)
            }
        }
        binding.expandButton.setCompoundDrawablesWithIntrinsicBounds(
            if (expanded) R.drawable.ic_arrow_down_light_gray else R.drawable.ic_arrow_up_light_gray,
            0,
            0,
            0
        )
        binding.expandButton.text =
            context.getString(if (expanded) R.string.show_all else R.string.hide_all)

    }
}
