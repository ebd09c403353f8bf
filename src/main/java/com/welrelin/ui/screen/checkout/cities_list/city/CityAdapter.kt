/*
 * Shows checkout cities in a RecyclerView with at most one selected, tracked by city id. setData
 * diffs the new list against the held one, onBindViewHolder marks the row whose id matches
 * selectedCityId, and setting selectedCityPosition toggles that row. searchItemCallback must be
 * assigned before any row binds, or the non-null assertion throws.
 */
package com.welrelin.ui.screen.checkout.cities_list.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.data.pojo.checkout.CheckoutCity
import com.welrelin.databinding.ItemCityBinding
import com.welrelin.ui.screen.checkout.cities_list.search.SearchCityDiffUtilCallback
import com.welrelin.ui.screen.checkout.cities_list.search.SearchItemCallback

class CityAdapter : RecyclerView.Adapter<CityViewHolder>() {

    var searchItemCallback: SearchItemCallback? = null
    val cities = mutableListOf<CheckoutCity>()
    /**
     * Selection is kept by id, so the check mark follows the city when setData moves it to another
     * position.
     */
    var selectedCityId = DEFAULT_SELECTION

    // Setting a position toggles the selection of the city at that position
    var selectedCityPosition = DEFAULT_SELECTION
        set(value) {
            val prevSelectedCityPosition = cities.indexOfFirst { it.id == selectedCityId }

            // The value must be a valid index into cities. Example: if city 9 sits at position 5,
            // setting 5 selects it; setting 5 again resets both fields to -1.
            if (selectedCityId == cities[value].id) {
                selectedCityId = DEFAULT_SELECTION
                field = DEFAULT_SELECTION
            } else {
                selectedCityId = cities[value].id
                field = value
            }

            // Both the old and the new row rebind so the check mark moves.
            notifyItemChanged(prevSelectedCityPosition)
            notifyItemChanged(value)
        }

    override fun getItemCount(): Int = cities.size

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(cities[position], searchItemCallback!!, selectedCityId == cities[position].id)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    fun setData(cities: List<CheckoutCity>) {
        // The diff runs before clear because the callback reads this same list as its old list.
        val diffResult = DiffUtil.calculateDiff(SearchCityDiffUtilCallback(this.cities, cities))
        this.cities.clear()
        this.cities.addAll(cities)
        diffResult.dispatchUpdatesTo(this)
    }

    companion object {
        const val DEFAULT_SELECTION = -1
    }
}
