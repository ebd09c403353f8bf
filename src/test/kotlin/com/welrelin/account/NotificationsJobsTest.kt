/*
 * Checks the notifications inbox from start to finish. Two pushes are delivered to a signed-in
 * app, and the account menu's notifications list must show them newest first. Swiping the older
 * row and tapping its delete area must remove it from both the list and the DAO. Tapping the
 * remaining row must open its details and mark it seen. The DAO is read from the Koin container,
 * so the assertions check the stored rows rather than the adapter's contents.
 */
package com.welrelin.account

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.testing.await
import com.welrelin.testing.deliverPush
import com.welrelin.testing.openAccountRow
import com.welrelin.testing.shownTexts
import com.welrelin.testing.startSignedIn
import com.welrelin.testing.swipeLeft
import com.welrelin.testing.tabPage
import com.welrelin.testing.tap
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The notifications inbox of the pushes the app received. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobsTest {

    @get:Rule
    val app = AppRule()

    @get:Rule
    val backend = StubBackendRule()

    /**
     * A getter rather than a stored value: the DAO is resolved from Koin each time it is read, so
     * the lookup happens only inside a test body.
     */
    private val dao get() = GlobalContext.get().get<NotificationsDao>()

    @Test
    fun inboxListsNewestFirstOpensAndMarksReadAndDeletes() {
        val main = startSignedIn(backend, "0501112233")
        deliverPush("messageId" to "a", "title" to "Title a", "body" to "Text a")
        // A short pause so that b is received in a later millisecond than a; the newest-first
        // order checked below depends on b being the later one.
        Thread.sleep(5)
        deliverPush("messageId" to "b", "title" to "Title b", "body" to "Text b")
        val list = main.openAccountRow(R.string.account_notifications).requireView().findViewById<RecyclerView>(R.id.notificationsRecyclerView)
        // A view holder at position 1 means both rows are bound, and only then is the order of the
        // shown titles compared.
        assertTrue(await { list.findViewHolderForAdapterPosition(1) != null })
        assertEquals(listOf("Title b", "Title a"), list.shownTexts().filter { it.startsWith("Title") })

        // the older row swiped open, its delete button removes it
        val older = list.findViewHolderForAdapterPosition(1)!!.itemView
        older.swipeLeft()
        older.findViewById<View>(R.id.deleteContainer).tap()
        assertTrue(await { list.adapter?.itemCount == 1 })
        // Only b's id is left in the store, which shows that the delete reached the DAO and not
        // just the adapter.
        assertEquals(listOf("b"), runBlocking { dao.selectAll() }.map { it.notificationId })

        // The tap goes to the row's foreground, not to the delete area behind it, so it opens the
        // details page.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.foregroundContainer).tap()
        assertTrue(await { main.tabPage.view?.findViewById<TextView>(R.id.title)?.text?.toString() == "Title b" })
        // marked read on the IO thread while the details open
        assertTrue(await { runBlocking { dao.findById("b") }.isSeen })
    }
}
