/*
 * Tells the adapter how to diff city lists: rows match when cityID is equal, and a matched row is
 * rebound only if nameRU differs.
 */
package com.welrelin.ui.screen.profile.editProfile.citiesList.city

import androidx.recyclerview.widget.DiffUtil
import com.welrelin.data.pojo.auth.CityInfo

class ProfileCityDiffUtilCallBack: DiffUtil.ItemCallback<CityInfo>() {
    override fun areItemsTheSame(oldItem: CityInfo, newItem: CityInfo) = oldItem.cityID == newItem.cityID
    override fun areContentsTheSame(oldItem: CityInfo, newItem: CityInfo) = oldItem.nameRU == newItem.nameRU
}
