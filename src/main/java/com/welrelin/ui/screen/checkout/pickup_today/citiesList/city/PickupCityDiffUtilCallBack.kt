package com.welrelin.ui.screen.checkout.pickup_today.citiesList.city

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.checkout.CheckoutCity

/**
 * Cities are the same item when their ids match; any other difference rebinds the row.
 */
class PickupCityDiffUtilCallBack : DiffUtil.ItemCallback<CheckoutCity>() {
    override fun areItemsTheSame(oldItem: CheckoutCity, newItem: CheckoutCity): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: CheckoutCity, newItem: CheckoutCity): Boolean = oldItem == newItem
}
