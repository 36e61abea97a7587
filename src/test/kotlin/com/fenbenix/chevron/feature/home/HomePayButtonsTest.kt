package com.fenbenix.chevron.feature.home

import android.Manifest
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.testing.AppHost
import com.fenbenix.chevron.testing.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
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
 * Home's pay buttons, as a person taps them from the launcher on the backend stand-in, with
 * location granted: the check-in at the station the person is at, and the pumps it offers.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class HomePayButtonsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val host = AppHost()
    private fun s(id: Int) = host.app.getString(id)

    @After
    fun end() = host.close()

    /** A signed-up person who lets the app use location (in the system settings, having declined it at first). */
    private fun signedUpWithLocation() {
        BackendStandIn.reset()
        host.signUp()
        shadowOf(host.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /** The station and pumps that the pump screen was opened with. */
    private fun pumpScreen(): Pair<String, List<Int>> {
        val pumps = host.task.last().get()
        val data = pumps.intent.getParcelableExtra("TRANSACTION_DATA", TransactionData::class.java)!!
        return data.store.checkinLocationId to pumps.intent.getIntArrayExtra("AVAILABLE_PUMPS_EXTRA_KEY")!!.toList()
    }

    @Test
    fun `between two stations the person picks one, and the check-in there opens its pumps`() {
        signedUpWithLocation()
        var offered = emptyList<String>()
        val screens = host.start("two-stations") { a ->
            if (a is HomeActivity) {
                // Between the two San Mateo stations, 50 m from each.
                host.handFix(a as BaseChevronActivity<*>, 37.56345, -122.3255)
                host.touch(a, s(R.string.button_pay))
                offered = host.texts(ShadowDialog.getLatestDialog()!!.window!!.decorView)
                host.tapDialog("101 S El Camino Real")
            }
        }

        assertEquals(listOf("StartActivity", "HomeActivity", "FuelingPumpActivity"), screens)
        assertTrue(offered.toString(), offered.containsAll(listOf("100 S El Camino Real", "101 S El Camino Real")))
        assertEquals("loc-1014" to listOf(1, 2, 3, 4), pumpScreen())
    }

    @Test
    fun `Pay at pump tapped before the first location fix checks in once the fix comes`() {
        signedUpWithLocation()
        val screens = host.start("pay-before-fix") { a ->
            if (a is HomeActivity) {
                host.tap(a, s(R.string.pay_at_the_pump_button))
                host.handFix(a as BaseChevronActivity<*>, 37.7799, -121.9780)
            }
        }

        assertEquals(listOf("StartActivity", "HomeActivity", "FuelingPumpActivity"), screens)
        assertEquals("loc-1001" to (1..8).toList(), pumpScreen())
    }
}
