package com.fenbenix.chevron.feature.pay

import android.app.KeyguardManager
import androidx.biometric.BiometricManager
import com.apollographql.apollo3.api.Optional
import com.fenbenix.chevron.data.AuthSession
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.home.HomeViewModel
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.feature.pay.fueling.FuelingDetailsViewModel
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.type.GenerateAchUrlInput
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Paying by bank: the agreement that Home finds unsigned holds the payment until the member accepts it. */
@RunWith(RobolectricTestRunner::class)
class BankAgreementTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    @Test
    fun `a bank payment opens the unsigned agreement first and goes on to authorisation once it is accepted`() {
        val o = AppObjects()
        val pending = { o.prefs.preferences.getString("ACH_PENDING_TERMS_URL", "").orEmpty() }
        val bank: PayMethod = runBlocking {
            o.signIn()
            o.backend.authApi.completeProfile("Ana", "Diaz", "ana@example.com", null, null, false)
            // the bank's link page (the stand-in's) hands back the linked account's source id
            val linkPage = BackendStandIn.get(o.backend.payMethodsApi.getAchUrl(GenerateAchUrlInput(geoLocation = Optional.Absent))
                .substringAfter(BackendStandIn.url))
            o.backend.payMethodsApi.linkAch(Regex("userPaymentSourceId=(\\d+)").find(linkPage)!!.groupValues[1].toInt())
        }
        val home = HomeViewModel(
            o.userHelper, o.backend.storesApi, o.backend.authApi, o.backend.rewardsApi,
            LocationHelper(o.app, LatLng(37.772266, -122.418714)), o.prefs, RemoteConfig(),
        )
        home.refreshData(false)
        val agreementUrl = home.achTermsEvents.next()
        assertEquals(agreementUrl, pending())

        val pay = FuelingDetailsViewModel(
            o.userHelper, BiometricController(o.app.getSystemService(KeyguardManager::class.java), BiometricManager.from(o.app)),
            InAuthHelper(o.backend.inAuthApi, o.userHelper, o.analytics, o.prefs, o.app),
            DeviceDataHelper(o.app, o.analytics, RemoteConfig()), o.backend.payMethodsApi,
        )
        pay.setSelectedPayMethod(bank)
        pay.proceedToPayment()
        assertEquals(agreementUrl, pay.achTermsEvent.next())

        AchTermsAndConditionsDialogViewModel(o.userHelper, o.backend.authApi, o.prefs).agree()
        awaitMain { pending().isEmpty() }
        assertTrue(runBlocking { o.backend.authApi.getBimAgreement().state })
        // no PIN set yet (and none held from an earlier session): authorisation is where the payment goes now
        AuthSession.pin = null
        pay.proceedToPayment()
        pay.authFailuresView.next()
    }
}
