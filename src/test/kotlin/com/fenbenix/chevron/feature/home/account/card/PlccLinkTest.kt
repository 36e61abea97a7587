package com.fenbenix.chevron.feature.home.account.card

import android.content.Intent
import android.location.Location
import androidx.lifecycle.Lifecycle
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardViewModel
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PlccData
import com.fenbenix.chevron.model.PlccOtpChannel
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The brand card: its number on the add-card form, the phone the code goes to, the code. */
@RunWith(RobolectricTestRunner::class)
class PlccLinkTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    @Test
    fun `the brand card is linked with the code sent to the card account's phone`() {
        val o = AppObjects()
        runBlocking { o.signIn(); o.backend.authApi.getConfigFast() }
        val inAuth = InAuthHelper(o.backend.inAuthApi, o.userHelper, o.analytics, o.prefs, o.app)
        val add = AddCreditCardViewModel(o.userHelper, o.backend.payMethodsApi, inAuth, DeviceDataHelper(o.app, o.analytics, RemoteConfig()))
        add.onFieldChanged(AddCreditCardFieldEnum.CARD_NUMBER, "7061590000000019", false)
        add.onFieldChanged(AddCreditCardFieldEnum.CVV, "123", false)
        add.proceed(Location("gps"))
        awaitMain { add.navigateToOnlineLinkEvent.value != null }
        val card = add.navigateToOnlineLinkEvent.value!!.getContentIfNotHandled()!!

        val confirm = ConfirmPlccViewModel(o.userHelper, o.backend.payMethodsApi)
        confirm.onPhoneNumberSelected(card.phoneNumbers.first())
        ConfirmPlccViewModel.launchContinuePlcc(confirm, card, card.phoneNumbers.first(), PlccOtpChannel.SMS)
        awaitMain { confirm.verifyCardEvents.value != null }

        val verify = VerifyPlccViewModel(o.userHelper, o.backend.payMethodsApi)
        verify.finalizePlcc(BackendStandIn.smsCode(card.phoneNumbers.first()), card)
        awaitMain { verify.result.value != null }
        assertEquals(PayMethodType.PLCC, verify.result.value!!.getContentIfNotHandled()!!.type)
    }

    @Test
    fun `the confirm screen opens for a brand card with no phone on its account`() {
        val o = AppObjects()
        runBlocking { o.signIn() }
        // as the add-card screen opens it; that screen keeps only non-blank phones, so none may be left
        val card = PlccData(PayMethodType.PLCC, "0019", "corr-1", emptyList())
        val intent = Intent(o.app, ConfirmPlccActivity::class.java).putExtra("CARD_DATA_KEY", card)
        val screen = Robolectric.buildActivity(ConfirmPlccActivity::class.java, intent).setup().get()
        assertEquals(Lifecycle.State.RESUMED, screen.lifecycle.currentState)
    }
}
