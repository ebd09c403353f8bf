package com.welrelin.account

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.welrelin.R
import com.welrelin.data.pojo.notification.Notification
import com.welrelin.testing.AppRule
import com.welrelin.testing.StubBackendRule
import com.welrelin.ui.screen.notifications.storage.NotificationsDao
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** J52: the notifications inbox over the app's own notifications DB. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobsTest {

    @get:Rule
    val app = AppRule()

    // started first, so the JVM trusts the stand-in before the app's first call
    @get:Rule
    val backend = StubBackendRule()

    private val dao get() = GlobalContext.get().get<NotificationsDao>()

    private fun stored(id: String, time: Long) =
        Notification(id, time, false, "Title $id", "Text $id", null, null, null, null)

    private fun row(list: RecyclerView, position: Int, id: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(id)

    @Test
    fun inboxListsNewestFirstOpensAndMarksReadAndDeletes() {
        runBlocking { dao.insertMany(listOf(stored("a", 1000), stored("b", 2000))) }
        val (main, fragment) = openFromAccount(R.id.notificationsListFragment)
        settle(10)
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.notificationsRecyclerView)
        assertEquals(2, list.adapter!!.itemCount)

        // swiping a row open and deleting it removes it from the DB
        row(list, 1, R.id.deleteContainer).performClick()
        settle(10)
        assertEquals(listOf("b"), runBlocking { dao.selectAll() }.map { it.notificationId })
        assertEquals(1, list.adapter!!.itemCount)

        row(list, 0, R.id.foregroundContainer).performClick()
        settle(10)
        assertTrue(runBlocking { dao.findById("b") }.isSeen)
        val host = main.supportFragmentManager.primaryNavigationFragment as NavHostFragment
        assertEquals(R.id.notificationDetail, host.navController.currentDestination!!.id)
        assertEquals("b", host.navController.currentBackStackEntry!!.arguments!!.getString("messageId"))
    }
}
