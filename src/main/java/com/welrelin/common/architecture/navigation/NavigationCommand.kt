package com.welrelin.common.architecture.navigation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.navigation.NavDirections

/**
 * A navigation request from a view model; NavController.onNewCommand carries it out, and ToIntent
 * is started by the screen itself.
 */
sealed class NavigationCommand {

    /** Navigates up from the current destination. */
    object Back : NavigationCommand()

    /** Pops the back stack down to [destinationId], removing it as well when [inclusive]. */
    data class BackTo(@IdRes val destinationId: Int, val inclusive: Boolean = false) : NavigationCommand()

    /**
     * Stores [value] under [key] in the previous entry's SavedStateHandle, then navigates up.
     */
    data class BackWithResult(val key: String, val value: Any?) : NavigationCommand()

    /**
     * Navigates to the destination or action [directions] with [data] as arguments. Animations
     * left null fall back to the default navigation animations; [popUpTo] pops the stack first.
     */
    data class To(
        @IdRes val directions: Int,
        val data: Bundle? = null,
        @IdRes val popUpTo: Int? = null,
        val isPopUpInclusive: Boolean = true,
        @AnimRes val enterAnim: Int? = null,
        @AnimRes val exitAnim: Int? = null,
        @AnimRes val popEnterAnim: Int? = null,
        @AnimRes val popExitAnim: Int? = null
    ) : NavigationCommand()

    /** Navigates by the action [actionId] without arguments. */
    data class ToAction(@IdRes val actionId: Int) : NavigationCommand()

    /** Navigates by generated [directions], sharing [sharedElements] (view to transition name). */
    data class ToDirections(
        val directions: NavDirections,
        val sharedElements: Map<View, String> = emptyMap()
    ) : NavigationCommand()

    /** Starts an activity; handled by the screen rather than the NavController. */
    data class ToIntent(val intent: Intent) : NavigationCommand()
}
