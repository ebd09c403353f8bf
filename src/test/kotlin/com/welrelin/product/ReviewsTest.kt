/*
 * Covers one product's reviews screen through three flows: liking a review and complaining about
 * it, writing a review first without a star mark and then with one, and a reply the backend
 * refuses. openReviews signs in with a phone given by each test, opens the card, waits for its
 * reviews, taps the reviews button and builds ReviewsQuestionsActivity from the intent the card
 * fired. Each outcome is checked on screen and also against the reviews read back from the
 * CitrusApi in Koin, so a screen that looks right but sent nothing still fails.
 */
package com.welrelin.product

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.welrelin.R
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.started
import com.welrelin.testing.tap
import com.welrelin.testing.tapAt
import com.welrelin.testing.windows
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The reviews of a product, opened from its card: read, like, complain, write. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** Signs in, then opens the reviews of the Norda N5 from its card's reviews button. */
    private fun openReviews(phone: String): ReviewsQuestionsActivity {
        val main = startSignedIn(backend, phone)
        val card = main.openCard("Norda N5 128 GB Graphite")
        await { (card.findViewById<RecyclerView>(R.id.reviewsList).adapter?.itemCount ?: 0) > 0 } // the card lists its reviews first
        card.findViewById<View>(R.id.reviewsButton).tap()
        // Android starts the reviews screen the card asked for.
        return Robolectric.buildActivity(ReviewsQuestionsActivity::class.java, main.started(ReviewsQuestionsActivity::class.java)).setup().get()
    }

    /**
     * Reads the reviews for 101 with fixed arguments, dropping null entries; a missing body fails
     * through !!. Inside await it runs on every poll, so each check makes a fresh blocking
     * request.
     */
    private fun standInReviews(): List<Comment> =
        runBlocking { GlobalContext.get().get<CitrusApi>().getReviews(101, 1, 15, "mobile").data!!.data!!.filterNotNull() }

    @Test
    fun reviewsAreListedAndOneIsLikedAndComplainedAbout() {
        val reviews = openReviews("0671112230")
        val list = reviews.findViewById<RecyclerView>(R.id.list)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        // The count is fixed at two, so the test relies on the backend holding exactly these
        // reviews for the product when it starts.
        assertEquals(2, list.adapter!!.itemCount) // Olena's and Taras's
        val first = row(list, 0)
        // Rows carry no id the test can read, so the author's name picks out the same review in
        // the API list; single fails if two reviews share that name.
        val name = first.findViewById<TextView>(R.id.name).text.toString()

        first.findViewById<View>(R.id.like).tap()
        // The tap gives no guarantee that the backend already has the like, so the API is polled
        // until the named review reports isLiked.
        await { standInReviews().single { it.userData.name == name }.isLiked }
        first.findViewById<View>(R.id.review).tap()
        // getLatestDialog returns the most recently shown dialog, which here is the confirmation
        // that the review button opened.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogOkButton).tap()
        await { standInReviews().single { it.userData.name == name }.isComplained }

        val review = standInReviews().single { it.userData.name == name }
        assertEquals(1, review.counters.likes)
        assertTrue(review.isComplained)
        // The row is fetched again after the change, and its like counter must read 1, matching
        // the backend's count.
        assertEquals("1", row(list, 0).findViewById<TextView>(R.id.like).text.toString())
    }

    @Test
    fun aReviewWithoutAMarkIsRefusedAndWithOneIsPublished() {
        val reviews = openReviews("0671112231")
        await { (reviews.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0) > 0 }
        val root = reviews.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.single { it is FloatingActionButton }.tap() // a new review
        reviews.findViewById<EditText>(R.id.reviewField).setText("Light and quick.")
        reviews.findViewById<EditText>(R.id.plusField).setText("Weight")
        reviews.findViewById<EditText>(R.id.minusField).setText("Speaker")
        reviews.findViewById<View>(R.id.field).tap() // the experience, picked from its drop-down
        // The experience field opens a popup window. The newest window is the popup, and the tap
        // picks its entry with the user_exp string at index 1.
        windows().last().tap(reviews.resources.getStringArray(R.array.user_exp)[1])
        val send = reviews.findViewById<View>(R.id.send)
        // With the text, both fields and the experience filled, send is already enabled with no
        // mark; the missing mark is caught only when sending.
        assertTrue(send.isEnabled)

        send.tap() // no mark yet
        // Without a mark, a dialog shows the required-field error and nothing is posted, since the
        // API still lists two reviews.
        assertEquals(reviews.getString(R.string.error_this_field_is_required),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(2, standInReviews().size)

        // button1 is the positive button of an AlertDialog; tapping it closes the error so the
        // rating bar can be used.
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).tap()
        // tapAt takes a fraction of the bar's width: 0.75 × 5 stars gives 3.75, which lies within
        // the fourth star, so the mark expected below is 4f.
        reviews.findViewById<View>(R.id.appCompatRatingBar).tapAt(0.75f) // the fourth of five stars
        send.tap()
        await { reviews.isFinishing }
        // The review is matched on both its mark and its text, so losing either one fails. params
        // is nullable, and a review without params never matches.
        assertEquals("Light and quick.", standInReviews().single { it.params?.mark == 4f && it.text == "Light and quick." }.text)
    }

    @Test
    fun aReplyTheShopRefusesShowsAnErrorAndTheScreenStaysOpen() {
        val reviews = openReviews("0671112232")
        val list = reviews.findViewById<RecyclerView>(R.id.list)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        // Tapping the row's comments button opens the reply form on the same screen, so the wait
        // is for its field to appear.
        row(list, 0).findViewById<View>(R.id.comments).tap() // the review's replies
        await { reviews.findViewById<View>(R.id.userComment) != null }
        reviews.findViewById<EditText>(R.id.userComment).setText("   ") // only spaces, which the shop refuses
        reviews.findViewById<View>(R.id.sendBtn).tap()
        // await returns the condition's value, so assertTrue fails if the error text never appears
        // among the texts shown in the window.
        assertTrue(await { reviews.window.decorView.shownTexts().contains(reviews.getString(R.string.error_try_again_later)) })
        assertFalse(reviews.isFinishing)
        // The screen stays open and no review has gained an answer, so the refused reply left
        // nothing stored.
        assertTrue(standInReviews().all { it.answer == null })
    }
}
