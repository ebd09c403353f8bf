/*
 * Shows a list of cities with at most one selected row, which is tracked by the city's id rather
 * than by its position. Setting selectedCityPosition toggles the selection, and both the old row
 * and the new row are redrawn. Each bind marks a row as selected when its id matches the stored
 * one.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.welrelin.data.pojo.auth.CityInfo
import com.welrelin.databinding.ItemCityBinding

class ProfileCityAdapter(

    var profileCityCallBack: ProfileCityCallBack? = null

    ) : ListAdapter<CityInfo, ProfileCityViewHolder>(ProfileCityDiffUtilCallBack()) {

    companion object {
        const val DEFAULT_SELECTION = -1
    }

    private var selectedCityId = DEFAULT_SELECTION

    var selectedCityPosition: Int = DEFAULT_SELECTION
        set(newValue) {
            // This is looked up before selectedCityId changes, so the row that was marked before
            // also gets refreshed.
            val currentPosition = currentList.indexOfFirst { (it.id ?: 0) == selectedCityId }

            // Picking the already selected city clears the selection. Example: if id 5 is selected
            // and position 2 holds id 5, setting 2 resets to -1; setting 4, which holds id 7,
            // stores id 7 and position 4. A null id counts as 0.
            field = if (selectedCityId == (getItem(newValue).id ?: 0)) {
                selectedCityId = DEFAULT_SELECTION

                DEFAULT_SELECTION
            } else {
                selectedCityId = getItem(newValue).id ?: 0

                newValue
            }

            notifyItemChanged(currentPosition)
            notifyItemChanged(newValue)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileCityViewHolder (
        ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ProfileCityViewHolder, position: Int) {
        holder.bind(
            searchItem = getItem(position),
            profileCityCallBack = profileCityCallBack,
            isSelected = selectedCityId == (getItem(position).id ?: 0)
        )
    }

    fun getCityByPosition(position: Int): CityInfo = getItem(position)

}
