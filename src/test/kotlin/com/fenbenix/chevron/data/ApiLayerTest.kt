package com.fenbenix.chevron.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.testing.BackendStandIn
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.ObjectBoxWrapper
import com.fenbenix.chevron.utils.user.Tokens
import com.fenbenix.chevron.utils.user.TokensHolder
import com.fenbenix.common.utils.GPayHelper
import com.fenbenix.core.utils.LatLng
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.objectbox.BoxStoreBuilder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The API layer against the backend stand-in, built the way the app's Dagger graph builds it.
 */
@RunWith(RobolectricTestRunner::class)
class ApiLayerTest {
    private val phone = "5551234567"
    private val station = LatLng(37.7799, -121.9780)
    private lateinit var headers: HeaderController
    private lateinit var user: LocalUserHelper
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        BackendStandIn.url
        BackendStandIn.reset()
        val app = ApplicationProvider.getApplicationContext<Application>()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        val store = BoxStoreBuilder(ByteArray(0)).build()
        headers = HeaderController(ConcurrentHashMap(mapOf("Device" to "robolectric", "MobileAppClientToken" to "YOUR_MOBILE_APP_CLIENT_TOKEN", "AppVersion" to "Android/2399970/4.5", "AppBundleId" to "com.fenbenix.chevron")))
        val prefs = PreferencesHelper(app.getSharedPreferences("com.fenbenix.chevron_prefs", 0))
        user = LocalUserHelper(
            app,
            ObjectBoxWrapper(store.boxFor(User::class.java), store.boxFor(PayMethod::class.java), store.boxFor(RewardsAccount::class.java)),
            TokensHolder(store.boxFor(Tokens::class.java)),
            headers,
            AnalyticsHelper(NotificationsHelper(app), app, ConsentManager(CoroutineScope(Dispatchers.IO), app, prefs, WearHelper(app))),
            prefs,
            CoroutineScope(Dispatchers.IO),
            GPayHelper(app, ""),
            WearHelper(app),
        )
        backend = Backend(NetworkClientProvider(app, headers, prefs), user)
    }

    /** What the code screen does: ask for a code, send it back, keep the tokens, load the user. */
    private fun signIn() = runBlocking {
        backend.authApi.requestSmsOtp(phone, Mode.PHONE_ENROLLMENT)
        val login = backend.authApi.verifyPhoneByOtp(phone, BackendStandIn.smsCode("+1$phone"), null, null)
        user.setTokens(login.tokens)
        backend.authApi.getLoginInfo(null)
    }

    @Test
    fun `a user signs in with the texted code and reads their data back`() = runBlocking {
        signIn()
        assertEquals(phone, user.getCurrentUserDecrypted()!!.phone)
        assertEquals("+1$phone", backend.authApi.currentUser(null).user.phone)
    }

    @Test
    fun `a gift card is added, listed and removed`() = runBlocking {
        signIn()
        val card = backend.payMethodsApi.linkGiftCard("6006491294000001111", "1234")
        backend.payMethodsApi.updatePayMethods()
        assertTrue(user.getCurrentUserDecrypted()!!.paymentMethodsList.any { it.guid == card.guid })

        assertTrue(backend.payMethodsApi.deletePaymentMethod(card))
        backend.payMethodsApi.updatePayMethods()
        assertTrue(user.getCurrentUserDecrypted()!!.paymentMethodsList.none { it.guid == card.guid })
    }

    @Test
    fun `a backend error becomes a FenbenixException with the backend's code`() = runBlocking {
        backend.authApi.requestSmsOtp(phone, Mode.PHONE_ENROLLMENT)
        val e = runCatching { backend.authApi.verifyPhoneByOtp(phone, "000000", null, null) }.exceptionOrNull()
        assertEquals(4005, (e as FenbenixException).firstErrorCode)
    }

    @Test
    fun `an expired token is refreshed once and the call sent again`() = runBlocking {
        signIn()
        val before = user.getTokens()
        BackendStandIn.post("/stub/expire-tokens", "{\"phone\": \"+1$phone\"}")
        backend.pinApi.setPin("1357")
        assertNotEquals(before, user.getTokens())
    }

    @Test
    fun `a log-out error from the backend ends the local session`() = runBlocking {
        signIn()
        assertTrue(user.loggedInStateFlow.value)
        BackendStandIn.reset()  // the stand-in forgets the token: 4003
        val e = runCatching { backend.pinApi.setPin("1357") }.exceptionOrNull() as FenbenixException
        assertTrue(e.errors.any { it.isLogOutError })
        assertEquals(false, user.loggedInStateFlow.value)
    }

    @Test
    fun `maintenance is seen by the REST check and by a refused call, and cleared by a success`() = runBlocking {
        val manager = MaintenanceModeManager(backend.maintenanceModeApi, CoroutineScope(Dispatchers.IO))
        BackendStandIn.post("/stub/maintenance", "{\"enabled\": true}")
        manager.refresh()
        assertTrue(manager.maintenanceMode.value)
        val e = runCatching { backend.storesApi.stores(station) }.exceptionOrNull()
        assertEquals(FenbenixException.MAINTENANCE_MODE.firstErrorCode, (e as FenbenixException).firstErrorCode)

        BackendStandIn.post("/stub/maintenance", "{\"enabled\": false}")
        backend.storesApi.stores(station)
        assertEquals(false, manager.maintenanceMode.value)
    }

    @Test
    fun `HeaderController adds its headers and the current token to every request`() {
        headers.updateAuthHeader("token-1")
        var sent: Request? = null
        OkHttpClient.Builder().addInterceptor(headers).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build().newCall(Request.Builder().url("http://localhost/").build()).execute()
        assertEquals("token-1", sent!!.header("Authorization"))
        assertEquals("robolectric", sent!!.header("Device"))

        headers.removeAuthHeader()
        OkHttpClient.Builder().addInterceptor(headers).addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        }.build().newCall(Request.Builder().url("http://localhost/").build()).execute()
        assertEquals(null, sent!!.header("Authorization"))
    }
}
