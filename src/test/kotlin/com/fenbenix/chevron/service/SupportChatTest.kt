package com.fenbenix.chevron.service

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import com.fenbenix.chevron.R
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.utils.WearHelper
import com.salesforce.android.chat.ui.internal.chatfeed.ChatFeedActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The support chat as Help & Support starts it: its window opens, and with no agent to reach the chat ends as none available. */
@RunWith(RobolectricTestRunner::class)
class SupportChatTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()

    @Test
    fun `the chat window opens and tells that no agent is available`() {
        val remoteConfig = RemoteConfig()
        val chat = SfmcSupportChat(objects.app, remoteConfig, objects.userHelper,
            ConsentManager(objects.appScope, objects.app, objects.prefs, WearHelper(objects.app)))
        awaitMain { remoteConfig.sfmcChatBotEnabled }
        val help = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

        runBlocking { chat.launch(help) }
        // As on a device, the bound chat service connects (and finds no agent) before the window opens.
        shadowOf(Looper.getMainLooper()).idle()
        val window = shadowOf(objects.app).nextStartedActivity
        assertEquals(ChatFeedActivity::class.java.name, window.component?.className)
        val feed = Robolectric.buildActivity(ChatFeedActivity::class.java, window).setup().get()

        val transcript = feed.findViewById<RecyclerView>(R.id.chat_feed_transcript)!!
        awaitMain { transcript.childCount == 1 }
        val notice = (transcript.getChildAt(0) as ViewGroup).getChildAt(0) as TextView
        assertEquals(feed.getString(R.string.chat_no_agent_available), notice.text.toString())
        assertFalse(feed.findViewById<TextView>(R.id.chat_message_input)!!.isEnabled)
    }
}
