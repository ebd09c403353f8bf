/*
 * Checks a product's questions from the card through to the backend. The card shows its questions,
 * and its questions button fires an intent that Robolectric turns into ReviewsQuestionsActivity.
 * The list on that screen is checked through the first row's binding. The test then opens the ask
 * form through the screen's floating button, checks that the send button follows the field's
 * content, sends a question and reads the questions back from the CitrusApi in Koin to confirm
 * that the new one is stored first.
 */
package com.welrelin.product

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import com.welrelin.ui.screen.reviewsAndQuestions.ReviewsQuestionsActivity
import com.welrelin.ui.screen.reviewsAndQuestions.newQuestions.adapters.QuestionsAdapter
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

/** The questions of a product, opened from its card: read and ask. */
@RunWith(RobolectricTestRunner::class)
class QuestionsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * Reads the questions for 101 straight from the API with fixed arguments, so the assertions
     * see what the backend holds rather than what the screen shows; null entries are dropped, and
     * a missing body fails through !!.
     */
    private fun standInQuestions(): List<Comment> =
        runBlocking { GlobalContext.get().get<CitrusApi>().getAnswers(101, 1, 15, "mobile").data!!.data!!.filterNotNull() }

    @Test
    fun questionsAreListedAndOneIsAsked() {
        val main = startSignedIn(backend, "0671112220")
        val card = main.openCard("Norda N5 128 GB Graphite")
        // the card lists its questions before a user asks one of their own
        await { card.findViewById<View>(R.id.questionsList).shownTexts().contains("Does it have a memory card slot?") }
        card.findViewById<View>(R.id.questionsButton).tap()
        // Android starts the questions screen the card asked for.
        val questions = Robolectric.buildActivity(ReviewsQuestionsActivity::class.java, main.started(ReviewsQuestionsActivity::class.java)).setup().get()
        val list = questions.findViewById<RecyclerView>(R.id.list)
        // The list fills asynchronously, so its count is checked only after at least one row
        // appears.
        await { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(1, list.adapter!!.itemCount) // Petro's, answered by the shop
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // row is called for position 0 before it.
        row(list, 0)
        // The holder's own binding: its answer's rows, laid out first, hold the same ids.
        val first = (list.findViewHolderForAdapterPosition(0) as QuestionsAdapter.QuestionVH).binding
        assertEquals("Petro", first.mainQuestion.name.text.toString())
        assertEquals(questions.getString(R.string.title_activity_question), first.mainQuestion.answerTitle.text.toString())

        // The floating button is the one direct child of the content root that is a
        // FloatingActionButton; single fails if there is none, or more than one.
        val root = questions.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        (0 until root.childCount).map { root.getChildAt(it) }.single { it is FloatingActionButton }.tap()
        val field = questions.findViewById<EditText>(R.id.userQuestion)
        val send = questions.findViewById<View>(R.id.send)
        field.setText("   ")
        assertFalse(send.isEnabled) // blank text cannot be sent
        field.setText("Is a case in the box?")
        assertTrue(send.isEnabled)
        send.tap()
        // The screen finishing is taken as the sign that the question was sent, and only then is
        // the API read.
        await { questions.isFinishing }
        // The list must hold exactly these two questions, with the new one ahead of the one the
        // card already showed.
        assertEquals(listOf("Is a case in the box?", "Does it have a memory card slot?"), standInQuestions().map { it.text })
    }
}
