package com.fenbenix.chevron.feature.security.pin

import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.fenbenix.chevron.data.api.request.PinApi
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.feature.next
import com.fenbenix.chevron.testing.AppObjects
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.testing.awaitMain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The PIN edit screen: changing the PIN (current, new, confirmation) and resetting it, on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EditPinCodeViewModelTest {
    companion object {
        // The app's graph, built as the application starts, takes the stand-in's address.
        @JvmStatic
        @BeforeClass
        fun backend() {
            BackendStandIn.url
        }
    }

    private val objects = AppObjects()
    private val pinApi = objects.backend.pinApi
    private val model = EditPinCodeViewModel(objects.userHelper, pinApi)

    init {
        runBlocking {
            objects.signIn()
            pinApi.setPin("1357")
        }
    }

    @Test
    fun `the current PIN is checked, then a confirmed new PIN replaces it`() {
        model.firstPinField.set("1357")
        model.submitCurrentPin()
        awaitMain { model.secondFocusRequest.get() }

        model.secondPinField.set("2580")
        model.submitConfirmPin()
        model.thirdPinField.set("2580")
        model.submitNewPin()
        model.saveCodeEvent.next()
        assertEquals(false, model.isResetSuccess.get())
        runBlocking { pinApi.verifyPin("2580") }
    }

    @Test
    fun `a retry after a lost connection sends the PINs that were entered`() {
        var offline = true
        val flaky = PinApi(pinApi.apolloClient.newBuilder().addInterceptor(object : ApolloInterceptor {
            override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
                if (offline) flow { offline = false; throw ApolloNetworkException("offline") } else chain.proceed(request)
        }).build(), objects.userHelper)
        val model = EditPinCodeViewModel(objects.userHelper, flaky)
        model.firstPinField.set("1357")
        model.submitCurrentPin()
        model.noConnectionEvent.next().retry()
        awaitMain { model.secondFocusRequest.get() }

        model.secondPinField.set("2580")
        model.thirdPinField.set("2580")
        offline = true
        model.submitNewPin()
        model.noConnectionEvent.next().retry()
        model.saveCodeEvent.next()
        runBlocking { pinApi.verifyPin("2580") }
    }

    @Test
    fun `a reset drops the PIN on the backend and the next screen hears of it`() {
        model.saveCode(lock = true)
        model.saveCodeEvent.next()
        assertTrue(model.isResetSuccess.get())
        val refused = runCatching { runBlocking { pinApi.verifyPin("1357") } }.exceptionOrNull()
        assertEquals(5020, (refused as FenbenixException).firstErrorCode)
        assertTrue(runBlocking { model.checkForPinReset() })
    }
}
