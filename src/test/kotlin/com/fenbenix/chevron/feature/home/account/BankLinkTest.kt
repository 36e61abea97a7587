package com.fenbenix.chevron.feature.home.account

import android.app.Activity
import android.content.Intent
import androidx.activity.ComponentActivity
import com.fenbenix.chevron.feature.misc.WebContentActivity
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.utils.AchHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A bank account linked: GetAchUrl, the bank's page in WebContentActivity, LinkAch. */
@RunWith(RobolectricTestRunner::class)
class BankLinkTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    @Test
    fun `the account chosen on the bank's page is linked as a payment method`() {
        val o = AppObjects()
        runBlocking { o.signIn() }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = screen.get()
        val ach = AchHelper(o.app, o.userHelper, o.backend.payMethodsApi)
        ach.init(activity, Job()) // as the add-payment screen does while it is created
        screen.start().resume()
        ach.linkAch("wallet", Job())
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WebContentActivity::class.java.name, page.component!!.className)

        // The driver picks the account; the page's link carries its id, which WebContentActivity returns.
        val bankPage = BackendStandIn.get(page.getStringExtra("URL_EXTRA")!!.substringAfter(BackendStandIn.url))
        val sourceId = Regex("userPaymentSourceId=(\\d+)").find(bankPage)!!.groupValues[1]
        shadowOf(activity).receiveResult(page, Activity.RESULT_OK, Intent().putExtra(WebContentActivity.Param.EV_PARAM, sourceId))
        awaitMain { ach.events.value != null }
        assertTrue(ach.events.value!!.getContentIfNotHandled() is AchHelper.AchEvent.AchLinked)
    }

    @Test
    fun `leaving the bank's page without choosing an account is a cancel, not a failure`() {
        val o = AppObjects()
        runBlocking { o.signIn() }
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).create()
        val activity = screen.get()
        val ach = AchHelper(o.app, o.userHelper, o.backend.payMethodsApi)
        ach.init(activity, Job())
        screen.start().resume()
        ach.linkAch("wallet", Job())
        awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The person goes back from the bank's page, which returns no account.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        awaitMain { ach.events.value != null }
        assertEquals(AchHelper.AchEvent.AchCanceled, ach.events.value!!.getContentIfNotHandled())
    }
}
