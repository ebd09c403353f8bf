/*
 * Marks products as favourites by tapping the heart in product lists and on product cards. Each
 * test checks the backend's favourites list through CitrusApi as well as the screen. firstHeart
 * waits for a list's first row and returns that row's heart, and favorites reads the ids the
 * backend holds. One test has a guest tap a heart, then checks that AuthorizationActivity starts
 * and that the stub backend's log gets no favourites request.
 */
package com.welrelin.account

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.network.CitrusApi
import com.welrelin.product.openPromoFromHomeBanner
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.open
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startApp
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.tabPage
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.ui.screen.auth.AuthorizationActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Favourites: the heart in a product list, the list from the account menu, and a guest asked to sign in. */
@RunWith(RobolectricTestRunner::class)
class FavoritesJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * Blocks on the API, so each call sees the backend's current list, returned as product ids.
     * The !! fails the test if the data is null.
     */
    private fun favorites() = runBlocking { GlobalContext.get().get<CitrusApi>().getFavoritesList("mobile").data!!.map { it.id } }

    /** The heart of the first product listed in [list], once listed. */
    private fun firstHeart(list: RecyclerView): View {
        // A row's view holder exists only after the list has laid that row out, hence the wait.
        await { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.isFavoriteCheckBox)
    }

    @Test
    fun heartInACategoryListAddsTheProductAndTheAccountMenuListsIt() {
        val main = startSignedIn(backend, "0501112233")
        main.open("Smartphones", "Android phones")
        val products = main.open("Android phones", "Norda N5 128 GB Graphite").requireView()
        firstHeart(products.findViewById(R.id.productsRecyclerView)).tap()
        // After one tap, the backend must hold exactly one favourite, id 101.
        assertTrue(await { favorites() == listOf(101) })

        val favorites = main.openAccountRow(R.string.txt_nav_favorites).requireView()
        assertTrue(await { favorites.shownTexts().contains("Norda N5 128 GB Graphite") })
    }

    @Test
    fun aHeartTappedOnACardFromAPromoPageShowsInThePromoListOnReturn() {
        val main = startSignedIn(backend, "0501112233")
        val list = main.openPromoFromHomeBanner().requireView().findViewById<RecyclerView>(R.id.products)
        // The product opened from the promo page is shown as its own card, whose heart is a
        // different view from the one in the list.
        val heart = main.open("Norda N5 128 GB Graphite").requireView().findViewById<View>(R.id.favoriteAppCompatImageButton)
        heart.tap()
        // The card's heart must show as selected, and the backend must hold only 101.
        assertTrue(await { heart.isSelected && favorites() == listOf(101) })
        main.onBackPressedDispatcher.onBackPressed() // the back key
        // Back on the promo list, the first row's heart must now be checked, even though the tap
        // was made on the card.
        assertTrue(await { (firstHeart(list) as CheckBox).isChecked })
    }

    @Test
    fun aHeartTappedTwiceOnHomeMarksThenUnmarksTheProductInTheOtherCarouselToo() {
        val main = startSignedIn(backend, "0501112233")
        val rubrics = main.tabPage.requireView().findViewById<RecyclerView>(R.id.mainProductsRecyclerView)
        // Waits for the second rubric row, so that the carousels at positions 0 and 1 can both be
        // read.
        await { rubrics.findViewHolderForAdapterPosition(1) != null }
        // Returns the nested product list in row [rubric]; the !! requires that row to be laid
        // out.
        fun products(rubric: Int) = rubrics.findViewHolderForAdapterPosition(rubric)!!.itemView.findViewById<RecyclerView>(R.id.productsRV)
        // Kivo K12 Pro (103): first in "Top rated", second in "Sale"
        fun saleHeart() = products(0).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<CheckBox>(R.id.isFavoriteCheckBox)
        // The tap goes to rubric 1 while saleHeart watches rubric 0, so a change there shows the
        // mark carried across carousels.
        val heart = firstHeart(products(1))
        heart.tap()
        // Also waits for the outer list to stop animating, so that the second tap lands on a
        // settled row.
        assertTrue(await { favorites() == listOf(103) && saleHeart().isChecked && !rubrics.isAnimating })

        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS) // a user looks a moment before tapping again
        heart.tap()
        assertTrue(await { favorites().isEmpty() && !saleHeart().isChecked && !rubrics.isAnimating })
    }

    @Test
    fun aGuestsHeartOnACategoryPageAsksForSignInAndSendsNothing() {
        val main = startApp()
        // Dealing with this first prompt means the one checked below comes from the heart tap.
        main.started(AuthorizationActivity::class.java) // the first start's own prompt, left unanswered
        val rubrics = main.open("Smartphones", "Android phones").requireView().findViewById<RecyclerView>(R.id.rubricsRecyclerView)
        await { rubrics.findViewHolderForAdapterPosition(0) != null }
        val log = File("target/stub-backend/requests.log")
        // Counts the log lines before the tap, so that only requests made after it are checked.
        val before = log.readLines().size
        firstHeart(rubrics.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.productsRV)).tap()

        // A guest's heart tap must start AuthorizationActivity.
        assertEquals(AuthorizationActivity::class.java.name, main.started(AuthorizationActivity::class.java).component!!.className)
        assertTrue(log.readLines().drop(before).none { "favorites" in it })
        // The backend's list must also still be empty.
        assertEquals(emptyList<Int>(), favorites())
    }
}
