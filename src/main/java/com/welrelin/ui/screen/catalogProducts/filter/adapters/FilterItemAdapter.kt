/*
 * Lists a group's options and hands each holder the click callback at bind time, so every row
 * reports to the same receiver.
 */
package com.welrelin.ui.screen.catalogProducts.filter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.data.pojo.FacetObject
import com.welrelin.databinding.ItemActionFilterBinding

/**
 * callBack receives the clicked option's apiUrl, not its checked state.
 */
class FilterItemAdapter(val callBack: (url: String) -> Unit) :
    ListAdapter<FacetObject.Attribute.Item, FilterItemViewHolder>(FilterItemDiffCallback()) {

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        holder.bind(getItem(position), callBack)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterItemViewHolder(
            ItemActionFilterBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
}
