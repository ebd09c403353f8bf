package com.welrelin.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.startApp
import com.welrelin.testing.tap
import com.welrelin.ui.screen.places.newPlaces.MapActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The stores map from the account menu. */
@RunWith(RobolectricTestRunner::class)
// Native graphics, as Android: a view scaled to nothing (the location button over the open list)
// takes no touch; the legacy mode's views keep a scale they can't invert and take every one.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MapJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun storesMapListsTheStandInStoresAndSearchFindsOne() {
        val map = startApp().openAccountActivity(R.string.account_shops_map, MapActivity::class.java)
        map.onMapReady(readyMap()) // Play services hands the activity its ready map (the host's part)
        val list = map.findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(await { list.adapter?.itemCount == 5 })
        assertTrue(File("target/stub-backend/requests.log").readLines().last { "departments" in it }
            .endsWith("GET /pub/v1/order-types/99/cities/delivery/types/3/departments -> 200"))

        map.findViewById<EditText>(R.id.search).apply { tap(); setText("svobody") }
        assertTrue(await { list.adapter?.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deliveryLayout).tap()
        assertTrue(await { map.findViewById<View>(R.id.placePanel).findViewById<TextView>(R.id.name).text.toString() == "Store, 5 Svobody Ave" })
    }
}
