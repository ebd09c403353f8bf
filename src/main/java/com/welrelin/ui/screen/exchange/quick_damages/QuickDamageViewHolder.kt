/*
 * Binds one Values row: it matches the check mark to the selection flag, fills in the name and
 * description, and reports taps to an optional callback using the row's position.
 */
package com.welrelin.ui.screen.exchange.quick_damages

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.damages.Values
import com.welrelin.databinding.ItemQuickDamageBinding

class QuickDamageViewHolder(override val binding: ItemQuickDamageBinding) :
    BaseViewHolder<Values>(binding) {

    fun bind(quickDamage: Values, quickDamagesItemCallback: QuickDamagesItemCallback?, isSelected: Boolean) {
        // Toggle the check mark only when its state differs from the selection
        if ((isSelected && !binding.checkItemImageView.isInnerCircleShowing)
            || (!isSelected && binding.checkItemImageView.isInnerCircleShowing)
        )
            binding.checkItemImageView.morph()

        binding.quickDamageNameTextView.text = quickDamage.name
        binding.quickDamageDescriptionTextView.text = quickDamage.description

        // The position is read when the row is tapped, not when it is bound, so it follows later
        // moves of the row; if the callback is null, the tap does nothing.
        itemView.setOnClickListener { quickDamagesItemCallback?.onClick(adapterPosition) }
    }
}
