package com.fenbenix.chevron.feature.home.wallet.promocode

import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Redeeming a promo code on the backend stand-in, as the wallet's promo-code screen does. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeRedemptionTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var model: PromoCodeViewModel

    @Before
    fun setUp() {
        val o = AppObjects()
        runBlocking { o.signIn() }
        model = PromoCodeViewModel(o.userHelper, o.backend.rewardsApi, o.backend.authApi)
    }

    @Test
    fun `a known code is redeemed and its message names the points`() {
        model.onPromoCodeChanged("WELCOME500")
        model.redeemPromoCode()
        val message = model.successMessage.next()
        assertTrue(message.values.single(), message.values.single().contains("500"))
        assertEquals(false, model.isBusy.value)
    }

    @Test
    fun `an unknown code is refused with the backend's invalid-data error and no success`() {
        model.onPromoCodeChanged("NOSUCHCODE")
        model.redeemPromoCode()
        val shown = model.errorDialogData.next()
        assertEquals(5040, shown.error.code)
        assertNull(model.successMessage.value)
        assertEquals(false, model.isBusy.value)
    }
}
