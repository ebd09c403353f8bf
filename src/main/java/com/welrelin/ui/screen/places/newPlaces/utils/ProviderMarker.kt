/*
 * Wraps a DeliveryDepartment as a clustering item placed at its coordinates, carrying a mutable
 * PlaceType and the MarkerOptions whose icon the renderer copies.
 */
package com.welrelin.ui.screen.places.newPlaces.utils

import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.ui.screen.places.PlaceType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.ClusterItem

class ProviderMarker(
    val model: DeliveryDepartment,
    var type: PlaceType
) : ClusterItem {
    /**
     * Coordinates must be non-null, or this throws.
     */
    override fun getPosition(): LatLng = model.coordinates!!
    override fun getTitle(): String? = null
    override fun getSnippet(): String? = null
    override fun getZIndex(): Float? = null
    fun getId(): String = model.id
    var marker: MarkerOptions? = null
}
