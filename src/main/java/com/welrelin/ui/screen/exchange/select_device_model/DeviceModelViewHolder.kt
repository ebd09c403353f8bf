/*
 * Binds one Model to a row. It shows the row's title, matches the check indicator to the selection
 * flag, and sends click positions to an optional callback.
 */
package com.welrelin.ui.screen.exchange.select_device_model

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.device_model.Model
import com.welrelin.databinding.ItemBrandBinding

class DeviceModelViewHolder(
    override val binding: ItemBrandBinding
) : BaseViewHolder<Model>(binding) {

    fun bind(model: Model, deviceModelItemCallback: DeviceModelItemCallback?, isSelected: Boolean) {
        binding.apply {
            // morph() runs only when the shown inner-circle state differs from isSelected, so
            // rebinding a row that is already correct leaves the indicator alone.
            if ((isSelected && !checkItemImageView.isInnerCircleShowing) ||
                (!isSelected && checkItemImageView.isInnerCircleShowing)
            ) {
                checkItemImageView.morph()
            }

            brandNameTextView.text = model.title
        }

        itemView.setOnClickListener {
            // adapterPosition is read when the click happens, so it reflects later moves; it can
            // be RecyclerView.NO_POSITION while the row is being removed.
            deviceModelItemCallback?.onClick(adapterPosition)
        }
    }
}
