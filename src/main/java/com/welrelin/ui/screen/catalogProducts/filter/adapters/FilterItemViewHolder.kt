/*
 * Binds one filter option as a checkbox with its count; a click sends the option's apiUrl to the
 * callback supplied by the adapter.
 */
package com.welrelin.ui.screen.catalogProducts.filter.adapters

import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.FacetObject
import com.welrelin.databinding.ItemActionFilterBinding
import com.welrelin.util.extensions.getActivity
import com.welrelin.util.extensions.hideKyboard

class FilterItemViewHolder(
        override val binding: ItemActionFilterBinding
) : BaseViewHolder<FacetObject.Attribute.Item>(binding) {

    fun bind(item: FacetObject.Attribute.Item, callBack: (url: String) -> Unit) {
        binding.title.text = item.label.trim()
        // A disabled option always shows unchecked and takes no clicks, whatever its checked flag.
        binding.title.isChecked = item.checked && !item.disabled
        binding.title.isEnabled = !item.disabled
        binding.title.setOnClickListener { view -> onItemClick(item, binding.title, callBack, view) }
        val activity = itemView.context.getActivity()
        // Runs on every bind, so scrolling the list also dismisses the keyboard whenever an
        // activity is found.
        activity?.hideKyboard()
        // A null count yields null text, which leaves the count blank.
        binding.countTextView.text = item.count?.toString()
    }

    companion object {
        private fun onItemClick(item: FacetObject.Attribute.Item,
                                checkBox: AppCompatCheckBox,
                                callBack: (url: String) -> Unit,
                                view: View) {
            Log.i("checkbox", "checkbox clicked apiUrl = $item; isChecked = ${checkBox.isChecked}")
            callBack.invoke(item.apiUrl)
        }
    }
}
