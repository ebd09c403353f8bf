package com.welrelin.account

import android.content.DialogInterface
import android.view.View
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.welrelin.R
import com.welrelin.data.network.CitrusApi
import com.welrelin.product.mainScreen
import com.welrelin.product.page
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.clickComposeText
import com.welrelin.testing.composeTexts
import com.welrelin.testing.typeComposeText
import com.welrelin.ui.screen.mainActivity.MainActivity
import com.welrelin.ui.screen.product.ProductFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** J30 wish lists: a list named from the account menu gets a product from its card, shows it, loses it and is deleted. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // Compose (the search) draws into real bitmaps
class WishlistJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** The lists the stand-in holds for the user: title to product ids. */
    private fun standInLists() = runBlocking {
        GlobalContext.get().get<CitrusApi>().getWishLists("mobile").data!!.associate { it.title to it.products!!.map { p -> p.id } }
    }

    /** The root views of the app's windows (the main one, a popup menu's), the latest first. */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        return (global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>).filterIsInstance<View>().reversed()
    }

    private fun shown(text: String): View? = windows().firstNotNullOfOrNull { it.withText(text) }

    private fun tap(view: View) {
        view.performClick()
        settle(10)
    }

    /** Taps the shown [text] where it takes the tap: its row, button or menu item. */
    private fun tap(text: String) {
        assertTrue(text, await { shown(text) != null })
        var view = shown(text)!!
        while (!view.hasOnClickListeners()) {
            val parent = view.parent as View
            if (parent is AdapterView<*>) {
                val position = parent.getPositionForView(view)
                parent.performItemClick(view, position, parent.getItemIdAtPosition(position))
                return settle(10)
            }
            view = parent
        }
        tap(view)
    }

    private fun MainActivity.tab(id: Int) = tap(findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById(id))

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        settle(10)
    }

    @Test
    fun aNamedListGetsAProductFromItsCardShowsItLosesItAndIsDeleted() {
        signIn(backend)
        val main = mainScreen()
        val name = "Norda N5 128 GB Graphite" // product 101, an Android phone

        main.tab(R.id.nav_graph_account)
        tap(main.getString(R.string.account_wish_lists))
        main.page.requireView().findViewById<EditText>(R.id.nameEditText).setText("Birthday")
        tap(main.getString(R.string.wishlist_create))
        assertTrue(await { shown("Birthday") != null })
        assertEquals(mapOf("Birthday" to emptyList<Int>()), standInLists())

        // The card, found by search, puts the product in the comparison; its card there has the
        // menu with "Add to wish list", which lists the user's lists to tick.
        main.tab(R.id.nav_graph_catalog)
        tap(main.page.requireView().findViewById<View>(R.id.searchLayout))
        main.page.requireView().typeComposeText("Norda")
        assertTrue(await { name in main.page.requireView().composeTexts() })
        main.page.requireView().clickComposeText(name)
        assertTrue(await { (main.page as? ProductFragment)?.view?.findViewById<TextView>(R.id.productNameTextView)?.text == name })
        tap(main.page.requireView().findViewById<View>(R.id.compareAppCompatImageButton))
        main.tab(R.id.nav_graph_account) // back on the wish lists, where this tab was left
        main.back()
        tap(main.getString(R.string.txt_nav_compare))
        assertTrue(await { main.page.view?.findViewById<View>(R.id.rootLayout) != null })
        tap(main.page.requireView().findViewById<View>(R.id.rootLayout)) // the phones' row
        tap(main.page.requireView().findViewById<View>(R.id.popupMain))
        tap(main.getString(R.string.menu_add_to_wishlist))
        tap("Birthday")
        tap(main.getString(R.string.done))
        assertTrue(await { standInLists() == mapOf("Birthday" to listOf(101)) })

        main.back() // from the comparison to the account menu
        main.back()
        tap(main.getString(R.string.account_wish_lists))
        tap("Birthday")
        assertTrue(await { shown(main.getString(R.string.price, "15 999")) != null })
        tap(name)
        assertTrue(main.page is ProductFragment)
        main.back()
        tap(main.getString(R.string.delete_product))
        assertTrue(await { shown(main.getString(R.string.wishlist_no_products)) != null })
        assertEquals(mapOf("Birthday" to emptyList<Int>()), standInLists())

        main.back()
        tap(main.getString(R.string.menu_delete))
        tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        assertTrue(await { shown(main.getString(R.string.wishlist_empty)) != null })
        assertEquals(emptyMap<String?, List<Int?>>(), standInLists())
    }
}
