/*
 * Renders clustered map markers for ProviderMarker items. A single item reuses the icon stored on
 * it. A cluster is drawn from an inflated layout that carries the image of the current PlaceType
 * and the item count. currentType must be set before clusters render, and reloadProviderMarker
 * later swaps a shown marker between its normal and checked icons.
 */
package com.welrelin.ui.screen.places.newPlaces.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.welrelin.R
import com.welrelin.ui.screen.places.PlaceType
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator

class OwnIconRendered(
    private val context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<ProviderMarker>
) : DefaultClusterRenderer<ProviderMarker>(context, map, clusterManager) {

    private var iconGenerator: IconGenerator? = null
    private var layoutInflater: LayoutInflater? = null
    var currentType: PlaceType? = null

    init {
        // With 1 as the minimum, even a one-item cluster goes through onBeforeClusterRendered.
        minClusterSize = 1
        iconGenerator = IconGenerator(context).apply {
            // Removes the default bubble so the bitmap shows only the inflated layout.
            setBackground(null)
        }
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onBeforeClusterItemRendered(item: ProviderMarker, markerOptions: MarkerOptions) {
        markerOptions.icon(item.marker?.icon)
    }

    override fun onBeforeClusterRendered(cluster: Cluster<ProviderMarker>, markerOptions: MarkerOptions) {
        // With no type set, markerOptions is left as it came.
        if (currentType == null) return
        val view = layoutInflater?.inflate(R.layout.cluster_view, null, false)
        view?.findViewById<ImageView>(R.id.imageView7)?.setImageResource(currentType!!.image)
        iconGenerator?.setContentView(view)
        // The cluster size becomes the icon text, e.g. 12 items gives "12".
        val icon: Bitmap? = iconGenerator?.makeIcon(cluster.size.toString())
        if (icon == null) return
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(icon))
    }

    fun reloadProviderMarker(item: ProviderMarker, isClicked: Boolean) {
        try {
            // getMarker gives null when the item has no marker of its own on the map, and then
            // nothing changes.
            getMarker(item)?.let {
                val unSelected = AppCompatResources
                    .getDrawable(context, item.type.icon) as BitmapDrawable
                val selected = AppCompatResources
                    .getDrawable(context, item.type.checkedIcon) as BitmapDrawable
                it.setIcon(
                    if (isClicked) BitmapDescriptorFactory.fromBitmap(selected.bitmap)
                    else BitmapDescriptorFactory.fromBitmap(unSelected.bitmap)
                )
            }
        } catch (e: IllegalArgumentException) {
            // The error is only printed, so the marker keeps its previous icon.
            e.printStackTrace()
        }
    }
}
