/*
 * Binds one Memory row: shows its title, brings the check mark in line with the selection flag and
 * reports clicks to the callback.
 */
package com.welrelin.ui.screen.exchange.select_device_memory

import androidx.compose.runtime.internal.StabilityInferred
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.device_memory.Memory
import com.welrelin.databinding.ItemMemoryBinding

@StabilityInferred(parameters = 0)
class DeviceMemoryViewHolder(
    override val binding: ItemMemoryBinding
) : BaseViewHolder<Memory>(binding) {

    fun bind(
        memory: Memory,
        deviceMemoryItemCallback: DeviceMemoryItemCallback?,
        isSelected: Boolean
    ) {
        with(binding) {
            with(itemView) {
                // Toggle the check mark only when its state differs from the selection
                if (isSelected && !checkItemImageView.isInnerCircleShowing
                || !isSelected && checkItemImageView.isInnerCircleShowing) {
                    checkItemImageView.morph()
                }
                memoryNameTextView.setText(memory.title)

                setOnClickListener {
                    // The position is read when the row is clicked, not when it is bound, so it
                    // stays current after rows move; with no callback the click does nothing.
                    deviceMemoryItemCallback?.onClick(adapterPosition)
                }
            }
        }
    }
}
