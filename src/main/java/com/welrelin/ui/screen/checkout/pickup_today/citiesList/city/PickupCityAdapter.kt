/*
 * Shows pickup cities in a diffed list and keeps one selected city, highlighting the row whose id
 * matches the stored id. setSelectedCityPosition toggles that selection and refreshes the affected
 * rows, and each row gets the click callback when bound.
 */
package com.welrelin.ui.screen.checkout.pickup_today.citiesList.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.databinding.ItemCityBinding

class PickupCityAdapter(
    var pickupCityCallBack: PickupCityCallBack? = null
) : ListAdapter<CheckoutCity, PickupCityViewHolder>(PickupCityDiffUtilCallBack()) {

    /**
     * Index of the chosen row, or DEFAULT_SELECTION when nothing is chosen; only
     * setSelectedCityPosition changes it.
     */
    private var selectedPosition = DEFAULT_SELECTION
    private var selectedCityId = DEFAULT_SELECTION

    fun getCityByPosition(position: Int): CheckoutCity = super.getItem(position)
    val selectedCityPosition: Int get() = selectedPosition

    override fun onBindViewHolder(holder: PickupCityViewHolder, position: Int) {
        holder.bind(getItem(position), pickupCityCallBack, selectedCityId == getItem(position).id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PickupCityViewHolder =
        PickupCityViewHolder(
            ItemCityBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    // Tapping the selected city again clears the selection
    fun setSelectedCityPosition(value: Int) {
        val lastSelected = selectedPosition
        // Example: choosing row 3 with id 17 stores 17 and 3; choosing row 3 again resets both to
        // -1.
        if (selectedCityId == getItem(value).id) {
            selectedCityId = DEFAULT_SELECTION
            selectedPosition = DEFAULT_SELECTION
        } else {
            selectedCityId = getItem(value).id
            selectedPosition = value
        }
        // The old row loses its mark and the new row gains it, so both are rebound.
        notifyItemChanged(lastSelected)
        notifyItemChanged(value)
    }

    companion object {
        const val DEFAULT_SELECTION = -1
    }
}
