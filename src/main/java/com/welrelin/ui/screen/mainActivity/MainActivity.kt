/*
 * Hosts the app's bottom-navigation shell and acts as the view for MainActivityPresenter. It binds
 * four navigation graphs to the bottom bar and routes incoming intents to tabs, screens or a
 * browser: a cart shortcut, push messages and hierarchical web URLs. On a fresh start, navigation
 * is built before injection, and the launch intent is handled only after injection, because
 * handleIntent needs presenter and analyticsManager. Badges on two bottom-bar items follow
 * CartStorage and SettingsStorage, and each cart update re-arms a 30-minute reminder alarm. The
 * activity also drives the cart tutorial sheet, the product action sheet, the one-click checkout
 * dialog, the gift flow and the referral dialogs, and copies remote config values on every resume.
 */
package com.welrelin.ui.screen.mainActivity

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkBuilder
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import by.kirich1409.viewbindingdelegate.viewBinding
import com.welrelin.CitrusApplication
import com.welrelin.R
import com.welrelin.base.BaseActivity
import com.welrelin.common.data.preferences.SettingsStorage
import com.welrelin.common.data.preferences.UserCredentialsStorage
import com.welrelin.data.pojo.cart.Cart
import com.welrelin.data.pojo.main.Router
import com.welrelin.data.pojo.navigation.DeepLink
import com.welrelin.data.pojo.navigation.Screen
import com.welrelin.data.preferences.CartStorage
import com.welrelin.data.preferences.ServiceStorage
import com.welrelin.data.preferences.UserInfoStorage
import com.welrelin.data.tradepointpayment.domain.model.TradePointCheque
import com.welrelin.databinding.ActivityMainBinding
import com.welrelin.databinding.BottomSheetDialogCartTutorialBinding
import com.welrelin.databinding.ItemOneClickCheckoutBinding
import com.welrelin.di.main.activity.MainActivityModule
import com.welrelin.feature.tradepointpayment.TradePointPaymentListener
import com.welrelin.feature.tradepointpayment.TradepointPaymentBottomSheet
import com.welrelin.ui.screen.application_update.ApplicationUpdateBottomSheetDialogFragment
import com.welrelin.ui.screen.checkout.CheckoutActivity
import com.welrelin.ui.screen.gift.GiftBottomSheetDialogFragment
import com.welrelin.ui.screen.onboarding.fragments.BonusesRequestResultFragment
import com.welrelin.ui.screen.profile.ProfileFragmentDirections
import com.welrelin.util.AlarmReceiver
import com.welrelin.util.DeepLinkUtils
import com.welrelin.util.analytics.AnalyticsManager
import com.welrelin.util.extensions.changeLocale
import com.welrelin.util.extensions.getYoutubeVideoId
import com.welrelin.util.extensions.hide
import com.welrelin.util.extensions.isValidPhone
import com.welrelin.util.extensions.isYoutubeApplicationNotInstalled
import com.welrelin.util.extensions.isYoutubeLink
import com.welrelin.util.extensions.maskPhoneNumber
import com.welrelin.util.extensions.navigateToFromAnotherActivity
import com.welrelin.util.extensions.onTextChanged
import com.welrelin.util.extensions.openCustomTabInDifferentBrowser
import com.welrelin.util.extensions.replaceSymbolsPhoneNumber
import com.welrelin.util.extensions.setupWithNavController
import com.welrelin.util.extensions.show
import com.welrelin.util.extensions.showBaseDialog
import com.welrelin.util.extensions.showKeyBoard
import com.welrelin.util.extensions.toPhoneString
import com.welrelin.util.extensions.visible
import com.welrelin.util.ui.BaseSnackBar
import com.cocosw.bottomsheet.BottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.pelveno.core.domain.model.user.User
import com.pelveno.core.domain.model.user.UserAttributes
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.getKoin
import org.koin.dsl.module
import javax.inject.Inject

class MainActivity : BaseActivity(), MainActivityView, TradePointPaymentListener {

    /**
     * Injected in onCreate through MainActivityModule; nothing that setupNavigation runs
     * synchronously reads it, which is why injection can come after navigation setup.
     */
    @Inject
    lateinit var presenter: MainActivityPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Binds to the view set by setContentView in onCreate, so it must not be read before that
     * call.
     */
    private val binding by viewBinding(ActivityMainBinding::bind)

    /**
     * Registered as a property initializer because a result launcher has to be registered before
     * the activity reaches STARTED; the empty callback means the user's answer is not acted on
     * here.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    /**
     * This getter inflates a new binding on every read, so callers read it once into a local and
     * keep using that instance, as showOneClickDialog does.
     */
    private val oneClickBinding get() = ItemOneClickCheckoutBinding.inflate(layoutInflater)

    /**
     * Emits the NavController of the selected tab; it stays null until setupNavigation runs, so
     * every reader uses safe calls and falls back when there is no controller.
     */
    private var navControllerLiveData: LiveData<NavController>? = null
    /**
     * Holds the one-shot listener that navigateToTab(menuItem, direction) uses to navigate after a
     * tab switch; the listener removes itself the first time it fires.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    //Tutorial cart sheet
    private var tutorialSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Assigned in setupBadges; calling updateCartBadge before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var badge: TextView
    private lateinit var badgeNotification: TextView

    /**
     * Keeps the last product sheet so showBottomSheet can skip building a second one while it is
     * still on screen.
     */
    private var bottomSheetDialog: BottomSheet? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // After recreation savedInstanceState is non-null, and onRestoreInstanceState builds
        // navigation instead, so it is set up once per instance.
        if (savedInstanceState == null) {
            setupNavigation()
        }
        CitrusApplication.appComponent
            .get(MainActivityModule(this))
            .inject(this)

        // Only a fresh creation handles the launching intent, so a recreated activity does not
        // replay it; later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }
        checkFirstLaunch()
        // Runs after setupNavigation has registered the cart observer; that observer calls
        // scheduleCartReminder again whenever it delivers a cart count.
        cancelCartReminderAlarm()
        presenter.checkForApplicationUpdate()
        presenter.getActualTradePointCheque()
        setupTutorialSheet()
        binding.swipeRefresh.setColorSchemeResources(R.color.citrusOrange)
        // Pull-to-refresh only reloads the trade-point cheque, and the spinner is cleared right
        // away instead of when the request completes.
        binding.swipeRefresh.setOnRefreshListener {
            presenter.getActualTradePointCheque()
            binding.swipeRefresh.isRefreshing = false
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), which the
        // @RequiresApi on checkNotificationPermission also demands.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkNotificationPermission()
        }
    }

    /**
     * Relies on the bar's first child being a BottomNavigationMenuView with item views at indexes
     * 2 and 3; the casts throw if the menu is shorter. Both badges are inflated from the same
     * layout and attached to those item views.
     */
    private fun setupBadges(): Job {
        val bottomNavigationMenuView: BottomNavigationMenuView =
            binding.bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val shopView: View = LayoutInflater.from(this@MainActivity)
            .inflate(R.layout.bottom_navigation_badge, bottomNavigationMenuView, false)
        val notificationView: View = LayoutInflater.from(this@MainActivity)
            .inflate(R.layout.bottom_navigation_badge, bottomNavigationMenuView, false)

        // The cart badge goes on the item at index 2 and the notification badge on the item at
        // index 3.
        val shopMenuItemView = bottomNavigationMenuView.getChildAt(2) as BottomNavigationItemView
        val notificationMenuItemView =
            bottomNavigationMenuView.getChildAt(3) as BottomNavigationItemView

        badge = shopView.findViewById<View>(R.id.badge) as TextView
        badgeNotification = notificationView.findViewById<View>(R.id.badge) as TextView

        shopMenuItemView.addView(shopView)
        notificationMenuItemView.addView(notificationView)

        updateNotificationBadge()

        // Shows the stored basketCount at once, then follows liveCart for the activity's lifetime.
        CartStorage.apply {
            updateCartBadge(basketCount)
            liveCart.observe(this@MainActivity, { updateCartBadge(it) })
        }
        // launchWhenResumed suspends collection while the activity is not resumed; the emitted
        // value is ignored, and the count is read again from SettingsStorage.notificationsCount.
        return lifecycleScope.launchWhenResumed {
            SettingsStorage.liveNotification.collectLatest {
                updateNotificationBadge()
            }
        }
    }


    /**
     * The sheet starts hidden, so the tutorial appears only through showTutorialCartPanel(true);
     * until the behavior is stored at the end, showTutorialCartPanel does nothing and
     * onBackPressed falls back to the default.
     */
    private fun setupTutorialSheet() {
        val sheetBinding: BottomSheetDialogCartTutorialBinding = binding.bottomSheet
        val behavior = BottomSheetBehavior.from(sheetBinding.bottomSheetTutorialCart)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN

        sheetBinding.closeCartTutorialBtn.setOnClickListener {
            showTutorialCartPanel(false)
        }
        tutorialSheetBehavior = behavior
    }

    /**
     * For example, count 3 sets the text to "3", shows the badge and re-arms the reminder; with
     * count 0 the badge hides and scheduleCartReminder sets no alarm.
     */
    private fun updateCartBadge(count: Int) {
        badge.text = count.toString()
        badge.visible(count > 0)
        cancelCartReminderAlarm()
        scheduleCartReminder()
    }

    private fun updateNotificationBadge() {
        badgeNotification.text = SettingsStorage.notificationsCount.toString()
        badgeNotification.visible(SettingsStorage.notificationsCount > 0)
    }

    /**
     * Cancels the alarm registered under a broadcast PendingIntent for AlarmReceiver with request
     * code 0; FLAG_IMMUTABLE is required for PendingIntents from API 31.
     */
    private fun cancelCartReminderAlarm() {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val alarmIntent = Intent(this, AlarmReceiver::class.java)
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            alarmIntent,
            PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        alarmManager.cancel(pendingIntent)
    }

    /**
     * After a successful auth the presenter re-checks whether the promo and gift are available;
     * the second callback is empty.
     */
    private fun requestGiftAuth(canGetGift: Boolean) {
        requestAuth({ presenter.checkIsPromoAndGiftAvailable() }, { })
    }

    /**
     * The extension returns LiveData of the selected tab's NavController. Each controller it emits
     * is registered in Koin as a single definition so other components can resolve it, and gets a
     * destination listener that enables pull-to-refresh only on mainFragment and hides the bottom
     * bar on exchangeFragment.
     */
    private fun setupNavigation() {
        val bottomNavigationView =
            findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        navControllerLiveData = bottomNavigationView.setupWithNavController(
            listOf(
                R.navigation.nav_graph_main,
                R.navigation.nav_graph_catalog,
                R.navigation.nav_graph_cart,
                R.navigation.nav_graph_account
            ),
            supportFragmentManager,
            R.id.navHost,
            intent
        )

        navControllerLiveData?.observe(this, { navController ->
            val nc = module { single { navController } }
            getKoin().loadModules(listOf(nc))
            navController.addOnDestinationChangedListener { _, destination, _ ->
                binding.swipeRefresh.isEnabled = destination.id == R.id.mainFragment
                when (destination.id) {
                    R.id.exchangeFragment -> bottomNavigationView.hide()
                    else -> {
                        // The bar is shown again only if it was fully GONE, which is the state
                        // hide leaves after exchangeFragment.
                        if (bottomNavigationView.visibility == View.GONE) {
                            bottomNavigationView.show()
                        }
                    }
                }
            }
        })
        // Badges come after navigation setup because they are attached to the bottom bar's menu
        // item views.
        setupBadges()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A Parcelable "deepLink" extra takes priority and returns early; any other new intent
        // goes through the same routing as the launch intent.
        val deepLink = intent?.getParcelableExtra<DeepLink>("deepLink")
        deepLink?.let {
            navigateByDeepLink(deepLink)
            return
        }
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent?) {
        when {
            // Routing depends on the intent action: the cart action switches tabs, a push is
            // decoded, and anything else is treated as a possible web link.
            intent?.action == INTENT_ACTION_SHOW_CART -> {
                navigateToTab(R.id.nav_graph_cart)
            }
            intent?.action == ACTION_PUSH -> {
                val message = intent.getStringExtra(EXTRA_MSG_KEY)
                // orEmpty turns a missing message id into "", which is then passed to
                // setMessageReaded or the notification arguments.
                val pushId = intent.getStringExtra(EXTRA_MSG_ID_KEY).orEmpty()

                val uuidExtra = intent.getStringExtra(EXTRA_MSG_UUID_KEY)
                // Gson returns null for a null or empty message, which sends control on to the
                // uuid branch; malformed JSON makes fromJson throw here.
                val router = Gson().fromJson(message, Router::class.java)
                router?.let {
                    analyticsManager.logOpenPush(
                        id = 0,
                        pageType = router.pageType,
                        url = router.requestUrl
                    )
                    navigateTo(router, null)
                    presenter.setMessageReaded(pushId)
                } ?: uuidExtra?.let { uuid ->
                    if (UserCredentialsStorage.isAuthorized()) {
                        presenter.sendUUID(uuid)
                        navigateTo(Router(pageType = DeepLinkUtils.DeepLinkPageType.BONUSES.type), null)
                    } else {
                        presenter.sendUUID(uuid)
                        navigateToTab(R.id.nav_graph_account)
                    }
                } ?: navigateByDeepLink(
                    DeepLink(
                        screen = Screen.Notification,
                        arguments = Bundle().apply {
                            putString(EXTRA_MSG_ID_KEY, pushId)
                        }
                    )
                )
            }
            else -> {
                val referrer = intent?.extras?.getString(Intent.EXTRA_REFERRER)
                val site = intent?.data
                // Only hierarchical URIs go on, such as http or https links; opaque URIs like
                // mailto: are ignored, and so is an intent with no data.
                if (site == null || !site.isHierarchical) return
                // A null dataString becomes "", which openDeepLinkUrl then drops, because ""
                // equals the empty prefix it falls back to.
                val url = intent?.dataString ?: ""
                analyticsManager.logCampaignInfo(url, referrer)
                openDeepLinkUrl(url)
            }
        }
    }

    /**
     * The OK button sends the user on to the page the router describes, through the presenter.
     */
    override fun onSuccessReferralKeyApply(router: Router) {
        (this as Activity).showBaseDialog(getString(R.string.referral_key_accepted),
            null,
            android.R.string.ok,
            null,
            { presenter.navigateTo(router, this, router.slug, null) })
    }

    /**
     * Offers auth so the referral code can be applied: after auth succeeds the key is posted. The
     * second callback to requestAuth and the Cancel button both go to the router's page without
     * posting it.
     */
    override fun onNewReferralKey(router: Router) {
        this.showBaseDialog(R.string.you_got_referral_key,
            R.string.auth_to_apply_referral_code,
            android.R.string.ok,
            android.R.string.cancel,
            {
                requestAuth(
                    { presenter.postReferralKey(router) },
                    { presenter.navigateTo(router, this, router.slug, null) }
                )
            },
            { presenter.navigateTo(router, this, router.slug, null) })
    }

    /**
     * Rebuilds navigation here because onCreate skips it when state is restored; this runs after
     * onCreate, so the injected fields already exist.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    /**
     * Up is handled by the current tab's controller and reports false while no controller has been
     * emitted.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navControllerLiveData?.value?.navigateUp() ?: false
    }

    override fun navigateToActivity(deepLink: DeepLink) {
        navigateToFromAnotherActivity(deepLink)
    }

    /**
     * Builds a PendingIntent for the screen's graph and destination and sends it, instead of
     * calling the current NavController. A null screen does nothing, and a screen with a null
     * graph or direction throws at the !! operators.
     */
    fun navigateByDeepLink(deepLink: DeepLink) {
        deepLink.screen?.let { screen ->
            NavDeepLinkBuilder(this)
                .setGraph(screen.graph!!)
                .setDestination(screen.direction!!)
                .setArguments(deepLink.arguments)
                .createPendingIntent()
                .send()
        }
    }

    override fun showUpdateApplicationDialog() {
        val applicationUpdateBottomSheet = ApplicationUpdateBottomSheetDialogFragment()
        applicationUpdateBottomSheet.show(
            supportFragmentManager,
            "APPLICATION_UPDATE_DIALOG_TAG"
        )
    }

    /**
     * Re-enables the gift button once the auth request has been issued.
     */
    override fun showAuthDialog(canGetGift: Boolean) {
        requestGiftAuth(canGetGift)
        binding.giftButton.isEnabled = true
    }

    override fun getDeepLinkPage(slag: String, params: HashMap<String, String>) {
        presenter.getDeepLinkPage(slag, params)
    }

    /**
     * Back first hides an expanded tutorial sheet; in any other sheet state, or before the sheet
     * exists, the normal back handling runs.
     */
    override fun onBackPressed() {
        tutorialSheetBehavior?.let {
            if (it.state == BottomSheetBehavior.STATE_EXPANDED) {
                showTutorialCartPanel(false)
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Fetches remote config on every resume; only a successful fetch overwrites the two stored
        // values, so after a failure the previous values stay in SettingsStorage.
        Firebase.remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    SettingsStorage.isCorporatePriceFeatureEnabled =
                        Firebase.remoteConfig.getBoolean("isCorporatePriceFeatureEnabled")
                    SettingsStorage.welcomeBonusValue = Firebase.remoteConfig
                        .getString("welcomeBonusValue")
                }
            }
        // For an authorized user, the stored id, phone, email and name are pushed to
        // pelvenoInstance and then flushed with forcePushData on every resume.
        if (UserCredentialsStorage.isAuthorized()) {
            (application as CitrusApplication).apply {
                pelvenoInstance.setUserAttributes(
                    externalUserId = UserInfoStorage.userId.toString(),
                    user = User(
                        userAttributes = UserAttributes(
                            phone = UserCredentialsStorage.clientPhone,
                            email = UserInfoStorage.clientEmail,
                            firstName = UserInfoStorage.clientName
                        )
                    )
                )
                pelvenoInstance.forcePushData()
            }
        }
    }

    override fun onSuccessWelcomeBonusCheck() {
        BonusesRequestResultFragment().show(
            supportFragmentManager,
            "BonusesRequestResultFragment"
        )
    }

    /**
     * Three routes are tried in order: a YouTube requestUrl opens the app or the web page; a
     * router with both slug and pageType empty opens requestUrl in a custom tab; anything else
     * goes through the presenter. A null router or a null slug throws at the !! operator.
     */
    fun navigateTo(it: Router?, navGraph: NavGraph?) {
        if (it?.requestUrl != null && it.requestUrl.isYoutubeLink()) {
            startActivity(createYoutubeIntent(it.requestUrl.getYoutubeVideoId()))
        } else if (it?.slug!!.isEmpty() && it.pageType.isEmpty()) {
            openCustomTabInDifferentBrowser(it.requestUrl)
        } else {
            presenter.navigateTo(it, this, it.slug, navGraph)
        }
    }

    override fun openNews(url: String) {
        openCustomTabInDifferentBrowser(url)
    }

    /**
     * The first host prefix that uri starts with is kept for slug extraction, so the order of the
     * checks decides which host matches. A uri equal to that prefix (the bare site) does nothing.
     */
    fun openDeepLinkUrl(uri: String) {
        val strForReplace = when {
            uri.startsWith(DeepLinkUtils.Hosts.HOST_WORLD.url) -> DeepLinkUtils.Hosts.HOST_WORLD.url
            uri.startsWith(DeepLinkUtils.Hosts.HOST_NEW.url) -> DeepLinkUtils.Hosts.HOST_NEW.url
            uri.startsWith(DeepLinkUtils.Hosts.MAIN_HOST.url) -> DeepLinkUtils.Hosts.MAIN_HOST.url
            uri.startsWith(DeepLinkUtils.Hosts.COM_HOST.url) -> DeepLinkUtils.Hosts.COM_HOST.url
            uri.startsWith(DeepLinkUtils.Hosts.CTRS_HOST.url) -> DeepLinkUtils.Hosts.CTRS_HOST.url
            uri.startsWith(DeepLinkUtils.Hosts.CTRS_SHORT_HOST.url) -> DeepLinkUtils.Hosts.CTRS_SHORT_HOST.url
            else -> ""
        }
        if (uri == strForReplace) return
        val queryParams = DeepLinkUtils.getParams(uri)
        var slug = DeepLinkUtils.getSlag(strForReplace, uri)

        // Unknown hosts (empty prefix) and any uri containing "nps" open in a browser tab instead
        // of being resolved in the app.
        if (uri.contains("nps") || strForReplace.isEmpty()) {
            openCustomTabInDifferentBrowser(uri)
        } else when (slug) {
            "end_of_bonuses" -> {
                if (UserCredentialsStorage.isAuthorized()) {
                    navigateTo(Router(pageType = DeepLinkUtils.DeepLinkPageType.BONUSES.type), null)
                } else {
                    navigateToTab(R.id.nav_graph_account)
                }
            }
            else -> {
                // Any other slug is resolved by the presenter with the parsed query parameters; if
                // getParams returned null, the !! throws.
                presenter.getDeepLinkPage(slug, queryParams!!)
            }
        }
    }

    /**
     * Setting selectedItemId makes the bottom bar switch to that graph's tab, as if the user had
     * tapped it; the ids passed are graph ids, which serve as menu item ids.
     */
    fun navigateToTab(menuItem: Int) {
        binding.bottomNavigationView.selectedItemId = menuItem
    }

    /**
     * If the tab is already selected, navigation happens at once. Otherwise the switch is deferred
     * until the fragment back stack changes from the tab switch, so the new tab's controller is
     * the LiveData value when navigate runs.
     */
    fun navigateToTab(menuItem: Int, direction: NavDirections) {
        if (menuItem == binding.bottomNavigationView.selectedItemId) {
            navControllerLiveData?.value?.navigate(direction)
        } else {
            backStackListener = FragmentManager.OnBackStackChangedListener {
                navControllerLiveData?.value?.navigate(direction)
                supportFragmentManager.removeOnBackStackChangedListener(backStackListener!!)
            }
            supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
            binding.bottomNavigationView.selectedItemId = menuItem
        }
    }

    /**
     * Does nothing until setupTutorialSheet has stored the behavior.
     */
    fun showTutorialCartPanel(show: Boolean) {
        tutorialSheetBehavior?.let { bottomSheetBehavior ->
            bottomSheetBehavior.state =
                if (show) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
        }
    }

    fun showBottomSheet(cart: Cart) {
        // Returns early while a previous sheet is still showing, so repeated calls do not stack
        // dialogs.
        bottomSheetDialog?.let {
            if (it.isShowing) return
        }
        bottomSheetDialog = BottomSheet.Builder(this)
            .title(R.string.product_bottom_sheet_title)
            .sheet(
                R.id.checkout,
                ContextCompat.getDrawable(this, R.drawable.ic_menu_checkout)!!,
                getString(R.string.bottom_sheet_checkout)
            )
            .sheet(
                R.id.to_cart,
                ContextCompat.getDrawable(this, R.drawable.ic_menu_cart)!!,
                getString(R.string.bottom_sheet_to_cart)
            )
            .sheet(
                R.id.fast_buy,
                ContextCompat.getDrawable(this, R.drawable.ic_menu_one_click)!!,
                getString(R.string.bottom_sheet_fast_buy)
            )
            .sheet(
                R.id.continue_shopping,
                ContextCompat.getDrawable(this, R.drawable.ic_menu_arrow_down)!!,
                getString(R.string.bottom_sheet_continue)
            )
            .listener(MenuItem.OnMenuItemClickListener { item ->
                when (item.itemId) {
                    // Checkout opens CheckoutActivity with request code 99 and logs begin-checkout
                    // with the source "sheet"; continue_shopping has no branch, and the listener
                    // returns true for every item.
                    R.id.checkout -> {
                        startActivityForResult(Intent(this, CheckoutActivity::class.java), 99)
                        analyticsManager.logBeginCheckout(cart, "sheet")
                    }
                    R.id.fast_buy -> fastBuy()
                    R.id.to_cart -> navigateToTab(R.id.nav_graph_cart)
                }
                true
            })
            .show()
    }

    /**
     * A non-empty apiToken is taken as a signed-in user, whose stored phone is used directly;
     * without a token, the dialog asks for a phone number.
     */
    fun fastBuy() {
        UserCredentialsStorage.apply {
            if (apiToken.isNotEmpty()) {
                presenter.checkoutOneClick(clientPhone)
            } else {
                showOneClickDialog()
            }
        }
    }

    /**
     * The phone field gets the mask listener both as text watcher and focus listener. Send stays
     * disabled until the trimmed text, converted by toPhoneString, passes isValidPhone, and the
     * number sent has its symbols stripped. The Boolean returned is the result of
     * Handler.postDelayed.
     */
    private fun showOneClickDialog(): Boolean {
        val oneClickBinding = oneClickBinding
        oneClickBinding.phone.apply {
            val listener = maskPhoneNumber
            addTextChangedListener(listener)
            onFocusChangeListener = listener
        }
        val dialog = AlertDialog.Builder(this)
            .setTitle(R.string.oneclick_input_phone_title)
            .setMessage(R.string.oneclick_input_phone_text)
            .setCancelable(true)
            .setView(oneClickBinding.root)
            .setPositiveButton(R.string.send_btn) { di, _ ->
                presenter.checkoutOneClick(oneClickBinding.phone.text.toString().replaceSymbolsPhoneNumber())
            }
            .setNegativeButton(R.string.txt_close) { di, _ -> di?.cancel() }
            .create()
        dialog.show()
        // AlertDialog creates its buttons only during show(), so getButton has to come after
        // dialog.show().
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(this, R.color.citrusOrange))
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.setTextColor(ContextCompat.getColorStateList(this, R.color.orange_button_color))
        oneClickBinding.phone.apply {
            onTextChanged {
                positiveButton.isEnabled = it.trim().toString().toPhoneString().isValidPhone()
            }
        }
        // Send starts disabled, so an empty field cannot submit before any text change has been
        // seen.
        positiveButton.isEnabled = false
        // The 300 ms delay lets the dialog lay out before the field takes focus and the keyboard
        // opens; Handler() binds to the current thread's looper, which is the main thread here.
        return Handler().postDelayed({
            oneClickBinding.phone.apply {
                requestFocus()
                performClick()
                showKeyBoard()
            }
        }, 300L)
    }

    private fun checkFirstLaunch() {
        // The flag is cleared before auth starts, so this runs once per install even if auth is
        // abandoned; the welcome-bonus result dialog appears only on success.
        if (ServiceStorage.isFirstLaunch) {
            ServiceStorage.isFirstLaunch = false
            requestAuth(
                runnableAction = { success -> if (success) onSuccessWelcomeBonusCheck() },
                needCheckWelcomeBonus = true
            )
        }
    }

    override fun showProgress() {
        showProgressDialog()
    }

    override fun hideProgress() {
        dismissProgressDialog()
    }

    override fun showMessage(id: Int, isError: Boolean) {
        // The snackbar is anchored to the bottom bar, and the same style is used whatever value
        // isError has.
        BaseSnackBar.make(binding.bottomNavigationView, id, Snackbar.LENGTH_SHORT)
            .show()
    }

    /**
     * Authorized users either get the gift sheet or see the gift info, depending on canGetGift;
     * anyone else is sent through the presenter's auth flow first.
     */
    override fun startFlow(needShowGiftButton: Boolean, canGetGift: Boolean) {
        if (UserCredentialsStorage.isAuthorized()) {
            if (canGetGift) {
                presenter.openGiftBottomSheetDialog()
            } else {
                presenter.showNewYearGiftInfo()
            }
        } else {
            presenter.startAuthorizationForGift(canGetGift)
        }
    }

    /**
     * Hides the gift button and removes its click listener for every combination of arguments.
     */
    override fun showGiftButton(needShowGiftButton: Boolean, canGetGift: Boolean) {
        binding.giftButton.visibility = View.GONE
        binding.giftButton.setOnClickListener(null)
    }

    override fun showNewYearGiftInfo(url: String) {
        binding.giftButton.isEnabled = true
        openCustomTabInDifferentBrowser(url)
    }

    override fun showPresentBottomSheet() {
        binding.giftButton.isEnabled = true
        val bottomSheet = GiftBottomSheetDialogFragment.newInstance()

        bottomSheet.show(supportFragmentManager, "GIFT_DIALOG_TAG")
    }

    override fun showNewYearGiftView() {
        presenter.checkIsPromoAndGiftAvailable()
    }

    private fun scheduleCartReminder() {
        // 30 * 60 * 1000 = 1,800,000 ms, or 30 minutes on the ELAPSED_REALTIME_WAKEUP clock, which
        // counts time asleep and wakes the device. AlarmManager.set replaces an earlier alarm for
        // an equal PendingIntent, so repeated calls keep one reminder timed from the latest cart
        // change.
        if (CartStorage.basketCount > 0){
            val intent = Intent(this, AlarmReceiver::class.java)
            intent.action = "ACTION_NOTIFY_MISSED_CART"
            val alarmIntent = PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE)
            val alarmManager =  getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.set(AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + 30 * 60 * 1000,
                alarmIntent)
        }
    }

    override fun openTradePointPaymentBottomSheet(cheque: TradePointCheque) {
        val bottomSheet = TradepointPaymentBottomSheet.newInstance(cheque)
        // Passes this activity in as the sheet's TradePointPaymentListener, so the sheet's
        // callbacks arrive here.
        bottomSheet.bindListener(this)
        bottomSheet.show(supportFragmentManager, "RRRRRRR")
    }

    /**
     * After auth, control switches to the account tab and then opens the bonus balance destination
     * through the deferred navigation in navigateToTab; the phone is passed as requestAuth's third
     * argument.
     */
    fun requestBonusesAuth(phone: String) {
        requestAuth(
            {
                navigateToTab(
                    R.id.nav_graph_account,
                    ProfileFragmentDirections.actionAccountFragmentToNavGraphBonusBallance()
                )
            }, null, phone
        )
    }

    /**
     * Both templates are filled with the video id; the web link is used when the YouTube app is
     * not installed.
     */
    fun createYoutubeIntent(videoId: String): Intent {
        return if (isYoutubeAppMissing()) {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.youtube_web_link_placeholder, videoId))
            )
        } else {
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.youtube_app_link_placeholder, videoId))
            )
        }
    }

    fun isYoutubeAppMissing(): Boolean {
        return packageManager.isYoutubeApplicationNotInstalled()
    }

    /**
     * The base context is wrapped by changeLocale, so resources resolve in the locale that
     * extension applies; a null context is passed through unchanged.
     */
    override fun attachBaseContext(newBase: Context?) {
        newBase?.let {
            super.attachBaseContext(it.changeLocale())
        } ?: super.attachBaseContext(null)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun checkNotificationPermission() {
        // Asks only when the permission is not granted and no rationale is due; when a rationale
        // should be shown, nothing is requested here.
        if (ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
        ) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Intent actions and extra keys that handleIntent reads; senders have to use the same strings
     * for their intents to be routed.
     */
    companion object {
        private const val INTENT_ACTION_SHOW_CART = "INTENT_ACTION_SHOW_CART"
        private const val EXTRA_MSG_KEY = "extraMsg"
        private const val EXTRA_MSG_ID_KEY = "messageId"
        private const val EXTRA_MSG_UUID_KEY = "uuid"
        private const val ACTION_PUSH = "push"
    }
}
