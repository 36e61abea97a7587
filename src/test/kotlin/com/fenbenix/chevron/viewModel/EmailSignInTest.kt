package com.fenbenix.chevron.viewModel

import androidx.lifecycle.LiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.viewModel.common.CodeActivityViewModel
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.chevron.viewModel.login.LoginIdentifierViewModel
import com.fenbenix.chevron.viewModel.register.RegisterEmailActivityViewModel
import com.fenbenix.chevron.viewModel.register.RegisterNameActivityViewModel
import com.fenbenix.common.utils.Event
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older generation's email registration and login (RegisterEmail/LoginIdentifier, then Code), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EmailSignInTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val api = objects.backend.authApi
    private val email = "ann@example.com"

    /** The code screen's view model as ViewModelFactory builds it, set up as CodeActivity sets it from its extras. */
    private fun codeScreen(flow: CodeRequestType) = CodeActivityViewModel(api, objects.prefs, null,
        InAuthHelper(objects.backend.inAuthApi, objects.userHelper, objects.analytics, objects.prefs, objects.app), objects.userHelper)
        .apply { setPhoneOrEmail(email); flowType = flow }

    private fun <T> LiveData<Event<T>>.next(): T {
        awaitMain { value != null }
        return value!!.getContent()!!
    }

    @Test
    fun `registering by email asks for a code, the emailed code starts the registration and the name completes it`() {
        val brainTree = BrainTreeHelper(objects.backend.payMethodsApi, objects.userHelper, objects.analytics, objects.app)
        val register = RegisterEmailActivityViewModel(api, brainTree, objects.userHelper)
        register.identifier.set(email)
        register.onContinue()
        assertEquals(email, register.otpRequested.next().identifier)

        val code = codeScreen(CodeRequestType.Register)
        code.onContinue(BackendStandIn.smsCode(email))
        awaitMain { code.registrationStarted.value != null }
        assertNotNull(runBlocking { objects.userHelper.getTokens() })

        val name = RegisterNameActivityViewModel(api, objects.userHelper, brainTree).apply { this.email = this@EmailSignInTest.email }
        name.getFirstName().set("Ann")
        name.getLastName().set("Lee")
        name.onContinue()
        name.profileUpdated.next()
        assertEquals(email, runBlocking { objects.userHelper.getCurrentUserDecrypted() }!!.email)
    }

    @Test
    fun `an email login asks for a code and the emailed code signs the user in`() {
        runBlocking { api.requestOtp(email, Channel.EMAIL, Mode.SIGNUP); api.register(email, Channel.EMAIL, BackendStandIn.smsCode(email)) }
        val login = LoginIdentifierViewModel(api, objects.prefs, objects.userHelper)
        login.getPhoneOrEmail().set(email)
        login.onContinue()
        assertEquals(email, login.otpRequested.next().identifier)

        val code = codeScreen(CodeRequestType.Login)
        code.onContinue(BackendStandIn.smsCode(email))
        awaitMain { code.userLoggedIn.value != null }
        assertEquals(email, code.userLoggedIn.value!!.email)
    }

    @Test
    fun `a malformed email is refused before any request, and a wrong code is remembered and cleared`() {
        val login = LoginIdentifierViewModel(api, objects.prefs, objects.userHelper)
        login.getPhoneOrEmail().set("ann@example")
        login.onContinue()
        assertTrue(login.getErrorTextVisibility().get())
        assertEquals(R.string.act_identifier__email_error, login.getErrorTextResId().get())
        assertFalse(login.getContinueEnabled().get())

        runBlocking { api.requestOtp(email, Channel.EMAIL, Mode.SIGNUP) }
        val code = codeScreen(CodeRequestType.Register)
        code.onContinue("000000")
        awaitMain { code.validationErrorTextId.get() == R.string.invalid_otp_code_4005_msg }
        assertTrue("000000" in code.invalidCodes)
        assertEquals("", code.first.get())
    }
}
