package com.welrelin.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.welrelin.R
import com.welrelin.data.network.MyCitrusApi
import com.welrelin.databinding.FragmentConfirmEmailBinding
import com.welrelin.testing.all
import com.welrelin.testing.await
import com.welrelin.testing.shown
import com.welrelin.testing.page
import com.welrelin.testing.returnResultTo
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.testing.tapOnPage
import com.welrelin.testing.tapTab
import com.welrelin.ui.screen.auth.AuthorizationActivity
import com.welrelin.ui.screen.auth.login.LoginEmailFragment
import com.welrelin.ui.screen.mainActivity.MainActivity
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

private val api get() = GlobalContext.get().get<MyCitrusApi>()

/**
 * A one-click order of [quantity] of [productId] the shop holds for the user signed in now (or a
 * guest): placed at the shop before the test, as its site or call centre would. Its id.
 */
fun placeOrder(productId: Int = 101, phone: String = "380501112233", quantity: Int = 1): Int = runBlocking {
    val cart = api.createCart().data!!.id
    repeat(quantity) { api.addToCart(cart, productId) }
    api.checkoutOneClick(cart, phone, "Test", null).data!!.id
}

/** A user the shop's site registered with [email] and [password] (the app's own form takes no password). */
fun siteUser(email: String, password: String, phone: String = "0670001122") {
    runBlocking { api.registration("Bob", phone, email, password, password) }
}

/** Taps the account tab's Sign in button (the first start's own prompt closed); the sign-in screen it asks for. */
fun MainActivity.askSignIn(): Intent {
    shadowOf(this).receiveResult(started(AuthorizationActivity::class.java), Activity.RESULT_CANCELED, null)
    tapTab(R.id.nav_graph_account)
    tapOnPage(getString(R.string.account_sign_in))
    return started(AuthorizationActivity::class.java)
}

/** The sign-in screen the account tab's Sign in button asks for, as Android starts it. */
fun MainActivity.signInScreen(): AuthorizationActivity =
    Robolectric.buildActivity(AuthorizationActivity::class.java, askSignIn()).setup().get().shown()

/**
 * Signs in from the account tab by [email] and [password]: the sign-in screen's E-mail toggle, the
 * address, then on the password screen (where [onPasswordScreen] acts first) the password.
 */
fun MainActivity.signInByEmail(email: String, password: String, onPasswordScreen: (FragmentConfirmEmailBinding) -> Unit = {}) {
    val auth = signInScreen()
    auth.findViewById<View>(R.id.secondMaterialButtonToggle).tap()
    await { (auth.page(R.id.navHost) as? LoginEmailFragment)?.view != null }
    auth.page(R.id.navHost).requireView().all(EditText::class.java).first().setText(email)
    auth.page(R.id.navHost).requireView().tap(getString(R.string.continue_txt))
    await { auth.page(R.id.navHost).view?.findViewById<View>(R.id.loginMaterialButton) != null }
    val confirm = FragmentConfirmEmailBinding.bind(auth.page(R.id.navHost).requireView())
    onPasswordScreen(confirm)
    confirm.fieldPasswordTitledEditText.setText(password)
    confirm.loginMaterialButton.tap()
    await { auth.isFinishing }
    auth.returnResultTo(this)
}
