package com.fenbenix.chevron.feature.home

import androidx.fragment.app.DialogFragment
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.loyalty.LoyaltyDialog
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Home's notices, from the launcher: the loyalty dialog and the changed privacy policy. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomeNoticesTest {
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
    fun `the loyalty dialog shows once, when Home first finds the member's program active`() {
        BackendStandIn.reset()
        host.signUp()
        val home = host.task.last().get() as HomeActivity
        val dialog = home.supportFragmentManager.fragments.filterIsInstance<LoyaltyDialog>().single()
        assertTrue(host.texts(dialog.requireDialog().window!!.decorView).contains(home.getString(R.string.loyalty_dialog_dismiss)))

        val again = mutableListOf<Int>()
        val screens = host.start("loyalty-again") { activity ->
            if (activity is HomeActivity) again += activity.supportFragmentManager.fragments.filterIsInstance<LoyaltyDialog>().size
        }
        assertEquals(listOf("StartActivity", "HomeActivity"), screens)
        assertEquals(listOf(0), again)
    }

    @Test
    fun `the privacy dialog shows while the policy is not agreed, and agreeing sends AcceptPolicy`() {
        BackendStandIn.reset()
        host.signUp()
        val screens = host.start("privacy") { activity ->
            if (activity is HomeActivity) {
                val privacy = activity.supportFragmentManager.findFragmentByTag("PRIVACY_CHANGED") as DialogFragment
                val window = privacy.requireDialog().window!!.decorView
                assertTrue(host.texts(window).toString(), activity.getString(R.string.privacy_policy_update) in host.texts(window))
                host.tapIn(window, activity.getString(R.string.agree_button_text))
                assertNull(activity.supportFragmentManager.findFragmentByTag("PRIVACY_CHANGED"))
            }
        }
        // The backend now holds the agreement: the next start asks only for the terms.
        val again = host.start("privacy-agreed") { activity ->
            if (activity is HomeActivity) {
                assertNull(activity.supportFragmentManager.findFragmentByTag("PRIVACY_CHANGED"))
                assertNotNull(activity.supportFragmentManager.findFragmentByTag("TERMS_AND_CONDITIONALS_CHANGED"))
            }
        }
        assertEquals(listOf("StartActivity", "HomeActivity"), screens)
        assertEquals(listOf("StartActivity", "HomeActivity"), again)
    }
}
