package com.fenbenix.chevron.viewModel

import androidx.lifecycle.LiveData
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.viewModel.common.CodeActivityViewModel
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel
import com.fenbenix.chevron.viewModel.home.account.FeedbackActivityViewModel
import com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel
import com.fenbenix.common.utils.Event
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The older generation's account jobs for a signed-in user (add email, feedback, Venmo sign-up), on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountExtrasTest {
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

    @Before
    fun signIn() = runBlocking { objects.signIn() }

    private fun <T> LiveData<Event<T>>.next(): T {
        awaitMain { value != null }
        return value!!.getContent()!!
    }

    @Test
    fun `an added email gets a code and the emailed code makes it the account's email`() {
        val email = "ann@example.com"
        val add = AddEmailViewModel(api, objects.backend.schoolsApi, objects.userHelper)
        add.identifier.set(email)
        add.onContinue()
        assertEquals(email, add.emailEntered.next())

        val code = CodeActivityViewModel(api, objects.prefs, null,
            InAuthHelper(objects.backend.inAuthApi, objects.userHelper, objects.analytics, objects.prefs, objects.app), objects.userHelper)
        code.setPhoneOrEmail(email)
        code.flowType = CodeRequestType.AddEmail()
        code.onContinue(BackendStandIn.smsCode(email))
        code.emailVerified.next()
        assertEquals(email, runBlocking { api.currentUser(null) }.user.email)
    }

    @Test
    fun `a rating with a comment is sent as feedback`() {
        val feedback = FeedbackActivityViewModel(api, objects.userHelper)
        feedback.rating.set(4)
        feedback.comment.set("Quick fill-up")
        feedback.onSubmit()
        feedback.feedbackSent.next()
    }

    @Test
    fun `the Venmo sign-up sends the phone and ends the sign-up`() {
        objects.prefs.venmoSignUp = true
        val venmo = VenmoPhoneActivityViewModel(api, objects.prefs, objects.userHelper)
        venmo.identifier.set("(555) 123-4567")
        venmo.onContinue()
        venmo.venmoFinished.next()
        assertFalse(objects.prefs.venmoSignUp)
    }
}
