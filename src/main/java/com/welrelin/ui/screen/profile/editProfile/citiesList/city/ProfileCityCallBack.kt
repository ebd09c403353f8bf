package com.welrelin.ui.screen.profile.editProfile.citiesList.city

/**
 * Taps on the rows of the profile's city list.
 */
interface ProfileCityCallBack {
    /**
     * [position] is the tapped row's position in the adapter at the time of the tap.
     */
    fun onClick(position: Int)
}
