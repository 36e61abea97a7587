package com.fenbenix.chevron.feature.security

import androidx.biometric.BiometricManager
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.core.utils.BiometricController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opting into biometrics after the PIN: the preference goes to the backend and the local user. */
@RunWith(RobolectricTestRunner::class)
class BiometricViewModelTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()

    @Test
    fun `the switch's choice is saved on the backend and for the local user`() {
        runBlocking { objects.signIn() }
        val model = BiometricViewModel(objects.backend.authApi, objects.userHelper,
            BiometricController(null, BiometricManager.from(objects.app)))
        model.updatePrefs(UserPreferences(useBiometric = true))
        model.events.next()
        assertEquals(true, runBlocking { objects.userHelper.getCurrentUserDecrypted() }!!.useBiometric)
        assertEquals(true, runBlocking { objects.backend.authApi.currentUser(null) }.user.preferences.useBiometric)
    }
}
