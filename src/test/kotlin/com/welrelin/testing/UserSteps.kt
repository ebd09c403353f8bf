package com.welrelin.testing

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.welrelin.R
import com.welrelin.service.PushMessagesService
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.auth.confirmPhone.ConfirmPhoneFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Every view of [cls] under this one, in layout order. */
fun <T : View> View.all(cls: Class<T>): List<T> =
    (if (cls.isInstance(this)) listOf(cls.cast(this)!!) else emptyList()) +
        ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all(cls) } } ?: emptyList())

/** The texts a user sees under this view. */
fun View.shownTexts(): List<String> = all(TextView::class.java).filter { it.isShown }.map { it.text.toString() }

/** The views that take a tap on the whole row in the rows whose root takes none: product and coupon rows. */
private val rowTargets = listOf(R.id.rootLayout, R.id.couponLayout)

/**
 * Taps what shows [text]: a finger on the text, which the nearest clickable view holding it takes;
 * in a list row without one, the row's own tap target; in a list view, its item.
 */
fun View.tap(text: String) {
    fun shown() = all(TextView::class.java).firstOrNull { it.isShown && it.text.toString() == text }
    await { shown() != null }
    val label: View = shown() ?: throw AssertionError("no \"$text\" among ${shownTexts()}")
    var view: View? = label
    while (view != null && !view.hasOnClickListeners()) {
        val parent = view.parent
        if (parent is AdapterView<*>) {
            parent.performItemClick(view, parent.getPositionForView(view), 0)
            return
        }
        val row = view
        // a row's own tap target beside the text is touched; else the finger is on the text itself
        view = if (parent is RecyclerView) rowTargets.firstNotNullOfOrNull { row.findViewById<View>(it) }?.also { return it.tap() } else parent as? View
    }
    if (view == null) throw AssertionError("nothing takes a tap on \"$text\"")
    label.tap()
}

/** Taps [text] once the current tab's page shows it. */
fun MainActivity.tapOnPage(text: String) {
    await { tabPage.view?.shownTexts()?.contains(text) == true }
    tabPage.requireView().tap(text)
}

/** The page the navigation host [host] shows now. */
fun FragmentActivity.page(host: Int): Fragment =
    (supportFragmentManager.findFragmentById(host) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/** The main screen's page shown in the current tab. */
val MainActivity.tabPage: Fragment
    get() = (supportFragmentManager.primaryNavigationFragment as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

/** Taps [text] on the current page and waits for the page it opens to show [shows] (its own text by default). */
fun MainActivity.open(text: String, shows: String = text): Fragment {
    val from = tabPage
    from.requireView().tap(text)
    await { tabPage !== from && tabPage.view?.shownTexts()?.contains(shows) == true }
    return tabPage
}

/** Taps the bottom navigation's tab [id]. */
fun MainActivity.tapTab(id: Int) {
    findViewById<View>(R.id.bottomNavigationView).findViewById<View>(id).tap()
    await { (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController.graph.id == id && tabPage.view != null }
}

/** The app's main screen as the launcher's splash opens it, once its home page has loaded. */
fun startApp(): MainActivity {
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().shown()
    await { main.tabPage.view?.shownTexts()?.isNotEmpty() == true }
    // a user looks at the screen a moment before the first tap (the app drops taps closer than a second)
    ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
    return main
}

/** The next activity the app asked for of [cls] (the ones before it, such as a permission request, pass). */
fun Activity.started(cls: Class<*>): Intent =
    generateSequence { shadowOf(this).nextStartedActivity }.first { it.component?.className == cls.name }

/**
 * Signs in on the sign-in screen the app asked for ([ask]) by [phone] and the SMS code the stand-in
 * sent. Starting that screen and handing its result back are the system's part.
 */
fun MainActivity.signIn(ask: Intent, backend: StubBackendRule, phone: String) {
    val auth = Robolectric.buildActivity(AuthorizationActivity::class.java, ask).setup().get().shown()
    await { auth.page(R.id.navHost).view != null }
    auth.page(R.id.navHost).requireView().all(EditText::class.java).first().setText(phone)
    auth.page(R.id.navHost).requireView().tap(auth.getString(R.string.continue_txt))
    await { auth.page(R.id.navHost) is ConfirmPhoneFragment }
    auth.page(R.id.navHost).requireView().findViewById<TextView>(R.id.codeSquarePinField).text = backend.lastSmsCode
    await { auth.isFinishing }
    shadowOf(this).receiveResult(ask, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
}

/** A fresh install's first start asks to sign in; a new user does with [phone] and gets the welcome-bonus sheet. */
fun startSignedIn(backend: StubBackendRule, phone: String): MainActivity {
    val main = startApp()
    main.signIn(main.started(AuthorizationActivity::class.java), backend, phone)
    await { main.supportFragmentManager.findFragmentByTag("BonusesRequestResultFragment")?.view != null }
    return main
}

/** Opens the account tab's menu row [title]. */
fun MainActivity.openAccountRow(title: Int): Fragment {
    tapTab(R.id.nav_graph_account)
    val menu = tabPage
    tapOnPage(getString(title))
    await { tabPage !== menu && tabPage.view?.let { it.shownTexts() + it.composeTexts() }?.isNotEmpty() == true }
    return tabPage
}

/** The windows shown now, the latest last (dialogs and popups have their own), as the window manager holds them. */
fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
    return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).filterIsInstance<View>()
}

/** Android starts the activity of [cls] once this one has asked for it (the host's part), and shows it. */
fun <T : Activity> Activity.opened(cls: Class<T>): T {
    var asked: Intent? = null
    await { generateSequence { shadowOf(this).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }?.also { asked = it } != null }
    return Robolectric.buildActivity(cls, asked ?: throw AssertionError("${cls.simpleName} was not asked for")).setup().get().shown()
}

/** Android hands this finished activity's result back to [caller], which asked for it (the host's part). */
fun Activity.returnResultTo(caller: Activity) = shadowOf(caller).receiveResult(intent, shadowOf(this).resultCode, shadowOf(this).resultIntent)

/** The push service delivers a message of [data] to the app's messaging service (the host's part). */
fun deliverPush(vararg data: Pair<String, String>) {
    val message = RemoteMessage.Builder("sender@fcm").apply { data.forEach { addData(it.first, it.second) } }.build()
    Robolectric.setupService(PushMessagesService::class.java).onMessageReceived(message)
}

/** Taps [text] in the newest window that shows it: a popup menu's, a dialog's or the screen's own. */
fun tapInWindows(text: String) {
    await { windows().any { text in it.shownTexts() } }
    windows().lastOrNull { text in it.shownTexts() }?.tap(text) ?: throw AssertionError("no window shows \"$text\": ${windows().map { it.shownTexts() }}")
}
