package com.welrelin.product

import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.account.signIn
import com.welrelin.data.network.CitrusApi
import com.welrelin.data.pojo.reviews.Comment
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** J23 the reviews of a product, opened from its card: read, like, complain, write. */
@RunWith(RobolectricTestRunner::class)
class ReviewsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /** Signs in, then opens the reviews of 101 from its card's reviews button. */
    private fun openReviews(): ReviewsQuestionsActivity {
        val main = mainScreen()
        signIn(backend)
        main.openCard(101).findViewById<View>(R.id.reviewsButton).performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(ReviewsQuestionsActivity::class.java, intent).setup().get()
    }

    private fun standInReviews(): List<Comment> =
        runBlocking { GlobalContext.get().get<CitrusApi>().getReviews(101, 1, 15, "mobile").data!!.data!!.filterNotNull() }

    @Test
    fun reviewsAreListedAndOneIsLikedAndComplainedAbout() {
        val reviews = openReviews()
        val list = reviews.findViewById<RecyclerView>(R.id.list)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount) // Olena's and Taras's
        val first = row(list, 0)
        val name = first.findViewById<TextView>(R.id.name).text.toString()

        first.findViewById<View>(R.id.like).performClick()
        await { standInReviews().single { it.userData.name == name }.isLiked }
        first.findViewById<View>(R.id.review).performClick()
        ShadowLooper.idleMainLooper()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialogOkButton).performClick()
        await { standInReviews().single { it.userData.name == name }.isComplained }

        val review = standInReviews().single { it.userData.name == name }
        assertEquals(1, review.counters.likes)
        assertTrue(review.isComplained)
        assertEquals("1", row(list, 0).findViewById<TextView>(R.id.like).text.toString())
    }

    @Test
    fun aReviewWithoutAMarkIsRefusedAndWithOneIsPublished() {
        val reviews = openReviews()
        await { (reviews.findViewById<RecyclerView>(R.id.list).adapter?.itemCount ?: 0) > 0 }
        clickFab(reviews)
        reviews.findViewById<EditText>(R.id.reviewField).setText("Light and quick.")
        reviews.findViewById<EditText>(R.id.plusField).setText("Weight")
        reviews.findViewById<EditText>(R.id.minusField).setText("Speaker")
        reviews.findViewById<EditText>(R.id.field).setText(reviews.resources.getStringArray(R.array.user_exp)[1])
        val send = reviews.findViewById<View>(R.id.send)
        assertTrue(send.isEnabled)

        send.performClick() // no mark yet
        ShadowLooper.idleMainLooper()
        assertEquals(reviews.getString(R.string.error_this_field_is_required),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(2, standInReviews().size)

        ShadowDialog.getLatestDialog().dismiss()
        reviews.findViewById<RatingBar>(R.id.appCompatRatingBar).rating = 4f
        send.performClick()
        await { reviews.isFinishing }
        assertEquals("Light and quick.", standInReviews().single { it.params?.mark == 4f && it.text == "Light and quick." }.text)
    }

    /** The floating button that starts a new review. */
    private fun clickFab(reviews: ReviewsQuestionsActivity) {
        val root = reviews.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as android.view.ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }
            .single { it is com.google.android.material.floatingactionbutton.FloatingActionButton }.performClick()
        ShadowLooper.idleMainLooper()
    }
}
