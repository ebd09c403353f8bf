/*
 * Maps numeric place ids onto four place types and gives each type its marker, selected-pin,
 * cluster, logo and title resources. Several ids may share one type, lookup falls back to CITRUS,
 * and each resource getter reaches UKRPOSHTA through its else branch.
 */
package com.welrelin.ui.screen.places

import com.welrelin.R

/**
 * The vararg id becomes an IntArray, which lets one constant own several ids.
 */
enum class PlaceType(vararg val id: Int) {
    /**
     * Ids 1, 5 and 20 all resolve here, so valueOf(5) returns NP.
     */
    NP(1, 5, 20),
    CITRUS(3),
    JUSTIN(83),
    UKRPOSHTA(84);

    companion object {
        // Resolves a place type by one of its ids; unknown or missing ids fall back to CITRUS.
        fun valueOf(id: Int?): PlaceType {
            if (id == null) return CITRUS
            // Constants are checked in declaration order and the first whose ids contain the value
            // wins, so valueOf(84) returns UKRPOSHTA.
            val type = PlaceType.values().firstOrNull { it.id.contains(id) }
            return type ?: CITRUS
        }
    }

    val icon: Int
        get() = when (this) {
            CITRUS -> R.drawable.map_marker_citrusshop_59_px
            NP -> R.drawable.map_marker_novaposhta_59_px
            JUSTIN -> R.drawable.map_marker_justin_59_px
            else -> R.drawable.map_marker_ukrposhta
        }

    val checkedIcon: Int
        get() = when (this) {
            CITRUS -> R.drawable.pin_selected_citrus
            NP -> R.drawable.pin_selected_np
            JUSTIN -> R.drawable.pin_selected_justin
            else -> R.drawable.pin_selected_ukrposhta
        }

    val image: Int
        get() = when (this) {
            CITRUS -> R.drawable.cluster_citrus
            NP -> R.drawable.cluster_novaposhta
            JUSTIN -> R.drawable.cluster_justin
            else -> R.drawable.cluster_ukrposhta
        }

    val logo: Int
        get() = when (this) {
            CITRUS -> R.drawable.ic_place_citrus
            NP -> R.drawable.ic_place_np
            JUSTIN -> R.drawable.ic_place_justin
            else -> R.drawable.ic_place_ukrposhta
        }

    val title: Int
        get() = when (this) {
            CITRUS -> R.string.title_activity_citrus_delivery
            NP -> R.string.title_activity_np_delivery
            JUSTIN -> R.string.title_activity_justin_delivery
            else -> R.string.title_activity_ukrposhta_delivery
        }
}
