package com.fenbenix.chevron.feature.misc

import android.content.Intent
import android.net.Uri
import com.fenbenix.chevron.feature.misc.DeepLinkViewModel.DeepLink
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Deep links are matched by path: logged-in paths need a user, sign-up needs none, plain ones open for both; the link activity opens the match. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
            // The activities bind Firebase Sessions' service; an unbound one ends the test JVM.
            System.setProperty("robolectric.bindRealServices", "true")
        }
    }

    private val objects = AppObjects()
    private val model = with(objects.backend) { DeepLinkViewModel(objects.userHelper, authApi, pumpApi, payMethodsApi, rewardsApi) }

    private fun open(path: String): DeepLink {
        model.openDeepLink(Uri.parse("chevronpay://deeplink$path"), null)
        return model.deepLinkActionsView.next().type
    }

    @Test
    fun `a signed-out user gets plain paths and sign-up, and home for logged-in or unknown paths`() {
        assertEquals(DeepLink.WalletDeepLink, open("/Wallet"))
        assertEquals(DeepLink.LoggedOutDeepLink.SignUpPhoneDeepLink, open("/signup/phone"))
        assertEquals(DeepLink.HomeDeepLink, open("/settings"))
        assertEquals(DeepLink.HomeDeepLink, open("/nowhere"))
    }

    @Test
    fun `a signed-in user gets logged-in and plain paths, and home for sign-up`() {
        runBlocking { objects.signIn() }
        assertEquals(DeepLink.LoggedInDeepLink.SettingsDeepLink, open("/settings"))
        assertEquals(DeepLink.StoreLocatorDeepLink, open("/storelocator"))
        assertEquals(DeepLink.HomeDeepLink, open("/signup/phone"))
    }

    @Test
    fun `the provider lists the plain links beside the logged-in and logged-out ones`() {
        assertTrue(DeepLinksProvider().containsAll(listOf(DeepLink.HomeDeepLink, DeepLink.LoggedInDeepLink.SettingsDeepLink, DeepLink.LoggedOutDeepLink.SignUpPhoneDeepLink)))
    }

    @Test
    fun `a link the system hands over opens its screen with Home beneath it`() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("chevronpay://deeplink/signup/phone")).setPackage(objects.app.packageName)
        val handler = objects.app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        assertEquals(DeepLinkActivity::class.java.name, handler)
        Robolectric.buildActivity(DeepLinkActivity::class.java, link).setup()
        val started = mutableListOf<String?>()
        awaitMain {
            generateSequence { shadowOf(objects.app).nextStartedActivity }.forEach { started += it.component?.className }
            StartWithPhoneActivity::class.java.name in started
        }
        assertEquals(setOf(HomeActivity::class.java.name, StartWithPhoneActivity::class.java.name), started.toSet())
    }
}
