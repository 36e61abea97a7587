package com.fenbenix.chevron.feature.security.pin

import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PIN edit screen: changing the PIN (current, new, confirmation) and resetting it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditPinCodeViewModelTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val pinApi = objects.backend.pinApi
    private val model = EditPinCodeViewModel(objects.userHelper, pinApi)

    init {
        runBlocking {
            objects.signIn()
            pinApi.setPin("1357")
        }
    }

    @Test
    fun `the current PIN is checked, then a confirmed new PIN replaces it`() {
        model.firstPinField.set("1357")
        model.submitCurrentPin()
        awaitMain { model.secondFocusRequest.get() }

        model.secondPinField.set("2580")
        model.submitConfirmPin()
        model.thirdPinField.set("2580")
        model.submitNewPin()
        model.saveCodeEvent.next()
        assertEquals(false, model.isResetSuccess.get())
        runBlocking { pinApi.verifyPin("2580") }
    }

    @Test
    fun `a reset drops the PIN on the backend and the next screen hears of it`() {
        model.saveCode(lock = true)
        model.saveCodeEvent.next()
        assertTrue(model.isResetSuccess.get())
        val refused = runCatching { runBlocking { pinApi.verifyPin("1357") } }.exceptionOrNull()
        assertEquals(5020, (refused as FenbenixException).firstErrorCode)
        assertTrue(runBlocking { model.checkForPinReset() })
    }
}
