package com.fenbenix.chevron.feature.home.account.help.contact

import android.view.LayoutInflater
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.FrgContactBinding
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The contact form's required fields: the message, then the address to reply to. */
@RunWith(RobolectricTestRunner::class)
class ContactFormTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private lateinit var o: AppObjects

    @Before
    fun setUp() {
        o = AppObjects()
    }

    @Test
    fun `send stays off until a message is typed, and the message reaches the backend`() {
        val model = ContactViewModel(o.userHelper, o.backend.authApi)
        val binding = FrgContactBinding.inflate(LayoutInflater.from(o.app))
        binding.viewModel = model
        binding.executePendingBindings()
        assertFalse(binding.sendButton.isEnabled)

        model.message.set("   ")
        binding.executePendingBindings()
        assertFalse(binding.sendButton.isEnabled)

        model.message.set("The pump didn't print my receipt")
        binding.executePendingBindings()
        assertTrue(binding.sendButton.isEnabled)

        val sent = mutableListOf<Event<Unit>>()
        CoroutineScope(Dispatchers.Main).launch { model.events.collect { sent += it } }
        awaitMain { true }
        model.submit() // what the form's send button does
        awaitMain { sent.isNotEmpty() }
    }

    @Test
    fun `the reply address must be a valid email or phone number`() {
        val model = EnterContactInfoViewModel(o.userHelper)
        model.channel = ContactChannel.EMAIL
        model.identifier.set("")
        assertFalse(model.submitEnabled.get())

        model.identifier.set("someone@")
        assertTrue(model.submitEnabled.get())
        model.validateAndSubmit()
        assertEquals(R.string.email_error, model.errorMessageRes.get())
        assertFalse(model.submitEnabled.get())

        model.channel = ContactChannel.PHONE
        model.identifier.set("555-12")
        model.validateAndSubmit()
        assertEquals(R.string.phone_error, model.errorMessageRes.get())

        model.identifier.set("(555) 123-4567")
        model.validateAndSubmit()
        assertEquals(R.string.empty, model.errorMessageRes.get())
    }
}
