package com.fenbenix.chevron.feature.home.wallet.promocode

import android.app.Activity
import androidx.activity.ComponentActivity
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.loyalty.LoyaltyRegionChangedDialog
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The loyalty region and the promo code, from the launcher: the backend stand-in answers the
 * rewards program of the region the member is in (DT around the Bay Area stations, OC around
 * Sacramento's); promo codes are offered under OC.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromoCodeRegionTest {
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
    fun `moving into an OC region shows the region-change notice, a wrong then a right promo code, and Home shows the points`() {
        BackendStandIn.reset()
        host.signUp()
        host.grantLocation()
        var promo: Activity? = null
        host.start("promo-code") { activity ->
            val window = activity.window.decorView
            when (activity) {
                is HomeActivity -> {
                    // San Ramon: the member's own program, no notice.
                    host.handFix(activity, 37.7799, -121.978)
                    assertTrue(activity.supportFragmentManager.fragments.none { it is LoyaltyRegionChangedDialog })

                    // Sacramento: the OC program's region.
                    host.handFix(activity, 38.5767, -121.4862)
                    val notice = host.dialog("Your rewards program has changed")
                    assertTrue(host.texts(notice).toString(), "Your rewards program has changed" in host.texts(notice))
                    host.tapIn(notice, activity.getString(R.string.loyalty_region_changed_confirm))
                    host.tap(activity, activity.getString(R.string.wallet_title))
                    host.tap(activity, activity.getString(R.string.wallet_apply_promo_button))
                }
                is PromoCodeActivity -> {
                    host.typeField(activity, "NOSUCHCODE")
                    host.tap(activity, activity.getString(R.string.add_promo_code))
                    val refused = host.dialog("Unknown promo code NOSUCHCODE")
                    assertTrue(host.texts(refused).toString(), "Unknown promo code NOSUCHCODE" in host.texts(refused))
                    host.tapIn(refused, activity.getString(R.string.ok))
                    host.typeField(activity, "WELCOME500")
                    host.tap(activity, activity.getString(R.string.add_promo_code))
                    val redeemed = host.dialog("You earned 500 points with promo code WELCOME500.")
                    assertTrue(host.texts(redeemed).toString(), "You earned 500 points with promo code WELCOME500." in host.texts(redeemed))
                    promo = activity
                }
            }
        }
        val home = host.task.first { it.get() is HomeActivity }
        // The person leaves the promo code screen.
        (promo as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        host.returnTo(home, promo!!) { activity ->
            val shown = host.texts(activity.window.decorView, "600 pts")
            assertTrue(shown.toString(), "600 pts" in shown)
        }
    }
}
