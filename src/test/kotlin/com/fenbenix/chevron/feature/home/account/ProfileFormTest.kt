package com.fenbenix.chevron.feature.home.account

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.repository.OffersRepository
import com.fenbenix.chevron.feature.common.CodeViewModel
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.utils.binding.StringFormatter
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile form's checks, a valid profile saved to the backend and the local user, and a changed phone number. */
@RunWith(RobolectricTestRunner::class)
class ProfileFormTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var o: AppObjects
    private lateinit var model: MyAccountViewModel

    @Before
    fun setUp() {
        o = AppObjects()
        runBlocking { o.signIn() }
        model = MyAccountViewModel(o.userHelper, o.backend.authApi, OffersRepository())
        awaitMain { !model.phone.get().isNullOrEmpty() }
        model.firstName.set("Ada")
        model.lastName.set("Lovelace")
        model.email.set("ada@example.com")
        model.zip.set("94583")
        model.birthDate.set("07/04/1990")
    }

    @Test
    fun `each field's check shows its own error and nothing is sent`() {
        model.firstName.set(" ")
        model.saveProfile()
        assertEquals(R.string.first_name_is_required, model.firstNameError.get())
        model.firstName.set("Ada")

        model.lastName.set("")
        model.saveProfile()
        assertEquals(R.string.last_name_is_required, model.lastNameError.get())
        model.lastName.set("Lovelace")

        model.email.set("ada@")
        model.saveProfile()
        assertEquals(StringFormatter(R.string.need_valid_email), model.generalError.get())
        model.email.set("ada@example.com")

        model.zip.set("9458")
        model.saveProfile()
        assertEquals(R.string.zip, model.zipError.get())
        model.zip.set("")

        model.birthDate.set("02/30/1990")
        model.saveProfile()
        assertEquals(R.string.need_valid_birth_date, model.birthDateError.get())

        val tenYearsAgo = Calendar.getInstance().get(Calendar.YEAR) - 10
        model.birthDate.set("01/01/$tenYearsAgo")
        model.saveProfile()
        assertEquals(R.string.validation_error_age_restriction, model.birthDateError.get())
        assertEquals(false, model.isBusy.value)
    }

    @Test
    fun `a valid profile is saved`() {
        model.saveProfile()
        awaitMain { runBlocking { o.userHelper.getCurrentUserDecrypted()?.lastName } == "Lovelace" }
        // The backend's copy, read back over the local one.
        val user = runBlocking { o.backend.authApi.currentUser(null); o.userHelper.getCurrentUserDecrypted()!! }
        assertEquals("Ada", user.firstName)
        assertEquals("94583", user.zip)
    }

    @Test
    fun `a new phone number is confirmed with the code texted to it`() {
        val newPhone = EnterNewPhoneViewModel(o.userHelper, o.backend.authApi)
        newPhone.requestOtp("5559876543")
        awaitMain { newPhone.otpEvent.value != null }
        val code = CodeViewModel(o.userHelper, o.backend.authApi, o.backend.rewardsApi, null,
            InAuthHelper(o.backend.inAuthApi, o.userHelper, o.analytics, o.prefs, o.app))
        code.verifyChangePhoneOtp("5559876543", BackendStandIn.smsCode("+15559876543"))
        awaitMain { code.phoneChangedEvents.value != null }
        assertEquals("+15559876543", runBlocking { o.backend.authApi.currentUser(null).user.phone })
    }
}
