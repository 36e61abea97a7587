package com.fenbenix.chevron.utils

import android.util.Base64
import com.fenbenix.chevron.feature.common.CodeViewModel
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Device registration (InAuth) as the code screen starts it, through the backend stand-in's InAuth operations. */
@RunWith(RobolectricTestRunner::class)
class InAuthRegistrationTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val inAuth = InAuthHelper(objects.backend.inAuthApi, objects.userHelper, objects.analytics, objects.prefs, objects.app)

    @Test
    fun `once the configuration turns InAuth on, the device registers through the backend and the payload prepared for a station is handed out`() {
        val model = CodeViewModel(objects.userHelper, objects.backend.authApi, objects.backend.rewardsApi, null, inAuth)
        runBlocking {
            objects.backend.authApi.getConfigFast()
            model.prepareInAuthPayload()
            assertTrue(inAuth.isRegistered())

            // As the pay screens do: the payload prepared for the station is the one handed out next.
            inAuth.prepareLogPayload("site-7")
            val payload = JSONObject(String(Base64.decode(inAuth.getLogPayload(null), Base64.NO_WRAP)))
            assertEquals("site-7", payload.getJSONObject("customLog").getString("site_id"))
        }
    }
}
