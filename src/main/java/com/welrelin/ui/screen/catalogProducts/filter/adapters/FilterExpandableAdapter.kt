/*
 * Lists filter groups, each bound by a view holder that shows its nested options. One map of
 * expand flags, keyed by group id, is owned here and shared with every holder, so the flags
 * survive rebinding and resubmission.
 */
package com.welrelin.ui.screen.catalogProducts.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.databinding.ItemFilterGroupBinding

class FilterExpandableAdapter(val callBack: (url: String) -> Unit) :
    ListAdapter<FilterExpandableGroup, FilterExpandableViewHolder>(FilterExpandableDiffCallback()) {

    private val expandedStates = hashMapOf<String, Boolean>()

    override fun onBindViewHolder(holder: FilterExpandableViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterExpandableViewHolder(
            binding =
                ItemFilterGroupBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
            callBack = callBack,
            expandable = expandedStates
        )

    /**
     * Seeds true only for ids not yet seen, so a resubmitted list keeps each group's toggled
     * state; a null list seeds nothing.
     */
    override fun submitList(list: MutableList<FilterExpandableGroup>?) {
        super.submitList(list)
        list?.forEach {
            if (!expandedStates.containsKey(it.id)) expandedStates[it.id] = true
        }
    }
}
