/*
 * Callbacks the map presenter uses to toggle the search and place panels and show one department's
 * details.
 */
package com.welrelin.ui.screen.places.newPlaces

import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.util.mvp.BaseView

interface MapActivityView : BaseView {

    fun showSearchPanel(show: Boolean)

    fun showPlacePanel(show: Boolean)

    fun showPlaceInfo(item: DeliveryDepartment)
}
