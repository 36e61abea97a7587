/*
 * Implements the IMME interface as a thin front over the core's API object, covering biometric
 * authentication, building request and log payloads, handling server payloads, registration,
 * device-token updates, root and malware detection, and whitebox item storage. Every method looks
 * up MMECore.getInstance() on each call instead of caching it, so this class holds no state of its
 * own. The only method with its own logic is generateLogPayload, which turns the caller's log
 * names into Snapshots and rejects a selection the server log configuration does not know before
 * delegating.
 */
package com.belnevio.sse.mme

import android.app.Application
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.IApiCore
import com.belnevio.sse.datacollection.snapshots.Snapshots

/**
 * Stateless, so callers can create any number of instances; all of them reach the same core
 * singleton.
 */
internal class MMEImpl : IMME {

    override suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> = MMECore.getInstance().api.authenticate(activity, promptInfo, callback)

    override suspend fun generateCustomerResponsePayload(
        inAuthenticateMessage: InAuthenticateMessage,
        response: String,
        eventId: String?,
        priority: String?
    ): InMobileResult<ByteArray> = MMECore.getInstance().api.generateCustomerResponsePayload(inAuthenticateMessage, response, eventId, priority)

    override suspend fun generateDeltaRequestPayload(
        requestList: List<String>,
        version: String
    ): InMobileResult<ByteArray> = MMECore.getInstance().api.generateDeltaRequestPayload(requestList, version)

    override suspend fun generateListRequestPayload(
        requestList: List<String>,
        version: String
    ): InMobileResult<ByteArray> {
        return MMECore.getInstance().api.generateListRequestPayload(requestList, version)
    }

    override suspend fun generateLogPayload(
        logSelectionList: List<String>,
        customLog: Map<String, String>,
        transactionId: String?,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>
    ): InMobileResult<ByteArray> {

        // Keeps the caller's order and duplicates, so a name listed twice adds its snapshot twice;
        // names with no mapping are dropped without any error.
        val snapshots = mutableListOf<Snapshots>().also { snapshotList ->
            logSelectionList.forEach { string ->
                when (val returnedSnapshot: Snapshots? = MMECore.getInstance().snapshots.snapshotFromClientName(string)) {
                    // The labelled return ends only this lambda call, acting as a continue to the
                    // next name rather than leaving generateLogPayload.
                    null -> return@forEach
                    else -> snapshotList.add(returnedSnapshot)
                }
            }
        }
        // android_message_digest does not reside in the server log mapping so we must be able
        // to test for its existence.
        val validMsgDigest = logSelectionList.contains("android_message_digest")
        // The selection is rejected only when it is non-empty, none of its names mapped, and the
        // digest name is absent. For example, ["foo"] with foo unmapped returns error 1166, while
        // an empty list goes on with no snapshots.
        when {
            // A selection of just ["android_message_digest"] passes this check because the flag is
            // true, and goes on with an empty snapshot list.
            !validMsgDigest && snapshots.isNullOrEmpty() && logSelectionList.isNotEmpty() -> {
                val message: String =
                    "Selected logs are not in the server log config: $logSelectionList"
                return InMobileResult.errorResult(
                    "THE SELECTED LOGS ARE NOT IN THE SERVER LOG CONFIGURATION",
                    "1166",
                    message
                )
            }
            else -> {/* nothing to do, continue */
            }
        }
        // Unmapped names in a mixed selection are not reported. For example, ["foo", a mapped
        // name] goes on with a single snapshot and no error.
        return MMECore.getInstance().api.generateLogPayload(
            snapshots, validMsgDigest, customLog,
            transactionId, disclosureMap
        )
    }

    override suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray> {
        return MMECore.getInstance().api.generatePendingMessagesRequest()
    }

    override suspend fun generateRegistrationPayload(
        customLog: Map<String, String>,
        deviceToken: String?
    ): InMobileResult<ByteArray> = MMECore.getInstance().api.generateRegistration(customLog, deviceToken)

    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String): InMobileResult<ByteArray> = MMECore.getInstance().api.generateUpdateDeviceTokenPayload(deviceToken)

    override suspend fun getListVersion(listType: String): InMobileResult<String> {
        return MMECore.getInstance().api.getListVersion(listType)
    }

    override suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog> = MMECore.getInstance().api.getMalwareDetectionState()

    override suspend fun getRootDetectionState(detectHiddenBinaries: Boolean): InMobileResult<RootLog> = MMECore.getInstance().api.getRootDetectionState(detectHiddenBinaries)

    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Map<String, Any>> = MMECore.getInstance().api.handlePayload(opaqueObject)

    override suspend fun init(
        application: Application,
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String?,
        advertisingId: String?
    ): InMobileResult<String> {
        // Only the account, key message and the two optional IDs are handed to the core's
        // initialize; the application argument is not part of that call.
        return MMECore.getInstance().api.initialize(
            accountGuid, serverKeysMessage,
            applicationId, advertisingId
        )
    }

    override suspend fun isBiometricsEnrolled(): InMobileResult<Boolean> {
        return MMECore.getInstance().api.isBiometricsEnrolled()
    }

    override suspend fun isDeviceTokenUpdated(deviceToken: String): InMobileResult<Boolean> = MMECore.getInstance().api.isDeviceTokenUpdated(deviceToken)

    override suspend fun isRegistered(): InMobileResult<Boolean> = MMECore.getInstance().api.isRegistered()

    override suspend fun unRegister(): InMobileResult<ByteArray> = MMECore.getInstance().api.generateUnRegistration()

    override suspend fun upgrade(
        application: Application,
        accountGUID: String,
        serverKeysMessage: ByteArray,
        applicationID: String?,
        advertisingID: String?,
        deviceToken: String?
    ): InMobileResult<ByteArray> {
        // Like init, this passes the account, key message and optional IDs, plus the optional
        // device token, but here the result is a byte payload rather than a string.
        return MMECore.getInstance().api.upgrade(
            accountGUID,
            serverKeysMessage, applicationID, advertisingID, deviceToken
        )
    }

    /**
     * Each whitebox call spreads the policy array into the core method's vararg parameter. The
     * core receives the policies as separate arguments, not as the original array object.
     */
    override suspend fun whiteBoxCreateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> = MMECore.getInstance().api.whiteBoxCreateItem(name, data, *policies)

    override suspend fun whiteBoxDestroyItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> = MMECore.getInstance().api.whiteBoxDestroyItem(name, *policies)

    override suspend fun whiteBoxReadItem(
        name: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<ByteArray> = MMECore.getInstance().api.whiteBoxReadItem(name, *policies)

    override suspend fun whiteBoxUpdateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> = MMECore.getInstance().api.whiteBoxUpdateItem(name, data, *policies)
}
