package com.fenbenix.chevron.feature.home.account

import androidx.biometric.BiometricManager
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.core.utils.BiometricController
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The settings screen's jobs: a preference switched and saved to the account, and the account deleted. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var o: AppObjects

    @Before
    fun setUp() {
        o = AppObjects()
        runBlocking { o.signIn() }
    }

    @Test
    fun `a switched preference is saved to the account`() {
        val model = SettingsViewModel(o.backend.authApi, o.userHelper, BiometricController(null, BiometricManager.from(o.app)))
        model.printReceiptsItem.checked.set(true)
        model.printReceiptsItem.onToggle!!(true) // what the switch's binding hands on
        awaitMain { runBlocking { o.backend.authApi.currentUser(null).user.preferences.printReceipts } }
    }

    @Test
    fun `a confirmed deletion removes the account and the local user`() {
        val model = DeleteAccountViewModel(o.userHelper, o.backend.authApi)
        DeleteAccountSubmitAction(model)() // the confirmation's positive button
        awaitMain { runBlocking { o.userHelper.getCurrentUserDecrypted() == null && o.userHelper.getTokens() == null } }
    }
}
