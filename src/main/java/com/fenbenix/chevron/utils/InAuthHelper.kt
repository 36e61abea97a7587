/*
 * Wraps the callback-based MME singleton in suspend functions that load bundled server keys,
 * register the device through inAuthApi, refresh signature files, check root state and build log
 * payloads. Most public operations return early when isInAuthEnabled is off, then run under their
 * own Mutex. Those Mutexes and the cached transaction id live in the companion, so every instance
 * shares them. Log payload work first makes sure the SDK is initialised and registered. A root
 * result is saved under ROOT_STATUS and published on rootDetectedFlow. Failures become
 * FenbenixException with device details, are recorded as non-fatal analytics, and are then either
 * rethrown or swallowed depending on the method.
 */
package com.fenbenix.chevron.utils

import android.app.Application
import android.os.SystemClock
import android.provider.Settings
import android.util.Base64
import com.belnevio.MME
import com.belnevio.MMEUtilities
import com.belnevio.RootLog
import com.belnevio.SDKLicenseException
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.InAuthApi
import com.fenbenix.chevron.utils.user.LocalUserHelper
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class InAuthHelper(val inAuthApi: InAuthApi, val localUserHelper: LocalUserHelper, val analyticsHelper: AnalyticsHelper, val prefs: PreferencesHelper, val app: Application) {

    /**
     * With replay = 1, a collector that subscribes after a root check still gets the latest
     * RootDetected. With no extra buffer and DROP_OLDEST, emit never suspends, and a newer value
     * replaces the older one.
     */
    private val rootDetectedMutableFlow = MutableSharedFlow<RootDetected>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val rootDetectedFlow = rootDetectedMutableFlow.asSharedFlow()
    /**
     * In this class the only emission is from flagRooted, with rooted = true.
     */
    class RootDetected(
        val rooted: Boolean = false
    ) {
        // Set by the screen that shows the rooted-device alert, so the others leave the state alone.
        var handled: Boolean = false
    }

    /**
     * Volatile so the unlocked fast-path reads in registerInAuth and isRegistered see the latest
     * value. initInAuth checks it again inside initMutex, so once it is true, concurrent callers
     * skip initialisation.
     */
    @Volatile
    internal var serverKeysLoaded = false

    /**
     * Two early exits: the feature is disabled, or the keys are already loaded (checked under the
     * lock).
     */
    suspend fun initInAuth()  {
        if(!localUserHelper.prefs.isInAuthEnabled()) return
        initMutex.withLock {
            if (serverKeysLoaded) return

            val serverKeysData: ByteArray = try {
                MMEUtilities.readServerKeysMessage(app, "server_keys_message_hosted.json")
            } catch (e: Exception) {
                e.logMessage<InAuthHelper>()
                // handleInAuthError returns Nothing, so this catch branch can sit in the val
                // expression and serverKeysData stays a non-null ByteArray.
                handleInAuthError(e)
            }

            try {
                // Suspends until InitInAuthCallback resumes the continuation. Returning from
                // inside withLock still releases initMutex.
                return suspendCoroutine { continuation ->
                    MME.getInstance().init(
                        app,
                        "YOUR_INAUTH_ACCOUNT_GUID",
                        serverKeysData,
                        "YOUR_INAUTH_APPLICATION_ID",
                        initCallback(continuation)
                    )
                }
            } catch (e: Exception) {
                // Cancellation is rethrown unchanged so that stopping the coroutine is not
                // recorded as an SDK error. The same check appears in every catch below.
                if (e is CancellationException) throw e
                e.logMessage<InAuthHelper>()
                handleInAuthError(e)
            }
        }
    }

    private fun initCallback(continuation: Continuation<Unit>) = InitInAuthCallback(this, continuation)

    /**
     * Initialisation happens before registerMutex is taken, so initMutex is never held inside
     * registerMutex. The steps are: SDK builds a pre-registration payload, the backend answers,
     * and the decoded answer goes back to the SDK.
     */
    suspend fun registerInAuth(): Unit {
        if(!localUserHelper.prefs.isInAuthEnabled()) return
        if (!serverKeysLoaded) initInAuth()
        registerMutex.withLock {
            if (MME.getInstance().isRegistered()) return
            try {
                val preRegistrationPayload = suspendCoroutine { continuation ->
                    MME.getInstance().generateRegistrationPayload(null, regPayloadCallback(continuation))
                }

                val registrationPayload = inAuthApi.inAuthRegister(preRegistrationPayload)

                val data = try {
                    // A null or malformed backend reply turns into an empty array that is still
                    // passed to handlePayload, instead of failing at this step.
                    Base64.decode(registrationPayload ?: "", Base64.NO_WRAP)
                } catch (e: Exception) {
                    ByteArray(0)
                }
                return suspendCoroutine { continuation ->
                    MME.getInstance().handlePayload(data, handlePayloadCallback(continuation))
                }
            } catch (e: FenbenixException) {
                // API errors are already FenbenixException, so they are rethrown as they are.
                // Anything else is wrapped and thrown by handleInAuthError, so every failure
                // reaches the caller.
                e.logMessage<InAuthHelper>()
                throw e
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                handleInAuthError(e)
            }
        }
    }

    private fun regPayloadCallback(continuation: Continuation<String>) = GenerateRegPayloadCallback(continuation)

    private fun handlePayloadCallback(continuation: Continuation<Unit>) = HandlePayloadCallback(continuation)

    /**
     * Unlike registration, failures here are logged and swallowed, so callers such as
     * prepareLogPayload carry on to payload generation.
     */
    suspend fun updateSigFiles() {
        if(!localUserHelper.prefs.isInAuthEnabled()) return
        sigFilesMutex.withLock {
            try {
                // 1. Generate sigfiles request payload
                val items = listOf("ROOT_SIG", "MW_SIG", "LOG_CONFIG")
                val sigFilesRequest = suspendCoroutine { continuation ->
                    MME.getInstance().generateListRequestPayload(items, null, listRequestPayloadCallback(continuation))
                }

                // 2. Post sigfiles request
                val response = inAuthApi.getSigFiles(sigFilesRequest)

                // 3. Handle sigfiles request response
                val data = try {
                    Base64.decode(response ?: "", Base64.NO_WRAP)
                } catch (e: Exception) {
                    ByteArray(0)
                }
                return suspendCoroutine { continuation ->
                    MME.getInstance().handlePayload(data, handlePayloadCallback(continuation))
                }
            } catch (e: FenbenixException) {
                e.logMessage<InAuthHelper>()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.logMessage<InAuthHelper>()
                trackInAuthError(e)
            }
        }
    }

    private fun listRequestPayloadCallback(continuation: Continuation<String>) = GenerateListRequestPayloadCallback(continuation)

    private fun rootDetectionStateCallback(continuation: Continuation<RootLog>) = GetRootDetectionStateCallback(continuation)

    /**
     * Records the failure without throwing; callers use it where an error must not stop the flow.
     */
    private suspend fun trackInAuthError(e: Throwable, transactionId : String? = null) {
        analyticsHelper.recordNonFatal(e.toFenbenixException(transactionId))
    }

    /**
     * Declared Nothing, so callers can use it as the value of a catch branch.
     */
    private suspend fun handleInAuthError(e: Exception, transactionId : String? = null) : Nothing {
        val fenbenixException = e.toFenbenixException(transactionId)
        analyticsHelper.recordNonFatal(fenbenixException)
        throw fenbenixException
    }

    //InAuth Root detection
    private suspend fun checkRoot(retryOnLicenceException: Boolean) {
        // Any rootStatus that contains one of rootIndicators as a substring counts as rooted. For
        // example, a status containing "ROOTCLOAK" matches. A null status becomes "", matches
        // nothing, and is saved as not-rooted.
        try {
            val rootLog = suspendCoroutine { continuation ->
                MME.getInstance().getRootDetectionState(rootDetectionStateCallback(continuation))
            }

            // Extract root information from the result
            val rootState = rootLog.rootStatus ?: ""
            val rootReasonCode = rootLog.rootReasonCode
            val rootInfo = "InAuth: rootState = $rootState, rootReason = $rootReasonCode"

            // Check if device is rooted or using root cloak
            val rooted = rootIndicators.any { indicator ->
                rootState.contains(indicator)
            }

            if (!rooted) {
                prefs.preferences.edit().putString("ROOT_STATUS", "not-rooted").apply()
                return
            }
            // flagRooted runs before ROOT_STATUS is written, so the logout and the flow event
            // happen first.
            flagRooted(rootInfo)
            prefs.preferences.edit().putString("ROOT_STATUS", "rooted").apply()
            // Reported through the error handling below
            throw RootDetectedException(rootInfo)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.logMessage<InAuthHelper>()

            // A licence error triggers re-registration and one more check with retries off, so
            // there are at most two attempts. RootDetectedException takes the else branch, so
            // checkRoot ends by recording it, not rethrowing, and getLogPayload continues after a
            // rooted result.
            if (e is SDKLicenseException && retryOnLicenceException) {
                handleLicenceExpiredError()

                //Retry once
                return checkRoot(false)
            } else {
                trackInAuthError(e, null)
            }
        }
    }


    /**
     * Order: analytics event, backend logout, then the RootDetected emission that screens collect.
     */
    private suspend fun flagRooted(rootInfo: String) {
        analyticsHelper.trackEvent("InAuthFlaggedRooted", mapOf("root_details" to rootInfo))
        // Log the user out
        inAuthApi.logOut()
        rootDetectedMutableFlow.emit(RootDetected(rooted = true))
    }

    /**
     * Builds a payload ahead of time and caches its result for getLogPayload. Unregistered devices
     * get registered first; otherwise, when generateSigFiles is true, the signature files are
     * refreshed first. Errors are recorded with this transactionId and never rethrown.
     */
    suspend fun prepareLogPayload(siteId: String? = null, generateSigFiles: Boolean = false) {
        if(!localUserHelper.prefs.isInAuthEnabled()) return
        logPayloadMutex.withLock {
            val transactionId = "TransactionID_${UUID.randomUUID()}"
            try {
                if (!isRegistered()) {
                    registerInAuth()
                } else if (generateSigFiles) {
                    updateSigFiles()
                }
                cachedTransactionId = generateNewLogPayload(siteId, transactionId, retry = true)
                // The time is stamped only for a non-blank result. getCachedTransactionId also
                // rejects blank ids, so an empty result is never reused.
                if(!cachedTransactionId.isNullOrBlank()) cachedTransactionTime = SystemClock.elapsedRealtime()
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                e.logMessage<InAuthHelper>()
                trackInAuthError(e, transactionId)
            }
        }
    }

    /**
     * Registration and checkRoot run outside the try, so registerInAuth failures propagate to the
     * caller. After that, a cached prepared payload is used once if it is fresh; otherwise a new
     * one is generated. On a generation failure, an encrypted error payload is returned instead of
     * null.
     */
    suspend fun getLogPayload(siteId: String? = null): String? {
        if(!localUserHelper.prefs.isInAuthEnabled()) return null
        logPayloadMutex.withLock {
            // Register InAuth if not registered
            if (!isRegistered()) {
                registerInAuth()
            }

            // Root detection check
            checkRoot(true)

            val transactionId = "TransactionID_${UUID.randomUUID()}"
            try {
                // Reuse a recently prepared payload, else generate a new log payload
                val cachedId = getCachedTransactionId()
                if(cachedId != null) return cachedId
                return generateNewLogPayload(siteId, transactionId, retry = true)

            } catch (e: Exception) {
                if (e is CancellationException) throw e
                e.logMessage<InAuthHelper>()
                trackInAuthError(e, transactionId)
                // Uses the public key stored under IN_AUTH_INTERNAL_PUBLIC_KEY to encrypt the
                // ErrorPayload built from the exception.
                val publicKey = prefs.preferences.getString("IN_AUTH_INTERNAL_PUBLIC_KEY", "") ?: ""
                return ChevronEncryptionUtils.encryptInAuthErrorPayload(ErrorPayload(e), publicKey)
            }
        }
    }

    /**
     * Has no enabled check of its own; initInAuth performs that check when it is called here.
     */
    suspend fun isRegistered(): Boolean {
        // Ensure InAuth keys are initialized
        if (!serverKeysLoaded) initInAuth()
        return MME.getInstance().isRegistered()
    }

    /**
     * On a licence error with retry true, it re-registers and calls itself once with retry false,
     * reusing the same transactionId. Other errors go to the caller's catch.
     */
    private suspend fun generateNewLogPayload(siteId: String?, transactionId: String, retry: Boolean): String? {
        try {
            val logDataParams = buildLogParams(siteId)

            return suspendCoroutine { continuation ->
                MME.getInstance().generateLogPayload(
                    null,
                    logDataParams,
                    transactionId,
                    null,
                    logPayloadCallback(continuation)
                )
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.logMessage<InAuthHelper>()

            if (e is SDKLicenseException && retry) {
                handleLicenceExpiredError()

                //Retry once
                return generateNewLogPayload(siteId, transactionId, retry = false)
            } else {
                throw e
            }
        }
    }

    /**
     * user_id is always present, empty when there is no current user. site_id is added only for a
     * non-empty siteId, so siteId = "" or null yields a one-entry map.
     */
    private suspend fun buildLogParams(siteId: String?): Map<String, String> {
        val userId = localUserHelper.getCurrentUserDecrypted()?.backendUserId
        return buildMap {
            put("user_id", userId ?: "")
            if (!siteId.isNullOrEmpty()) {
                put("site_id", siteId)
            }
        }
    }

    private fun logPayloadCallback(continuation: Continuation<String>) = GenerateLogPayloadCallback(continuation)

    private suspend fun Throwable.toFenbenixException(transactionId: String?): FenbenixException {
        // Reads "unknown" until a checkRoot call has stored a status.
        val status = prefs.preferences.getString("ROOT_STATUS", null) ?: "unknown"
        val reason = buildString {
            append("Timestamp: ")
            append(System.currentTimeMillis())
            append(", Device ID: ")
            append(Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: "")
            append(", Device Registered: ")
            append(MME.getInstance().isRegistered())
            append(", Device Root Status: ")
            append(status)
            append(", InAuth Transaction Id: ")
            append(transactionId)
        }

        // An existing FenbenixException keeps its own first error code. Any other throwable gets the
        // fixed code -912.
        return if (this is FenbenixException) {
            // The message combines the original message with the device details from reason.
            FenbenixException(this, "$message $reason", this.firstErrorCode)
        } else {
            FenbenixException(this, "${this.logMessage<InAuthHelper>()} $reason", -912)
        }
    }



    /**
     * Repeats the registration exchange without the isRegistered check or registerMutex. Failures
     * are recorded and swallowed, so the caller's single retry still runs.
     */
    suspend fun handleLicenceExpiredError() {
        try {
            // Generate registration payload
            val regPayload = suspendCoroutine { continuation ->
                MME.getInstance().generateRegistrationPayload(null, regPayloadCallback(continuation))
            }

            // Register with backend
            val resp = inAuthApi.inAuthRegister(regPayload)

            // Handle the registration response
            val data = try {
                Base64.decode(resp ?: "", Base64.NO_WRAP)
            } catch (e: Exception) {
                ByteArray(0)
            }

            return suspendCoroutine { continuation ->
                MME.getInstance().handlePayload(data, handlePayloadCallback(continuation))
            }
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            e.logMessage<InAuthHelper>()
            trackInAuthError(e)
        }
    }

    /**
     * Held in the companion so that all InAuthHelper instances share the same locks and payload
     * cache.
     */
    companion object {
        private val rootIndicators = arrayOf("DEVICE_ROOTED", "ROOTCLOAK", "ROOT_WITH_CLOAK", "ROOT_CLOAKER_DETECTED")
        private val initMutex = Mutex()
        private val registerMutex = Mutex()
        private val sigFilesMutex = Mutex()
        private val logPayloadMutex = Mutex()

        /**
         * 4 minutes is 240,000 ms.
         */
        private val transactionIdTtlMillis: Long = TimeUnit.MINUTES.toMillis(4)

        /**
         * Read and written only inside logPayloadMutex, through prepareLogPayload and
         * getLogPayload.
         */
        private var cachedTransactionId: String? = null
        private var cachedTransactionTime: Long = 0

        /**
         * One-shot: a fresh id is returned once and then cleared. For example, an id stored at
         * elapsedRealtime 1,000,000 is returned at 1,200,000 (200,000 ≤ 240,000) but not at
         * 1,300,000 (300,000 > 240,000).
         */
        private fun getCachedTransactionId(): String? {
            if(cachedTransactionId.isNullOrBlank() || SystemClock.elapsedRealtime() - cachedTransactionTime > transactionIdTtlMillis) return null
            return cachedTransactionId.also {
                cachedTransactionId = null
            }
        }
    }
}
