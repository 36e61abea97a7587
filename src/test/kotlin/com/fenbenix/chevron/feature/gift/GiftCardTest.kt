package com.fenbenix.chevron.feature.gift

import android.location.Location
import androidx.biometric.BiometricManager
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.core.utils.BiometricController
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A gift card added as the add screen leaves its form, then its details: balance, number, removal. */
@RunWith(RobolectricTestRunner::class)
class GiftCardTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }


    @Test
    fun `a gift card is linked, shows its balance and number, and is removed`() {
        val o = AppObjects()
        runBlocking { o.signIn() }
        val add = AddGiftCardViewModel(o.userHelper, o.backend.payMethodsApi)
        add.stateFlow.value = AddGiftCardViewModel.AddGiftCardViewState(
            AddGiftCardViewModel.GiftCardType.CHEVRON, "6006491294000000017", pin = "5678", canSubmit = true,
        )
        add.updatePayMethod(Location("gps"))
        awaitMain { add.payMethodEvent.value != null }
        val card = add.payMethodEvent.value!!.getContentIfNotHandled()!!

        val details = GiftCardDetailsViewModel(o.userHelper, BiometricController(null, BiometricManager.from(o.app)), o.backend.payMethodsApi)
        details.payMethod = card
        details.getGiftCardBalance()
        awaitMain { details.showBalance.get() }
        assertEquals("20.00", details.giftCardBalance.get())
        details.getGiftCardNumber()
        awaitMain { details.giftCardNumber.get() != null }
        assertEquals(listOf("6006 4912 9400 0000 017"), details.giftCardNumber.get()!!.values)

        details.removeGiftCard(card)
        awaitMain { details.linkedEvent.value != null }
        assertEquals(emptyList<Any>(), runBlocking { o.userHelper.getCurrentUserDecrypted()!!.paymentMethodsList })
    }
}
