package com.fenbenix.chevron.feature.inbox

import android.app.Activity
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A Marketing Cloud inbox message, from the launcher: the backend stand-in holds the inbox, and the
 * SDK stand-in loads it as the app's screens listen to it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class InboxTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()

    @After
    fun closeApp() = host.close()

    @Test
    fun `a message put in the inbox shows in Menu, Inbox, opens, and is then read`() {
        BackendStandIn.reset()
        host.signUp()
        val put = BackendStandIn.post("/stub/inbox", "{\"subject\": \"Spring offers\"}")
        val url = Regex("\"url\": *\"([^\"]+)\"").find(put)!!.groupValues[1]
        var opened: String? = null
        var page: Activity? = null
        host.start("inbox") { activity ->
            val window = activity.window.decorView
            when (activity) {
                is HomeActivity -> {
                    host.tapDescribed(activity, activity.getString(R.string.home_menu))
                    host.tap(activity, activity.getString(R.string.inbox))
                }
                is MessageCenterActivity -> if (page == null) {
                    // The inbox syncs as the screen opens (from a background thread); the person waits for it.
                    val end = System.currentTimeMillis() + 15_000
                    while ("Spring offers" !in host.texts(window) && System.currentTimeMillis() < end) host.settle(500)
                    assertTrue(host.texts(window).toString(), host.texts(window).containsAll(listOf("Spring offers", activity.getString(R.string.inbox_unread))))
                    host.tapIn(window, "Spring offers")
                }
                is WebContentActivity -> {
                    opened = activity.intent.getStringExtra("URL_EXTRA")
                    page = activity
                    activity.onBackPressedDispatcher.onBackPressed()
                }
            }
        }
        assertEquals(url, opened)
        val inbox = host.task.first { it.get() is MessageCenterActivity }
        host.returnTo(inbox, page!!) { activity ->
            val shown = host.texts(activity.window.decorView)
            assertTrue(shown.toString(), "Spring offers" in shown)
            assertFalse(shown.toString(), activity.getString(R.string.inbox_unread) in shown)
        }
    }
}
