package com.welrelin.account

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.shown
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.places.newPlaces.MapActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J59: the stores map from the account menu. */
@RunWith(RobolectricTestRunner::class)
class MapJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    @Test
    fun storesMapListsTheStandInStoresAndSearchFindsOne() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
        settle()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.nav_graph_account
        settle()
        val profile = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
        var item = profile.requireView().withText(main.getString(R.string.account_shops_map))!!
        while (item.parent !is RecyclerView) item = item.parent as View
        item.performClick()
        settle()

        val opened = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == MapActivity::class.java.name }
        val map = Robolectric.buildActivity(MapActivity::class.java, opened).setup().get().shown()
        map.onMapReady(readyMap())
        settle()
        val list = map.findViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(File("target/stub-backend/requests.log").readLines().last { "departments" in it }
            .endsWith("GET /pub/v1/order-types/99/cities/delivery/types/3/departments -> 200"))

        map.findViewById<EditText>(R.id.search).apply { performClick(); setText("svobody") }
        settle()
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.deliveryLayout).performClick()
        settle()
        assertEquals("Store, 5 Svobody Ave", map.findViewById<View>(R.id.placePanel).findViewById<TextView>(R.id.name).text.toString())
    }
}
