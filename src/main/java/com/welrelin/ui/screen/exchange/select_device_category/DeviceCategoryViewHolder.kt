/*
 * Binds one category row: sets its title, syncs the radio indicator with the selection flag, and
 * reports clicks to the adapter's callback.
 */
package com.welrelin.ui.screen.exchange.select_device_category

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.device_category.Category
import com.welrelin.databinding.ItemRadioGroupSimpleBinding

class DeviceCategoryViewHolder(
        override val binding: ItemRadioGroupSimpleBinding
) : BaseViewHolder<Category>(binding) {

    fun bind(category: Category, deviceCategoryItemCallback: DeviceCategoryItemCallback?, isSelected: Boolean) = with(binding) {
        // Toggle the radio indicator only when its state differs from the selection
        if (isSelected && !binding.checkItemImageView.isInnerCircleShowing ||
                !isSelected && binding.checkItemImageView.isInnerCircleShowing) {
            // Morphing on every bind would flip an indicator that is already correct.
            binding.checkItemImageView.morph()
        }
        categoryNameTextView.text = category.title
        // adapterPosition is read at click time, so it stays correct after diffs move the row.
        itemView.setOnClickListener { deviceCategoryItemCallback?.onClick(adapterPosition) }
    }

}
