/*
 * Routes the SDK's public operations, each chosen by an integer key, to injected services that own
 * state, signatures, models, white-box crypto and server messaging. Callers reach everything
 * through checkCompatibility, which reduces the key modulo a value computed from DispatchKeys
 * before branching. The companion route gives keyed access to the fields, and it fills in default
 * arguments before calling checkCompatibility again. Most operations first ask
 * StateManagerHelper.canService whether the INMOBILE and INAUTHENTICATE activation steps allow
 * them, then check their arguments and delegate. Suspending operations use the raw continuation
 * convention: the Continuation is the last argument, and COROUTINE_SUSPENDED is passed back
 * unchanged.
 */
package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.belnevio.InMobileFailedException
import com.belnevio.InMobileServerKeys
import com.belnevio.InMobileVersionInfoService
import com.belnevio.InvalidParameterException
import com.belnevio.MLScoringLog
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.models.ErrorData
import com.belnevio.sse.models.RegistrationResponse
import com.belnevio.sse.models.Response
import com.belnevio.sse.models.SignatureData
import com.belnevio.sse.models.UbaData
import com.belnevio.sse.models.appobjects.UbaApplicationObject
import java.io.File
import java.lang.reflect.Type
import java.util.ServiceLoader
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Entry point that routes the SDK's public operations to the individual services.
 */
@Suppress("UNCHECKED_CAST")
class SdkController(
    appVerificationService: AppObjectHolder,
    crypto: CryptoService,
    dataManager: DataResolver,
    inAuthenticate: MessageRepository,
    logCollectionService: LogCollectionService,
    malwareService: MalwareService,
    metadataService: MMEDataRepository,
    mlService: ModelCache,
    opaqueObjectService: OpaqueObjectService,
    remoteConfigRepo: LogSettings,
    rootDetection: KeysStore,
    serializer: JsonSerializer2,
    stateManager: StateManagerHelper,
    whiteBoxService: WhiteBoxPolicyManager
) {

    @JvmField
    val appVerificationService: AppObjectHolder
    @JvmField
    val crypto: CryptoService
    @JvmField
    val dataManager: DataResolver
    @JvmField
    val inAuthenticate: MessageRepository
    @JvmField
    val logCollectionService: LogCollectionService
    @JvmField
    val malwareService: MalwareService
    @JvmField
    val metadataService: MMEDataRepository
    @JvmField
    val mlService: ModelCache
    @JvmField
    val opaqueObjectService: OpaqueObjectService
    @JvmField
    val remoteConfigRepo: LogSettings
    @JvmField
    val rootDetection: KeysStore
    @JvmField
    val serializer: JsonSerializer2
    @JvmField
    val stateManager: StateManagerHelper
    @JvmField
    val whiteBoxService: WhiteBoxPolicyManager
    /**
     * Not injected. Each controller builds its own DefaultServiceImpl in init and uses it to build
     * request objects before they are handed to opaqueObjectService.
     */
    @JvmField
    val helper: DefaultServiceImpl

    /**
     * Copies every constructor argument into its matching field, so every field is set before any
     * keyed call can run.
     */
    init {
        this.appVerificationService = appVerificationService
        this.crypto = crypto
        this.dataManager = dataManager
        this.inAuthenticate = inAuthenticate
        this.logCollectionService = logCollectionService
        this.malwareService = malwareService
        this.metadataService = metadataService
        this.mlService = mlService
        this.opaqueObjectService = opaqueObjectService
        this.remoteConfigRepo = remoteConfigRepo
        this.rootDetection = rootDetection
        this.serializer = serializer
        this.stateManager = stateManager
        this.whiteBoxService = whiteBoxService
        // The helper is created last and needs none of the other fields, so the order of these
        // assignments does not matter.
        this.helper = DefaultServiceImpl()
    }

    /**
     * Runs the operation selected by [dispatchKey] with the given arguments.
     * Suspending operations take their [Continuation] as the last argument and may return
     * [COROUTINE_SUSPENDED].
     */
    fun checkCompatibility(dispatchKey: Int, vararg args: Any?): Any? {
        // Branches on the remainder of dispatchKey divided by a value derived at runtime from
        // DispatchKeys.value(), so the case labels are remainders and not the keys callers pass. A
        // key whose remainder matches no label returns null. Cases that do not return early fall
        // through to the final return null.
        when (dispatchKey % (DispatchKeys.value() xor 0x8ee9ef5c.toInt())) {
            // Checks that all SDK modules on the classpath share the same base version. It returns
            // nothing on success and throws on failure.
            36 -> {
                // All InMobile modules on the classpath must share the runtime's base version
                val loader = ServiceLoader.load(InMobileVersionInfoService::class.java)
                // Mapping over the ServiceLoader creates every registered provider. If none are
                // registered, the find below fails and the call throws.
                val moduleInfos = loader.map { service -> service.getRuntimeVersionInfo() }
                val mainModuleInfo =
                    moduleInfos.find { moduleInfo -> moduleInfo.moduleId == "inmobile-runtime" }
                        ?: throw InMobileFailedException(
                            "InMobile runtime version info could not be validated." +
                                    "Please verify your InMobile dependency declarations and ensure that the" +
                                    "AARs are not modified."
                        )

                // Every module except the runtime module is compared against the runtime. A module
                // whose entry equals the runtime's is dropped as well, since filter compares by
                // equality.
                val testModules = moduleInfos.filter { moduleInfo -> moduleInfo != mainModuleInfo }
                // The base version is the text before the first hyphen. For example, "3.2.0-rc1"
                // and "3.2.0" both become "3.2.0" and match, while "3.1.9" is a mismatch.
                val mainVersionString = mainModuleInfo.versionNum.split("-")[0]
                val mismatchesFound = testModules.any { moduleInfo ->
                    moduleInfo.versionNum.split("-")[0] != mainVersionString
                }

                if (mismatchesFound) {
                    // The message lists every module, the runtime included, ordered by
                    // ModuleVersionComparator and formatted by VersionDescriptionMapper, as
                    // "[a,b,c]".
                    throw InMobileFailedException(
                        "InMobile version mismatch found. Expecting base version $mainVersionString" +
                                ", found ${moduleInfos.sortedWith(ModuleVersionComparator()).joinToString(",", "[", "]", transform = VersionDescriptionMapper::invoke)}"
                    )
                }
            }

            // Returns the biometric service, but only if the running library flavour is
            // RootState.Full and the activation steps allow service. Otherwise it throws.
            39 -> {
                if (!(DefaultProviderUtil.dispatch(92608, RootState.Full) as Boolean)) {
                    // Reads the current flavour only to name it in the error message.
                    val currentVersion = DefaultProviderUtil.dispatch(34119) as RootState
                    throw InMobileFailedException(
                        "Biometrics features are only available in the \"${RootState.Full}\" library versions, you are running \"$currentVersion\"."
                    )
                }
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                // Fetches BiometricService from the root scope of the ServiceLocator container.
                // The null arguments are the qualifier and parameters passed to get.
                return ServiceLocator.getContainer(ServiceLocator.INSTANCE).registry.rootScope
                    .get(null, BiometricService::class, null) as BiometricService
            }

            1 -> {
                val activity = args[0] as FragmentActivity
                val promptInfo = args[1] as BiometricPrompt.PromptInfo
                val callback = args[2] as BiometricPrompt.AuthenticationCallback
                (checkCompatibility(226680) as BiometricService).authenticate(activity, promptInfo, callback)
                return null
            }

            // Delegates to stateManager with the caller's continuation. A finished result is
            // replaced by Unit, and COROUTINE_SUSPENDED is passed through so the caller resumes
            // later.
            2 -> {
                val result = stateManager.dispatch(58489, args[0] as Continuation<*>)
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            // Requests a malware signature update. The list must be non-empty and may hold only
            // "MW_SIG" or "malware".
            3 -> {
                val requestList = args[0] as List<Any?>?
                val version = args[1] as String?
                val continuation = args[2] as Continuation<*>
                // Emptiness is checked before the activation state, so a bad list is reported even
                // when the SDK is not ready.
                if (requestList == null || requestList.isEmpty()) {
                    throw InvalidParameterException("Request list is null or empty")
                }
                // These are the only values accepted in the request list.
                val allowedTypes = listOf("MW_SIG", "malware")
                // "Contains any of" check, selected through the same dispatch key
                val containsAllowed = when (12186 % (DispatchKeys.value() xor 0x8ee9ef5c.toInt())) {
                    1 -> allowedTypes.any { requestList.contains(it) }
                    2 -> (allowedTypes as Any as Array<*>).any { requestList.contains(it) }
                    else -> null
                }!!
                // Any value outside allowedTypes rejects the whole list, including a null element.
                // For example, ["MW_SIG", "root"] throws.
                val hasInvalidValue = requestList.any { (it as String?) !in allowedTypes }
                if (!containsAllowed || hasInvalidValue) {
                    throw InvalidParameterException("Request list contains an invalid value")
                }
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                // A null version is allowed. A non-null version must match versionPattern in full.
                if (version != null && !versionPattern.matches(version)) {
                    throw InvalidParameterException("Invalid version format")
                }
                // If no signature file is stored, or the stored file reports the type "malware",
                // the request is passed through checkCompatibility again as a single "MW_SIG" item
                // with the same version and continuation, and that result is returned.
                val signatureInfo = malwareService.dispatch(68238) as SignatureFileInfo?
                if (signatureInfo == null || signatureInfo.dispatch(168157) as String == "malware") {
                    return checkCompatibility(143787, listOf("MW_SIG"), version, continuation)
                }
                // Otherwise it sends one "MalwareSigfile" request built by the helper from the
                // stored file's value and the requested version.
                val requests = ArrayList<Any?>()
                requests.add(
                    helper.dispatch(158414, "MalwareSigfile", signatureInfo.dispatch(173032) as String, version)
                )
                return OpaqueObjectService.send(opaqueObjectService, requests, continuation)
            }

            // Requests signature, log-configuration or model updates. Unlike key 3, one recognised
            // value is enough, so ["root", "other"] passes while ["other"] throws.
            4 -> {
                val requestList = args[0] as List<Any?>?
                val version = args[1] as String?
                val continuation = args[2] as Continuation<Any?>
                if (requestList == null || requestList.isEmpty()) {
                    throw InvalidParameterException("Request list is null or empty")
                }
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                if (version != null && !versionPattern.matches(version)) {
                    throw InvalidParameterException("Invalid version format")
                }
                if (!requestList.contains("LOG_CONFIG") && !requestList.contains("ROOT_SIG")
                    && !requestList.contains("root") && !requestList.contains("MW_SIG")
                    && !requestList.contains("malware") && !requestList.contains("model")
                ) {
                    throw InvalidParameterException("Request list contains an invalid value")
                }
                // Runs SignatureUpdateTask in a coroutineScope started directly on the caller's
                // continuation. The return value is either the task's result or
                // COROUTINE_SUSPENDED.
                return suspend {
                    coroutineScope(SignatureUpdateTask(requestList, this, version, null))
                }.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Collects device data in DataCollectionTask. No activation check happens here. The
            // nullable arguments may arrive already cleared by the defaults branch of route.
            5 -> {
                val requestList = args[0] as List<Any?>?
                val flag = args[1] as Boolean
                val customMap = args[2] as Map<*, *>?
                val version = args[3] as String?
                val eventData = args[4] as Map<*, *>?
                val eventType = args[5] as MMEConstants.MLEventType?
                val continuation = args[6] as Continuation<Any?>
                return suspend {
                    coroutineScope(
                        DataCollectionTask(this, eventData, eventType, flag, requestList, customMap, version, null)
                    )
                }.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Runs CustomDataTask with an optional custom map and request options, returning its
            // result or COROUTINE_SUSPENDED.
            6 -> {
                val customMap = args[0] as Map<*, *>?
                val options = args[1] as RequestOptions?
                val continuation = args[2] as Continuation<Any?>
                return suspend {
                    coroutineScope(CustomDataTask(this, customMap, options, null))
                }.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Sends user-behaviour data. The payload must be non-blank JSON and is wrapped as a
            // single "uba" application object.
            7 -> {
                val payload = args[0] as String
                val continuation = args[1] as Continuation<*>
                if (payload.isBlank()) {
                    throw InMobileFailedException("Uba Payload is empty")
                }
                // JsonParser.parseString throws on malformed JSON before anything is sent.
                val element = JsonParser.parseString(payload)
                val data = UbaData(element)
                val objects = listOf(UbaApplicationObject("uba", data))
                return OpaqueObjectService.send(opaqueObjectService, objects, continuation)
            }

            // Sends the single object built by the helper and returns the send result or
            // COROUTINE_SUSPENDED.
            8 -> {
                val continuation = args[0] as Continuation<*>
                val objects = listOf(helper.dispatch(75557))
                return OpaqueObjectService.send(opaqueObjectService, objects, continuation)
            }

            // Returns the stored content for a named list type. It rejects null or blank names and
            // throws for names it does not know.
            9 -> {
                val listType = args[0] as String?
                if (listType == null || listType.isBlank()) {
                    throw InvalidParameterException("ListType parameter is null or empty")
                }
                // This stateManager call runs before the lookup, so any condition it enforces
                // applies to every list type.
                stateManager.dispatch(97491)
                // "MW_SIG" yields null when no signature file is stored. "model" yields the string
                // form of the model map's values, such as "[a, b]".
                return when (listType) {
                    "MW_SIG" -> (malwareService.dispatch(68238) as SignatureFileInfo?)?.dispatch(173032) as String?
                    "REMOTE_ROOT_SIG" -> remoteConfigRepo.dispatch(241268) as String?
                    "model" -> (mlService.dispatch(112104) as Map<*, *>).values.toString()
                    "REMOTE_LOG_CONFIG" -> remoteConfigRepo.dispatch(48743) as String?
                    "ROOT_SIG" -> rootDetection.currentSignatures()
                    "LOG_CONFIG" -> logCollectionService.dispatch(19498) as String?
                    "REMOTE_MW_SIG" -> remoteConfigRepo.dispatch(63366) as String?
                    else -> throw InvalidParameterException("Could not find a valid sigfile")
                }
            }

            // Returns the ML scoring log for the given event type after the activation check.
            10 -> {
                val eventType = args[0] as MMEConstants.MLEventType
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                return mlService.dispatch(43867, eventType) as MLScoringLog
            }

            // Reads the malware log. The activation check runs inside the coroutine, before
            // dataManager resolves the malware-log key.
            11 -> {
                val continuation = args[0] as Continuation<Any?>
                return suspend {
                    StateManagerHelper.canService(
                        stateManager,
                        listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                    )
                    // dataManager resolves this key, and the result is then read through
                    // MalwareLogMapper to produce the MalwareLog.
                    val keys = listOf(DataKeys.malwareLog())
                    val resolved = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
                        dataManager.resolve(keys, cont)
                    }
                    (resolved as ResolvedData).dispatch(17060, DataKeys.malwareLog(), MalwareLogMapper.INSTANCE) as MalwareLog
                }.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Toggles a device check. Unlike key 11, the activation check runs before the
            // coroutine starts. DeviceCheckTask then runs under withContext on the named
            // dispatcher.
            12 -> {
                val enabled = args[0] as Boolean
                val continuation = args[1] as Continuation<Any?>
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                return suspend {
                    withContext(Dispatchers.hPQQsnFFwQoKPLZyA7Lv7qbNCSH, DeviceCheckTask(this, enabled, null))
                }.startCoroutineUninterceptedOrReturn(continuation)
            }

            // Processes a server response payload and returns a map of list types to versions,
            // plus message entries.
            13 -> {
                val payload = args[0] as ByteArray?
                stateManager.dispatch(131608)
                if (payload == null || payload.isEmpty()) {
                    throw InvalidParameterException("The payload from the server is null or empty")
                }
                // opaqueObjectService turns the raw bytes into a Response whose objects are
                // handled in order. Object types not listed below are ignored.
                val response = opaqueObjectService.dispatch(134036, payload) as Response
                // A LinkedHashMap keeps insertion order. A later entry with the same key replaces
                // an earlier one, for example when both a delta and a registration report the same
                // list.
                val versions = LinkedHashMap<Any?, Any?>()
                for (obj in response.objs) {
                    when (obj.type) {
                        "server_signature_list_version" ->
                            remoteConfigRepo.dispatch(229086, obj.data.toString())

                        "mobile_risk_model_version_response" ->
                            mlService.dispatch(219335, obj.data.toString())

                        "signature_list" -> {
                            // Each signature list goes through checkCompatibility before its
                            // version is recorded.
                            val data = serializer.fromJson(obj.data.toString(), SignatureData::class.java) as SignatureData
                            checkCompatibility(131639, data)
                            // The key "malwareV2" is stored as "malware". For example, a list of
                            // type "malwareV2" with version "12" adds "malware" -> "12".
                            versions[data.type.replace("malwareV2", "malware")] = data.version
                        }

                        "server_instruction_set" ->
                            remoteConfigRepo.dispatch(155975, obj.data.toString())

                        "error" -> {
                            val data = serializer.fromJson(obj.data.toString(), ErrorData::class.java) as ErrorData
                            // An expired licence aborts processing of all remaining objects. Any
                            // other error type is only logged.
                            if (data.type == "license_expired") {
                                throw InMobileFailedException("The SDK license is expired")
                            }
                            SdkLogger.warn("HandlePayload error: ${data.type}")
                        }

                        "mobile_risk_model_response" ->
                            mlService.dispatch(73114, obj.data.toString())

                        "response_delta" ->
                            versions.putAll(malwareService.dispatch(209585, obj) as Map<*, *>)

                        "registration_response" -> {
                            // A registration response updates the ML models if present, passes
                            // each signature list through checkCompatibility, merges its versions,
                            // and then notifies stateManager.
                            val registration = serializer.fromJson(
                                obj.data.toString(),
                                RegistrationResponse::class.java
                            ) as RegistrationResponse
                            SdkLogger.trace()
                            val mlResponse = registration.mlResponse
                            if (mlResponse != null) {
                                mlService.updateModels(mlResponse.data.models)
                            }
                            SdkLogger.trace()
                            for (signature in registration.signatureList) {
                                checkCompatibility(131639, signature.data)
                            }
                            versions.putAll(registration.versions)
                            SdkLogger.trace()
                            stateManager.dispatch(180345)
                        }

                        "customer_messages" -> {
                            // Customer messages are stored twice: the raw data under "result", and
                            // the parsed message list serialised as JSON under "messages" using
                            // the list type token.
                            val messages = inAuthenticate.dispatch(17064, obj) as List<*>
                            versions["result"] = obj.data.toString()
                            val messageListType: Type = AuthenticateMessageListType().type
                            versions["messages"] = (serializer.dispatch(75551) as Gson).toJson(messages, messageListType)
                        }
                    }
                }
                return versions
            }

            // Initialises the SDK. Its checks run in order: the keyed pre-check, IntegrityGuard,
            // the file-presence test, then the arguments.
            14 -> {
                val accountGuid = args[0] as String?
                val serverKeysMessage = args[1] as ByteArray?
                val applicationId = args[2] as String?
                val extraValue = args[3] as String?
                val continuation = args[4] as Continuation<*>
                SdkLogger.trace()
                checkCompatibility(36591)
                IntegrityGuard.check()
                // Refuse to start when a Frida server binary is present on the device
                if (File("/data/local/tmp/frida-server").exists()
                    || File("/data/local/tmp/re.frida.server").exists()
                ) {
                    throw InMobileFailedException("Initialize failed, device is compromised")
                }
                // The account GUID and server keys must be non-empty. The application id and extra
                // value may be null.
                if (accountGuid == null || accountGuid.length == 0) {
                    throw InvalidParameterException("AccountGUID is null or empty during initialize")
                }
                if (serverKeysMessage == null || serverKeysMessage.size == 0) {
                    throw InvalidParameterException("ServerKeysMessage is null or empty during initialize")
                }
                // A deserialisation failure is logged and rethrown as InMobileFailedException, so
                // callers never see the underlying parser exception type.
                val keysResult = runCatching {
                    serializer.fromJson(String(serverKeysMessage, Charsets.UTF_8), InMobileServerKeys::class.java) as InMobileServerKeys
                }
                val error = keysResult.exceptionOrNull()
                if (error != null) {
                    SdkLogger.error(error)
                    throw InMobileFailedException("Failed to deserialize the server keys")
                }
                val serverKeys = keysResult.getOrThrow()
                // Both identifiers are normalised before being handed to stateManager. A null
                // application id stays null.
                val normalizedGuid = Identifiers.normalize(accountGuid)
                val normalizedApplicationId = if (applicationId != null) Identifiers.normalize(applicationId) else null
                val result = StateManagerHelper.dispatchStatic(
                    207171, stateManager, normalizedGuid, serverKeys, normalizedApplicationId,
                    extraValue, null, continuation, 16, null
                )
                // A finished initialisation is reported as Unit. A suspension is passed back to
                // the caller.
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            // Reports whether biometric authentication is possible, after the same stateManager
            // call used by the payload handler.
            15 -> {
                stateManager.dispatch(131608)
                return (checkCompatibility(226680) as BiometricService).canAuthenticate()
            }

            16 -> return stateManager.isInitialized()

            // Keys 17 to 20 are white-box operations. Each runs the activation check, drops null
            // entries from the policy array (so [p, null] becomes [p]), and delegates to
            // whiteBoxService.
            17 -> {
                val alias = args[0] as String?
                val input = args[1] as ByteArray?
                val policies = args[2] as Array<WhiteboxPolicy?>
                val continuation = args[3] as Continuation<*>
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                val result = whiteBoxService.dispatch(216894, alias, input, policies.filterNotNull(), continuation)
                // The result is replaced by Unit unless it is COROUTINE_SUSPENDED.
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            18 -> {
                val alias = args[0] as String?
                val policies = args[1] as Array<WhiteboxPolicy?>
                val continuation = args[2] as Continuation<*>
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                val result = whiteBoxService.dispatch(212021, alias, policies.filterNotNull(), continuation)
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            19 -> {
                val alias = args[0] as String?
                val policies = args[1] as Array<WhiteboxPolicy?>
                val continuation = args[2] as Continuation<*>
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                // Unlike keys 17, 18 and 20, this branch returns the service's result unchanged.
                return whiteBoxService.dispatch(204711, alias, policies.filterNotNull(), continuation)
            }

            20 -> {
                val alias = args[0] as String?
                val input = args[1] as ByteArray?
                val policies = args[2] as Array<WhiteboxPolicy?>
                val continuation = args[3] as Continuation<*>
                StateManagerHelper.canService(
                    stateManager,
                    listOf(ActivationStep.INMOBILE, ActivationStep.INAUTHENTICATE)
                )
                val result = whiteBoxService.dispatch(43870, alias, input, policies.filterNotNull(), continuation)
                return if (result === COROUTINE_SUSPENDED) result else Unit
            }

            // Signature types other than the three listed are ignored, and the branch returns
            // null.
            41 -> {
                // Hands a received signature list to the service that owns its type
                val data = args[0] as SignatureData
                when (data.type) {
                    "log_config" -> logCollectionService.dispatch(26810, data)
                    "root" -> rootDetection.dispatch(194964, data)
                    "malwareV2" -> malwareService.dispatch(26811, data)
                }
            }

            else -> return null
        }
        return null
    }

    companion object {
        /**
         * Compiled regular expression matching versions of the form major, major.minor or major.minor.patch.
         */
        @JvmField
        val versionPattern: Regex = Regex("((\\d+)\\.(\\d+)\\.(\\d+))|((\\d+)\\.(\\d+))|(\\d+)")

        /**
         * Current version of the SDK, without the snapshot suffix.
         */
        @JvmField
        val sdkVersion: String = "Android-MME-STL-2023.10.1".replace("-SNAPSHOT", "")

        /**
         * Reads the helper field through route rather than directly.
         */
        @JvmStatic
        fun getHelper(controller: SdkController): DefaultServiceImpl =
            route(109688, controller) as DefaultServiceImpl

        /**
         * Reads the stateManager field through route rather than directly.
         */
        @JvmStatic
        fun getStateManager(controller: SdkController): StateManagerHelper =
            route(78019, controller) as StateManagerHelper

        /**
         * Field accessors and default-argument variants of [checkCompatibility], selected by [key].
         */
        @JvmStatic
        fun route(key: Int, vararg args: Any?): Any? {
            // Uses the same runtime-derived reduction as checkCompatibility. Remainders with no
            // branch return null.
            when (key % (DispatchKeys.value() xor 0x8ee9ef5c.toInt())) {
                23 -> {
                    return (args[0] as SdkController).helper
                }
                24 -> {
                    return (args[0] as SdkController).appVerificationService
                }
                25 -> {
                    return (args[0] as SdkController).crypto
                }
                26 -> {
                    return (args[0] as SdkController).dataManager
                }
                27 -> {
                    return (args[0] as SdkController).inAuthenticate
                }
                28 -> {
                    return (args[0] as SdkController).logCollectionService
                }
                29 -> {
                    return (args[0] as SdkController).metadataService
                }
                30 -> {
                    return (args[0] as SdkController).mlService
                }
                31 -> {
                    return (args[0] as SdkController).opaqueObjectService
                }
                32 -> {
                    return (args[0] as SdkController).remoteConfigRepo
                }
                33 -> {
                    return (args[0] as SdkController).rootDetection
                }
                // Returns the companion constant and ignores args.
                34 -> {
                    return sdkVersion
                }
                35 -> {
                    return (args[0] as SdkController).stateManager
                }
                // Applies default-argument masks before calling checkCompatibility. Bit 4 clears
                // customMap, 8 clears version, 0x10 clears eventData and 0x20 clears eventType.
                // For example, a mask of 0x0C sends null customMap and version, but keeps the
                // others.
                37 -> {
                    val controller = args[0] as SdkController
                    val requestList = args[1] as List<*>?
                    val flag = args[2] as Boolean
                    val customMap = args[3] as Map<*, *>?
                    val version = args[4] as String?
                    val eventData = args[5] as Map<*, *>?
                    val eventType = args[6] as MMEConstants.MLEventType?
                    val continuation = args[7] as Continuation<*>
                    val mask = args[8] as Int
                    return controller.checkCompatibility(
                        192528, requestList, flag,
                        if ((mask and 4) != 0) null else customMap,
                        if ((mask and 8) != 0) null else version,
                        if ((mask and 0x10) != 0) null else eventData,
                        if ((mask and 0x20) != 0) null else eventType,
                        continuation
                    )
                }
                // Bit 1 clears customMap and bit 2 clears options. For example, a mask of 3 sends
                // both as null along with the continuation.
                38 -> {
                    val controller = args[0] as SdkController
                    val customMap = args[1] as Map<*, *>?
                    val options = args[2] as RequestOptions?
                    val continuation = args[3] as Continuation<*>
                    val mask = args[4] as Int
                    return controller.checkCompatibility(
                        151100,
                        if ((mask and 1) != 0) null else customMap,
                        if ((mask and 2) == 0) options else null,
                        continuation
                    )
                }
                // Bit 4 clears applicationId and bit 8 clears extraValue. The account GUID and
                // server keys are always passed unchanged.
                40 -> {
                    val controller = args[0] as SdkController
                    val accountGuid = args[1] as String?
                    val serverKeysMessage = args[2] as ByteArray?
                    val applicationId = args[3] as String?
                    val extraValue = args[4] as String?
                    val continuation = args[5] as Continuation<*>
                    val mask = args[6] as Int
                    return controller.checkCompatibility(
                        85309, accountGuid, serverKeysMessage,
                        if ((mask and 4) != 0) null else applicationId,
                        if ((mask and 8) == 0) extraValue else null,
                        continuation
                    )
                }
            }
            return null
        }
    }
}
