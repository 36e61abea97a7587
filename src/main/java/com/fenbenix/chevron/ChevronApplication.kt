package com.fenbenix.chevron

import androidx.core.content.edit
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.work.WorkManagerInitializer
import com.fenbenix.chevron.dagger.AppComponent
import com.fenbenix.chevron.dagger.DaggerAppComponent
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.feature.misc.StartActivity
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.AppLifecycleObserver
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.utils.NonFatalLogger
import com.google.firebase.FirebaseApp
import kotlin.reflect.KClass
import kotlinx.coroutines.runBlocking

class ChevronApplication : BaseChevronApplication() {
    lateinit var maintenanceModeObserver: MaintenanceModeManager
    lateinit var userHelper: LocalUserHelper
    lateinit var remoteConfig: RemoteConfig

    override val transactionPollingServiceClass: KClass<*>
        get() = TransactionPollingService::class

    override fun entryClass() = StartActivity::class

    override fun createAppComponent(): AppComponent = DaggerAppComponent.builder().setApplication(this).build()

    override fun onCreate() {
        // The lateinit fields below must be set by the time super.onCreate() returns; reading one
        // earlier throws UninitializedPropertyAccessException.
        // The graph reads Remote Config: Firebase is set up first (FirebaseInitProvider does it on
        // a device; a host that installs no content providers, as Robolectric, doesn't).
        FirebaseApp.initializeApp(this)
        // WorkManager likewise (Braintree's client needs it): the manifest's startup provider runs
        // work-runtime's initializer on a device; where it ran, this returns the one it made.
        AppInitializer.getInstance(this).initializeComponent(WorkManagerInitializer::class.java)
        super.onCreate()
        NonFatalLogger.errorHandler = NonFatalLogger.Handler { e, _ -> userHelper.analyticsHelper.recordNonFatal(e) }

        ProcessLifecycleOwner.get().lifecycle.apply {
            addObserver(AppLifecycleObserver)
            addObserver(maintenanceModeObserver)
            addObserver(remoteConfig)
        }

        // With no stored version code yet, a still-set onboarding flag is cleared and the
        // user of the older install is signed out before startup continues.
        val storedVersion =
            userHelper.prefs.preferences.getInt("VERSION_CODE_KEY", 0)
        // storedVersion is read once before any write, so both checks see the value from before
        // this launch.
        if (storedVersion == 0 &&
            userHelper.prefs.preferences.getBoolean(
                "NEED_TO_SHOW_ONBOARDING_PREF_KEY",
                false,
            )
        ) {
            userHelper.prefs.preferences.edit {
                putBoolean("NEED_TO_SHOW_ONBOARDING_PREF_KEY", false)
            }
            // runBlocking holds onCreate until the sign-out finishes.
            runBlocking { userHelper.logOut(null) }
        }

        // When the stored version code differs from this build's (2399970), clear the stored
        // values and record the current version code.
        if (storedVersion != 2399970) {
            // The version code is written after the clear, so the next launch sees 2399970 and
            // skips this block.
            userHelper.prefs.clearValues(null)
            userHelper.prefs.preferences.edit {
                putInt("VERSION_CODE_KEY", 2399970)
            }
        }
    }
}
