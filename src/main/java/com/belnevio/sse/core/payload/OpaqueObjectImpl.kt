/*
 * Builds outgoing request payloads from application objects and opens incoming encrypted
 * responses. The outgoing paths wrap one or more application objects and hand them to payload
 * builders. These objects cover delta or list requests, acknowledgements, log snapshots with an
 * optional app-package digest, UBA data, registration, unregister and token updates. Incoming
 * bytes go through handlePayload, which parses the header, recovers the symmetric key, decrypts
 * with AES and gunzips when flagged. It then calls validatePayload, which runs replay detection
 * against a list kept in secure storage before checking the header signature and body digest. The
 * companion counters are shared mutable state that many methods reassign, but no payload content
 * reads them.
 */
package com.belnevio.sse.core.payload

import EZUruZsmvWUBGN.ccYhmwMwhLm
import EZUruZsmvWUBGN.dusC3da8dKlv
import android.content.pm.PackageManager
import androidx.core.content.pm.PackageInfoCompat
import com.belnevio.FlavorHelper
import com.belnevio.InMobileException
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.ids.IDs
import com.belnevio.sse.core.storage.ColorBoxes
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.ext.base64Decode
import com.belnevio.sse.ext.base64Encode
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.sha256
import com.belnevio.sse.ext.toHex
import com.belnevio.sse.logging.Bio
import com.belnevio.sse.models.AndroidMessageDigest
import com.belnevio.sse.models.AndroidMessageDigestContainer
import com.belnevio.sse.models.AntiReplay
import com.belnevio.sse.models.DisabledLogs
import com.belnevio.sse.models.HeaderData
import com.belnevio.sse.models.HeaderDataAntiReplay
import com.belnevio.sse.models.IApplicationObject
import com.belnevio.sse.models.Metadata
import com.belnevio.sse.models.Payload
import com.belnevio.sse.models.Response
import com.belnevio.sse.models.ServerKeys
import com.belnevio.sse.models.UbaData
import com.belnevio.sse.models.appobjectdata.CustomLogAppObjData
import com.belnevio.sse.models.appobjectdata.DeltaAppObjData
import com.belnevio.sse.models.appobjectdata.InAuthenticateAppObjData
import com.belnevio.sse.models.appobjectdata.SigFileAppObjData
import com.belnevio.sse.models.appobjects.AmdApplicationObject
import com.belnevio.sse.models.appobjects.ApplicationObject
import com.belnevio.sse.models.appobjects.CustomApplicationObject
import com.belnevio.sse.models.appobjects.LogsApplicationObject
import com.belnevio.sse.models.appobjects.UbaApplicationObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import license.CoroutineLauncher
import obfuscation.CharKeyA
import obfuscation.CharKeyB
import obfuscation.ConstantSourceB
import obfuscation.ConstantSourceC
import obfuscation.StringDecoder
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.security.SecureRandom
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import javax.crypto.spec.SecretKeySpec

/**
 * Implementation of [IOpaqueObjectCore].
 */
class OpaqueObjectImpl(
    private val signingCore: ISigningCore,
    private val encryptionCore: IEncryptionCore,
    private val encodingCore: IEncodingCore,
    private val nonceCore: INonceCore,
    private val disabled: DisabledLogs,
    private val logger: ILogger,
    private val dataDao: IDataDao,
    private val wrapper: WrappedDao,
) : IOpaqueObjectCore {

    /**
     * Holds the shared counters, plus the storage keys and default threshold used by replay
     * detection.
     */
    companion object {
        @JvmField
        var seed: Int = 1
        @JvmField
        var modulus: Int = 0
        @JvmField
        var data: Int = 0
        @JvmField
        var expected: Int = 0

        /**
         * With seed 1 and data 44, (1 + 44) * 44 = 1980 and 1980 % 2 = 0, so the first block below
         * leaves data and expected as set here.
         */
        init {
            data = 44
            modulus = 2
            // Counter checks that only reshuffle these shared fields
            if ((seed + data) * data % modulus != 0) {
                data = predicateValue()
                expected = 69
            }

            if ((seed + data) * data % predicateModulus() != expected) {
                data = 51
                expected = 15
            }
        }

        // Shared state updated by the guard checks throughout this class
        @JvmField
        var seedA = 1

        @JvmField
        var guardModulus = 0

        @JvmField
        var counter = 0

        @JvmField
        var counterD = 0

        /**
         * Black-box storage key for a threshold in milliseconds, stored as a decimal string; a
         * non-numeric value makes toInt throw, which ends replay detection with 8008.
         */
        private const val DEFAULT_THRESHOLD_KEY = "replayDetectionThreshold"
        /**
         * Black-box storage key for the serialized ArrayDeque of AntiReplay entries, kept oldest
         * first because new entries are appended at the tail.
         */
        private const val REPLAY_DETECTION_KEY = "replayDetectionList"

        /* Default Replay Expiration Threshold 12 hours in milliseconds */
        private const val DEFAULT_TIME_THRESHOLD = 1000 * 60 * 60 * 12
    }

    // Checks a message's version, age and ID against the stored list of recent messages.
    private suspend fun runReplayDetection(replayData: HeaderDataAntiReplay): InMobileResult<Boolean> {
        // Every exception below is mapped to error 8008. This covers a messageId without a dot, a
        // non-numeric version, an unparsable time and a corrupt stored list.
        try {
            val core = MMECore.getInstance()
            val typeToken = object : TypeToken<ArrayDeque<AntiReplay>>() {}.type
            // messageId has the form version.uid; for "3.abc" the version is 3 and abc is the ID
            // compared against stored entries, and any text after a second dot is ignored.
            val uidRetention = replayData.messageId.split(".")
            val messageSrno = uidRetention[0].toInt()
            val messageUid = uidRetention[1]

            // Reject messages with a negative version number.
            if (messageSrno < 0) {

                return InMobileResult(
                    exception = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8005",
                        "Message version outdated"
                    )
                )
            }

            // Pull the replay detection time from the secure storage, if not use the default value
            val timeLocation = core.getStorage().getString(ColorBoxes.COLORBOX_BLACK, DEFAULT_THRESHOLD_KEY)
            // Without a stored value the limit is 43,200,000 ms.
            val currentThreshold = timeLocation?.toInt() ?: DEFAULT_TIME_THRESHOLD

            // Message times are read as UTC with a literal Z suffix; SimpleDateFormat throws
            // ParseException on text that does not match, which lands in the 8008 catch.
            val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ENGLISH).apply {
                timeZone = TimeZone.getTimeZone("UTC")
            }
            val messageDate = dateFormat.parse(replayData.time)?.time ?: 0L
            val currentDate = System.currentTimeMillis()

            // Checking if the threshold is met
            if ((currentDate - messageDate) >= currentThreshold) {

                // For example, a message stamped 13 hours ago has an age of 46,800,000 ms, which
                // is at least the 43,200,000 default, so it is rejected. A message time in the
                // future gives a negative age and passes this check.
                return InMobileResult(
                    exception = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8006",
                        "Message expired"
                    )
                )
            }

            // Retrieve Anti-Replay details and compare against the details provided. UID and Time
            val replayDetection = core.getStorage().getString(ColorBoxes.COLORBOX_BLACK, REPLAY_DETECTION_KEY)
            val myReplayObject: Iterable<AntiReplay> = if (replayDetection == null) {
                emptyList()
            } else {
                // A stored value that deserializes to null is treated like an empty list.
                core.getSerializer().deserialize(replayDetection, typeToken) as ArrayDeque<AntiReplay>? ?: emptyList()
            }
            // Check if the Message Unique ID has been seen before
            if (myReplayObject.any { it.messageId == messageUid }) {

                return InMobileResult(
                    exception = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8007",
                        "Duplicate message ID"
                    )
                )
            }

            // Drop the expired entries at the head of the replay detection list
            var checkpoint = false
            // Only the leading run of entries older than the threshold is removed; once a fresh
            // entry is seen, checkpoint keeps every later one. With ages of 20 h, 5 h and 30 h and
            // the 12 h default, the 20 h entry is dropped and the other two stay.
            val purged = myReplayObject.filter {
                if (checkpoint) return@filter true
                if ((currentDate - it.messageTs) < currentThreshold) {
                    checkpoint = true
                    return@filter true
                } else return@filter false
            }.toMutableList()
            // Add the current message and save the list into the secure storage
            purged.add(AntiReplay(messageId = messageUid, messageTs = messageDate))
            // The new entry records the message's own time, not the receive time, so its later
            // purge follows the sender's clock.
            val newReplayData = core.getSerializer().serialize(purged, typeToken)

            core.getStorage().putString(ColorBoxes.COLORBOX_BLACK, REPLAY_DETECTION_KEY, newReplayData)

            // Storage is written only on this success path, so every rejection leaves the stored
            // list unchanged.
            return InMobileResult(true, true)
        } catch (e: Exception) {
            return InMobileResult(
                exception = InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8008",
                    "Invalid payload"
                )
            )
        }
    }

    /**
     * Builds 16 characters, one per SecureRandom byte, each picked from the 62-character alphabet
     * by its masked index.
     */
    internal fun generateRandomString(): String {
        val chars = ('a'..'z') + ('A'..'Z') + ('0'..'9')
        val randomBytes = SecureRandom().run { ByteArray(16).also { nextBytes(it) } }
        // Each byte is masked with (size - 1) to pick a character.
        return randomBytes.indices.map { chars[randomBytes[it].toInt() and (chars.size - 1)] }.joinToString("")
    }

    /**
     * Produces an android_message_digest object holding this package's name, its long version code
     * and a SHA-256 hex of the installed APK file. A missing version is an error (25294), while a
     * missing APK path or a hashing failure only leaves the digest list empty.
     */
    internal fun buildMessageDigestObject(): InMobileResult<IApplicationObject> {
        val applicationContext = MMECore.getInstance().appContext
        val packageName = applicationContext.packageName

        // Resolved reflectively from encoded names; the result is cast to PackageManager.
        val packageManagerAccessor = Class.forName(
            StringDecoder.decodeWithThreeKeys(
                "",
                (CharKeyA.key() xor 0x7c6a69cb).toChar(),
                (ConstantSourceC.key() xor 0xde1d096c.toInt()).toChar(),
                (CharKeyA.key() xor 0x7c6a69e6).toChar()
            )
        ).getMethod(
            StringDecoder.decodeWithTwoKeys(
                "",
                (CharKeyB.key() xor 0x10b132e4).toChar(),
                (ConstantSourceB.value() xor 0x373f9238).toChar()
            )
        )

        // InvocationTargetException is unwrapped so its cause reaches the handlers below. A
        // missing package gives null without being reported; other failures are reported through
        // bio and also give null.
        val applicationVersion = try {
            val packageManager = try {
                packageManagerAccessor.invoke(applicationContext)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            } as PackageManager

            PackageInfoCompat.getLongVersionCode(
                packageManager.getPackageInfo(packageName, 0)
            ).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        }

        if (applicationVersion.isNullOrEmpty()) {
            return InMobileResult.errorResult(
                "ERROR_GENERATING_OBJECT",
                "25294",
                "Failed to parse collection payload"
            )
        }

        val sourceDir = try {
            applicationContext
                .applicationContext
                .applicationInfo
                .sourceDir
        } catch (e: PackageManager.NameNotFoundException) {
            null
        } catch (e: Exception) {
            e.bio()
            null
        }

        // The whole APK is read into memory before hashing. A path that does not exist yields an
        // empty string, which still becomes one list entry, while an exception yields null and no
        // entry.
        val sha256 = if (sourceDir != null) {
            try {
                val apk = File(sourceDir)
                if (apk.exists()) {
                    apk.readBytes().sha256().toHex()
                } else {
                    ""
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } catch (e: Exception) {
                e.bio()
                null
            }
        } else {
            null
        }

        val messageDigest = if (sha256 == null) {
            null
        } else {
            listOf(sha256)
        }.orEmpty().let { AndroidMessageDigest(packageName, applicationVersion, it) }

        val applicationObject = AmdApplicationObject(
            "android_message_digest",
            AndroidMessageDigestContainer(listOf(messageDigest))
        )

        return InMobileResult(true, applicationObject)
    }

    /**
     * Checks a decrypted response against its header: optional replay detection first, then the
     * server signature over the header digest, then the body digest. Only InMobileException is
     * caught and returned as an error; other exceptions reach the caller, which in handlePayload
     * turns them into 8010.
     */
    private suspend fun validatePayload(
        body: String,
        contentBytes: ByteArray,
        headerData: HeaderData,
        payload: Payload
    ): InMobileResult<Boolean> {
        try {
            // Here body is the stored device record passed from handlePayload, parsed for the
            // server's signing public key.
            val serverKey =
                MMECore.instance.serializer.deserialize<ServerKeys>(
                    body,
                    ServerKeys::class.java
                ) as ServerKeys // Get the server payload keys
            val signingPubKey =
                serverKey.signingPubKey.base64Decode() // decoded signing public key
            // The digest string's bytes are verified as they stand, not base64-decoded, so the
            // signature must cover that same text.
            val hdrDigest = payload.header.digest.toByteArray() // digest data in header
            val signature =
                payload.integrity.signature.base64Decode() // signature of the digest in the header

            // a missing or blank status counts as "enable"
            val replayDetectionStatus = MMECore.instance.storage.getString(
                ColorBoxes.COLORBOX_BLACK,
                "replayDetectionStatus"
            )

            // Broadcast messages skip replay detection, as do devices whose stored status is any
            // non-blank value other than enable. A failed detection result is returned unchanged.
            if ((if (replayDetectionStatus.isNullOrBlank()) "enable" else replayDetectionStatus) == "enable" &&
                headerData.headerDataCrypto.broadcastMessage == false
            ) {
                val runReplayDetection = runReplayDetection(headerData.headerDataAntiReplay)
                if (!runReplayDetection.isSuccess) {
                    Bio.e("REPLAY_DETECTION_ERROR", runReplayDetection)
                    return runReplayDetection
                }
            }

            val validate = MMECore.instance.crypto.verifyOpaqueObjectSignature(
                signingPubKey,
                hdrDigest,
                signature
            ) // validates the header digest data signature using the signing public key

            if (!validate) {
                throw InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8001",
                    "Invalid payload"
                ) // Payload signature validation failed, Signature mismatched !
            }
            // The digest is taken over the decrypted and, if flagged, decompressed bytes, so
            // handlePayload must finish both steps before calling here.
            val status = headerData.headerDataCrypto.bodyMd == contentBytes.sha256().base64Encode() // validate the bodyMd from the header data
            if (!status) {
                throw InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8002",
                    "Invalid payload"
                ) // body digest mismatched
            }

            return InMobileResult(true, data = true)
        } catch (e: InMobileException) {
            Bio.e("PAYLOAD_VALIDATION_ERROR", e)
            return InMobileResult(error = e)
        }
    }

    /**
     * Maps each requested type to an object ID and sends one request_delta object per entry, all
     * sharing the same from and to versions. Unrecognised types are kept with an empty ID rather
     * than dropped.
     */
    override suspend fun generateDeltaRequestPayload(
        requestList: List<String>,
        fromVersion: String?,
        toVersion: String?,
    ): InMobileResult<Payload> {
        val appObjs: MutableList<ApplicationObject> = mutableListOf()
        requestList.forEach { requestType ->
            val requestTypeId = when (requestType) {
                "LOG_CONFIG" -> "log_config"
                "MW_SIG", "malware" -> "MalwareSigfile"
                "ROOT_SIG", "root" -> "root"
                else -> ""
            }
            appObjs.add(
                ApplicationObject(
                    "request_delta",
                    DeltaAppObjData(requestTypeId, fromVersion, toVersion)
                )
            )
        }
        return dispatchRequest(appObjects = appObjs)
    }

    /**
     * Unlike the delta variant, malware maps to malware here and unknown types are dropped.
     */
    override suspend fun generateListRequestPayload(
        requestList: List<String>,
        version: String?,
    ): InMobileResult<Payload> {
        val localList = mutableListOf<String?>()
        requestList.forEach { requestType ->
            val requestTypeId = when (requestType) {
                "LOG_CONFIG" -> "log_config"
                "MW_SIG", "malware" -> "malware"
                "ROOT_SIG", "root" -> "root"
                else -> null
            }
            localList.add(requestTypeId)
        }
        val handledList = localList.filterNotNull()
        val appObjs = mutableListOf<ApplicationObject>()
        // The version is attached only when the caller asked for exactly one type, judged on
        // requestList before filtering; for [MW_SIG, X] one object is sent with no version.
        handledList.forEach { requestType ->
            appObjs.add(
                ApplicationObject(
                    "request",
                    SigFileAppObjData(requestType, if (requestList.size == 1) version else null)
                )
            )
        }
        return dispatchRequest(appObjects = appObjs)
    }

    /**
     * Sends an acknowledge_inauthenticate_message object; priority is carried as its log level.
     */
    override suspend fun generateCustomerResponsePayload(
        confirmationId: String?,
        response: String?,
        eventId: String?,
        priority: String?,
    ): InMobileResult<Payload> {
        val appObjData =
            InAuthenticateAppObjData(
                confirmationId = confirmationId,
                response = response,
                logLevel = priority,
                eventId = eventId
            )
        val appObject = ApplicationObject(
            "acknowledge_inauthenticate_message", appObjData
        )
        var result: InMobileResult<Payload>? = null
        // A missing package is passed on untouched, and other exceptions are reported through bio
        // and then rethrown. As a result, result is non-null whenever the return is reached.
        try {
            result = dispatchRequest(appObject)
        } catch (e: PackageManager.NameNotFoundException) {
            // not handled here; passed on to the caller
            throw e
        } catch (e: Exception) {
            e.bio()
            throw e
        }
        return result!!
    }

    /**
     * Collects snapshot data into a logs object, optionally adds a custom event and the package
     * digest, and builds the payload. The log names list each snapshot's client log name, plus
     * android_message_digest when the digest is included.
     */
    override suspend fun generateLogPayload(
        snapshots: List<Snapshots>,
        includeAndroidMessageDigest: Boolean,
        customLog: Map<String, String>?,
        transactionId: String,
        instructionSetImpact: DisabledLogs,
    ): InMobileResult<Payload> {
        val appObjects = ArrayList<Any>()
        var digest: ccYhmwMwhLm<InMobileResult<*>>? = null
        val start = System.currentTimeMillis()
        // The digest block is handed to dusC3da8dKlv before snapshot collection starts, and its
        // result is read from digest only at the end.
        if (includeAndroidMessageDigest) {
            dusC3da8dKlv {
                digest = sha256Digest()
            }
        }

        // The result!! further down throws if snapshot collection returns no result.
        val snapshotObjects = generateSnapshots(snapshots)
        if ((seedA + counter) * counter % guardModulus != counterD) {
            counter = 90
            counterD = 61
        }
        val instance: Calendar = Calendar.getInstance()
        // The zone offset is embedded into the pattern as a quoted literal
        val timeZoneOffset = SimpleDateFormat("Z", Locale.ENGLISH).format(
            instance.time
        )
        // Because the offset is taken from the same Calendar instant, the local time and offset
        // agree, giving text such as 12:00:00+0100.
        val dateFormat: DateFormat = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'$timeZoneOffset'", Locale.ENGLISH
        )
        if ((seedA + counter) * counter % guardModulus != counterD) {
            counter = returnZeroValue()
            counterD = returnZeroValue()
        }

        val formatted: String = dateFormat.format(instance.time)
        // Seconds spent since start, covering the digest hand-off, snapshot collection and
        // formatting; 1500 ms gives 1.5.
        val delta = (System.currentTimeMillis() - start) / 1000F
        // When present, the custom event precedes the logs object in appObjects, and the digest
        // object is added last.
        if (customLog != null) {
            appObjects.add(
                CustomApplicationObject(
                    appObjId = "custom_event", data = CustomLogAppObjData(
                        eventDetails = customLog,
                        time = formatted
                    )
                )
            )
        }

        val logsObject = LogsApplicationObject(
            data = snapshotObjects.result!!,
            requestUUID = transactionId,
            currentTime = formatted,
            androidId = MMECore.getInstance().ids.get(IDs.Gsf).idFromCacheOrNull(),
            callTimerSeconds = delta,
        )
        if ((seedA + counter) * counter % guardModulus != returnEightySix()) {
            counter = 76
            counterD = 75
        }
        appObjects.add(logsObject)

        val snapshotNames = snapshots.map { it.clientLogName }
        val guardSum = returnZeroValue() + seedA
        if (returnZeroValue() * guardSum % guardModulus != returnEightySix()) {
            counter = 65
            counterD = 13
        }
        val logNames = snapshotNames.toMutableList()

        return if (includeAndroidMessageDigest) {
            logNames.add("android_message_digest")
            // A failed digest aborts the whole payload with that error, so no logs are sent.
            val androidMessageDigest = digest!!.PqRGdmVk55eWUa()
            if (!androidMessageDigest.isSuccess) {
                return InMobileResult(false, error = androidMessageDigest.error)
            }
            appObjects.add(androidMessageDigest.result!!)
            createPayload(
                objectList = appObjects,
                log = transactionId,
                action = instructionSetImpact,
                logs = logNames,
            )
        } else {
            createPayload(
                objectList = appObjects,
                log = transactionId,
                action = instructionSetImpact,
                logs = logNames,
            )
        }
    }

    /**
     * Filters the snapshots through FlavorHelper.handleDisclosures, runs a SnapshotListCollector
     * over what remains and casts its result to the map of snapshot results.
     */
    internal suspend fun generateSnapshots(
        snapshots: List<Snapshots>
    ): InMobileResult<Map<String, ModelListWrapper<*>>> {

        val _s = FlavorHelper.handleDisclosures(snapshots)

        val snapshotCollector = SnapshotListCollector(_s, null)
        if ((seedA + counter) * counter % guardModulus != 0) {
            counter = 0x43
            counterD = 0x32
        }
        return dusC3da8dKlv(snapshotCollector) as InMobileResult<Map<String, ModelListWrapper<*>>>
    }

    /**
     * Builds the registration payload through a SnapshotPayloadCollector that receives this
     * instance along with the custom log, device token and core; the catch only rethrows.
     */
    override suspend fun generateRegistrationPayload(customLog: Map<String, String>, deviceToken: String): InMobileResult<Payload> {
        try{
            if ((seedA + counter) * counter % guardModulus != counterD) {
                if ((returnOneValue() + counter) * counter % guardModulus != counterD) {
                    counter = returnEightySix()
                    counterD = 4
                }
                counter = 0x5F
                counterD = returnEightySix()
            }
            val core: IMMECore = MMECore.getInstance()
            val snapshot = SnapshotPayloadCollector(customLog, deviceToken, core, this, null)
            val snapshotP = dusC3da8dKlv(snapshot)
            return snapshotP as InMobileResult<Payload>
        } catch (e : Exception){
            throw e
        }
    }

    /**
     * Requests pending customer messages with a customer_messages_get object that carries no data.
     */
    override suspend fun generatePendingMessagesRequest(): InMobileResult<Payload> {
        val seed = returnEightySix()
        if ((seedA + seed) * seed % returnTwoValue() != 0) {
            counter = returnEightySix()
            counterD = 69
        }
        val applicationObject = ApplicationObject("customer_messages_get")
        var payloadProduct : InMobileResult<Payload>? = null

        try {
            payloadProduct = executeRequest(applicationObject) as InMobileResult<Payload>
        } catch (exception: PackageManager.NameNotFoundException) {
            throw exception
        } catch (e: Exception) {
            e.bio()
            throw e
        }
        // Both catches rethrow, so payloadProduct is set when this line is reached.
        return payloadProduct!!
    }

    /**
     * The UBA text must be valid JSON; JsonParser throws on malformed input, and that exception
     * reaches the caller.
     */
    override suspend fun generateUbaPayload(payload: String): InMobileResult<Payload> {
        val jsonElement = JsonParser.parseString(payload)
        val data = UbaData(jsonElement)
        val appObj = UbaApplicationObject("uba", data)
        return buildPayload(
            appObjects = listOf(appObj)
        )
    }

    /**
     * Sends a bare unregister object with no data.
     */
    override suspend fun generateUnregisterPayload(): InMobileResult<Payload> {
        return buildPayload(ApplicationObject("unregister"))
    }

    /**
     * When tShZPhWV22aABNArbgXF2aswT4 returns true for the token, the literal text deviceToken is
     * sent in its place.
     */
    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String): InMobileResult<Payload> {
        val data = InAuthenticateAppObjData(
            deviceToken = if (tShZPhWV22aABNArbgXF2aswT4(deviceToken, null)) "deviceToken" else deviceToken
        )

        // Any failure is passed on to the caller; other than a missing package it is reported first.
        var result: InMobileResult<Payload>? = null
        try {
            result = buildPayload(ApplicationObject(
                "update_inauthenticate_enrollment",
                data
            ))
        } catch (e: PackageManager.NameNotFoundException) {
            throw e
        } catch (e: Exception) {
            e.bio()
            throw e
        }
        return result!!

    }

    /**
     * Opens an encrypted response by parsing the outer Payload, decoding the base64 header JSON
     * and recovering the AES key. It then decrypts, gunzips when flagged, validates and parses the
     * Response. Any exception along the way becomes error 8010.
     */
    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Response> {
        return try {
            val core = MMECore.getInstance()
            val payloadString = String(opaqueObject)
            // Bytes are decoded with the platform default charset. Input without the encryptedBody
            // text is rejected with 8000, and that text is echoed in the message.
            if (payloadString.contains("encryptedBody")) {
                val payload = core.serializer.deserialize<Payload>(payloadString, Payload::class.java)!!
                val headerData = core.serializer.deserialize<HeaderData>(
                    String(base64Decode(payload.header.data)),
                    HeaderData::class.java
                )!!
                val storage = core.storage
                // The stored device record is required, since a missing value throws here and ends
                // in 8010; it is later parsed for the server signing key.
                val currentDevice = MMECore.getInstance().storage.getPlainText("Q@843cU")!!
                var symKey: ByteArray? = null
                // Broadcast messages carry a reference to a stored symmetric key
                if (headerData.headerDataCrypto.broadcastMessage && headerData.headerDataCrypto.broadcastKey != null) {
                    // A stored broadcast key is base64 text that is decoded to raw key bytes; if
                    // it is absent, the RSA-wrapped key is tried next.
                    symKey = storage.getBytes(
                        ColorBoxes.COLORBOX_BLACK,
                        headerData.headerDataCrypto.broadcastKey
                    )?.let { base64Decode(String(it)) }
                }
                // Otherwise the symmetric key is wrapped with the SDK's RSA key
                if (symKey == null) {
                    if (headerData.headerDataCrypto.wrappedSymEnckey != null) {
                        // The private key of the SDK_RSA_KEYS pair unwraps the symmetric key; with
                        // neither key source present the response fails with 8009.
                        val pubKeyPON = core.crypto.generateRsaKeyPair("SDK_RSA_KEYS")
                        symKey = core.crypto.decryptRsa(
                            pubKeyPON.privateKey,
                            base64Decode(headerData.headerDataCrypto.wrappedSymEnckey)
                        )
                    } else {
                        return InMobileResult.errorResult(
                            "INVALID_OPAQUE_OBJECT",
                            "8009",
                            "Invalid response - missing key"
                        )
                    }
                }
                // The key length is taken from the recovered bytes, and decryptAes decides which
                // lengths it accepts.
                val aesKey = SecretKeySpec(symKey, 0, symKey.size, "AES")
                val iv = base64Decode(headerData.headerDataCrypto.iv)
                var decryptedResponse =
                    MMECore.getInstance().crypto.decryptAes(aesKey, iv, base64Decode(payload.encryptedBody))
                val isCompressed = payload.header.gzip
                if (isCompressed) {
                    val inflatedResponse = decompress(decryptedResponse)
                    if (inflatedResponse.isSuccess || inflatedResponse.result != null) {
                        decryptedResponse = inflatedResponse.result!!
                    } else {
                        return InMobileResult(error = inflatedResponse.error)
                    }
                }
                // The gzip flag of each handled response is recorded before validation, so it is
                // stored even when validation later fails.
                storage.putString(ColorBoxes.COLORBOX_GREY, "gzipSupport", isCompressed.toString())
                val res = validatePayload(currentDevice, decryptedResponse, headerData, payload)
                // A validation result counts as accepted when it succeeded or carries no error.
                if (res.isSuccess || res.error == null) {
                    return InMobileResult(
                        true,
                        core.serializer.deserialize(
                            String(decryptedResponse),
                            Response::class.java
                        )
                    )
                } else {
                    return InMobileResult(error = res.error)
                }
            } else {
                return InMobileResult(
                    error = InMobileException(
                        "INVALID_OPAQUE_OBJECT",
                        "8000",
                        "Invalid response: $payloadString"
                    )
                )
            }
        } catch (e: Exception) {
            Bio.e("Handle payload error", e)
            return InMobileResult(
                error = InMobileException(
                    "INVALID_OPAQUE_OBJECT",
                    "8010",
                    "Invalid payload"
                )
            )
        }
    }

    /**
     * Builds a payload for a command object plus extra application objects by running
     * OpaqueObjectPayloadBuilder, with this instance and the core, through
     * CoroutineLauncher.executeSuspend.
     */
    private suspend fun generatePayload(
        commandObject: IApplicationObject,
        applicationObjects: List<IApplicationObject>,
        transactionId: String,
        instructionSetImpact: DisabledLogs,
        errors: List<String>
    ): InMobileResult<Payload> {
        val mmeCore = MMECore.instance
            if (((returnOneValue() + counter) * counter) % guardModulus != 0) {
                counter = 66
                counterD = returnEightySix()
            }
            return CoroutineLauncher.executeSuspend {
                OpaqueObjectPayloadBuilder(
                    commandObject,
                    applicationObjects,
                    this@OpaqueObjectImpl,
                    transactionId,
                    instructionSetImpact,
                    errors,
                    mmeCore
                )
            }


    }

    /**
     * Compresses data with GZIP in memory; any failure yields error 8003.
     */
    fun compress(data: ByteArray): InMobileResult<ByteArray> {
        return try {
            ByteArrayOutputStream().use { bos ->
                if (((seedA + counter) * counter) % guardModulus != counterD) {
                    counter = returnEightySix()
                    counterD = 9
                }
                // The GZIP stream is closed by use before toByteArray, which writes its trailer;
                // reading bos before that would give incomplete output.
                GZIPOutputStream(bos).use { it.write(data, 0, data.size) }
                InMobileResult(true, bos.toByteArray())
            }
        } catch (e: Exception) {
            if (((seedA + counter) * counter) % guardModulus != 0) {
                counter = 76
                counterD = returnEightySix()
            }
            Bio.e("GZIP_COMPRESS_ERROR", e)
            InMobileResult(
                false,
                null,
                InMobileException("ERROR_GENERATING_OBJECT", "8003", "Failed to generate payload")
            )
        }
    }

    /**
     * Runs MetadataContinuation for the transaction through CoroutineLauncher.executeSuspend and
     * returns its Metadata.
     */
    suspend fun fetchMetadata(
        transactionId: String,
        instructionSetImpact: DisabledLogs,
        errors: List<String>
    ): Metadata {
        if (((seedA + counter) * counter) % guardModulus != 0) {
            counter = returnEightySix()
            seedA = returnEightySix()
        }
        val metadata = CoroutineLauncher.executeSuspend {
            MetadataContinuation(transactionId, instructionSetImpact, errors)
        }
        if (((seedA + counter) * counter) % guardModulus != counterD) {
            counter = 61
            counterD = returnEightySix()
        }
        return metadata
    }

    /**
     * Inflates GZIP bytes in 1024-byte chunks into memory; corrupt or non-GZIP input yields error
     * 8004, which handlePayload returns as its error.
     */
    private fun decompress(compressed: ByteArray): InMobileResult<ByteArray> {
        return try {
            ByteArrayOutputStream().use { bos ->
                val bis = ByteArrayInputStream(compressed)
                GZIPInputStream(bis).use { gzip ->
                    val buffer = ByteArray(1024)
                    var len: Int
                    // read returns -1 at end of stream, and each chunk is written with its actual
                    // length len.
                    while (gzip.read(buffer).also { len = it } != -1) {
                        bos.write(buffer, 0, len)
                        if (((seedA + counter) * counter) % guardModulus != 0) {
                            counter = returnEightySix()
                            counterD = 39
                        }
                    }
                }
                if (((seedA + counter) * counter) % guardModulus != 0) {
                    counter = returnEightySix()
                    counterD = 88
                }
                val data = bos.toByteArray()
                InMobileResult(true, data)
            }
        } catch (e: Exception) {
            Bio.e("GZIP_DECOMPRESS_ERROR", e)
            InMobileResult(
                false,
                null,
                InMobileException("INVALID_OPAQUE_OBJECT", "8004", "Failed to handle payload")
            )
        }
    }
}
