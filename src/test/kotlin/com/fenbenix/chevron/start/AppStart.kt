package com.fenbenix.chevron.start

import android.Manifest
import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenbenix.chevron.ChevronApplication
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.MarketingCloudUrlHandler
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import com.kochava.tracker.Tracker
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The app's start (README, "Start the app"; tools/start.sh runs it): the app under Robolectric from
 * its manifest, on the backend stand-in, driven by AppHost (the host's part only: it launches the
 * launcher activity, starts each activity the app asks for, answers permission requests, and taps
 * what a person taps). AppStartTest runs the same start as a test.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
open class AppStart {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()

    @After
    fun close() = host.close()

    private val smartLinkChecked
        get() = host.app.getSharedPreferences("com.fenbenix.chevron_prefs", 0).getBoolean("SMART_LINK_CHECKED_PREF_KEY", false)

    @Test
    fun firstRun() {
        BackendStandIn.reset()
        val screens = host.start("first-run") { activity ->
            when (activity.javaClass.simpleName) {
                // Kochava's tracker, started with the application, has answered the splash's
                // install-attribution check (no attribution) without its timeout.
                "StartActivity" -> assertTrue(smartLinkChecked)
                // The person taps the prompt's button and declines location when the host asks.
                "PermissionsPromptActivity" -> {
                    host.tap(activity, host.app.getString(R.string.onboarding_permissions_continue))
                    host.declinePermissions(activity)
                }
            }
        }
        assertEquals(listOf("StartActivity", "PermissionsPromptActivity", "OnboardingActivity"), screens)
        assertSame(host.app, Tracker.getInstance().context)
        // The prompt asked once: the next start goes to onboarding.
        assertEquals(listOf("StartActivity", "OnboardingActivity"), host.start("first-run-again"))
    }

    @Test
    fun firstRunAllowingLocation() {
        BackendStandIn.reset()
        val screens = host.start("location") { activity ->
            when (activity.javaClass.simpleName) {
                // The person allows location; Play services hand the app a fix.
                "PermissionsPromptActivity" -> {
                    host.tap(activity, host.app.getString(R.string.onboarding_permissions_continue))
                    assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), permissionAsked(activity).toList())
                    host.allowPermissions(activity)
                    host.handFix(activity as BaseChevronActivity<*>, 37.7749, -122.4194)
                }
                // The prompt sent the fix to GetFeatures before it led on.
                "OnboardingActivity" ->
                    assertTrue(Regex("\"GetFeatures\".*37\\.7749").containsMatchIn(BackendStandIn.get("/stub/requests")))
            }
        }
        assertEquals(listOf("StartActivity", "PermissionsPromptActivity", "OnboardingActivity"), screens)
        assertEquals(listOf("StartActivity", "OnboardingActivity"), host.start("location-again"))
    }

    @Test
    fun signedIn() {
        BackendStandIn.reset()
        // The person's first run: through onboarding, signs up with a phone number and the code the
        // stand-in "sent" by SMS, completes the profile and leaves the offer to add a payment method.
        host.signUp()
        // The signed-in user starts the app again: the splash routes to Home.
        assertEquals(listOf("StartActivity", "HomeActivity"), host.start("signed-in"))
    }

    @Test
    fun giftCardFromInstallLink() {
        BackendStandIn.reset()
        // A campaign link with a gift-card token brought the install (the attribution servers know it).
        Tracker.getInstance().deferredDeeplink = "/giftcardautoprovision?giftcardtoken=GIFT-TOKEN-10"
        try {
            host.signUp()
        } finally {
            Tracker.getInstance().deferredDeeplink = null
        }
        // The splash kept the token and the sign-up handed it on: the card is the person's.
        val user = runBlocking { (host.app as ChevronApplication).userHelper.getCurrentUserDecrypted() }!!
        assertTrue(user.paymentMethodsList.any { it.type.isGiftCard })
    }

    @Test
    fun marketingCloud() {
        BackendStandIn.reset()
        host.signUp()
        host.close()
        // The application's start configured the SDK, with the app's URL handler.
        lateinit var sdk: SFMCSdk
        SFMCSdk.requestSdk { sdk = it }
        assertSame(host.app, sdk.context)
        assertTrue(sdk.config.urlHandler is MarketingCloudUrlHandler)
        lateinit var push: PushModuleInterface
        sdk.mp { push = it }
        // Push is off while the notification permission isn't granted.
        assertFalse(push.pushMessageManager.isPushEnabled)

        // At Home the backend goes into maintenance (the app learns it from its next call's 403).
        // An in-app message comes meanwhile: the maintenance screen holds it back as pending. The
        // maintenance ends and the screen leads on to Home, which asks for the notification
        // permission; the person allows it.
        var maintenance: Boolean? = null
        var asked: Array<String>? = null
        try {
            val screens = host.start("marketing-cloud") { activity ->
                when (activity.javaClass.simpleName) {
                    "HomeActivity" -> if (maintenance == null) {
                        maintenance = true
                        BackendStandIn.post("/stub/maintenance", "{\"enabled\": true}")
                        MaintenanceModeManager.setMaintenanceMode(true)
                    } else {
                        asked = permissionAsked(activity)
                        host.allowPermissions(activity)
                        // The maintenance is over: a message that comes now shows at once.
                        push.inAppMessageManager.messageArrived(InAppMessage("iam-2"))
                    }
                    "MaintenanceModeActivity" -> {
                        push.inAppMessageManager.messageArrived(InAppMessage("iam-1"))
                        maintenance = false
                        BackendStandIn.post("/stub/maintenance", "{\"enabled\": false}")
                        MaintenanceModeManager.setMaintenanceMode(false)
                    }
                }
            }
            assertEquals(listOf("StartActivity", "HomeActivity", "MaintenanceModeActivity", "HomeActivity"), screens)
        } finally {
            BackendStandIn.post("/stub/maintenance", "{\"enabled\": false}")
            MaintenanceModeManager.setMaintenanceMode(false)
        }
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), asked?.toList())
        // Allowing it turned push on and showed the pending message.
        assertTrue(push.pushMessageManager.isPushEnabled)
        assertEquals(listOf("iam-1", "iam-2"), push.inAppMessageManager.shownMessageIds)

        // A push with a URL: its notification opens the URL, through MarketingCloudUrlHandler.
        assertTrue(push.pushMessageManager.messageArrived("A new offer", "https://www.example.com/offer"))
        val notification = shadowOf(host.app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        val opens = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, opens.action)
        assertEquals(Uri.parse("https://www.example.com/offer"), opens.data)
    }

    @Test
    fun forcedUpdate() {
        BackendStandIn.reset()
        host.signUp()
        host.close()
        // The backend now needs a newer version than the app's.
        BackendStandIn.post("/stub/min-version", "{\"version\": \"9.0\"}")
        var store: Intent? = null
        host.start("forced-update") { activity ->
            if (store == null) {
                // Play's update service (absent here) can't update the app: the app says so with
                // the backend's message, and its button opens the Play Store listing.
                val dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
                val texts = host.views(dialog.window!!.decorView).filterIsInstance<TextView>().map { it.text.toString() }.toList()
                assertTrue(texts.toString(), "A newer version of the app is available. Please update to continue." in texts)
                (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
                host.settle()
                store = generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component == null }
            }
        }
        assertEquals(Uri.parse("market://details?id=com.fenbenix.chevron"), store?.data)
    }

    /** The permissions the screen asked for, once it has asked (Home asks when its refresh ends). */
    private fun permissionAsked(activity: Activity): Array<String> =
        waitFor { shadowOf(activity).lastRequestedPermission?.requestedPermissions }

    private fun <T> waitFor(timeoutMillis: Long = 10_000, value: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            value()?.let { return it }
            host.settle(100)
        }
        return value() ?: error("timed out")
    }
}
