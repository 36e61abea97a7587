package com.fenbenix.chevron.testing

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.consent.ConsentManager
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.HeaderController
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.ObjectBoxWrapper
import com.fenbenix.chevron.utils.user.Tokens
import com.fenbenix.chevron.utils.user.TokensHolder
import com.fenbenix.common.utils.GPayHelper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import io.objectbox.BoxStoreBuilder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.robolectric.Shadows.shadowOf

/**
 * The app's shared objects, built as its Dagger graph builds them (BackendModule), on the backend
 * stand-in: for tests of the view models and car screens that the graph hands these objects to.
 */
class AppObjects {
    val app: Application = ApplicationProvider.getApplicationContext()
    val appScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val prefs = PreferencesHelper(app.getSharedPreferences("com.fenbenix.chevron_prefs", 0))
    val notifications = NotificationsHelper(app)
    val analytics: AnalyticsHelper
    val userHelper: LocalUserHelper
    val backend: Backend

    init {
        BackendStandIn.url
        BackendStandIn.reset()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("test").setApiKey("test").build())
        }
        val store = BoxStoreBuilder(ByteArray(0)).build()
        val headers = HeaderController(ConcurrentHashMap(mapOf("Device" to "robolectric", "MobileAppClientToken" to "YOUR_MOBILE_APP_CLIENT_TOKEN", "AppVersion" to "Android/2399970/4.5", "AppBundleId" to "com.fenbenix.chevron")))
        analytics = AnalyticsHelper(notifications, app, ConsentManager(appScope, app, prefs, WearHelper(app)))
        userHelper = LocalUserHelper(
            app,
            ObjectBoxWrapper(store.boxFor(User::class.java), store.boxFor(PayMethod::class.java), store.boxFor(RewardsAccount::class.java)),
            TokensHolder(store.boxFor(Tokens::class.java)),
            headers, analytics, prefs, appScope, GPayHelper(app, ""), WearHelper(app),
        )
        backend = Backend(NetworkClientProvider(app, headers, prefs), userHelper)
    }

    /** What the code screen does: asks for a code, sends it back, keeps the tokens and loads the user. */
    suspend fun signIn(phone: String = "5551234567") {
        backend.authApi.requestSmsOtp(phone, Mode.PHONE_ENROLLMENT)
        userHelper.setTokens(backend.authApi.verifyPhoneByOtp(phone, BackendStandIn.smsCode("+1$phone"), null, null).tokens)
        backend.authApi.getLoginInfo(null)
    }
}

/** Runs the main looper (where the view models' coroutines run) until [done] or the timeout. */
fun awaitMain(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    check(done()) { "timed out" }
}
