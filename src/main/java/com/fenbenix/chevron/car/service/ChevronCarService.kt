/*
 * Serves as the Android Auto entry point: on creation it injects its dependencies, tags the user
 * for analytics and starts two background jobs on the injected scope. It then restricts which
 * hosts may bind and hands each new session the same injected helpers. The maintenance observer is
 * one shared instance across sessions.
 */
package com.fenbenix.chevron.car.service

import android.content.pm.ApplicationInfo

import androidx.car.app.CarAppService
import androidx.car.app.Session
import androidx.car.app.validation.HostValidator

import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.car.anal.CarAnalyticsHelper
import com.fenbenix.chevron.data.Backend
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.utils.NonFatalLogger

import dagger.android.AndroidInjection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import java.util.concurrent.CancellationException
import javax.inject.Inject

class ChevronCarService() : CarAppService() {

    @Inject
    lateinit var inAuthHelper: InAuthHelper

    @Inject
    lateinit var maintenanceModeObserver: MaintenanceModeManager

    @Inject
    lateinit var carAnalyticsHelper: CarAnalyticsHelper

    @Inject
    lateinit var notifications: NotificationsHelper

    @Inject
    lateinit var localUserHelper: LocalUserHelper

    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var backend: Backend

    override fun onCreate() {
        // Injection runs first because every lateinit field is read later in this method; touching
        // one before injection would throw.
        AndroidInjection.inject(this)
        super.onCreate()
        analyticsHelper.setUserProperty("AndroidAuto", "Yes")
        analyticsHelper.setSfmcAttribute("AndroidAuto", "Yes")
        analyticsHelper.setSfmcTag("AndroidAuto", true)
        carAnalyticsHelper.logEvent("launch", null)
        // The job is only launched, so onCreate returns without waiting for the user check.
        appScope.launch {
            // Cancellation is rethrown; any other failure is reported as non-fatal.
            try {
                // With no stored user the block is skipped; setCarUser is called only once a user
                // exists and is not yet marked as a car user.
                localUserHelper.boxWrapper.getCurrentUserEncrypted()?.let { user ->
                    if (!user.isCarUser) {
                        backend.authApi.setCarUser()
                    }
                }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                // The handler is nullable, so if none is set the error is dropped without a
                // report.
                NonFatalLogger.handler?.invoke(e)
            }
        }

        // This job runs independently of the first one; neither waits for the other, so their
        // order is not fixed.
        appScope.launch {
            try {
                try {
                    backend.authApi.getConfigFast()
                } catch (exception: FenbenixException) {
                    exception.message
                } finally {
                    // Runs whether getConfigFast succeeds or fails, so InAuth is always
                    // registered. A FenbenixException is swallowed here; any other error still
                    // reaches the outer catch.
                    inAuthHelper.registerInAuth()
                }
            } catch (e: Throwable) {
                if (e is CancellationException) {
                    throw e
                }
                NonFatalLogger.handler?.invoke(e)
            }
        }
    }

    override fun createHostValidator(): HostValidator {
        // A set FLAG_DEBUGGABLE bit makes the AND nonzero, so debuggable builds accept any host;
        // other builds accept only the allowlist resource.
        return if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            HostValidator.ALLOW_ALL_HOSTS_VALIDATOR
        } else {
            HostValidator.Builder(applicationContext)
                .addAllowedHosts(androidx.car.app.R.array.hosts_allowlist_sample)
                .build()
        }
    }

    /**
     * Each call builds a new session object, but all of them receive the same helper instances.
     */
    override fun onCreateSession(): Session {
        return ChevronCarSession(
            localUserHelper,
            backend,
            inAuthHelper,
            maintenanceModeObserver,
            carAnalyticsHelper,
            analyticsHelper,
            notifications).apply {
            // Attaching the shared observer lets it receive this session's lifecycle events, and
            // it receives them again from every later session too.
            lifecycle.addObserver(maintenanceModeObserver)
        }
    }
}
