package com.fenbenix.chevron.feature.misc

import com.fenbenix.chevron.anal.AnalyticsHelper.PurchaseData
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.type.SmartLinkType
import com.fenbenix.chevron.utils.SmartLinkProcessor
import com.kochava.tracker.Tracker
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The splash's start: it hands the onboarding flag on, then takes the signed-in or signed-out branch; a dynamic link's smart link is used. */
@RunWith(RobolectricTestRunner::class)
class StartViewModelTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val prefs = objects.prefs

    private fun model() = StartViewModel(objects.userHelper, objects.backend.authApi, objects.backend.pumpApi,
        SmartLinkProcessor(objects.userHelper, objects.analytics))

    private fun start(onboardingShown: Boolean): Boolean {
        prefs.setPurchaseData(PurchaseData("tx-1", Store.STUB, false))
        val model = model()
        model.updateAndProceed(onboardingShown)
        return model.startResult.next().onboardingShown
    }

    private val smartLinkChecked get() = prefs.preferences.getBoolean("SMART_LINK_CHECKED_PREF_KEY", false)

    @Test
    fun `a signed-out start checks the install's smart link and keeps the pending purchase`() {
        Tracker.getInstance().start(objects.app)
        assertFalse(start(onboardingShown = false))
        awaitMain { smartLinkChecked }
        assertNotNull(prefs.purchaseData)
    }

    @Test
    fun `a signed-in start tracks the pending purchase and leaves the smart link alone`() {
        runBlocking { objects.signIn() }
        assertTrue(start(onboardingShown = true))
        awaitMain { prefs.purchaseData == null }
        assertFalse(smartLinkChecked)
    }

    @Test
    fun `a bank-payment link from a dynamic link is used on the backend and turns bank payment on`() {
        runBlocking { objects.signIn() }
        val achAvailable = { prefs.preferences.getBoolean("ACH_FEATURE_AVAILABLE", false) }
        assertFalse(achAvailable())
        model().checkDynamicLink(SmartLinkType.Ach)
        awaitMain { achAvailable() }
    }
}
