/*
 * Keeps one MenuCategoriesAdapter for its whole life, hands it to the view on first attach, and
 * refills it from buildMenu whenever updateUserData runs. updateUserData reads the sign-in flag
 * and profile values from the storages. It then switches the view between the user header with
 * sign-out and the sign-in block. Sign-out first goes through a confirmation sheet, whose callback
 * logs the event, clears both storages, redraws the screen and scrolls to the top. Each navigating
 * menu item becomes a click listener that asks the view to navigate.
 */
package com.welrelin.ui.screen.profile

import android.view.View
import androidx.navigation.NavDirections
import com.welrelin.R
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.profile.CounterMenuCategoryItem
import com.welrelin.data.pojo.profile.MenuCategory
import com.welrelin.data.pojo.profile.MenuCategoryItem
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.ui.customview.remove_confirm_dialog.RemoveConfirmButtonCallback
import com.welrelin.ui.screen.profile.menu_category.MenuCategoriesAdapter
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.extensions.getFormatPhone
import com.welrelin.util.mvp.BasePresenter

/**
 * The account tab: the signed-in user's header, the account menu and signing out. The account
 * items of the menu are offered only to a signed-in user.
 */
class ProfilePresenter(private val analyticsManager: AnalyticsManager) : BasePresenter<ProfileView>() {

    /**
     * The view receives this instance once through setAdapter; later updates only replace its
     * data.
     */
    private val menuCategoriesAdapter = MenuCategoriesAdapter()

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Done once here, so updateUserData can refill the adapter without calling the view again.
        viewState.setAdapter(menuCategoriesAdapter)
    }

    /**
     * Shows the current sign-in state; the screen calls it each time it is shown, since signing in
     * or out happens on other screens.
     */
    fun updateUserData() {
        val isAuthorized = UserCredentialsStorage.isAuthorized()
        if (isAuthorized) {
            viewState.setUserName(UserInfoStorage.clientName)
            viewState.setUserImage(UserInfoStorage.clientAvatar)
            // An empty phone becomes null before formatting, so getFormatPhone receives null
            // rather than an empty string.
            viewState.setUserPhone(UserCredentialsStorage.clientPhone.takeIf { it.isNotEmpty() }.getFormatPhone())
            viewState.showUserInfoHolder()
            viewState.hideAuthButtonHolder()
            viewState.showLogOutButton()
        } else {
            viewState.hideUserInfoHolder()
            viewState.showAuthButtonHolder()
            viewState.hideLogOutButton()
        }
        // Rebuilt after both branches, so signing in or out adds or drops the account sections.
        menuCategoriesAdapter.setData(buildMenu(isAuthorized))
    }

    fun onLogOutClicked() {
        viewState.showApproveLogOutDialog(RemoveConfirmButtonCallback { logOut() })
    }

    private fun logOut() {
        // Logged before the storages are cleared, while the user id is still available.
        analyticsManager.logLogout(UserInfoStorage.userId)
        UserCredentialsStorage.clear()
        UserInfoStorage.clear()
        // Runs after both clears, so it reads the signed-out state and shows the sign-in block and
        // the short menu.
        updateUserData()
        viewState.scrollToTop()
    }

    private fun buildMenu(isAuthorized: Boolean): List<MenuCategory> {
        // Signed in, this gives the account and bonuses sections; signed out, it gives none. The
        // notifications counter is read from SettingsStorage while the menu is built, so it
        // changes only on the next rebuild.
        val account = if (isAuthorized) listOf(
            MenuCategory(
                R.string.account_text, listOf(
                    item(R.string.account_personal_data, R.drawable.ic_profile,
                        ProfileFragmentDirections.actionAccountFragmentToProfileFragment()),
                    item(R.string.txt_nav_my_orders, R.drawable.ic_basket,
                        ProfileFragmentDirections.actionAccountFragmentToNavGraphOrders()),
                    item(R.string.my_services, R.drawable.ic_tradepoint_bill,
                        ProfileFragmentDirections.actionAccountFragmentToMyServicesFragment()),
                    item(R.string.account_wish_lists, R.drawable.ic_favorite_snackbar,
                        ProfileFragmentDirections.actionAccountFragmentToNavGraphWishlist()),
                    CounterMenuCategoryItem(
                        R.string.account_notifications, R.drawable.ic_info,
                        navigateTo(ProfileFragmentDirections.actionAccountFragmentToNotifications()),
                        messagesCount = SettingsStorage.notificationsCount
                    )
                )
            ),
            MenuCategory(
                R.string.bonuses, listOf(
                    item(R.string.account_bonus_card, R.drawable.ic_tradepoint_bill,
                        ProfileFragmentDirections.actionAccountFragmentToNavGraphBonusQrBallance(true)),
                    item(R.string.bonus_balance, R.drawable.ic_tradepoint_bill,
                        ProfileFragmentDirections.actionAccountFragmentToNavGraphBonusBallance()),
                    item(R.string.title_coupons, R.drawable.ic_tradepoint_bill,
                        ProfileFragmentDirections.actionAccountFragmentToCouponsFragment()),
                    item(R.string.title_promocodes, R.drawable.ic_tradepoint_bill,
                        ProfileFragmentDirections.actionAccountFragmentToPromoCodesFragment())
                )
            )
        ) else emptyList()

        // Mutable so the staff item can be appended at its end; the rate-app item asks the view to
        // open the store instead of navigating.
        val common = mutableListOf(
            item(R.string.txt_nav_favorites, R.drawable.ic_favorite_snackbar,
                ProfileFragmentDirections.actionAccountFragmentToFavorites()),
            item(R.string.txt_nav_compare, R.drawable.ic_popular_sort,
                ProfileFragmentDirections.actionAccountFragmentToCompareGraph()),
            item(R.string.txt_nav_track_price_title, R.drawable.ic_clock,
                ProfileFragmentDirections.actionAccountFragmentToTrackPriceFragment()),
            item(R.string.account_trade_in, R.drawable.ic_arrow_navigate,
                ProfileFragmentDirections.actionAccountFragmentToExchange()),
            item(R.string.account_shops_map, R.drawable.ic_place_citrus,
                ProfileFragmentDirections.actionAccountFragmentToMapActivity(true)),
            item(R.string.support_title, R.drawable.ic_phone,
                ProfileFragmentDirections.actionAccountFragmentToSupportFragment()),
            MenuCategoryItem(R.string.account_rate_app, R.drawable.ic_launcher, View.OnClickListener { viewState.openMarket() })
        )
        // The developer screen is for staff accounts only.
        if (isAuthorized && UserInfoStorage.clientIsStaff) {
            // Added last, below the rate-app item.
            common.add(item(R.string.account_developer, R.drawable.ic_info,
                ProfileFragmentDirections.actionAccountFragmentToDeveloperActivity()))
        }
        // Two account sections plus this one make three sections when signed in, and only this one
        // when signed out.
        return account + MenuCategory(R.string.account_information, common)
    }

    /**
     * Builds the usual item that navigates to a fixed destination.
     */
    private fun item(titleId: Int, imageResId: Int, destination: NavDirections) =
        MenuCategoryItem(titleId, imageResId, navigateTo(destination))

    /**
     * viewState is read when the click happens, so the click goes to whichever view is attached
     * then.
     */
    private fun navigateTo(destination: NavDirections) =
        View.OnClickListener { viewState.navigateToDestination(destination) }
}
