/*
 * Shows one value of a damage group with its name, description and percent, plus a check mark that
 * follows the selection flag passed in by the adapter.
 */
package com.welrelin.ui.screen.exchange.damages.group_damages

import android.annotation.SuppressLint
import com.welrelin.R
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.damages.Values
import com.welrelin.databinding.ItemDamageBinding
import com.welrelin.ui.screen.exchange.damages.damage.DamageItemCallback

class GroupDamagesViewHolder(override val binding: ItemDamageBinding) : BaseViewHolder<Values>(binding) {

    @SuppressLint("SetTextI18n")
    fun bind(
        value: Values,
        damageItemCallback: DamageItemCallback,
        isSelected: Boolean
    ) = with(binding) {
        with(itemView) {
            // morph is called only when isInnerCircleShowing disagrees with isSelected, so a
            // recycled view that already matches is left as it is.
            if (isSelected && !checkItemImageView.isInnerCircleShowing ||
                !isSelected && checkItemImageView.isInnerCircleShowing
            ) checkItemImageView.morph()

            damageNameTextView.text = value.name
            damageDescriptionTextView.text = value.description
            // Zero is shown as plain 0, and any other percent gets a leading dash before filling
            // the string resource; for example, 15 becomes –15.
            damagePercentTextView.text = context.getString(
                R.string.exchange_damage_percent_holder,
                if (value.percent == 0) value.percent.toString() else "–${value.percent}"
            )

            // adapterPosition is read when the click happens, so the adapter receives the row's
            // current position.
            setOnClickListener { damageItemCallback.onClick(value, adapterPosition) }
        }
    }
}
