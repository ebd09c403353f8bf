/*
 * Binds one facet item to a checkable title and a count label. A click sends the item's apiUrl to
 * the callback and does not keep any checked state here.
 */
package com.welrelin.ui.screen.search.searchResult.searchFilter.adapters

import android.util.Log
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.MultiSearchFacetObject
import com.welrelin.databinding.ItemActionFilterBinding
import com.welrelin.util.extensions.getActivity
import com.welrelin.util.extensions.hideKyboard

class SearchFilterItemViewHolder(
    override val binding: ItemActionFilterBinding,
) : BaseViewHolder<MultiSearchFacetObject.Attribute.Item>(binding) {

    fun bind(
        item: MultiSearchFacetObject.Attribute.Item,
        callBack: (String) -> Unit
    ) {
        with(binding.title) {
            text = item.label.trim()
            // A disabled item always shows unchecked and cannot be clicked, whatever its checked
            // flag says.
            isChecked = item.checked && !item.disabled
            isEnabled = !item.disabled
            setOnClickListener {
                Log.i("checkbox", "checkbox clicked apiUrl = ${item}; isChecked = ${this.isChecked}")
                callBack(item.apiUrl)
            }
        }
        // Every bind hides the keyboard of the host activity, when getActivity finds one.
        itemView.context.getActivity()?.hideKyboard()
        // A null count sets null text, which leaves the label empty.
        binding.countTextView.text = item.count?.toString()
    }
}
