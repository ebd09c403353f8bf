package com.welrelin.account

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.testing.shown
import com.welrelin.ui.screen.mainActivity.MainActivity
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * Taps the account tab's menu row titled [title] (its menu as the signed-in user sees it) and
 * returns the activity start that row asks for.
 */
fun openFromAccountMenu(title: Int): Intent {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    main.findViewById<BottomNavigationView>(R.id.bottomNavigationView)!!.selectedItemId = R.id.nav_graph_account
    ShadowLooper.idleMainLooper()
    val account = (main.supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!
    var row: View? = account.requireView().withText(main.getString(title))
    while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
    row!!.performClick()
    ShadowLooper.idleMainLooper()
    return shadowOf(main).nextStartedActivity
}
