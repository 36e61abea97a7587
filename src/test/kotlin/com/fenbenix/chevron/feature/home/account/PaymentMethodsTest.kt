package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The payment methods list: the account's methods listed, one removed from the account. */
@RunWith(RobolectricTestRunner::class)
class PaymentMethodsTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }


    @Test
    fun `the account's payment methods are listed and a removed one leaves the account`() {
        val o = AppObjects()
        runBlocking {
            o.signIn()
            o.backend.payMethodsApi.linkGiftCard("6006491294000001111", "1234")
            o.backend.payMethodsApi.updatePayMethods()
        }
        val model = PaymentMethodsViewModel(o.userHelper, DeviceDataHelper(o.app, o.analytics, RemoteConfig()), o.backend.payMethodsApi)
        model.refreshPaymentMethods()
        awaitMain { model.paymentMethodItemsFlow.value.isNotEmpty() }
        val card = model.paymentMethodItemsFlow.value.single().paymentMethod
        assertEquals("1111", card.identifier.takeLast(4))

        model.removePaymentMethod(card)
        awaitMain { model.removeEvent.value != null }
        model.refreshPaymentMethods() // the screen's refresh once a method is removed
        awaitMain { model.emptyEvent.value != null } // nothing left to list
    }

    @Test
    fun `an account without payment methods stops loading once its empty list arrives`() {
        val o = AppObjects()
        runBlocking { o.signIn() }
        val model = PaymentMethodsViewModel(o.userHelper, DeviceDataHelper(o.app, o.analytics, RemoteConfig()), o.backend.payMethodsApi)
        model.updatePayMethods()
        awaitMain { model.emptyEvent.value != null }
        assertFalse(model.isLoading.value)
    }
}
