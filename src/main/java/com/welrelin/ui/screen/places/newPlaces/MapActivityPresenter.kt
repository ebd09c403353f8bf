/*
 * Drives a map screen that shows delivery departments both as clustered markers and as a
 * searchable list. bindMap must run first: it stores the map, routes camera-idle and marker taps
 * through the cluster manager, installs the custom renderer, then loads city delivery points or
 * citrus stores. Each loaded list goes to addMarkers, to the adapter and to a cached copy that
 * filterByQuery searches. Marker taps, map taps and selectLocation share selectedMarker to decide
 * which marker is drawn highlighted.
 */
package com.welrelin.ui.screen.places.newPlaces

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.location.Location
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.welrelin.R
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.ui.screen.places.PlaceType
import com.welrelin.ui.screen.places.newPlaces.adapters.PointsAdapter
import com.welrelin.ui.screen.places.newPlaces.utils.OwnIconRendered
import com.welrelin.ui.screen.places.newPlaces.utils.ProviderMarker
import com.welrelin.util.extensions.checkLocationPermissions
import com.welrelin.util.extensions.toPx
import com.welrelin.util.mvp.Presenter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject

class MapActivityPresenter @Inject constructor(
    view: MapActivityView? = null,
    private val repository: MapActivityRepository,
    private var cityId: Int,
    private var placeType: PlaceType,
) : Presenter<MapActivityView>(view),
    ClusterManager.OnClusterClickListener<ProviderMarker>,
    ClusterManager.OnClusterItemClickListener<ProviderMarker> {


    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<ProviderMarker>? = null

    /**
     * Last successfully loaded list; filterByQuery searches it and yields an empty list while it
     * is still null.
     */
    private var deliveryDepartments: List<DeliveryDepartment>? = null

    private var selectedMarker: ProviderMarker? = null
    private var ownIconRenderer: OwnIconRendered? = null

    // Zoom step added when a cluster is tapped
    private val zoomOffset = 2.5f

    /**
     * Starts with the citrus icon; bindMap and changePlaceType overwrite pictureRes with the
     * current type's logo.
     */
    var adapter = PointsAdapter(this, PlaceType.CITRUS.icon)

    /**
     * A null map throws here, and the view must be an AppCompatActivity because of the casts. The
     * lint warning is suppressed because my-location is only turned on after the permission check
     * below.
     */
    @SuppressLint("MissingPermission")
    fun bindMap(map: GoogleMap?) {
        googleMap = map
        clusterManager = ClusterManager(view as AppCompatActivity, map!!)
        googleMap?.run {
            // Routing these events through the cluster manager lets it re-cluster after each
            // camera move and pass taps to the two click callbacks set below.
            setOnCameraIdleListener(clusterManager)
            setOnMarkerClickListener(clusterManager)
            setOnMapClickListener { onMapClick(it) }

            uiSettings.isMyLocationButtonEnabled = false
            if ((view as Activity).checkLocationPermissions()) {
                googleMap?.isMyLocationEnabled = true
            }
        }

        clusterManager?.setOnClusterClickListener(this)
        clusterManager?.setOnClusterItemClickListener(this)

        ownIconRenderer = OwnIconRendered(view as Context, map, clusterManager!!)
        ownIconRenderer?.currentType = placeType

        clusterManager?.renderer = ownIconRenderer
        adapter.pictureRes = placeType.logo

        // With city id 0, the citrus store list is loaded instead of city delivery points.
        if (cityId != 0) {
            getCityDelivery()
        } else {
            loadCitrusStores()
        }
    }

    fun loadCitrusStores() {
        view?.showProgress()
        // The first lambda runs the repository call, the second handles its result and the third
        // its error. Both handlers hide the progress shown above.
        launchIOCoroutine(
            { repository.getCitrusStores() },
            {
                view?.hideProgress()

                // Markers here always use the citrus type, whatever placeType holds.
                addMarkers(it!!, PlaceType.CITRUS)
                adapter.pointList = it
                deliveryDepartments = it
            },
            {
                it.printStackTrace()
                view?.hideProgress()
                view?.showMessage(R.string.error_try_again_later)
            }
        )
    }

    fun changePlaceType(placeType: PlaceType) {
        this.placeType = placeType
        adapter.pictureRes = placeType.logo
        ownIconRenderer?.currentType = this.placeType

        view?.showPlacePanel(false)

        // Both the drawn markers and the cluster items are cleared, so the old type's points don't
        // remain when the new list is added.
        googleMap?.clear()
        clusterManager?.clearItems()
        getCityDelivery()
    }

    private fun onMapClick(latLng: LatLng) {
        view?.showPlacePanel(false)
        resetPreviousMarker()
    }

    fun addMarkers(list: List<DeliveryDepartment>, placeType: PlaceType) {
        // build() throws if nothing was included, so the camera moves only if a department had
        // coordinates.
        val bounds = LatLngBounds.Builder()
        var hasBounds = false

        for (department in list) {
            // Departments without coordinates get no marker and don't count toward the bounds, yet
            // they still reach the adapter.
            val coordinates = department.coordinates ?: continue

            val marker = ProviderMarker(department, placeType).also {
                it.marker = MarkerOptions().icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            (view as Context).resources,
                            placeType.icon,
                        )
                    )
                )
            }
            // addItem alone doesn't redraw; the single cluster() call after the loop renders all
            // new items at once.
            clusterManager?.addItem(marker)

            bounds.include(coordinates)
            hasBounds = true
        }

        clusterManager?.cluster()

        // Fits every located department on screen, with 72 dp of padding converted to pixels.
        if (hasBounds) googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngBounds(
                bounds.build(),
                72.toPx(view as Context)
            )
        )
    }

    /**
     * Case-insensitive substring match on the name, so an empty query returns every cached
     * department. Only the list changes; the markers stay.
     */
    fun filterByQuery(query: String) {
        adapter.pointList = deliveryDepartments?.filter {
            it.name.contains(query, ignoreCase = true)
        }?.toList() ?: emptyList()
    }

    fun getCityDelivery() {
        view?.showProgress()
        launchIOCoroutine(
            { repository.getDeliveryPoints(cityId, placeType) },
            {
                view?.hideProgress()

                addMarkers(it!!, placeType)
                adapter.pointList = it
                deliveryDepartments = it
            },
            {
                it.printStackTrace()
                view?.hideProgress()
                view?.showMessage(R.string.error_try_again_later)
            }
        )
    }

    /**
     * Returning true marks the tap handled; a null cluster returns false without moving the
     * camera.
     */
    override fun onClusterClick(cluster: Cluster<ProviderMarker>?): Boolean {
        // Zooms 2.5 levels past the current zoom, centred on the cluster: at zoom 12, the camera
        // goes to 14.5.
        val zoom = googleMap?.cameraPosition?.zoom as Float + zoomOffset
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                cluster?.position ?: return false,
                zoom
            ),
        )
        return true
    }

    /**
     * Highlights the tapped marker, then unhighlights the previous one only if it differs, so
     * tapping the same marker twice keeps it highlighted.
     */
    override fun onClusterItemClick(marker: ProviderMarker?): Boolean {
        view?.showPlaceInfo(marker?.model!!)
        view?.showPlacePanel(true)
        ownIconRenderer?.reloadProviderMarker(marker!!, true)

        selectedMarker?.apply {
            if (selectedMarker != marker) ownIconRenderer?.reloadProviderMarker(
                selectedMarker!!,
                false
            )
        }

        selectedMarker = marker
        return true
    }

    fun resetPreviousMarker() {
        selectedMarker?.apply {
            ownIconRenderer?.reloadProviderMarker(selectedMarker!!, false)
            selectedMarker = null
        }
    }

    /**
     * Finds the department among the cluster items by id and does nothing if none matches. After
     * the zoom-17 animation finishes, it waits 100 ms, then highlights the marker and shows the
     * panel. A cancelled animation skips both steps, but selectedMarker is already set.
     */
    fun selectLocation(location: DeliveryDepartment) {
        val marker = clusterManager?.algorithm?.items?.firstOrNull {
            it.getId() == location.id
        } ?: return

        view?.showSearchPanel(false)
        view?.showPlaceInfo(location)
        resetPreviousMarker()
        selectedMarker = marker

        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLngZoom(marker.model.coordinates!!, 17f),
            object : GoogleMap.CancelableCallback {
                override fun onCancel() {}

                override fun onFinish() {
                    Handler().postDelayed({
                        ownIconRenderer?.reloadProviderMarker(marker, true)
                        view?.showPlacePanel(true)
                    }, 100)
                }
            })
    }

    /**
     * Moves only the camera centre and keeps the current zoom.
     */
    fun toMyLocation(location: Location) {
        googleMap?.animateCamera(
            CameraUpdateFactory.newLatLng(
                LatLng(
                    location.latitude,
                    location.longitude
                )
            )
        )
    }
}
