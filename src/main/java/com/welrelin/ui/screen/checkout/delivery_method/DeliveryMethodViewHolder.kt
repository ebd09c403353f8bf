/*
 * Fills one delivery type row with its name, price text, an icon found through PlaceType and the
 * check mark state. Taps are passed to the callback with the row's adapter position.
 */
package com.welrelin.ui.screen.checkout.delivery_method

import androidx.core.content.ContextCompat
import com.welrelin.base.BaseViewHolder
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.databinding.ItemDeliveryTypeBinding
import com.welrelin.ui.screen.places.PlaceType
import java.util.Locale

class DeliveryMethodViewHolder(override val binding: ItemDeliveryTypeBinding) : BaseViewHolder<DeliveryType>(binding) {

    internal fun bind(deliveryType: DeliveryType, deliveryMethodItemCallback: DeliveryMethodItemCallback, isSelected: Boolean) {
        binding.run {
            // morph() runs only when the inner circle disagrees with isSelected, so a rebound row
            // that already matches is left as it is.
            if (isSelected && !checkItemImageView.isInnerCircleShowing || !isSelected && checkItemImageView.isInnerCircleShowing) {
                checkItemImageView.morph()
            }

            deliveryNameTextView.text = deliveryType.name
            deliveryPriceTextView.text = deliveryType.deliveryPrice.description.replace("\u0433\u0440\u043d", "\u20b4").capitalize(Locale.ROOT)
            // Enum valueOf throws IllegalArgumentException when the id is not the name of a
            // PlaceType constant.
            val deliveryTypeDrawable = PlaceType.valueOf(deliveryType.id).logo
            deliveryTypeImageView.setImageDrawable(ContextCompat.getDrawable(itemView.context, deliveryTypeDrawable))
        }

        itemView.setOnClickListener { deliveryMethodItemCallback.onClick(adapterPosition) }
    }
}
