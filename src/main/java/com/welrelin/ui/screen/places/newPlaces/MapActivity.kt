/*
 * Shows a map of delivery departments for one city, where the user either picks a department to
 * return to the caller or, on the stores screen, opens a driving route to it. onCreate reads the
 * city, type and stores-screen flag from the launching intent, injects the presenter with them,
 * and passes the map to the presenter once it has loaded asynchronously. The presenter then drives
 * two bottom sheets through the view methods: a search sheet whose text feeds
 * presenter.filterByQuery, and a place sheet filled by showPlaceInfo. The locate button's tint
 * follows location permission and provider state, refreshed by a broadcast receiver and after each
 * locate.
 */
package com.welrelin.ui.screen.places.newPlaces

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.IntentSender
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.data.pojo.checkout.DeliveryDepartment
import com.welrelin.data.pojo.checkout.DeliveryType
import com.welrelin.databinding.ActivityMapBinding
import com.welrelin.di.map.MapActivityModule
import com.welrelin.ui.screen.places.PlaceType
import com.welrelin.ui.screen.places.newPlaces.adapters.WorkTimeAdapter
import com.welrelin.util.extensions.checkLocationPermissions
import com.welrelin.util.extensions.hideKeyBoard
import com.welrelin.util.extensions.isLocationAvailable
import com.welrelin.util.extensions.setupBackButton
import com.welrelin.util.extensions.toPx
import com.welrelin.util.extensions.visible
import com.welrelin.util.extensions.visibleIf
import com.welrelin.util.ui.BaseSnackBar
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlin.math.min

class MapActivity : BaseActivity(), MapActivityView, OnMapReadyCallback {

    companion object {
        @JvmStatic
        fun newInstance(context: Context, cityId: Int, types: java.util.ArrayList<DeliveryType>): Intent {
            return Intent(context, MapActivity::class.java)
                    .putExtra("cityId", cityId)
                    .putExtra("types", types)
        }

        /**
         * Key under which showPlaceInfo puts the chosen DeliveryDepartment into the result intent.
         */
        const val EXTRA_DEPARTMENT = "department"
    }

    init {
        // Runs at construction, before onCreate inflates any layout that may use vector drawables.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    /**
     * The delegate binds to the content view, so it is only usable after setContentView in
     * onCreate.
     */
    private val binding by viewBinding(ActivityMapBinding::bind)

    @Inject
    lateinit var presenter: MapActivityPresenter

    /**
     * Both behaviors stay null when onCreate takes the empty-delivery path, which is why every use
     * goes through a safe call.
     */
    private var searchPanelBehavior: BottomSheetBehavior<*>? = null
    private var placePanelBehavior: BottomSheetBehavior<*>? = null
    /**
     * Vertical gap in pixels kept between the locate button and the top of a sheet, set from 64 dp
     * in onCreate.
     */
    private var sheetOffsetPx = 0
    /**
     * Must be set before injection, because MapActivityModule receives it.
     */
    private lateinit var currentPlaceType: PlaceType
    private var cityId = 0
    /**
     * Zero means no type extra was present.
     */
    private var placeTypeId = 0
    private var isCitrusStoresScreen = false
    /**
     * Null until onMapReady.
     */
    private var googleMap: GoogleMap? = null
    private var workTimeAdapter: WorkTimeAdapter = WorkTimeAdapter()

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_map)

        binding.toolbar.setupBackButton {
            onBackPressed()
        }
        binding.toolbar.title = getString(R.string.map)

        sheetOffsetPx = 64.toPx(this)

        // Missing extras fall back to 0 and false.
        placeTypeId = intent?.getIntExtra("type", 0) ?: 0
        cityId = intent?.getIntExtra("cityId", 0) ?: 0
        isCitrusStoresScreen = intent?.getBooleanExtra("isCitrusStoresScreen", false) ?: false

        currentPlaceType = PlaceType.valueOf(placeTypeId)

        // Injection must finish before setupSearchPanel reads presenter.adapter and before
        // onMapReady calls presenter.bindMap.
        CitrusApplication.appComponent
                .get(MapActivityModule(this, cityId, currentPlaceType))
                .inject(this)

        // Registered on every path, including the early return below, so the unconditional
        // unregister in onDestroy is always balanced.
        registerReceiver(gpsReceiver, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))

        // The cast throws if the view with id map is not a SupportMapFragment.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)

        // Without a delivery type there is nothing to show outside of the stores screen
        if (placeTypeId == 0 && !isCitrusStoresScreen) {
            showEmptyDeliveryDialog()
            return
        } else {
            setupPlacePanel()
            setupSearchPanel()

            binding.fab.setOnClickListener {
                onLocateClick()
            }

            updateFabTint()
        }
    }

    // Refreshes the location button tint when location providers are switched on or off
    private val gpsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            updateFabTint()
        }
    }

    override fun onDestroy() {
        unregisterReceiver(gpsReceiver)
        super.onDestroy()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // The presenter gets the map only here; nothing map-related can run earlier.
        presenter.bindMap(googleMap)
    }

    @SuppressLint("MissingPermission")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code is not checked, so any granted result re-runs the locate button's click
        // handler and turns on the my-location layer.
        if (checkLocationPermissions()) {
            binding.fab.callOnClick()
            googleMap?.isMyLocationEnabled = true
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        dismissProgressDialog()
    }

    override fun showMessage(message: Int, isError: Boolean) {
        // The snackbar action always re-requests city delivery data, whatever the message was.
        BaseSnackBar.make(this.findViewById(android.R.id.content), message, 0).setAction(R.string.repeat_order) {
            presenter.getCityDelivery()
        }.show()
    }

    override fun showSearchPanel(show: Boolean) {
        // The search sheet collapses rather than hides, so its search bar stays on screen, while
        // the place sheet disappears entirely.
        searchPanelBehavior?.state = if (show) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
    }

    override fun showPlacePanel(show: Boolean) {
        placePanelBehavior?.state = if (show) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
    }

    @SuppressLint("MissingPermission")
    private fun onLocateClick() {
        // With permission, uses the last known location; without it, asks for fine location with
        // request code 1.
        if (checkLocationPermissions()) {
            LocationServices.getFusedLocationProviderClient(this).lastLocation.addOnCompleteListener {
                // Providers off leads to the settings prompt; a null last location (none cached)
                // does nothing at all.
                if (!isLocationAvailable()) {
                    requestLocationSettings()
                } else if (it.result != null) {
                    presenter.toMyLocation(it.result!!)
                    updateFabTint()
                }
            }
        } else ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
    }

    override fun onBackPressed() {
        // Back closes the expanded search sheet first, then the expanded place sheet, and only
        // then leaves the screen.
        when {
            searchPanelBehavior?.state == BottomSheetBehavior.STATE_EXPANDED -> searchPanelBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
            placePanelBehavior?.state == BottomSheetBehavior.STATE_EXPANDED -> placePanelBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
            else -> super.onBackPressed()
        }
    }

    private fun setupSearchPanel(): RecyclerView {
        val behavior = BottomSheetBehavior.from(binding.searchPanel)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            // Collapsing resets the search field and grows the locate button back; every other
            // state, dragging included, shrinks the button to zero scale so it is hidden while
            // search is open.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.search.hideKeyBoard()
                    // Clearing the text fires afterTextChanged, which sends an empty query to the
                    // presenter.
                    binding.search.setText("")
                    binding.search.clearFocus()
                    binding.fab.animate().scaleX(1f).scaleY(1f).start()
                } else binding.fab.animate().scaleX(0f).scaleY(0f).start()
                binding.searchIcon.setImageResource(if (newState == BottomSheetBehavior.STATE_COLLAPSED) R.drawable.ic_search else R.drawable.ic_arrow_back_gray)
            }
        })
        searchPanelBehavior = behavior

        with(binding.search) {
            setOnClickListener {
                showSearchPanel(true)
            }
            // Focus alone opens the sheet, so the keyboard and the expanded list appear together.
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) showSearchPanel(true)
            }
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // The clear button is visible only while the query has at least one character.
                    binding.close.visible(s?.length!! > 0)
                    presenter.filterByQuery(s.toString())
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        binding.searchIcon.setOnClickListener {
            // The icon acts as a back arrow only while the sheet is expanded; when collapsed it is
            // the search icon and a tap does nothing.
            if (searchPanelBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                onBackPressed()
            }
        }

        binding.close.setOnClickListener {
            binding.search.setText("")
        }

        with(binding.recyclerView) {
            // The presenter owns the result list adapter, so this must run after injection.
            adapter = presenter.adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }

        return binding.recyclerView
    }

    private fun setupPlacePanel() {
        val behavior = BottomSheetBehavior.from(binding.placePanel)
        // Starts hidden until showPlaceInfo fills it and the presenter expands it.
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Hiding the sheet by any means, including back or the close button, clears the
                // selected marker in the presenter.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    presenter.resetPreviousMarker()
                }
            }

            // Keeps the location button above the place panel, but never above the search panel
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // For example, with the place sheet top at y 1500, the search sheet at 1800 and a
                // 192 px offset, min(1308, 1608) puts the button at 1308, just above the place
                // sheet.
                val newPosition =
                        min(bottomSheet.y - sheetOffsetPx, binding.searchPanel.y - sheetOffsetPx)

                binding.fab.y = newPosition
            }
        })
        placePanelBehavior = behavior

        binding.closePlacePanel.setOnClickListener {
            showPlacePanel(false)
        }

        with(binding.workTimeList) {
            this.adapter = workTimeAdapter
        }
    }

    override fun showPlaceInfo(item: DeliveryDepartment) = with(binding) {
        name.text = item.name
        // Phone visibility is checked on the TextView after assignment, so an empty phone string
        // hides its row.
        workTimeAdapter.data = item.workTime
        phone.text = item.phone

        worktimeContainer.visible(item.workTime.isNotEmpty())
        phoneContainer.visible(phone.text.isNotEmpty())

        // Each call replaces the previous listener; a failure to start the dialer is printed and
        // ignored.
        phone.setOnClickListener {
            try {
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", item.phone, null)))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // On the stores screen the button becomes a route button, shown only when location
        // permission is held.
        if (isCitrusStoresScreen) {
            binding.selectDeliveryDepartment.visibleIf(checkLocationPermissions())
            binding.selectDeliveryDepartment.text = getString(R.string.route)
        }

        // After 100 ms, if the sheet has expanded by then, the button is animated to sit above it.
        placePanel.postDelayed({
            if (placePanelBehavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
                fab.animate().y(placePanel.y - sheetOffsetPx).start()
            }
        }, 100)

        // On the stores screen the button builds a route, otherwise it returns the chosen department
        selectDeliveryDepartment.setOnClickListener {
            if (isCitrusStoresScreen) {
                routeToDepartment(item)
            } else {
                // The department is tagged with the type id it was chosen under before it goes
                // back to the caller.
                item.deliveryTypeId = placeTypeId
                setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_DEPARTMENT, item))
                finish()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun routeToDepartment(department: DeliveryDepartment) {
        // Uses the same provider check and null handling as onLocateClick, but without a
        // permission check of its own; the route button is only visible when permission is held.
        LocationServices.getFusedLocationProviderClient(this).lastLocation
                .addOnCompleteListener {
                    if (!isLocationAvailable()) {
                        requestLocationSettings()
                    } else if (it.result != null) {
                        val location = it.result!!
                        // Builds a Google Maps directions link from the current position to the
                        // department's coordinates in driving mode, opened by whichever app
                        // handles it.
                        val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(
                                        "https://www.google.com/maps/dir/?api=1" +
                                                "&origin=${location.latitude},${location.longitude}" +
                                                "&destination=${department.latitude},${department.longitude}" +
                                                "&travelmode=driving"
                                )
                        )
                        startActivity(intent)
                    }
                }
    }

    @ColorRes
    private fun getFabColorRes() =
            if (!isLocationAvailable() || !checkLocationPermissions()) R.color.san_juan_400
            else R.color.citrusOrange

    private fun updateFabTint() {
        binding.fab.imageTintList = resources.getColorStateList(getFabColorRes(), null)
    }

    /**
     * Checks that settings allow high-accuracy updates every 10 s, with 5 s as the fastest rate; a
     * resolvable failure opens the system prompt with request code 1.
     */
    private fun requestLocationSettings() {
        val client = LocationServices.getSettingsClient(this@MapActivity)
        val builder = LocationSettingsRequest.Builder()
        builder.addLocationRequest(
                LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 10000
                    fastestInterval = 5000
                }
        )
        client.checkLocationSettings(builder.build()).addOnFailureListener {
            if (it is ResolvableApiException) {
                try {
                    it.startResolutionForResult(this@MapActivity, 1)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Closing the dialog, by OK or otherwise, finishes the activity.
     */
    private fun showEmptyDeliveryDialog() {
        AlertDialog.Builder(this)
                .setTitle(getString(R.string.empty_delivery_list))
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setOnDismissListener { finish() }
                .create()
                .apply { show() }
    }
}
