/*
 * Draws one pickup point row with its name, a selected state and a check mark, and reports clicks
 * by position.
 */
package com.welrelin.ui.screen.checkout.list_pickup_point

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.databinding.ItemPickupPointBinding
import com.welrelin.util.extensions.visibleIf

class ListPickupPointViewHolder(override val binding: ItemPickupPointBinding) :
    BaseViewHolder<DeliveryDepartment>(binding) {

    internal fun bind(
        item: DeliveryDepartment,
        listPickupPointCallback: ListPickupPointCallback,
        isSelected: Boolean
    ) = with(binding) {
        departmentAddressTextView.text = item.name
        root.isSelected = isSelected
        checkItemImageView.visibleIf(itemView.isSelected)

        // adapterPosition is read when the click happens, so it reflects any moves since binding,
        // and it is NO_POSITION if the row has been removed.
        root.setOnClickListener {
            listPickupPointCallback.onItemClick(adapterPosition)
        }
    }
}
