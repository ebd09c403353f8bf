package com.welrelin.util.extensions

import android.content.Intent
import android.util.SparseArray
import androidx.appcompat.widget.Toolbar
import androidx.core.util.set
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.common.ui.extensions.setupBackButton as setupCommonBackButton

/**
 * Shows the back arrow on the toolbar and runs [onBack] on every tap of it.
 */
fun Toolbar.setupBackButton(onBack: () -> Unit) = setupCommonBackButton(onBack)

/**
 * Navigates only when the current destination has the action of [directions], so a repeated tap
 * made after the screen already changed is ignored instead of throwing.
 */
fun NavController.safeNavigate(directions: NavDirections) {
    if (currentDestination?.getAction(directions.actionId) != null) navigate(directions)
}

/**
 * Bottom navigation with a back stack per tab. Each graph of [navGraphIds] gets its own
 * NavHostFragment in [containerId]; a menu item's id must be its graph's id. The first graph is the
 * home tab: leaving it puts it on the back stack, so Back from any other tab's start returns
 * there. Reselecting a tab pops it to its start. A deep link in [intent] is opened in the tab whose
 * graph handles it. The returned LiveData holds the NavController of the tab on screen.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()
    var homeGraphId = 0

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = bottomNavigationTag(index)
        val host = obtainNavHostFragment(fragmentManager, tag, navGraphId, containerId)
        val graphId = host.navController.graph.id
        if (index == 0) homeGraphId = graphId
        graphIdToTag[graphId] = tag

        if (selectedItemId == graphId) {
            selectedNavController.value = host.navController
            fragmentManager.beginTransaction()
                .attach(host)
                .apply { if (index == 0) setPrimaryNavigationFragment(host) }
                .commitNow()
        } else {
            fragmentManager.beginTransaction().detach(host).commitNow()
        }
    }

    var selectedTag = graphIdToTag[selectedItemId]
    val homeTag = graphIdToTag[homeGraphId]
    var isOnHome = selectedTag == homeTag

    setOnItemSelectedListener { item ->
        // After onSaveInstanceState no transaction may be committed, so the tap is refused.
        if (fragmentManager.isStateSaved) return@setOnItemSelectedListener false
        val newTag = graphIdToTag[item.itemId]
        if (newTag == null || newTag == selectedTag) return@setOnItemSelectedListener false

        // Back to the home tab first; any other tab is then put on top of it.
        fragmentManager.popBackStack(homeTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selected = fragmentManager.findFragmentByTag(newTag) as NavHostFragment
        if (newTag != homeTag) {
            // Popping left only the home tab attached; the picked tab replaces it.
            fragmentManager.beginTransaction()
                .attach(selected)
                .setPrimaryNavigationFragment(selected)
                .detach(fragmentManager.findFragmentByTag(homeTag)!!)
                .addToBackStack(homeTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedTag = newTag
        isOnHome = newTag == homeTag
        selectedNavController.value = selected.navController
        true
    }

    setOnItemReselectedListener { item ->
        val host = fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as? NavHostFragment
            ?: return@setOnItemReselectedListener
        val navController = host.navController
        navController.popBackStack(navController.graph.startDestinationId, false)
    }

    navGraphIds.forEachIndexed { index, navGraphId ->
        val host = obtainNavHostFragment(fragmentManager, bottomNavigationTag(index), navGraphId, containerId)
        if (host.navController.handleDeepLink(intent) && selectedItemId != host.navController.graph.id) {
            selectedItemId = host.navController.graph.id
        }
    }

    fragmentManager.addOnBackStackChangedListener {
        // Popping the last tab transaction means the home tab is shown again.
        if (!isOnHome && !fragmentManager.isOnBackStack(homeTag)) {
            selectedItemId = homeGraphId
        }
        selectedNavController.value?.let { controller ->
            if (controller.currentDestination == null) controller.navigate(controller.graph.id)
        }
    }
    return selectedNavController
}

private fun bottomNavigationTag(index: Int) = "bottomNavigation#$index"

private fun obtainNavHostFragment(
    fragmentManager: FragmentManager,
    tag: String,
    navGraphId: Int,
    containerId: Int
): NavHostFragment {
    (fragmentManager.findFragmentByTag(tag) as? NavHostFragment)?.let { return it }
    val host = NavHostFragment.create(navGraphId)
    fragmentManager.beginTransaction().add(containerId, host, tag).commitNow()
    return host
}

private fun FragmentManager.isOnBackStack(backStackName: String?): Boolean =
    (0 until backStackEntryCount).any { getBackStackEntryAt(it).name == backStackName }
