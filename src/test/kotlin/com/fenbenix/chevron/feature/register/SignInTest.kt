package com.fenbenix.chevron.feature.register

import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.common.CodeViewModel
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.utils.binding.StringFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in with a phone number (StartWithPhone) and the texted code (Code), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val phone = "5551234567"

    @Test
    fun `the phone field takes ten digits in any format, and a number the backend refuses is shown as blocked`() {
        val model = StartWithPhoneViewModel(objects.userHelper, objects.backend.authApi)
        model.phone.set("(555) 123-4567")
        assertTrue(model.isPhoneValid.get())
        model.phone.set("555-1234")
        assertFalse(model.isPhoneValid.get())

        model.requestOtp()
        awaitMain { model.errorMessage.get() != null }
        assertEquals(StringFormatter(R.string.err_number_blocked), model.errorMessage.get())

        model.phone.set(phone)
        model.requestOtp()
        assertEquals(phone, model.otpRequests.next().identifier)
        assertNotNull(BackendStandIn.smsCode("+1$phone"))
    }

    @Test
    fun `a wrong code is refused and shown, the texted one signs a new user in and asks for the profile`() {
        val api = objects.backend.authApi
        runBlocking { api.requestSmsOtp(phone, Mode.PHONE_ENROLLMENT) }
        val model = CodeViewModel(objects.userHelper, api, objects.backend.rewardsApi, null,
            InAuthHelper(objects.backend.inAuthApi, objects.userHelper, objects.analytics, objects.prefs, objects.app))
        model.identifier = phone

        model.otpField.set("000000")
        awaitMain { model.errorMessage.get() != null }
        assertEquals("The code you entered is incorrect. Please try again.", model.errorMessage.get()!!.toString(objects.app))
        assertEquals("", model.otpField.get())
        assertTrue("000000" in model.usedOtps)

        model.otpField.set(BackendStandIn.smsCode("+1$phone"))
        assertTrue(model.codeConfirmedEvents.next().showCompleteProfileScreen)
        assertNotNull(runBlocking { objects.userHelper.getTokens() })
    }
}
