package com.fenbenix.chevron.feature.home.account.help.contact

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The contact form's station picker, opened as the /contact link opens the form (Help's "Contact
 * us" opens the support chat while Remote Config's chat-bot flag is on, its default).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ContactStationTest {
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
    fun `the station picker lists the stations around the person, and the one picked is sent with the request`() {
        BackendStandIn.reset()
        host.signUp()
        host.grantLocation()
        var picker: Activity? = null
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chevronpay://deeplink/contact"), host.app, DeepLinkActivity::class.java)
        host.start("contact-station", link) { activity ->
            val window = activity.window.decorView
            when (activity) {
                is ContactActivity -> {
                    // The link opens the form over Home (its task stack): Android creates the
                    // screen under the form only when the person goes back to it.
                    assertEquals(HomeActivity::class.java.name, shadowOf(host.app).nextStartedActivity.component!!.className)
                    host.tapIn(window, activity.getString(R.string.resources__geolocation))
                    host.tapIn(window, activity.getString(R.string.contact_form_select_station))
                }
                is SelectStationActivity -> {
                    host.handFix(activity, 37.7799, -121.978)
                    val shown = host.texts(window, "2400 Crow Canyon Rd", "7100 Amador Plaza Rd", "1500 N Main St")
                    assertTrue(shown.toString(), listOf("2400 Crow Canyon Rd", "7100 Amador Plaza Rd", "1500 N Main St").all { it in shown })
                    host.tapIn(window, "7100 Amador Plaza Rd")
                    picker = activity
                }
            }
        }
        val form = host.task.first { it.get() is ContactActivity }
        host.returnTo(form, picker!!) { activity ->
            val window = activity.window.decorView
            assertTrue(host.texts(window).toString(), "7100 Amador Plaza Rd" in host.texts(window))
            host.views(window).filterIsInstance<EditText>().first { it.isShown }.setText("The pump's card reader is broken")
            host.settle()
            host.tapIn(window, activity.getString(R.string.contact_form_reply))
            host.tapDialog(activity.getString(R.string.contact_reply_none))
        }

        host.await { BackendStandIn.get("/stub/contacts").let { it.contains("\"stationId\": \"st-1002\"") && it.contains("The pump's card reader is broken") } }
        val sent = BackendStandIn.get("/stub/contacts")
        assertTrue(sent, sent.contains("\"stationId\": \"st-1002\""))
        assertTrue(sent, sent.contains("The pump's card reader is broken"))
    }
}
