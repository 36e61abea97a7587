package com.fenbenix.chevron.feature.security.pin

import androidx.biometric.BiometricManager
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PIN creation: an easy PIN is refused, the confirmation must match, a matching pair is set. */
@RunWith(RobolectricTestRunner::class)
class CreatePinViewModelTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val model = CreatePinViewModel(objects.userHelper, objects.backend.pinApi, BiometricController(null, BiometricManager.from(objects.app)))

    @Test
    fun `an easy PIN and a confirmation that doesn't match both start over`() {
        model.pinInput.set("1234")
        assertEquals(StringFormatter(R.string.app_pincode_not_recognized), model.errorMessage.get())
        assertEquals("", model.firstPin.get())

        model.pinInput.set("1357")
        assertEquals("1357", model.firstPin.get())
        model.confirmInput.set("1375")
        assertEquals(StringFormatter(R.string.app_pincode_not_match), model.errorMessage.get())
        assertEquals("", model.firstPin.get())
        assertEquals("pinCodeCreate", model.screenName)
    }

    @Test
    fun `a matching confirmation sets the PIN on the backend`() {
        runBlocking { objects.signIn() }
        model.pinInput.set("1357")
        model.confirmInput.set("1357")
        assertEquals("1357", model.pinSetEvent.next())
    }
}
