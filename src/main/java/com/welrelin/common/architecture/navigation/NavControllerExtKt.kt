/*
 * Turns navigation commands into NavController calls. onNewCommand matches the command type and
 * then goes back, pops to a destination, or navigates to an action, to directions with
 * shared-element extras, or through navigateAnim. navigateAnim uses the nav_default animations for
 * any it is not given, and it can pop the back stack as part of the same navigation. A command
 * type that no branch matches throws IllegalArgumentException.
 */
package com.welrelin.common.architecture.navigation

import android.os.Bundle
import androidx.annotation.AnimRes
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.FragmentNavigatorExtras
import com.welrelin.common.architecture.R

/**
 * Navigation method for defining custom animation resources
 */
fun NavController.navigateAnim(
    @IdRes resId: Int,
    bundle: Bundle? = null,
    whereToPopUp: Int? = null,
    popUpInclusive: Boolean = true,
    @AnimRes enterAnim: Int? = null,
    @AnimRes exitAnim: Int? = null,
    @AnimRes popEnterAnim: Int? = null,
    @AnimRes popExitAnim: Int? = null
) {
    val builder = NavOptions.Builder()
        .setEnterAnim(enterAnim ?: R.anim.nav_default_enter_anim)
        .setExitAnim(exitAnim ?: R.anim.nav_default_exit_anim)
        .setPopEnterAnim(popEnterAnim ?: R.anim.nav_default_pop_enter_anim)
        .setPopExitAnim(popExitAnim ?: R.anim.nav_default_pop_exit_anim)

    // popUpInclusive only matters when whereToPopUp is set; by default the target destination
    // itself is popped too.
    whereToPopUp?.let { builder.setPopUpTo(it, popUpInclusive) }
    navigate(resId, bundle, builder.build())
}

fun NavController.onNewCommand(command: NavigationCommand) {
    when (command) {
        is NavigationCommand.Back -> navigateUp()
        is NavigationCommand.BackTo -> popBackStack(command.destinationId, command.inclusive)
        is NavigationCommand.To -> navigateAnim(
            resId = command.directions, bundle = command.data,
            whereToPopUp = command.popUpTo, popUpInclusive = command.isPopUpInclusive,
            enterAnim = command.enterAnim, exitAnim = command.exitAnim,
            popEnterAnim = command.popEnterAnim, popExitAnim = command.popExitAnim
        )
        is NavigationCommand.BackWithResult -> {
            // The result is stored before navigateUp so the previous entry's savedStateHandle
            // already holds it when that screen returns; with no previous entry the result is
            // dropped.
            previousBackStackEntry?.savedStateHandle?.set(command.key, command.value)
            navigateUp()
        }
        is NavigationCommand.ToAction -> navigate(command.actionId)
        is NavigationCommand.ToDirections -> {
            // Each sharedElements entry becomes a key-to-value pair for the fragment
            // shared-element transition.
            val extras = FragmentNavigatorExtras(*command.sharedElements.map { entry -> entry.key to entry.value }.toTypedArray())
            navigate(command.directions, extras)
        }
        else -> throw  IllegalArgumentException("This NavigationCommand is not supported")
    }
}
