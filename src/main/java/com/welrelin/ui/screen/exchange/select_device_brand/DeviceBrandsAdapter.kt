/*
 * Holds the brand list for the brand-selection screen and the one selected brand. The selection is
 * stored as a brand id. The position setter turns a tapped position into that id, and binding
 * compares each row's id with it, so the checked brand follows its id when setData reorders rows.
 * setData swaps in a new list and lets DiffUtil send the row changes.
 */
package com.welrelin.ui.screen.exchange.select_device_brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.exchange.device_brand.Brand
import com.welrelin.databinding.ItemBrandBinding

class DeviceBrandsAdapter : RecyclerView.Adapter<DeviceBrandViewHolder>() {

    companion object {
        const val DEFAULT_SELECTION = -1
    }

    val brands: MutableList<Brand> = mutableListOf()

    var deviceBrandItemCallback: DeviceBrandItemCallback? = null

    // Selecting the already selected position clears the selection
    var selectedBrandPosition: Int = DEFAULT_SELECTION
        set(value) {
            // Finds the current selection's position from its id, or -1 when nothing is selected.
            // Example: with id 7 at position 2, setting 2 clears the selection, while setting 4
            // selects brands[4] and redraws rows 2 and 4.
            val prevSelectedBrandPosition = brands.indexOfFirst { it.id == selectedBrandId }
            field = if (value != prevSelectedBrandPosition) {
                selectedBrandId = brands[value].id
                value
            } else {
                selectedBrandId = DEFAULT_SELECTION
                DEFAULT_SELECTION
            }
            notifyItemChanged(prevSelectedBrandPosition)
            notifyItemChanged(value)
        }

    var selectedBrandId: Int = DEFAULT_SELECTION

    fun getBrandByPosition(position: Int): Brand = brands[position]

    override fun getItemCount(): Int = brands.size

    override fun onBindViewHolder(holder: DeviceBrandViewHolder, position: Int) {
        holder.bind(
            brand = brands[position],
            deviceBrandItemCallback = deviceBrandItemCallback,
            isSelected = selectedBrandId == brands[position].id
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeviceBrandViewHolder {
        val binding = ItemBrandBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeviceBrandViewHolder(binding)
    }

    fun setData(brands: List<Brand>) {
        // The diff must be computed before this.brands is cleared, because the callback's oldList
        // is that same list object.
        val result = DiffUtil.calculateDiff(
            DeviceBrandDiffUtilCallback(
                oldList = this.brands,
                newList = brands
            )
        )
        this.brands.clear()
        this.brands.addAll(brands)
        // Dispatched after the list is replaced, so any rebinds read the new brands.
        result.dispatchUpdatesTo(this)
    }
}
