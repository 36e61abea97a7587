package com.fenbenix.chevron.feature.home.account.card.add

import android.location.Location
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CARD_NUMBER
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.CVV
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.EXPIRATION_DATE
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardFieldEnum.ZIP
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.braintree.DeviceDataHelper
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The add-card form's checks, as the screen feeds each field to AddCreditCardViewModel. */
@RunWith(RobolectricTestRunner::class)
class AddCreditCardFormTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var o: AppObjects
    private lateinit var model: AddCreditCardViewModel
    private val form get() = model.state.value

    @Before
    fun setUp() {
        o = AppObjects()
        model = AddCreditCardViewModel(
            o.userHelper,
            o.backend.payMethodsApi,
            InAuthHelper(o.backend.inAuthApi, o.userHelper, o.analytics, o.prefs, o.app),
            DeviceDataHelper(o.app, o.analytics, RemoteConfig()),
        )
    }

    private fun monthFromNow(months: Int): String =
        SimpleDateFormat("MM/yy", Locale.US).format(Calendar.getInstance().apply { add(Calendar.MONTH, months) }.time)

    private fun fill(number: String, expiry: String, cvv: String, zip: String) {
        model.onFieldChanged(CARD_NUMBER, number, false)
        model.onFieldChanged(EXPIRATION_DATE, expiry, false)
        model.onFieldChanged(CVV, cvv, false)
        model.onFieldChanged(ZIP, zip, false)
    }

    @Test
    fun `a valid card with every field filled can be added`() {
        fill("4111111111111111", monthFromNow(12), "123", "94583")
        assertEquals(AddCreditCardFlow.Visa, form.flow)
        assertTrue(form.canProceed)
    }

    @Test
    fun `a number that fails its check digit is refused and shown as an error`() {
        fill("4111111111111112", monthFromNow(12), "123", "94583")
        assertFalse(form.cardNumberField.isValid)
        assertTrue(form.cardNumberField.showError)
        assertFalse(form.canProceed)
    }

    @Test
    fun `a number whose BIN is forbidden is refused and shown as an error`() {
        // Where the app keeps the config's forbidden BINs.
        o.prefs.preferences.edit().putStringSet("FORBIDDEN_BINS_KEY", setOf("411111")).commit()
        fill("4111111111111111", monthFromNow(12), "123", "94583")
        assertTrue(form.cardNumberField.showError)
        assertFalse(form.canProceed)
    }

    @Test
    fun `an expired card or a month that doesn't exist is refused`() {
        fill("4111111111111111", monthFromNow(-1), "123", "94583")
        assertFalse(form.expirationDateField.isValid)
        assertTrue(form.expirationDateField.showError)
        assertFalse(form.canProceed)

        model.onFieldChanged(EXPIRATION_DATE, "13/40", false)
        assertFalse(form.expirationDateField.isValid)

        // The card stays valid through its expiry month.
        model.onFieldChanged(EXPIRATION_DATE, monthFromNow(0), false)
        assertTrue(form.expirationDateField.isValid)
    }

    @Test
    fun `the CVV must have the card type's length and the ZIP five digits`() {
        fill("4111111111111111", monthFromNow(12), "12", "9458")
        assertFalse(form.cvvField.isValid)
        assertFalse(form.zipField.isValid)
        assertFalse(form.canProceed)

        model.onFieldChanged(ZIP, "94a83", false)
        assertTrue(form.zipField.showError)

        model.onFieldChanged(CVV, "1234", false)
        model.onFieldChanged(ZIP, "94583", false)
        assertEquals("123", form.cvvField.value)
        assertTrue(form.canProceed)
    }

    @Test
    fun `a valid card is encrypted, sent with AddCreditCard and kept among the user's payment methods`() {
        runBlocking { o.signIn(); o.backend.authApi.getConfigFast() }
        fill("4111111111111111", monthFromNow(12), "123", "94583")
        model.proceed(Location("gps").apply { latitude = 37.78; longitude = -121.98 })
        awaitMain {
            runBlocking { o.userHelper.getCurrentUserDecrypted()?.paymentMethodsList.orEmpty() }.any { it.identifier.endsWith("1111") }
        }
    }
}
