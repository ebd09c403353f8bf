/*
 * Acts as the presenter behind the main activity, turning view requests into repository, DAO and
 * network calls and pushing the results back to the view. Most work runs through launchIOCoroutine
 * with separate success and error callbacks, and every view call uses a safe call, so nothing is
 * shown when the view is null. Deep links flow from getDeepLinkPage to handleRouter, then either
 * to postReferralKey or straight to navigateTo. navigateTo maps a router page type to a tab
 * switch, a browser tab or a main-graph destination. Failed referral posts fall back to
 * navigateTo, and unresolvable links fall back to opening the slug in a browser.
 */
package com.welrelin.ui.screen.mainActivity

import android.app.Activity
import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.navigation.NavGraph
import com.welrelin.NavGraphAccountDirections
import com.welrelin.NavGraphMainDirections
import com.welrelin.R
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.common.data.util.ContextKeeper
import com.welrelin.data.network.ESputnikApi
import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.data.pojo.navigation.Screen
import com.welrelin.data.pojo.orders.Order
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.tradepointpayment.domain.usecase.GetActualTradePointChequeUseCase
import com.welrelin.service.ESputnikStatus
import com.welrelin.ui.screen.main.MainFragmentDirections
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import com.welrelin.ui.screen.profile.ProfileFragmentDirections
import com.welrelin.util.DeepLinkUtils
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.extensions.openCustomTabInDifferentBrowser
import com.welrelin.util.extensions.openPlayStore
import com.welrelin.util.extensions.showDialog
import com.welrelin.util.mvp.Presenter
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.model.UpdateAvailability
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MainActivityPresenter @Inject constructor(
    view: MainActivityView,
    private val repository: MainActivityRepository,
    private val notificationsDao: NotificationsDao,
    private val analyticsManager: AnalyticsManager,
    private val eSputnikApi: ESputnikApi,
    private val getActualTradePointChequeUseCase: GetActualTradePointChequeUseCase
) : Presenter<MainActivityView>(view),
    KoinComponent {

    /**
     * Resolved lazily through Koin rather than the constructor, so the manager is only looked up
     * on the first update check.
     */
    private val appUpdateManager: AppUpdateManager by inject()

    fun checkForApplicationUpdate() {
        // Only the success listener is attached, so a failed update query shows nothing; the
        // dialog appears only for UPDATE_AVAILABLE, not for an update already in progress.
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                view?.showUpdateApplicationDialog()
            }
        }
    }

    fun checkIsNeedShowGiftButton() {
        view?.showProgress()

        // A null response takes the else branch and hides the button with userCanGetGift false.
        // Every path ends with hideProgress so the spinner cannot stay on.
        launchIOCoroutine(
            suspendedAction = {
                repository.isPromoAndGiftAvailable()
            },
            successAction = {
                if (it?.is_promo_available == true) {
                    view?.showGiftButton(true, it.userCanGetGift)
                } else {
                    view?.showGiftButton(false, it?.userCanGetGift ?: false)
                }

                view?.hideProgress()
            },
            errorAction = {
                it.printStackTrace()
                view?.hideProgress()
                view?.showGiftButton(true, false)
            }
        )
    }

    /**
     * Same request as checkIsNeedShowGiftButton, but an available promo starts the flow directly
     * instead of just showing the button, and a failure still starts the flow with canGetGift
     * false.
     */
    fun checkIsPromoAndGiftAvailable() {
        view?.showProgress()

        launchIOCoroutine(
            suspendedAction = {
                repository.isPromoAndGiftAvailable()
            },
            successAction = {
                if (it?.is_promo_available == true) {
                    view?.startFlow(true, it.userCanGetGift)
                } else {
                    view?.showGiftButton(false, it?.userCanGetGift ?: false)
                }

                view?.hideProgress()
            },
            errorAction = {
                it.printStackTrace()
                view?.hideProgress()
                view?.startFlow(true, false)
            }
        )
    }

    /**
     * Places a quick order for the phone number; the order is not nullable-checked, so a null
     * order still clears the cart and shows the dialog with a null id in the title.
     */
    fun checkoutOneClick(phone: String) {
        view?.showProgress()

        // On success the local cart is emptied and currentCartId reset to 0 before the dialog, so
        // the next cart starts fresh; the purchase is then logged as a QUICK_ORDER_SHEET order.
        launchIOCoroutine(
            suspendedAction = {
                repository.checkoutOneClick(phone)
            },
            successAction = { order ->
                view?.hideProgress()

                CartStorage.clear()
                ServiceStorage.currentCartId = 0

                val context = ContextKeeper.appContext

                view?.showDialog(
                    context.getString(
                        R.string.oneclick_success_title,
                        order?.id
                    ),
                    context.getString(
                        if (UserCredentialsStorage.apiToken.isNotEmpty()) {
                            R.string.oneclick_success_text
                        } else {
                            R.string.oneclick_unauthorized_success_text
                        }
                    ),
                    if (UserCredentialsStorage.apiToken.isNotEmpty()) {
                        // Only users with a non-empty apiToken get the button that opens the
                        // order; for others the positive button is null and only cancel remains.
                        R.string.transit_btn
                    } else {
                        null
                    },
                    android.R.string.cancel,
                    { di, which ->
                        openOrderOnConfirm(order, di, which)
                    }
                )

                analyticsManager.logPurchaseSuccess(
                    order,
                    null,
                    AnalyticsManager.OrderType.QUICK_ORDER_SHEET
                )
            },
            errorAction = {
                it.printStackTrace()

                view?.hideProgress()
                view?.showMessage(R.string.error_try_again_later, true)
            }
        )
    }

    /**
     * Builds a DeepLink to the order screen with the id under the "orderId" key and hands it to
     * the view; the dialog arguments di and which do not affect the result.
     */
    private fun openOrderOnConfirm(order: Order?, di: DialogInterface, which: Int) {
        view?.navigateToActivity(
            DeepLink(
                Screen.Order, bundleOf(
                    "orderId" to order?.id
                )
            )
        )
    }

    /**
     * The referral path is taken only for ACTION or SHARE_PAGE links with a non-zero referralKey.
     * An authorized user posts the key at once, while a guest has the router handed to the view.
     * For example, a SHARE_PAGE router with referralKey 0 skips this and navigates with a null
     * graph, so main-graph destinations are used.
     */
    fun handleRouter(router: Router?, activity: MainActivity, slag: String) {
        if (router == null) return

        val referralKey = router.referralKey

        if (listOf(
                DeepLinkUtils.DeepLinkPageType.ACTION.type,
                DeepLinkUtils.DeepLinkPageType.SHARE_PAGE.type
            ).contains(router.pageType) && referralKey != 0L
        ) {
            if (UserCredentialsStorage.isAuthorized()) {
                postReferralKey(router)
            } else {
                view?.onNewReferralKey(router)
            }
        } else {
            navigateTo(router, activity, slag, null)
        }
    }

    fun openSlagInBrowser(
        activity: Activity,
        slag: String
    ) {
        // The slug is appended to the fixed site base, so slug "promo/x" opens that path on the
        // site in a custom tab.
        activity.openCustomTabInDifferentBrowser("https://www.shop.example/$slag")
    }

    /**
     * On success the cheque opens in the trade-point payment bottom sheet; a failure only prints
     * its stack trace.
     */
    fun getActualTradePointCheque() {
        launch {
            getActualTradePointChequeUseCase().run {
                onSuccess { view?.openTradePointPaymentBottomSheet(it) }
                exceptionOrNull()?.printStackTrace()
            }
        }
    }

    fun getDeepLinkPage(
        slag: String,
        params: HashMap<String, String>
    ) {
        // An empty slug returns before any request or cast.
        if (slag.isEmpty()) return

        // Requires the view to be a MainActivity; the cast runs before the request, so a different
        // view type fails here rather than in the callback.
        val activity = view as MainActivity

        // Any failure to resolve the link falls back to opening the slug on the website.
        launchIOCoroutine(
            suspendedAction = {
                repository.getDeepLink(slag, params)
            },
            successAction = { router ->
                handleRouter(router, activity, slag)
            },
            errorAction = {
                it.printStackTrace()
                openSlagInBrowser(activity, slag)
            }
        )
    }

    /**
     * Each branch either handles navigation itself and returns (tab switch, browser, Play Store,
     * view call) or yields NavDirections that fall through to the main-graph call at the end. The
     * navGraph name check keeps CATEGORY_FILTER, PRODUCT, SHARE_PAGE and ACTION links inside the
     * account tab when they come from the account graph; a null graph always takes the main-graph
     * route.
     */
    fun navigateTo(router: Router, activity: MainActivity, slag: String, navGraph: NavGraph?) {
        val navDirections = when (router.pageType) {
            DeepLinkUtils.DeepLinkPageType.STATIC.type -> {
                NavGraphMainDirections.actionToWebFragment(router.id)
            }
            DeepLinkUtils.DeepLinkPageType.CATEGORY_FILTER.type -> {
                // Links opened from the account graph stay inside it
                when (navGraph?.displayName) {
                    "com.welrelin:id/nav_graph_account" -> {
                        // drop(1) removes the first element of canonical before it is passed as
                        // the second argument.
                        val navDirections = NavGraphAccountDirections.actionToCatalogProductsFragment(
                            router.params.category.id,
                            router.params.canonical.drop(1),
                            router.params
                        )

                        activity.navigateToTab(R.id.nav_graph_account, navDirections)
                        return
                    }
                    else -> {}
                }

                MainFragmentDirections.actionToCatalogProductsFragment(
                    router.params.category.id,
                    router.params.canonical.drop(1),
                    router.params
                )
            }
            DeepLinkUtils.DeepLinkPageType.CATEGORY.type -> {
                // Categories open in the catalog tab rather than the main tab.
                activity.navigateToTab(R.id.nav_graph_catalog, NavGraphMainDirections.actionToCatalogFragment(router.id))
                return
            }
            DeepLinkUtils.DeepLinkPageType.PRODUCT.type -> {
                when (navGraph?.displayName) {
                    "com.welrelin:id/nav_graph_account" -> {
                        // Both graph variants tag the product as opened from a push notification
                        // for analytics.
                        val navDirections = NavGraphAccountDirections.actionToProduct(router.id, AnalyticsManager.ParamFrom.PUSH_NOTIFICATION)
                        activity.navigateToTab(R.id.nav_graph_account, navDirections)
                        return
                    }
                    else -> {}
                }

                NavGraphMainDirections.actionToProductFragment(router.id, AnalyticsManager.ParamFrom.PUSH_NOTIFICATION)
            }
            DeepLinkUtils.DeepLinkPageType.SHARE_PAGE.type -> {
                when (navGraph?.displayName) {
                    "com.welrelin:id/nav_graph_account" -> {
                        val navDirections = NavGraphAccountDirections.actionToShare(router.id)

                        activity.navigateToTab(R.id.nav_graph_account, navDirections)
                        return
                    }
                    else -> {}
                }

                NavGraphMainDirections.actionToShare(router.id)
            }
            DeepLinkUtils.DeepLinkPageType.SHARES.type -> {
                NavGraphMainDirections.actionToShare()
            }
            DeepLinkUtils.DeepLinkPageType.NEWS.type -> {
                NavGraphMainDirections.actionToNews()
            }
            DeepLinkUtils.DeepLinkPageType.NEWS_PAGE.type -> {
                // The URL comes from the slug passed in, not from the router.
                view?.openNews("https://www.shop.example/$slag")
                return
            }
            DeepLinkUtils.DeepLinkPageType.ACTION.type -> {
                if (navGraph?.displayName == "com.welrelin:id/nav_graph_account") {
                    // A null segment is passed as an empty string, here and in the main-graph
                    // branch below.
                    val navDirections = NavGraphAccountDirections.actionToAction(
                        router.slug,
                        router.params.segment ?: ""
                    )

                    activity.navigateToTab(R.id.nav_graph_account, navDirections)
                    return
                }

                NavGraphMainDirections.actionToAction(
                    router.slug,
                    router.params.segment ?: ""
                )
            }
            DeepLinkUtils.DeepLinkPageType.SALE_PAGE.type -> {
                // The sale page reuses the action screen with the fixed slug "outlet".
                NavGraphMainDirections.actionToAction("outlet")
            }
            DeepLinkUtils.DeepLinkPageType.PROFILE.type -> {
                val navDirections = NavGraphAccountDirections.actionToProfile()
                activity.navigateToTab(R.id.nav_graph_account, navDirections)
                return
            }
            DeepLinkUtils.DeepLinkPageType.BONUSES.type -> {
                val navDirections = NavGraphAccountDirections.actionToBonuses()
                activity.navigateToTab(R.id.nav_graph_account, navDirections)
                return
            }
            DeepLinkUtils.DeepLinkPageType.COUPONS.type -> {
                val navDirections = NavGraphAccountDirections.actionToCoupons()
                activity.navigateToTab(R.id.nav_graph_account, navDirections)
                return
            }
            DeepLinkUtils.DeepLinkPageType.WISHLIST.type -> {
                val navDirections = NavGraphAccountDirections.actionToWishList()
                activity.navigateToTab(R.id.nav_graph_account, navDirections)
                return
            }
            DeepLinkUtils.DeepLinkPageType.GADGETARIUM.type -> {
                NavGraphMainDirections.actionToGadgetarium()
            }
            DeepLinkUtils.DeepLinkPageType.MARKET.type -> {
                activity.openPlayStore()
                return
            }
            DeepLinkUtils.DeepLinkPageType.BASKET.type -> {
                activity.navigateToTab(R.id.nav_graph_cart)
                return
            }
            DeepLinkUtils.DeepLinkPageType.SEARCH.type -> {
                NavGraphMainDirections.actionToSearchResult(router.params.query)
            }
            DeepLinkUtils.DeepLinkPageType.NPS.type -> {
                NavGraphMainDirections.actionToNPS(router.id)
            }
            // The main page needs no navigation, so it returns before the final tab switch.
            DeepLinkUtils.DeepLinkPageType.MAIN.type -> {
                return
            }
            DeepLinkUtils.DeepLinkPageType.ORDERS.type -> {
                val navDirections = NavGraphAccountDirections.actionToOrders()
                activity.navigateToTab(R.id.nav_graph_account, navDirections)
                return
            }
            DeepLinkUtils.DeepLinkPageType.ORDER.type -> {
                val navDirections = NavGraphAccountDirections.actionToOrder(router.id)
                activity.navigateToTab(R.id.nav_graph_account, navDirections)
                return
            }
            DeepLinkUtils.DeepLinkPageType.TRADE_IN.type -> {
                // Trade-in uses a profile-fragment action but is launched inside the account tab.
                val navDirections = ProfileFragmentDirections.actionAccountFragmentToExchange()
                activity.navigateToTab(R.id.nav_graph_account, navDirections)
                return
            }
            DeepLinkUtils.DeepLinkPageType.REDIRECT.type -> {
                // Here router.url is treated as a path under the site base, unlike the 301 case
                // below, where it is used as a full URL.
                activity.openCustomTabInDifferentBrowser("https://www.shop.example/" + router.url)
                return
            }
            else -> {
                // Unknown page types with a 301 status open the router's url as given. All other
                // unknown types open the original slug on the site.
                if (router.statusCode == HttpURLConnection.HTTP_MOVED_PERM) {
                    activity.openCustomTabInDifferentBrowser(router.url)
                    return
                }

                openSlagInBrowser(activity, slag)
                return
            }
        }

        // Reached only by branches that produced directions without returning, all of which are
        // shown in the main tab.
        activity.navigateToTab(R.id.nav_graph_main, navDirections)
    }

    /**
     * The slag is opened as a complete URL with no site prefix, unlike openSlagInBrowser.
     */
    fun openCheque(activity: Activity, slag: String) {
        activity.openCustomTabInDifferentBrowser(slag)
    }

    fun openGiftBottomSheetDialog() {
        view?.showPresentBottomSheet()
    }

    /**
     * On success the view is told the key was applied. On failure the link still opens via
     * navigateTo, using router.slug as the slug and a null graph; this requires the view to be a
     * MainActivity.
     */
    fun postReferralKey(router: Router) {
        launchIOCoroutine(
            suspendedAction = {
                repository.postReferralKey(router.referralKey)
            },
            successAction = {
                view?.onSuccessReferralKeyApply(router)
            },
            errorAction = {
                navigateTo(router, view as MainActivity, router.slug, null)
            }
        )
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure reaches the view.
     */
    fun sendUUID(uuid: String) {
        launchIOCoroutine(
            suspendedAction = {
                repository.sendUUIDNotification(uuid)
            },
            successAction = {
            },
            errorAction = {
            }
        )
    }

    /**
     * Starts two independent coroutines, the local read mark and the remote "OPENED" status.
     * Neither waits for the other, and a failure in one does not stop the other.
     */
    fun setMessageReaded(messageId: String) {
        launchIOCoroutine(
            suspendedAction = {
                notificationsDao.setMessageReaded(messageId)
            },
            successAction = {
            },
            errorAction = {
            }
        )

        launchIOCoroutine(
            suspendedAction = {
                eSputnikApi.updateStatus(messageId, ESputnikStatus("OPENED"))
            },
            successAction = {
            },
            errorAction = {
            }
        )
    }

    fun showNewYearGiftInfo() {
        // The promo page URL is fixed rather than taken from a router or slug.
        view?.showNewYearGiftInfo("https://promo.shop.example/tsinovyj_vanshot")
    }

    /**
     * canGetGift is passed through unchanged so the auth dialog can tailor its content.
     */
    fun startAuthorizationForGift(canGetGift: Boolean) {
        view?.showAuthDialog(canGetGift)
    }
}
