package com.welrelin.ui.screen.profile.editProfile.citiesList

import android.os.Parcelable
import com.welrelin.data.pojo.auth.CityInfo

/**
 * Receives the city picked in the profile's city sheet. It travels in the sheet's arguments, hence
 * Parcelable.
 */
interface CityProfileBottomSheetCallback : Parcelable {
    fun changeCity(city: CityInfo)
}
