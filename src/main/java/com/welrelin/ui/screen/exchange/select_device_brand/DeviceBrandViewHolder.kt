/*
 * Binds one brand row: it shows the brand's title, keeps the check image in step with the
 * selection state and passes clicks on the row to the callback by position.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.exchange.device_brand.Brand
import com.welrelin.databinding.ItemBrandBinding

class DeviceBrandViewHolder(override val binding: ItemBrandBinding) : BaseViewHolder<Brand>(binding) {

    fun bind(
        brand: Brand,
        deviceBrandItemCallback: DeviceBrandItemCallback?,
        isSelected: Boolean
    ) {
        with(binding) {
            with(itemView) {

                // Morphs only when the image's isInnerCircleShowing disagrees with isSelected, so
                // rebinding a row whose state already matches leaves the image untouched.
                if (isSelected && !checkItemImageView.isInnerCircleShowing
                    || (!isSelected && checkItemImageView.isInnerCircleShowing)
                ) {
                    checkItemImageView.morph()
                }

                brandNameTextView.text = brand.title

                setOnClickListener {
                    // adapterPosition is read when the click happens, not when the row is bound.
                    deviceBrandItemCallback?.onClick(adapterPosition)
                }
            }
        }
    }
}
