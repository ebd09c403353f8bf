/*
 * Shows filter values as checkboxes and writes each tick straight back into the value objects it
 * was given. A row's text is the value name, followed, when the count is non-zero, by its product
 * count in a muted colour; the checked state comes from cfSelected, and toggling it sets
 * cfSelected on the same object, so whoever holds the list sees the new selection without a
 * callback.
 */
package com.welrelin.ui.screen.search.searchResult.categoryFilter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.product.Property
import com.welrelin.databinding.ItemCategoryCheckboxFilterItemsBinding

class CategoryFilterAdapter(list: List<Property.Value>) :
    RecyclerView.Adapter<CategoryFilterAdapter.ViewHolder>() {

    val categories: List<Property.Value> = list

    inner class ViewHolder(override val binding: ItemCategoryCheckboxFilterItemsBinding) :
        BaseViewHolder<Property.Value>(binding) {

        override fun bind(data: Property.Value) {
            binding.itemFilter.text = data.name
            binding.itemFilter.isChecked = data.cfSelected

            // A zero count adds nothing; a count of 12 appends " (12)" with the colour span over
            // all five characters, giving e.g. "Red (12)".
            if (data.productCount != 0) {
                val productCount = " (${data.productCount})"
                val countSpannable = SpannableString(productCount)
                countSpannable.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            context,
                            R.color.caption_disable
                        )
                    ), 0,
                    countSpannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.itemFilter.append(countSpannable)
            }

            // adapterPosition is read when the box is toggled, not when bound, so the write goes
            // to the item this recycled holder shows at that moment.
            binding.itemFilter.setOnCheckedChangeListener { _,
                                                            isChecked ->
                getList()[adapterPosition].cfSelected = isChecked
            }
        }

    }

    fun getList(): List<Property.Value> = categories

    override fun getItemCount(): Int {
        return categories.size
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val cat = categories[position]
        holder.bind(cat)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = ItemCategoryCheckboxFilterItemsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }
}
