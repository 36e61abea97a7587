package com.fenbenix.chevron.feature.security.auth

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.viewModel.security.auth.PinAuthViewModel as PinDialogViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Authorising with the PIN (the PIN dialog's view model) against the PIN the backend stand-in holds. */
@RunWith(RobolectricTestRunner::class)
class PinAuthViewModelTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val model = PinAuthViewModel(objects.userHelper, objects.backend.pinApi)

    init {
        runBlocking {
            objects.signIn()
            objects.backend.pinApi.setPin("1357")
        }
    }

    private fun enterWrongPin() {
        model.pinCode.set("2468")
        awaitMain { model.pinCode.get() == "" && !model.isBusy.value }
    }

    @Test
    fun `a wrong PIN is refused and shown, the right one is handed on`() {
        val verified = mutableListOf<String?>()
        CoroutineScope(Dispatchers.Unconfined).launch { model.events.collect { verified += it.getContentIfNotHandled() } }

        enterWrongPin()
        assertEquals("The PIN you entered is incorrect.", model.errorMessage.get()!!.toString(objects.app))

        model.pinCode.set("1357")
        awaitMain { verified == listOf("1357") }
    }

    @Test
    fun `the last wrong PIN locks it, the dialog is told and the next screen hears of the reset`() {
        repeat(5) { enterWrongPin() }
        assertEquals(5032, model.apiErrorEvents.next().code)
        assertTrue(runBlocking { model.checkForPinReset() })
    }

    @Test
    fun `in the older PIN dialog a second wrong PIN offers to try again or reset`() {
        // Three wrong PINs in a dialog closed since, so the server answers the next with 5031.
        repeat(3) { runCatching { runBlocking { objects.backend.pinApi.verifyPin("2468") } } }
        val dialog = PinDialogViewModel(objects.backend.pinApi, objects.userHelper)
        repeat(2) { dialog.validateCode("2468"); awaitMain { !dialog.inProgress.get() } }
        assertEquals(R.string.invalid_pin_code_try_again_or_reset, dialog.validationErrorTextId.get())
    }
}
