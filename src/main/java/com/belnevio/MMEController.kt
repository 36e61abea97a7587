package com.belnevio

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.fragment.app.FragmentActivity
import com.belnevio.MMEConstants.DISCLOSURES
import com.belnevio.MMEConstants.MLEventType
import app.inmobile.AuthenticateAndSendLambda
import app.inmobile.BiometricAuthTask
import app.inmobile.ConfigFactory
import app.inmobile.ConfigLoadLambda
import app.inmobile.ConfigSetupTask
import app.inmobile.ContinuationProvider
import app.inmobile.ControllerInitCoroutine
import app.inmobile.ControllerInitCoroutine2
import app.inmobile.CustomLogLambda
import core.CustomLogSender
import app.inmobile.CustomResponseSender
import app.inmobile.CustomerResponseSender
import app.inmobile.DeviceTokenUpdater
import core.InAuthenticateFactory
import app.inmobile.InMobileClient2
import app.inmobile.InMobileEventLambda
import core.InitOverloadsLambda
import core.InitiateCustomMapTask
import core.InitiateDeviceTokenTask
import core.InitiateInAuthenticateTask
import app.inmobile.JsonSerializer2
import app.inmobile.KoinGetLambda
import app.inmobile.KoinManager
import app.inmobile.ListUpdateLambda
import app.inmobile.ListUpdateTask
import app.inmobile.LogSender
import app.inmobile.MMEInitCoroutine
import app.inmobile.MalwareStateCoroutine
import app.inmobile.MessageRepository
import app.inmobile.MmeBiometricCoroutine
import app.inmobile.PayloadUploader2
import app.inmobile.PendingMessagesFetch
import app.inmobile.PendingMessagesFetcher
import app.inmobile.PolicyUploadAction
import app.inmobile.QualifiedGetLambda
import core.RootDetectionLambda
import core.RootLogSender
import app.inmobile.ScopeProvider2
import app.inmobile.ScopedResolver
import app.inmobile.ScopedServiceProvider
import app.inmobile.ServiceResolver
import app.inmobile.SigfileLoader
import app.inmobile.SignatureMapCollector
import app.inmobile.StateManagerHelper
import core.UnregisterLambda
import app.inmobile.UnregisterTask
import app.inmobile.UploadClient
import app.inmobile.WhiteBoxPolicyManager
import app.inmobile.WhiteBoxStorageLambda
import app.inmobile.WhiteboxPolicyUploader
import core.executeBlocking
import core.executeSuspend
import core.initialize

/**
 * InMobile SDK main interface / controller.
 *
 * This class is used as the single point in the SDK though which all other
 * processes are initiated. The singleton is created and held through a static
 * reference, and can be obtained through the [instance] property.
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
class MMEController {

    /**
     * Each dependency is built on first read, not when the controller is built. SYNCHRONIZED makes
     * concurrent first reads from several threads wait on one lock, so the initializer passed as
     * the second argument runs at most once per field. The same holds for the seven fields below.
     */
    private val apiHelper: ConfigFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver())
    private val inAuthenticate: MessageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED, InAuthenticateFactory())
    private val inMobile: InMobileClient2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedServiceProvider())
    private val network: UploadClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED, QualifiedGetLambda())
    private val payloads: PayloadUploader2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ContinuationProvider())
    private val serializer: JsonSerializer2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, KoinGetLambda())
    private val stateManager: StateManagerHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopeProvider2())
    private val whiteBoxService: WhiteBoxPolicyManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScopedResolver())

    /**
     * The singleton is created when the companion is first touched. Because every field above is
     * lazy, creating it here resolves no dependency.
     */
    companion object {
        /**
         * @return MMEController instance.
         */
        @JvmStatic
        val instance = MMEController()

        /**
         * Provides alternate access to this class which utilizes suspendable
         * methods for environments that utilize Kotlin Coroutines.
         *
         * @param context
         * Application Context.
         *
         * @return MMEControllerSuspendable instance.
         */
        @Suppress("DEPRECATION")
        @Deprecated(
            level = DeprecationLevel.WARNING,
            message = "Suspendable methods are now available directly through MMEController",
            replaceWith = ReplaceWith(expression = "MMEController.instance")
        )
        // This only bridges to the Koin-held MMEControllerSuspendable. The suspend methods of this
        // class do not need it.
        fun getInstanceSuspendable(context: Context): MMEControllerSuspendable {
            // This must run before getKoin() below, because the lookup reads from the container
            // that initialize sets up from this context.
            KoinManager.initialize(context)
            // Every call resolves through Koin again. Whether callers get the same instance each
            // time depends on how MMEControllerSuspendable is declared in that container.
            return KoinManager.getKoin().koin.get<MMEControllerSuspendable>()
        }
    }

    /* authenticate suspend */
    /**
     * @suppress
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(InMobileException::class)
    suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: AuthenticationCallback
    ) {
        // The block body discards whatever executeSuspend returns, so this always returns Unit.
        // The outcome reaches the caller only through the callback and any thrown
        // InMobileException. Code "7018" is shared with the callback-style authenticate, so the
        // label is what tells the two entry points apart.
        executeSuspend(
            "7018",
            "MMEControllerSuspendable:authenticate",
            BiometricAuthTask(this, activity, promptInfo, callback)
        )
    }

    /**
     * Returns Malware detection results.
     *
     * @return MalwareLog
     */
    @Throws(InMobileException::class)
    suspend fun getMalwareDetectionState() = executeSuspend(
        "7008",
        "MMEControllerSuspendable:getMalwareDetectionState",
        ControllerInitCoroutine2(this)
    )

    /**
     * Retrieve InAuthenticate payloads.
     *
     * Fetch pending InAuthenticate payloads from the InAuthenticate server.
     * If uID parameter is left null, all stored messages will be fetched.
     *
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param uID
     * The payload message uID, if null, all stored messages will be fetched.
     */
    @Throws(InMobileException::class)
    suspend fun getPendingMessagesFromServer(serverURL: String?, uID: String? = null) = executeSuspend(
        "3008",
        "MMEControllerSuspendable:getPendingMessagesFromServer",
        PendingMessagesFetch(this, uID, serverURL)
    )

    /**
     * Returns root detection results.
     *
     * @param findHiddenBinaries
     * Whether to also search for hidden binaries.
     * @return RootLog
     */
    @Throws(InMobileException::class)
    suspend fun getRootDetectionState(findHiddenBinaries: Boolean = false) = executeSuspend(
        "7007",
        "MMEControllerSuspendable:getRootDetectionState",
        RootDetectionLambda(this, findHiddenBinaries)
    )

    /**
     * Initializer method.
     *
     * @param context
     * Application Context.
     * @param accountGUID
     * The account GUID assigned to your account.
     * @param advertisingID
     * (optional) The advertising ID of the user
     * @param applicationID
     * The application ID assigned to your application.
     * @param customMap
     * (optional) Your custom map for customer data.
     * @param forInAuthenticate
     * Indicates if SDK is configured for InAuthenticate.
     * @param deviceToken
     * (optional) The device token.
     * @param serverKeysMessage
     * Server public key(for storage encryption).
     * @param serverUrl
     * URL of the InAuthenticate API.
     */
    @Throws(InMobileException::class)
    suspend fun initiate(
        context: Context,
        accountGUID: String,
        advertisingID: String? = null,
        applicationID: String,
        customMap: Map<String, String>? = null,
        forInAuthenticate: Boolean = false,
        deviceToken: String? = null,
        serverKeysMessage: ByteArray,
        serverUrl: String
    ) = executeSuspend(
        "7000",
        "MMEControllerSuspendable:initiate",
        MMEInitCoroutine(
            context = context,
            advertisingID = advertisingID,
            controller = this,
            accountGUID = accountGUID,
            serverKeysMessage = serverKeysMessage,
            applicationID = applicationID,
            serverURL = serverUrl,
            customMap = customMap,
            forInAuthenticate = forInAuthenticate,
            deviceToken = deviceToken
        )
    )

    /**
     * Asynchronously fetches signature list deltas(if a version was provided) or full file from the server.
     *
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param requestSelectionList
     * Selection list.
     * @param deltaVersion
     * (optional) The version of the delta list.
     */
    @Throws(InMobileException::class)
    suspend fun requestListUpdate(serverURL: String, requestSelectionList: MutableList<String>, deltaVersion: String? = null) = executeSuspend(
        "7005",
        "MMEControllerSuspendable:requestListUpdate",
        SignatureMapCollector(this, deltaVersion, serverURL, requestSelectionList)
    )

    /**
     * This method sends the custom log to the Pulse server.
     *
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param customLogMap
     * Your custom map for customer data, can be null.
     * @param transactionId
     * (optional) ID for this transaction.
     * @param disclosureMap
     * (optional) Map<DISCLOSURES, Boolean> with disclosures
     * @param eventType
     * (optional) Specify the event type
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This method is redundant. Equivalent behavior is already available through [sendLogs].",
        replaceWith = ReplaceWith("sendLogs(serverURL=serverURL, customMap=customLogMap, transactionId=transactionId, disclosureMap=disclosureMap, eventType=eventType)")
    )
    /**
     * This routes through CustomLogLambda under code "7003". The suggested sendLogs replacement
     * goes through AuthenticateAndSendLambda under "7002", so switching callers changes both the
     * task and the code they are reported under.
     */
    @Throws(InMobileException::class)
    suspend fun sendCustomLog(
        serverURL: String,
        customLogMap: Map<String, String>?,
        transactionId: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null
    ) = executeSuspend(
        "7003",
        "MMEControllerSuspendable:sendCustomLog",
        CustomLogLambda(
            eventType = eventType,
            controller = this,
            transactionId = transactionId,
            serverURL = serverURL,
            customLogMap = customLogMap,
            disclosureMap = disclosureMap
        )
    )

    /**
     * This method sends the UI response and collected data back to InAuthenticate.
     *
     * @param response
     * The customer response. For push notifications, this will be
     * either 'cancel' or 'deny'. For "pull transactions",
     * this allows you to add additional data to the transaction and
     * continue processing in the InAuthenticate Macro Language.
     * @param inAuthenticateMessage
     * The InAuthenticate push notification payload.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param eventId
     * (optional) The device profile (from a previous call to
     * getProfile) or the event ID for an ongoing flow.
     * @param priority
     * (optional) The priority of the log, defaults to the priority of the message
     */
    @Throws(InMobileException::class)
    suspend fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        eventId: String? = null,
        priority: String? = inAuthenticateMessage.priority
    ) = executeSuspend(
        "3001",
        "MMEControllerSuspendable:sendCustomerResponse",
        CustomResponseSender(
            message = inAuthenticateMessage,
            controller = this,
            customerResponse = response,
            serverURL = serverURL,
            eventId = eventId,
            priority = priority
        )
    )

    /**
     * Use to send pull transactions and image stamps.
     *
     * This method sends the log data to the InAuthenticate server.
     *
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param logSelectionList
     * (optional) selection list (there are built-in selection lists).
     * @param customMap
     * (optional) Your custom map for customer data.
     * @param transactionId
     * (optional) ID for this transaction.
     * @param disclosureMap
     * (optional) Map<DISCLOSURES, Boolean> with disclosures.
     * @param eventType
     * (optional) Specify the event type
     */
    @Throws(InMobileException::class)
    suspend fun sendLogs(
        serverURL: String,
        logSelectionList: List<String>? = null,
        customMap: Map<String, String>? = null,
        transactionId: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null
    ) = executeSuspend(
        "7002",
        "MMEControllerSuspendable:sendLogs",
        AuthenticateAndSendLambda(
            eventType = eventType,
            controller = this,
            transactionId = transactionId,
            serverURL = serverURL,
            logSelectionList = logSelectionList,
            customMap = customMap,
            disclosureMap = disclosureMap
        )
    )

    /**
     * Unregister the device with the InAuthenticate server.
     *
     * @param context
     * Application Context.
     * @param serverURL
     * URL of the InAuthenticate API.
     */
    @Throws(InMobileException::class)
    suspend fun unregister(context: Context?, serverURL: String) {
        // The block body drops the executeSuspend result, so callers always get Unit. Success is
        // signalled only by the absence of an InMobileException.
        executeSuspend(
            "7001",
            "MMEControllerSuspendable:unregister",
            UnregisterLambda(context, this, serverURL)
        )
    }

    /**
     * Update the device token (Android C2DM Registration ID).
     *
     * @param deviceToken
     * (optional) The device token (Android C2DM Registration ID).
     * @param serverURL
     * URL of the InAuthenticate API.
     */
    @Throws(InMobileException::class)
    suspend fun updateDeviceToken(deviceToken: String?, serverURL: String?) {
        // As with unregister, the result is discarded and Unit is returned. Code "3008" is the
        // same one the pending-messages calls use, so only the label separates these operations.
        executeSuspend(
            "3008",
            "MMEControllerSuspendable:updateDeviceToken",
            ConfigLoadLambda(this, deviceToken, serverURL)
        )
    }

    /* authenticate callback style */
    /**
     * Biometric user authentication that can be used when no InAuthenticate push notifications exist.
     *
     * @param application  The Application.
     * @param activity  The calling Activity.
     * @param promptInfo  The authentication message.
     * @param callback  The callback.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(InMobileException::class)
    fun authenticate(
        application: Application,
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: AuthenticationCallback
    ) {
        // The value from executeBlocking is not returned, so results arrive only through callback.
        // The application argument is not part of the task built here; only activity, promptInfo
        // and callback are.
        executeBlocking(
            "7018",
            "a_apiStatsMMEControllerauthenticate",
            MmeBiometricCoroutine(
                this,
                activity,
                promptInfo,
                callback
            )
        )
    }

    /* malware detection callback style*/

    /**
     * Returns Malware detection results.
     *
     * @param callback
     * Provide a listener for callback(when results are ready).
     * */
    fun getMalwareDetectionState(callback: InMobileMalwareLogCallback) = initialize<
            InMobileMalwareLogCallback, MalwareState
            >(
        "7008",
        "a_apiStatsMmeControllerGetMalwareDetection",
        callback,
        MalwareStateCoroutine(this)
    )

    /**
     * This overload has no uID, so it goes through the shared helper with uID set to null. That
     * matches omitting uID in the suspend getPendingMessagesFromServer.
     */
    fun getPendingMessagesFromServer(serverURL: String, callback: InMobileCallback<MutableList<InAuthenticateMessage?>?>) {
        // Passing null for uID also makes the helper's own uID default irrelevant. The code and
        // label stay the same as for the uID overload below.
        doGetPendingMessagesFromServer(null, serverURL, callback)
    }


    /**
     * Returns root detection results.
     *
     * @param callback
     * Provide a listener for callback(when results are ready).
     * */
    @JvmOverloads
    fun getRootDetectionState(callback: InMobileRootLogCallback) =
        getRootDetectionState(findHiddenBinaries = false, callback)

    /**
     * Initializer method.
     *
     * @param application
     * The Context.
     * @param accountGUID
     * The account GUID assigned to your account.
     * @param serverKeysMessage
     * Server public key(for storage encryption).
     * @param applicationID
     * The application ID assigned to your application.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when results are ready).
     */
    fun initiate(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        serverURL: String,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7000",
        "a_apiStatsInitiateOverloads",
        callback,
        ConfigSetupTask(
            application = application,
            controller = this,
            accountGUID = accountGUID,
            serverKeysMessage = serverKeysMessage,
            applicationID = applicationID,
            serverURL = serverURL
        )
    )

    /**
     * Asynchronously fetches the signature lists from the server.
     *
     * @param requestSelectionList
     * Selection list (there are built-in selection lists).
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when results are ready).
     */
    fun requestListUpdate(
        requestSelectionList: List<String>,
        serverURL: String,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7005",
        "a_apiStatsrequestListUpdateOverloads",
        callback,
        ListUpdateTask(
            controller = this,
            serverURL = serverURL,
            enabledList = requestSelectionList
        )
    )

    /**
     * This method sends the custom log to the Pulse server.
     * Once the response is received from the Pulse server, the callback method
     * will be executed.
     *
     * @param customLogMap
     * (optional) Your custom map for customer data.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This method is redundant. Equivalent behavior is already available through [sendLogs].",
        replaceWith = ReplaceWith("sendLogs(customMap=customLogMap, serverURL=serverURL, callback=callback)")
    )
    /**
     * transactionId is forced to null here, so the call is reported under
     * "a_apiStatsSendLogsCustomOverloads" and never under "a_apiStatsMmeControllerSendCustomLogs".
     */
    fun sendCustomLog(
        customLogMap: Map<String, String?>?,
        serverURL: String?,
        callback: InMobileStringObjectMapCallback
    ) {
        // disclosureMap and eventType are fixed at null. Callers who need either must use one of
        // the longer overloads.
        doSendCustomLog(customLogMap, null, serverURL, null, null, callback)
    }

    /**
     * This method sends the UI response and collected data back to InAuthenticate.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param response
     * The customer response. For push notifications, this will be
     * either 'cancel' or 'deny'. For "pull transactions",
     * this allows you to add additional data to the transaction and
     * continue processing in the InAuthenticate Macro Language.
     * @param inAuthenticateMessage
     * The InAuthenticate push notification payload.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        callback: InMobileCallback<MutableMap<String, Any>?>
    ) = sendCustomerResponse(response, inAuthenticateMessage, serverURL, null, null, callback)

    /**
     * Use to send log, pull transactions and image stamps.
     *
     * This method sends the log data to the InAuthenticate server.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when log is sent).
     */
    fun sendLogs(
        serverURL: String?,
        callback: InMobileStringObjectMapCallback
    ) = doSendLogs(null, null, null, serverURL, null, null, callback)

    /**
     * Use to manually unregister your device.
     *
     * @param context
     * The Context.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    fun unregister(
        context: Context?,
        serverURL: String,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7001",
        "a_apiStatsMMEControllerUnregister",
        callback,
        UnregisterTask(context, this, serverURL)
    )

    /**
     * Update the device token (Android Registration ID).
     *
     * Once the device token is updated on the InAuthenticate server, the callback method will be executed.
     *
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when token is updated).
     * @param deviceToken
     * (optional) The device token (Android C2DM Registration ID).
     */
    fun updateDeviceToken(
        deviceToken: String?, serverURL: String?,
        callback: InMobileCallback<MutableMap<String, Any>?>
    ) = initialize<InMobileCallback<MutableMap<String, Any>?>, MutableMap<String, Any>?>(
        "3008",
        "MMEController:updateDeviceToken:",
        callback,
        DeviceTokenUpdater(this, serverURL, deviceToken)
    )


    /**
     * Retrieve inAuthenticatePayload.
     *
     * @param uID
     * The payload message uID.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when results are ready).
     */
    fun getPendingMessagesFromServer(
        uID: String,
        serverURL: String,
        callback: InMobileCallback<MutableList<InAuthenticateMessage?>?>
    ) = doGetPendingMessagesFromServer(uID, serverURL, callback)

    /**
     * Returns root detection results.
     *
     * @param findHiddenBinaries
     * Whether to also search for hidden binaries.
     * @param callback
     * Provide a listener for callback(when results are ready).
     * */
    fun getRootDetectionState(
        findHiddenBinaries: Boolean = false,
        callback: InMobileRootLogCallback
    ) = initialize<InMobileRootLogCallback, RootState>(
        "7007",
        "a_apiStatsgetRootDetectionState",
        callback,
        RootLogSender(
            controller = this,
            findHiddenBinaries = findHiddenBinaries
        )
    )


    /**
     * The ReplaceWith target passes forInAuthenticate = true explicitly. This overload hands no
     * such flag to InitiateDeviceTokenTask, so migrating callers changes that input.
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This overload includes deviceToken but does not explicitly enable InAuthenticate.",
        replaceWith = ReplaceWith("initiate(application, accountGUID, serverKeysMessage, applicationID, advertisingID, customMap, serverURL, true, deviceToken, callback)")
    )
    @JvmOverloads
    fun initiate(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        advertisingID: String?,
        customMap: Map<String, String?>? = null,
        serverURL: String,
        deviceToken: String?,
        callback: InMobileCallback<MutableMap<String?, Any?>?>
    ) = initialize<InMobileCallback<MutableMap<String?, Any?>?>, MutableMap<String?, Any?>?>(
        "7000",
        if (advertisingID == null || customMap == null || deviceToken == null)
            "a_apiStatsInitiateOverloads"
        else
            "a_apiStatsInitiate",
        callback,
        InitiateDeviceTokenTask(
            application, advertisingID, this, accountGUID, serverKeysMessage,
            applicationID, serverURL, customMap, deviceToken
        )
    )

    /**
     * Asynchronously fetch for multiple signature lists.
     *
     * @param requestSelectionList
     * Selection list (there are built-in selection lists).
     * @param deltaVersion
     * The version of the delta list, can be null.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback (when results are ready).
     */
    fun requestListUpdate(
        requestSelectionList: List<String>,
        deltaVersion: String?,
        serverURL: String,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7005",
        "a_apiStatsMmeControllerRequestListUpdate",
        callback,
        ListUpdateLambda(
            controller = this,
            serverURL = serverURL,
            requestSelectionList = requestSelectionList,
            version = deltaVersion
        )
    )

    /**
     * This method sends the custom log to the Pulse server.
     * Once the response is received from the Pulse server, the callback method
     * will be executed.
     *
     * @param customLogMap
     * (optional) Your custom map for customer data.
     * @param transactionId
     * (optional) ID for this transaction.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This method is redundant. Equivalent behavior is already available through [sendLogs].",
        replaceWith = ReplaceWith("sendLogs(customMap=customLogMap, transactionId=transactionId, serverURL=serverURL, callback=callback)")
    )
    /**
     * transactionId is forwarded as given. A non-null value switches the label in doSendCustomLog
     * to "a_apiStatsMmeControllerSendCustomLogs", while null keeps
     * "a_apiStatsSendLogsCustomOverloads".
     */
    fun sendCustomLog(
        customLogMap: Map<String, String?>?,
        transactionId: String?,
        serverURL: String?,
        callback: InMobileStringObjectMapCallback
    ) {
        // disclosureMap and eventType are fixed at null, so only customLogMap, transactionId and
        // serverURL reach CustomLogSender from this overload.
        doSendCustomLog(customLogMap, transactionId, serverURL, null, null, callback)
    }

    /**
     * This method sends the UI response and collected data back to InAuthenticate.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param response
     * The customer response. For push notifications, this will be
     * either 'cancel' or 'deny'. For "pull transactions",
     * this allows you to add additional data to the transaction and
     * continue processing in the InAuthenticate Macro Language.
     * @param inAuthenticateMessage
     * The InAuthenticate push notification payload.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param eventId
     * (optional) The device profile (from a previous call to
     * getProfile) or the event ID for an ongoing flow.
     * @param priority
     * The priority level, can be null
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        eventId: String?,
        priority: String?,
        callback: InMobileCallback<MutableMap<String, Any>?>
    ) = initialize<InMobileCallback<MutableMap<String, Any>?>, MutableMap<String, Any>?>(
        "3001",
        "MMEController:sendCustomerResponse:",
        callback,
        CustomerResponseSender(
            message = inAuthenticateMessage,
            controller = this,
            customerResponse = response,
            serverURL = serverURL,
            eventId = eventId,
            priority = priority
        )
    )

    /**
     * This method sends the log data to the InAuthenticate server.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param transactionId
     * (optional) ID for this transaction
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when result is available).
     */
    fun sendLogs(
        transactionId: String?,
        serverURL: String?, callback: InMobileStringObjectMapCallback
    ) = doSendLogs(null, null, transactionId, serverURL, null, null, callback)

    /**
     * Initializer method.
     *
     * @param application
     * The Context.
     * @param accountGUID
     * The account GUID assigned to your account.
     * @param serverKeysMessage
     * Server public key(for storage encryption).
     * @param applicationID
     * The application ID assigned to your application.
     * @param advertisingID
     * (optional) The advertising ID (Android ID).
     * @param customMap
     * (optional) Your custom map for customer data.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when results are ready).
     */
    fun initiate(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        advertisingID: String?,
        customMap: Map<String?, String?>?,
        serverURL: String,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7000",
        "a_apiStatsInitiateOverloads",
        callback,
        InitOverloadsLambda(
            application, advertisingID, this, accountGUID, serverKeysMessage,
            applicationID, serverURL, customMap
        )
    )

    /**
     * This method sends the custom log to the Pulse server.
     * Once the response is received from the Pulse server, the callback method
     * will be executed.
     *
     * @param customLogMap
     * (optional) Your custom map for customer data.
     * @param transactionId
     * (optional) ID for this transaction.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param disclosureMap
     * (optional) Map<DISCLOSURES, Boolean> with disclosures
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This method is redundant. Equivalent behavior is already available through [sendLogs].",
        replaceWith = ReplaceWith("sendLogs(customMap=customLogMap, transactionId=transactionId, serverURL=serverURL, callback=callback, disclosureMap=disclosureMap)")
    )
    /**
     * Every parameter except callback has a default. Kotlin callers can therefore pass any subset
     * by name, and anything omitted reaches CustomLogSender as null.
     */
    fun sendCustomLog(
        customLogMap: Map<String, String?>? = null,
        transactionId: String? = null,
        serverURL: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        callback: InMobileStringObjectMapCallback
    ) {
        // eventType is always null from this overload. Only the overload below lets a caller set
        // it.
        doSendCustomLog(customLogMap, transactionId, serverURL, disclosureMap, null, callback)
    }

    /**
     * This method sends the UI response and collected data back to InAuthenticate.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param response
     * The customer response. For push notifications, this will be
     * either 'cancel' or 'deny'. For "pull transactions",
     * this allows you to add additional data to the transaction and
     * continue processing in the InAuthenticate Macro Language.
     * @param inAuthenticateMessage
     * The InAuthenticate push notification payload.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param customMap
     * (optional) Your custom dictionary for customer data; it is not forwarded.
     * @param eventId
     * (optional) The device profile (from a previous call to
     * getProfile) or the event ID for an ongoing flow.
     * @param priority
     * The priority level, can be null
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        customMap: Map<String, String>?,
        eventId: String?,
        priority: String?,
        callback: InMobileCallback<MutableMap<String, Any>?>
    ) = sendCustomerResponse(response, inAuthenticateMessage, serverURL, eventId, priority, callback)

    /**
     * This method sends the log data to the InAuthenticate server.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param logSelectionList
     * Selection list
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when result is obtained).
     */
    fun sendLogs(
        logSelectionList: List<String>?,
        serverURL: String?,
        callback: InMobileStringObjectMapCallback
    ) = doSendLogs(logSelectionList, null, null, serverURL, null, null, callback)

    /**
     * This method sends the custom log to the Pulse server.
     * Once the response is received from the Pulse server, the callback method
     * will be executed.
     *
     * @param customLogMap
     * (optional) Your custom map for customer data.
     * @param transactionId
     * (optional) ID for this transaction.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param disclosureMap
     * (optional) Map<DISCLOSURES, Boolean> with disclosures
     * @param eventType
     * (optional) Specify the event type
     * @param callback
     * Provide a listener for callback(when log completes).
     */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        message = "This method is redundant. Equivalent behavior is already available through [sendLogs].",
        replaceWith = ReplaceWith("sendLogs(customMap=customLogMap, transactionId=transactionId, serverURL=serverURL, callback=callback, disclosureMap=disclosureMap, eventType=eventType)")
    )
    /**
     * This is the only callback-style sendCustomLog that forwards every argument unchanged. It is
     * the one the other deprecated overloads correspond to with their fixed nulls filled in.
     */
    fun sendCustomLog(
        customLogMap: Map<String, String?>? = null,
        transactionId: String? = null,
        serverURL: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null,
        callback: InMobileStringObjectMapCallback
    ) {
        // The label is still chosen only by whether transactionId is null. eventType and
        // disclosureMap have no effect on how the call is reported.
        doSendCustomLog(customLogMap, transactionId, serverURL, disclosureMap, eventType, callback)
    }

    /**
     * This method sends the log data to the InAuthenticate server.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param logSelectionList
     * (optional) selection list (there are built-in selection lists).
     * @param transactionId
     * (optional) ID for this transaction
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when result is available).
     */
    fun sendLogs(
        logSelectionList: List<String>?,
        transactionId: String?,
        serverURL: String?,
        callback: InMobileStringObjectMapCallback
    ) = doSendLogs(logSelectionList, null, transactionId, serverURL, null, null, callback)


    /**
     * Initializer method.
     *
     * @param application
     * The Context.
     * @param accountGUID
     * The account GUID assigned to your account.
     * @param serverKeysMessage
     * Server public key(for storage encryption).
     * @param applicationID
     * The application ID assigned to your application.
     * @param advertisingID
     * (optional) The advertising ID (Android ID).
     * @param customMap
     * (optional) Your custom map for customer data.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param forInAuthenticate
     * Boolean to determine if initiate is used for InAuthenticate.
     * @param deviceToken
     * (optional) The device token (Android C2DM Registration ID).
     * @param callback
     * Provide a listener for callback(when results are ready).
     */
    fun initiate(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        advertisingID: String?,
        customMap: Map<String, String?>?,
        serverURL: String,
        forInAuthenticate: Boolean,
        deviceToken: String?,
        callback: InMobileCallback<MutableMap<String, Any>?>
    ) : Unit = initialize<InMobileCallback<MutableMap<String, Any>?>, MutableMap<String, Any>?>(
        "7000",
        if (advertisingID == null || customMap == null || deviceToken == null)
            "a_apiStatsInitiateOverloads"
        else
            "a_apiStatsInitiate",
        callback,
        InitiateInAuthenticateTask(
            application, advertisingID, this, accountGUID, serverKeysMessage,
            applicationID, serverURL, customMap, forInAuthenticate, deviceToken
        )
    )


    /**
     * This method sends the log data to the InAuthenticate server.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param logSelectionList
     * (optional) selection list (there are built-in selection lists).
     * @param customMap
     * (optional) Your custom dictionary for customer data.
     * @param transactionId
     * (optional) ID for this transaction
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when result is available).
     */
    fun sendLogs(
        logSelectionList: List<String>?,
        customMap: Map<String?, String?>?,
        transactionId: String?,
        serverURL: String?,
        callback: InMobileStringObjectMapCallback
    ) = doSendLogs(logSelectionList, customMap, transactionId, serverURL, null, null, callback)

    /**
     * Initializer method.
     *
     * @param application
     * The Context.
     * @param accountGUID
     * The account GUID assigned to your account.
     * @param serverKeysMessage
     * Server public key(for storage encryption).
     * @param applicationID
     * The application ID assigned to your application.
     * @param customMap
     * (optional) Your custom dictionary for customer data.
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param callback
     * Provide a listener for callback(when results are ready).
     */
    fun initiate(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        customMap: Map<String?, String?>?,
        serverURL: String,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7000",
        "a_apiStatsInitiateOverloads",
        callback,
        InitiateCustomMapTask(application, this,
            accountGUID, serverKeysMessage, applicationID, serverURL, customMap)
    )

    /**
     * This method sends the log data to the InAuthenticate server.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param logSelectionList
     * (optional) selection list (there are built-in selection lists).
     * @param customMap
     * (optional) Your custom dictionary for customer data.
     * @param transactionId
     * (optional) ID for this transaction
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param disclosureMap
     * (optional) Map<DISCLOSURES, Boolean> with
     * disclosures
     * @param callback
     * Provide a listener for callback(when result is available).
     */
    fun sendLogs(
        logSelectionList: List<String>?,
        customMap: Map<String?, String?>?,
        transactionId: String?,
        serverURL: String?,
        disclosureMap: Map<DISCLOSURES, Boolean>?,
        callback: InMobileStringObjectMapCallback
    ) = doSendLogs(logSelectionList, customMap, transactionId, serverURL, disclosureMap, null, callback)

    /**
     * This method sends the log data to the InAuthenticate server.
     * Once the response is received from the InAuthenticate server, the callback method
     * will be executed.
     *
     * @param logSelectionList
     * (optional) selection list (there are built-in selection lists).
     * @param customMap
     * (optional) Your custom dictionary for customer data.
     * @param transactionId
     * (optional) ID for this transaction
     * @param serverURL
     * URL of the InAuthenticate API.
     * @param disclosureMap
     * (optional) Map<DISCLOSURES, Boolean> with
     * disclosures
     * @param eventType
     * (optional) Specify the event type
     * @param callback
     * Provide a listener for callback(when result is available).
     */
    fun sendLogs(
        logSelectionList: List<String>? = null,
        customMap: Map<String?, String?>? = null,
        transactionId: String? = null,
        serverURL: String?,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null,
        callback: InMobileStringObjectMapCallback
    ) = doSendLogs(logSelectionList, customMap, transactionId, serverURL, disclosureMap, eventType, callback)

    /**
     * This is shared by both callback overloads of getPendingMessagesFromServer. Code "3008" and
     * the label are fixed whatever uID holds. The result type lets both the list and its
     * individual entries be null, so callbacks must handle null at both levels.
     */
    private fun doGetPendingMessagesFromServer(
        uID: String? = null,
        serverURL: String?,
        callback: InMobileCallback<MutableList<InAuthenticateMessage?>?>
    ) = initialize<InMobileCallback<MutableList<InAuthenticateMessage?>?>, MutableList<InAuthenticateMessage?>?>(
        "3008",
        "MMEController:getPendingMessagesFromServer:",
        callback,
        PendingMessagesFetcher(
            controller = this,
            serverURL = serverURL,
            uID = uID
        )
    )

    /**
     * All callback-style sendCustomLog overloads end here under code "7003". The label depends
     * only on transactionId: null gives "a_apiStatsSendLogsCustomOverloads", and any non-null
     * value, even an empty string, gives "a_apiStatsMmeControllerSendCustomLogs". customLogMap and
     * serverURL may be null and are passed to CustomLogSender as they are.
     */
    private fun doSendCustomLog(
        customLogMap: Map<String, String?>?,
        transactionId: String? = null,
        serverURL: String?,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7003",
        if(null == transactionId) "a_apiStatsSendLogsCustomOverloads" else "a_apiStatsMmeControllerSendCustomLogs",
        callback,
        CustomLogSender(
            eventType = eventType,
            controller = this,
            serverURL = serverURL,
            transactionId = transactionId,
            customLogMap = customLogMap,
            disclosureMap = disclosureMap
        )
    )

    /**
     * All callback-style sendLogs overloads end here under code "7002". The call is labelled
     * "a_apiStatsMmeControllerSendLogs" only when logSelectionList, customMap and transactionId
     * are all non-null. For example, sendLogs(serverURL, callback) passes null for all three and
     * is labelled "a_apiStatsSendLogsOverloads". A call with a selection list and transactionId
     * but no customMap gets the same label. serverURL, disclosureMap and eventType never affect
     * the label. Overloads that fix customMap to null can therefore only produce the overloads
     * label.
     */
    private fun doSendLogs(
        logSelectionList: List<String>? = null,
        customMap: Map<String?, String?>? = null,
        transactionId: String? = null,
        serverURL: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null,
        callback: InMobileStringObjectMapCallback
    ) = initialize<InMobileStringObjectMapCallback, MutableMap<String?, Any?>?>(
        "7002",
        if (null == logSelectionList || null == customMap || null == transactionId)
            "a_apiStatsSendLogsOverloads"
        else
            "a_apiStatsMmeControllerSendLogs",
        callback,
        LogSender(
            eventType = eventType,
            controller = this,
            serverURL = serverURL,
            transactionId = transactionId,
            logSelectionList = logSelectionList,
            customMap = customMap,
            disclosureMap = disclosureMap
        )
    )

    /**
     * Returns Local ML model state data.
     *
     * @param eventType
     * Specify the event type
     * @param callback
     * Provide a listener for callback (when result is available).
     */
    fun getLocalModelState(eventType: MLEventType, callback: InMobileLocalModelLogCallback) {
        // The LocalModelState result is delivered only through callback. The block body means this
        // method itself always returns Unit. Code "6027" is used by no other method in this class.
        initialize<InMobileLocalModelLogCallback, LocalModelState>(
            "6027",
            "a_apiStatsGetLocalModelState",
            callback,
            InMobileEventLambda(
                eventType = eventType,
                controller = this
            )
        )
    }

    /**
     * Obtain the version of the current signature file. This method should only be called from a background thread.
     *
     * @param signatureFile
     * The signature file name.
     */
    @Throws(InMobileException::class)
    @WorkerThread
    fun requestListVersion(signatureFile: String): String = executeBlocking(
        "7004",
        "a_apiStatsMmeControllerRequestListVersion",
        SigfileLoader(
            controller = this,
            signatureFile = signatureFile
        )
    ) as String

    /* whiteBox services */


    /**
     * Creates a new encrypted file and returns a fileID.
     *
     * @param filename
     * String representation of filename.
     * @param data
     * ByteArray data
     * @param policies
     * (optional) Vararg security policies
     * @return The fileID
     * @throws InMobileException
     */
    @Throws(InMobileException::class)
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    fun whiteBoxCreateItem(filename: String, data: ByteArray, vararg policies: WhiteboxPolicy): String {
        // executeBlocking's result is cast with as String, so a null or non-String result throws
        // at the cast instead of being returned. This goes through the same executeBlocking path
        // as requestListVersion, which is marked @WorkerThread. Inside this method policies is an
        // array, and calling with no policies passes an empty array to the task.
        return executeBlocking(
            "7011",
            "a_apiStatsMMEControllerwhiteBoxCreateItem",
            WhiteboxPolicyUploader(
                controller = this,
                filename = filename,
                data = data,
                policies = policies
            )
        ) as String
    }

    /**
     * Securely delete a file.
     *
     * @param filename
     * String representation of filename.
     * @param policies
     * (optional) policies Vararg security policies.
     * @return The fileID.
     * @throws InMobileException
     */
    @Throws(InMobileException::class)
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    fun whiteBoxDestroyItem(filename: String, vararg policies: WhiteboxPolicy): String {
        // The delete goes through ControllerInitCoroutine under code "7014". The result is cast to
        // String in the same way as in whiteBoxCreateItem, so a null or non-String value throws at
        // the cast. With no policies given, the task receives an empty array.
        return executeBlocking(
            "7014",
            "a_apiStatsMMEControllerwhiteBoxDestroyItem",
            ControllerInitCoroutine(
                controller = this,
                filename = filename,
                policies = policies
            )
        ) as String
    }

    /**
     * Get data representation of a file.
     *
     * @param filename
     * String representation of filename.
     * @param policies
     * (optional) Vararg security policies.
     * @return Data representation of filename.
     * @throws InMobileException
     */
    @Throws(InMobileException::class)
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    fun whiteBoxReadItem(filename: String, vararg policies: WhiteboxPolicy): ByteArray {
        // Unlike the other whiteBox calls, the result is cast to ByteArray. A null result or any
        // other type throws at the cast instead of reaching the caller. An empty array for
        // policies is passed on unchanged.
        return executeBlocking(
            "7012",
            "a_apiStatsMMEControllerwhiteBoxReadItem",
            PolicyUploadAction(
                controller = this,
                filename = filename,
                policies = policies
            )
        ) as ByteArray
    }

    /**
     * updateItem
     *
     * @param filename
     * String representation of filename.
     * @param data
     * ByteArray data
     * @param policies
     * (optional) Vararg security policies
     * @return FileID
     * @throws InMobileException
     */
    @Throws(InMobileException::class)
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    fun whiteBoxUpdateItem(filename: String, data: ByteArray, vararg policies: WhiteboxPolicy): String {
        // The update goes through WhiteBoxStorageLambda under code "7013" and is cast to String
        // like whiteBoxCreateItem. filename, data and policies are passed on together, with
        // policies as an empty array when none are given.
        return executeBlocking(
            "7013",
            "a_apiStatsMMEControllerwhiteBoxUpdateItem",
            WhiteBoxStorageLambda(
                controller = this,
                filename = filename,
                data = data,
                policies = policies
            )
        ) as String
    }
}
