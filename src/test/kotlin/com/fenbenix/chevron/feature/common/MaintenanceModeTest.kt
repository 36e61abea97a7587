package com.fenbenix.chevron.feature.common

import android.app.Application
import android.os.Looper
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.feature.misc.WatchPromoActivity
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The maintenance gate: a screen that finds the backend in maintenance gives way to the maintenance screen, which stays. */
@RunWith(RobolectricTestRunner::class)
class MaintenanceModeTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
            // The activities bind Firebase Sessions' service; an unbound one ends the test JVM.
            System.setProperty("robolectric.bindRealServices", "true")
        }
    }

    private val app: Application get() = RuntimeEnvironment.getApplication()

    @After
    fun maintenanceOff() {
        BackendStandIn.post("/stub/maintenance", "{\"enabled\": false}")
        MaintenanceModeManager.setMaintenanceMode(false)
    }

    @Test
    fun `a screen resumed during maintenance opens the maintenance screen, which stays`() {
        BackendStandIn.reset()
        BackendStandIn.post("/stub/maintenance", "{\"enabled\": true}")
        Robolectric.buildActivity(WatchPromoActivity::class.java).setup()
        val started = mutableListOf<String?>()
        awaitMain {
            generateSequence { shadowOf(app).nextStartedActivity }.forEach { started += it.component?.className }
            MaintenanceModeActivity::class.java.name in started
        }
        // The maintenance screen stays while the flag holds.
        val screen = Robolectric.buildActivity(MaintenanceModeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing)
    }
}
