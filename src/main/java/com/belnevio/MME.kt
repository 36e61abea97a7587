/*
 * Exposes the SDK's public operations on one shared object. Each operation is a thin wrapper that
 * passes one call to a service object looked up from the Koin root scope. Services are looked up
 * lazily on first use and then kept, so building the object does no lookups. Every service call
 * runs inside an ApiExecutor helper, together with a code string and a tag string. Suspend
 * variants use runSuspend and return its untyped result, callback variants use runAsync and report
 * to the callback, and the blocking queries use runSync and cast what it returns. Many overloads
 * differ only in which arguments they set to null before they reach the same service method.
 */
package com.belnevio

import android.app.Application
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.fragment.app.FragmentActivity
import app.inmobile.ApiExecutor
import app.inmobile.ConfigFactory
import app.inmobile.InMobileClient2
import app.inmobile.KoinManager
import app.inmobile.MessageRepository
import app.inmobile.PayloadUploader2
import app.inmobile.StateManagerHelper
import app.inmobile.WhiteBoxPolicyManager
import com.belnevio.MMEConstants.DISCLOSURES
import com.belnevio.MMEConstants.MLEventType
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

/**
 * Entry point of the SDK. Most operations are offered both as a suspend function and as a
 * variant that delivers its result through a callback.
 */
public class MME {
    /**
     * Looked up from the Koin root scope the first time any method reads it. SYNCHRONIZED lets
     * only one thread run the lookup, and every later read returns that same object. It backs the
     * authenticate, customer-response, pending-message, device-token and biometric-enrolment
     * calls.
     */
    private val inAuthenticate: MessageRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = MessageRepository::class, parameters = null) as MessageRepository
    }

    /**
     * Uses the same lazy lookup. It is read only by the malware, root and local-model state
     * queries, in both their suspend and callback forms.
     */
    private val inMobile: InMobileClient2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = InMobileClient2::class, parameters = null) as InMobileClient2
    }

    /**
     * Lazily looked up uploader behind the log, list, delta, registration, unregister and
     * handlePayload calls. Every log overload, deprecated ones included, ends in its five-argument
     * generateLogPayload.
     */
    private val payloads: PayloadUploader2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = PayloadUploader2::class, parameters = null) as PayloadUploader2
    }

    /**
     * Read only by the two init variants and by isRegistered.
     */
    private val stateManager: StateManagerHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = StateManagerHelper::class, parameters = null) as StateManagerHelper
    }

    /**
     * Read only by the four deprecated whiteBox methods, so nothing else triggers this lookup.
     */
    private val whiteBoxService: WhiteBoxPolicyManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = WhiteBoxPolicyManager::class, parameters = null) as WhiteBoxPolicyManager
    }

    private val context: Context by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = Context::class, parameters = null) as Context
    }

    /**
     * Read only by getListVersion and getListVersionSuspendable.
     */
    private val apiHelper: ConfigFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = ConfigFactory::class, parameters = null) as ConfigFactory
    }

    /**
     * Public, so the lookup happens when a caller first reads it. No method in this class reads
     * it.
     */
    public val networking: MMENetworking by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        KoinManager.koinApplication.koin.rootScope
            .get(qualifier = null, clazz = MMENetworking::class, parameters = null) as MMENetworking
    }

    /**
     * Starts biometric authentication.
     *
     * @param activity Fragment activity to show the biometric dialog on.
     * @param promptInfo App specific details on the prompt.
     * @param callback Receives the status of the authentication.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public suspend fun authenticate(
        activity: FragmentActivity?,
        promptInfo: PromptInfo?,
        callback: BiometricPrompt.AuthenticationCallback?,
    ) {
        // The callback goes straight to the repository. This function returns Unit, so the
        // authentication outcome reaches the app only through callback. requireAuthentication uses
        // the same code string with a different tag suffix.
        ApiExecutor.runSuspend("1022", "MMESuspendable:authenticate:callback") {
            inAuthenticate.authenticate(activity, promptInfo, callback)
        }
    }

    /**
     * The three deprecated overloads reuse the code and tag of generateLogPayload, so their calls
     * are recorded exactly like that method. Each one always passes logSelectionList and
     * transactionID as null.
     */
    @Deprecated(
        message = "This method is redundant. Equivalent behavior is already available through [generateLogPayload].",
        replaceWith =
            ReplaceWith(
                "generateLogPayload(customLog=customLog, callback=callback)",
            ),
    )
    public fun generateCustomLogPayload(
        customLog: Map<String, String>? = null,
        callback: InMobileByteArrayCallback,
    ) {
        // Only customLog reaches the uploader, and the other four arguments are null. That is the
        // same uploader call as generateLogPayload(null, customLog, null, callback) below.
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            payloads.generateLogPayload(null, customLog, null, null, null)
        }
    }

    @Deprecated(
        message = "This method is redundant. Equivalent behavior is already available through [generateLogPayload].",
        replaceWith =
            ReplaceWith(
                "generateLogPayload(customLog=customLog, disclosureMap=disclosureMap, callback=callback)",
            ),
    )
    public fun generateCustomLogPayload(
        customLog: Map<String, String>? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        callback: InMobileByteArrayCallback,
    ) {
        // disclosureMap goes in the fourth position. eventType stays null.
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            payloads.generateLogPayload(null, customLog, null, disclosureMap, null)
        }
    }

    @Deprecated(
        message = "This method is redundant. Equivalent behavior is already available through [generateLogPayload].",
        replaceWith =
            ReplaceWith(
                "generateLogPayload(customLog=customLog, disclosureMap=disclosureMap, eventType=eventType, callback=callback)",
            ),
    )
    public fun generateCustomLogPayload(
        customLog: Map<String, String>? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null,
        callback: InMobileByteArrayCallback,
    ) {
        // Also passes eventType. The result matches the full generateLogPayload, except that
        // logSelectionList and transactionID are always null.
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            payloads.generateLogPayload(null, customLog, null, disclosureMap, eventType)
        }
    }

    /**
     * Generates the serialized and encrypted payload answering a request carried by the
     * supplied [InAuthenticateMessage].
     *
     * @param inAuthenticateMessage The message holding the parameters of the request.
     * @param response The customer's response to the request.
     */
    @Throws(InMobileException::class)
    public suspend fun generateCustomerResponsePayload(
        inAuthenticateMessage: InAuthenticateMessage?,
        response: String?,
        eventId: String?,
        priority: String? = null,
    ): Any? =
        ApiExecutor.runSuspend("4006", "MMESuspendable:generateCustomerResponsePayload:") {
            // The repository's result comes back untyped through runSuspend. priority defaults to
            // null for Kotlin callers who leave it out.
            inAuthenticate.generateCustomerResponsePayload(inAuthenticateMessage, response, eventId, priority)
        }

    /**
     * Generates the serialized and encrypted delta request payload for the given list groups.
     *
     * @param requestSelectionList The groups of lists to request.
     * @param toVersion The List Version to request a delta response to.
     */
    @Throws(InMobileException::class)
    public suspend fun generateDeltaRequestPayload(
        requestSelectionList: List<String>?,
        toVersion: String? = null,
    ): Any? =
        ApiExecutor.runSuspend("1007", "MMESuspendable:generateDeltaRequestPayload:") {
            // toVersion defaults to null and is passed on unchanged, so when it is left out the
            // uploader decides which version to target.
            payloads.generateDeltaRequestPayload(requestSelectionList, toVersion)
        }

    /**
     * Generates the serialized and encrypted list request payload for the given list groups.
     *
     * @param requestSelectionList The groups of lists to request.
     * @param version The List Version to request.
     */
    @Throws(InMobileException::class)
    public suspend fun generateListRequestPayload(
        requestSelectionList: List<String>?,
        version: String? = null,
    ): Any? =
        ApiExecutor.runSuspend("1006", "MMESuspendable:generateListRequestPayload:") {
            // version defaults to null and reaches the uploader unchanged, exactly like toVersion
            // in the delta request.
            payloads.generateListRequestPayload(requestSelectionList, version)
        }

    /**
     * Generates an encrypted, serialized log payload.
     *
     * @param logSelectionList The modules for which to log data.
     * @param customLog Custom data to be attached to the log data.
     * @param transactionID An optional identifier of the transaction.
     * @param disclosureMap The disclosures that are fulfilled and those that are not.
     */
    @Throws(InMobileException::class)
    public suspend fun generateLogPayload(
        logSelectionList: List<String>? = null,
        customLog: Map<String, String>? = null,
        transactionID: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null,
    ): Any? =
        ApiExecutor.runSuspend("1004", "MMESuspendable:generateLogPayload:") {
            // All five arguments are passed in declaration order, and any left at its default
            // reaches the uploader as null. The callback overloads below end in this same uploader
            // call with fewer arguments filled.
            payloads.generateLogPayload(logSelectionList, customLog, transactionID, disclosureMap, eventType)
        }

    @Throws(InMobileException::class)
    public suspend fun generatePendingMessagesRequest(uID: String? = null): Any? =
        ApiExecutor.runSuspend("4004", "MMESuspendable:generatePendingMessagesRequest:") {
            // uID defaults to null and is passed to the repository as it is.
            inAuthenticate.generatePendingMessagesRequest(uID)
        }

    /**
     * Generates a registration payload.
     *
     * @param deviceToken A token used in InAuthenticate push notifications.
     * @param customLog Key value pairs to include in the registration request.
     * @param forInAuthenticate Whether the registration is meant for InAuthenticate.
     */
    @Throws(InMobileException::class)
    public suspend fun generateRegistrationPayload(
        deviceToken: String? = null,
        customLog: Map<String, String>? = null,
        forInAuthenticate: Boolean = false,
    ): Any? =
        ApiExecutor.runSuspend("1002", "MMESuspendable:generateRegistrationPayload:") {
            // The order changes here. The uploader takes customLog, then forInAuthenticate, then
            // deviceToken, while this function lists deviceToken first. With all defaults,
            // generateRegistrationPayload() reaches the uploader as (null, false, null).
            payloads.generateRegistrationPayload(customLog, forInAuthenticate, deviceToken)
        }

    /**
     * Generates an update device token payload.
     *
     * @param deviceToken A token used in InAuthenticate push notifications.
     */
    @Throws(InMobileException::class)
    public suspend fun generateUpdateDeviceTokenPayload(deviceToken: String?): Any? =
        ApiExecutor.runSuspend("4013", "MMESuspendable:generateUpdateDeviceTokenPayload:") {
            // deviceToken is nullable and is passed unchanged. The repository's result is returned
            // untyped.
            inAuthenticate.generateUpdateDeviceTokenPayload(deviceToken)
        }

    @Throws(InMobileException::class)
    public suspend fun getMalwareDetectionState(): Any? =
        ApiExecutor.runSuspend("1014", "MMESuspendable:getMalwareDetectionState:") {
            // Takes no arguments. The detection client's result is returned untyped through
            // runSuspend.
            inMobile.getMalwareDetectionState()
        }

    /**
     * Detects the current root state of the device.
     *
     * @param detectHiddenBinaries Whether hidden binaries are looked for as well.
     */
    @Throws(InMobileException::class)
    public suspend fun getRootDetectionState(detectHiddenBinaries: Boolean = false): Any? =
        ApiExecutor.runSuspend("1013", "MMESuspendable:getRootDetectionState:") {
            // detectHiddenBinaries defaults to false, so a plain getRootDetectionState() does not
            // look for hidden binaries.
            inMobile.getRootDetectionState(detectHiddenBinaries)
        }

    /**
     * Accepts a serialized and encrypted payload and processes it.
     *
     * @param opaqueObject The encrypted payload.
     */
    @Throws(InMobileException::class)
    public suspend fun handlePayload(opaqueObject: ByteArray?): Any? =
        ApiExecutor.runSuspend("1009", "MMESuspendable:handlePayload:") {
            // A null opaqueObject is not rejected here. It is handed to the uploader as it is.
            payloads.handlePayload(opaqueObject)
        }

    /**
     * Initializes the framework.
     *
     * @param context The context used by the library.
     * @param accountGUID The account GUID.
     * @param serverKeysMessage The content of the serverKey file.
     * @param applicationID An application specific user ID.
     */
    @Throws(InMobileException::class)
    public suspend fun init(
        context: Context?,
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        applicationID: String? = null,
        advertisingID: String? = null,
    ) {
        // The result of runSuspend is discarded, and this variant returns Unit. The callback
        // variant instead delivers the outcome of stateManager.init to its callback.
        ApiExecutor.runSuspend("6000", "MMESuspendable:init:") {
            stateManager.init(context, accountGUID, serverKeysMessage, applicationID, advertisingID)
        }
    }

    /**
     * Generates the payload that unregisters the device.
     */
    @Throws(InMobileException::class)
    public suspend fun unRegister(context: Context?): Any? {
        // Runs outside the runSuspend block, so it runs first, and any exception it raises leaves
        // this function before the executor is involved.
        ApiExecutor.resolveContext(context)
        return ApiExecutor.runSuspend("1010", "MMESuspendable:unRegister:") {
            payloads.generateUnRegisterPayload()
        }
    }

    /**
     * Blocking variant. runSync runs the repository call while the caller waits, but the biometric
     * outcome still arrives only through callback. It uses a different code string from the
     * suspend authenticate.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    @Throws(InMobileException::class)
    public fun authenticate(
        application: Application,
        activity: FragmentActivity,
        promptInfo: PromptInfo,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        ApiExecutor.runSync("6022", "MME:authenticate:") {
            inAuthenticate.authenticate(activity, promptInfo, callback)
        }
    }

    public fun generateCustomerResponsePayload(
        inAuthenticateMessage: InAuthenticateMessage?,
        response: String,
        eventId: String?,
        priority: String?,
        callback: InMobileCallback<ByteArray>,
    ) {
        // Unlike the suspend variant, response must be non-null here. The repository's result goes
        // to callback instead of being returned.
        ApiExecutor.runAsync("4006", "MME:generateCustomerResponsePayload:", callback) {
            inAuthenticate.generateCustomerResponsePayload(inAuthenticateMessage, response, eventId, priority)
        }
    }

    /**
     * @param toVersion The List Version to request a delta response to.
     */
    public fun generateDeltaRequestPayload(
        requestSelectionList: List<String>?,
        toVersion: String? = null,
        callback: InMobileByteArrayCallback,
    ) {
        // This overload has no @JvmOverloads, so Java callers must pass toVersion explicitly,
        // using null to leave it out. The uploader call is the same one the suspend variant makes,
        // under a different code string.
        ApiExecutor.runAsync("6007", "MME:generateDeltaRequestPayload:", callback) {
            payloads.generateDeltaRequestPayload(requestSelectionList, toVersion)
        }
    }

    @JvmOverloads
    public fun generateListRequestPayload(
        requestSelectionList: List<String>?,
        version: String? = null,
        callback: InMobileByteArrayCallback,
    ) {
        ApiExecutor.runAsync("6006", "MME:generateListRequestPayload:", callback) {
            payloads.generateListRequestPayload(requestSelectionList, version)
        }
    }

    /**
     * The overloads from here to the one taking eventType form a ladder. Each adds arguments in
     * declaration order, and every missing argument becomes null at the uploader. For example,
     * generateLogPayload(listOf("a"), "t1", cb) reaches it as (["a"], null, "t1", null, null).
     */
    public fun generateLogPayload(callback: InMobileByteArrayCallback) {
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            payloads.generateLogPayload(null, null, null, null, null)
        }
    }

    public fun generateLogPayload(
        logSelectionList: List<String>?,
        callback: InMobileByteArrayCallback,
    ) {
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            // Only logSelectionList is filled.
            payloads.generateLogPayload(logSelectionList, null, null, null, null)
        }
    }

    public fun generateLogPayload(
        logSelectionList: List<String>?,
        transactionID: String?,
        callback: InMobileByteArrayCallback,
    ) {
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            // transactionID takes the third uploader slot. customLog, which is skipped, stays
            // null.
            payloads.generateLogPayload(logSelectionList, null, transactionID, null, null)
        }
    }

    public fun generateLogPayload(
        logSelectionList: List<String>?,
        customLog: Map<String, String>?,
        transactionID: String?,
        callback: InMobileByteArrayCallback,
    ) {
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            // disclosureMap and eventType are still null.
            payloads.generateLogPayload(logSelectionList, customLog, transactionID, null, null)
        }
    }

    public fun generateLogPayload(
        logSelectionList: List<String>? = null,
        customLog: Map<String, String>? = null,
        transactionID: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        callback: InMobileByteArrayCallback,
    ) {
        // Defaults on the first four parameters let Kotlin callers name only the arguments they
        // need plus callback. eventType is always null here.
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            payloads.generateLogPayload(logSelectionList, customLog, transactionID, disclosureMap, null)
        }
    }

    public fun generateLogPayload(
        logSelectionList: List<String>? = null,
        customLog: Map<String, String>? = null,
        transactionID: String? = null,
        disclosureMap: Map<DISCLOSURES, Boolean>? = null,
        eventType: MLEventType? = null,
        callback: InMobileByteArrayCallback,
    ) {
        // Full form. The uploader receives every argument unchanged, so the result matches the
        // suspend generateLogPayload with the same inputs.
        ApiExecutor.runAsync("6004", "MME:generateLogPayload:", callback) {
            payloads.generateLogPayload(logSelectionList, customLog, transactionID, disclosureMap, eventType)
        }
    }

    @JvmOverloads
    public fun generatePendingMessagesRequest(
        uID: String? = null,
        callback: InMobileCallback<ByteArray>,
    ) {
        ApiExecutor.runAsync("4013", "MME:generatePendingMessagesRequest:", callback) {
            inAuthenticate.generatePendingMessagesRequest(uID)
        }
    }

    @JvmOverloads
    public fun generateRegistrationPayload(
        customLog: Map<String, String>? = null,
        callback: InMobileByteArrayCallback,
    ) {
        // Calls that leave out the optional arguments are tagged as overload calls.
        val tag = if (customLog != null) "MME:generateRegistrationPayload:" else "MME:Overloads:generateRegistrationPayload:"
        // A registration from this overload never asks for InAuthenticate and never carries a
        // device token, because the uploader always gets (customLog, false, null).
        ApiExecutor.runAsync("6002", tag, callback) {
            payloads.generateRegistrationPayload(customLog, false, null)
        }
    }

    /**
     * This overload uses the uploader's two-argument form, so forInAuthenticate is not passed. The
     * suggested replacement passes true explicitly.
     */
    @Deprecated(
        message = "This overload includes deviceToken but does not explicitly enable InAuthenticate.",
        replaceWith =
            ReplaceWith(
                "generateRegistrationPayload(customLog, true, deviceToken, callback)",
            ),
    )
    public fun generateRegistrationPayload(
        customLog: Map<String, String>?,
        deviceToken: String?,
        callback: InMobileCallback<ByteArray>,
    ) {
        // The plain tag needs both customLog and deviceToken to be non-null. For example,
        // customLog = mapOf("k" to "v") with deviceToken = null is tagged as an overload call.
        val tag =
            if (customLog != null && deviceToken != null) {
                "MME:generateRegistrationPayload:"
            } else {
                "MME:Overloads:generateRegistrationPayload:"
            }
        ApiExecutor.runAsync("6002", tag, callback) {
            payloads.generateRegistrationPayload(customLog, deviceToken)
        }
    }

    public fun generateRegistrationPayload(
        customLog: Map<String, String>?,
        forInAuthenticate: Boolean,
        deviceToken: String?,
        callback: InMobileCallback<ByteArray>,
    ) {
        // Same tag rule as the deprecated overload. forInAuthenticate has no effect on the tag.
        val tag =
            if (customLog != null && deviceToken != null) {
                "MME:generateRegistrationPayload:"
            } else {
                "MME:Overloads:generateRegistrationPayload:"
            }
        ApiExecutor.runAsync("6002", tag, callback) {
            // The argument order here matches the uploader's three-argument form exactly.
            payloads.generateRegistrationPayload(customLog, forInAuthenticate, deviceToken)
        }
    }

    public fun generateUpdateDeviceTokenPayload(
        deviceToken: String?,
        callback: InMobileCallback<ByteArray>,
    ) {
        // deviceToken may be null. The repository's result is delivered to callback.
        ApiExecutor.runAsync("4013", "MME:generateUpdateDeviceTokenPayload:", callback) {
            inAuthenticate.generateUpdateDeviceTokenPayload(deviceToken)
        }
    }

    public fun getMalwareDetectionState(callback: InMobileMalwareLogCallback) {
        // Same detection call as the suspend variant, but the result goes to a malware-log
        // callback under its own code string.
        ApiExecutor.runAsync("6014", "MME:getMalwareDetectionState:", callback) {
            inMobile.getMalwareDetectionState()
        }
    }

    /**
     * Same as the variant taking _detectHiddenBinaries_, with _detectHiddenBinaries_ set to _false_.
     */
    public fun getRootDetectionState(callback: InMobileRootLogCallback) {
        // Forwards with false, so this form never looks for hidden binaries.
        getRootDetectionState(false, callback)
    }

    public fun getRootDetectionState(
        detectHiddenBinaries: Boolean,
        callback: InMobileRootLogCallback,
    ) {
        // detectHiddenBinaries is passed as given, and the result goes to the root-log callback.
        ApiExecutor.runAsync("6013", "MME:getRootDetectionState:", callback) {
            inMobile.getRootDetectionState(detectHiddenBinaries)
        }
    }

    public fun handlePayload(
        opaqueObject: ByteArray?,
        callback: InMobileStringObjectMapCallback,
    ) {
        // The uploader's result goes to a callback typed for a string-to-object map. A null
        // opaqueObject is passed on unchanged.
        ApiExecutor.runAsync("6009", "MME:handlePayload:", callback) {
            payloads.handlePayload(opaqueObject)
        }
    }

    public fun init(
        application: Application?,
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        applicationID: String?,
        callback: InMobileStringCallback,
    ) {
        // Forwards with advertisingID = null, so a call through this entry point always gets the
        // overload tag chosen below.
        init(application, accountGUID, serverKeysMessage, applicationID, null, callback)
    }

    public fun init(
        application: Context?,
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        applicationID: String?,
        advertisingID: String?,
        callback: InMobileStringCallback,
    ) {
        // The tag depends only on advertisingID. Null gives "MME:Overloads:init:" and any non-null
        // value gives "MME:init:", whatever the other arguments are.
        val tag = if (advertisingID == null) "MME:Overloads:init:" else "MME:init:"
        ApiExecutor.runAsync("6000", tag, callback) {
            // The parameter is named application but accepts any Context, and it is passed to
            // stateManager.init as given.
            stateManager.init(application, accountGUID, serverKeysMessage, applicationID, advertisingID)
        }
    }

    public fun unRegister(context: Context?, callback: InMobileByteArrayCallback) {
        // Resolved on the calling thread before runAsync. The block captures the resolved value
        // and passes it to the uploader.
        val resolvedContext = ApiExecutor.resolveContext(context)
        ApiExecutor.runAsync("6010", "MME:unRegister:", callback) {
            payloads.generateUnRegisterPayload(resolvedContext)
        }
    }

    /**
     * @param listType The list type, one of the list identifiers of [MMEConstants].
     *
     * @return The version of the list.
     */
    @Throws(InMobileException::class)
    public fun getListVersion(listType: String?): String =
        ApiExecutor.runSync("6008", "MME:getListVersion:") {
            // runSync's untyped result is cast to String, so a null or non-String value makes this
            // call throw instead of returning.
            apiHelper.getListVersion(listType)
        } as String

    /**
     * @param listType The list type, one of the list identifiers of [MMEConstants].
     */
    @Throws(InMobileException::class)
    public suspend fun getListVersionSuspendable(listType: String?): Any? =
        ApiExecutor.runSuspend("1008", "MMESuspendable:getListVersion:") {
            // Same lookup as getListVersion, but returned untyped from runSuspend with no cast, so
            // a null result reaches the caller as null.
            apiHelper.getListVersion(listType)
        }

    public fun getLocalModelScoringState(
        eventType: MLEventType,
        callback: InMobileLocalModelLogCallback,
    ) {
        // This callback variant needs a non-null eventType, while the suspend variant below
        // accepts null. Both use the same code string, and their tags differ in prefix.
        ApiExecutor.runAsync("6027", "MME:getLocalModelState:", callback) {
            inMobile.getLocalModelState(eventType)
        }
    }

    @Throws(InMobileException::class)
    public suspend fun getLocalModelState(eventType: MLEventType?): Any? =
        ApiExecutor.runSuspend("6027", "MMESuspendable:getLocalModelState:") {
            // A null eventType is passed to the detection client unchanged.
            inMobile.getLocalModelState(eventType)
        }

    /**
     * This call is only available synchronously.
     *
     * @return Boolean - true if biometrics are enrolled, false otherwise.
     */
    @Throws(InMobileException::class)
    public fun isBiometricsEnrolled(): Boolean =
        ApiExecutor.runSync("1024", "MME:isBiometricsEnrolled:") {
            // Cast to Boolean, so a null or non-Boolean result from runSync throws instead of
            // reading as false.
            inAuthenticate.isBiometricsEnrolled()
        } as Boolean

    /**
     * Checks the given Device Token against the stored Device Token.
     */
    @WorkerThread
    @Throws(InMobileException::class)
    public fun isDeviceTokenUpdated(deviceToken: String?): Boolean =
        ApiExecutor.runSync("4014", "MME:isDeviceTokenUpdated:") {
            // Runs synchronously on the caller's thread, and the annotation marks it for worker
            // threads. The Boolean cast follows the same rule as isBiometricsEnrolled.
            inAuthenticate.isDeviceTokenUpdated(deviceToken)
        } as Boolean

    @WorkerThread
    public fun isRegistered(): Boolean =
        ApiExecutor.runSync("1003", "MME:isRegistered:") {
            // Has no @Throws declaration, unlike the other blocking queries, but the Boolean cast
            // still throws on a null or non-Boolean result.
            stateManager.isRegistered()
        } as Boolean

    /**
     * Requires the user to authenticate with a biometric prompt.
     *
     * @param activity Fragment activity on which the prompt is shown.
     * @param promptInfo App specific details on the prompt.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    public suspend fun requireAuthentication(
        activity: FragmentActivity?,
        promptInfo: PromptInfo?,
    ): Any? =
        ApiExecutor.runSuspend("1022", "MMESuspendable:authenticate:sequential") {
            // Takes no callback, so the outcome comes back as runSuspend's result. It shares its
            // code string with the suspend authenticate, and the two are told apart by the tag
            // suffixes :sequential and :callback.
            inAuthenticate.requireAuthentication(activity, promptInfo)
        }

    /**
     * Inside each whiteBox method, policies is an array, and it is passed to the service as that
     * array, not spread. The result is cast to String.
     */
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    @Throws(InMobileException::class)
    public fun whiteBoxCreateItem(
        name: String?,
        data: ByteArray?,
        vararg policies: WhiteboxPolicy?,
    ): String =
        ApiExecutor.runSync("6015", "MME:whiteBoxCreateItem:") {
            whiteBoxService.createItem(name, data, policies)
        } as String

    /**
     * Same array passing and String cast as whiteBoxCreateItem. No data argument is needed.
     */
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    @Throws(InMobileException::class)
    public fun whiteBoxDestroyItem(
        name: String?,
        vararg policies: WhiteboxPolicy?,
    ): String =
        ApiExecutor.runSync("6018", "MME:whiteBoxDestroyItem:") {
            whiteBoxService.destroyItem(name, policies)
        } as String

    /**
     * The only whiteBox call whose result is cast to ByteArray. A null result would throw at the
     * cast.
     */
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    @Throws(InMobileException::class)
    public fun whiteBoxReadItem(
        name: String?,
        vararg policies: WhiteboxPolicy?,
    ): ByteArray =
        ApiExecutor.runSync("6017", "MEManager:whiteBoxReadItem:") {
            whiteBoxService.readItem(name, policies)
        } as ByteArray

    /**
     * Takes the same name, data and policies as whiteBoxCreateItem, but calls updateItem under its
     * own code string.
     */
    @Deprecated(message = "WhiteBox functionality will be removed in a future release")
    @Throws(InMobileException::class)
    public fun whiteBoxUpdateItem(
        name: String?,
        data: ByteArray?,
        vararg policies: WhiteboxPolicy?,
    ): String =
        ApiExecutor.runSync("6016", "MME:whiteBoxUpdateItem:") {
            whiteBoxService.updateItem(name, data, policies)
        } as String

    /**
     * Gives access to the [MME] singleton.
     */
    public companion object {
        @JvmStatic
        public val instance: MME = MME()

        @Deprecated(
            message = "Suspendable methods are now available directly through MME",
            replaceWith = ReplaceWith("MME.instance"),
        )
        public fun getInstanceSuspendable(context: Context): MMESuspendable {
            // Called first on every call, ahead of the root-scope lookup below that reads
            // koinApplication.
            KoinManager.initialize(context)

            // Returns whatever MMESuspendable the root scope provides, separate from instance. The
            // cast throws if the scope yields another type.
            return KoinManager
                .koinApplication
                .koin
                .rootScope
                .get(
                    qualifier = null,
                    clazz = MMESuspendable::class,
                    parameters = null,
                ) as MMESuspendable
        }
    }
}
