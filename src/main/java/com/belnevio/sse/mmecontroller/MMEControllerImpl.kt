/*
 * Implements IMMEController by delegating each operation to the api, network, storage, serializer
 * and snapshots members of the object returned by getInstance(). Server-backed operations follow
 * one pattern: ask the api for a request payload, send its bytes with network.sendBytes to the
 * caller's URL, then pass the response data to handlePayload, returning early with the failing
 * step's error at each stage. In initiate and requestListUpdate, local state is checked first;
 * when no server round trip is needed, the answer is a map of local list versions built by the
 * getFake helpers. The whitebox, detection-state and list-version calls pass straight through to
 * the api.
 */
package com.belnevio.sse.mmecontroller

import android.app.Application
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.google.gson.reflect.TypeToken
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.InMobileException
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.MMECore.Companion.getInstance
import com.belnevio.sse.datacollection.snapshots.Snapshots
import com.belnevio.sse.logging.Bio
import license.CoroutineLauncher
import license.DeferredResult
import java.util.UUID

class MMEControllerImpl : IMMEController {
    /**
     * Builds a map of local list versions for each requested list, accepting either the signature
     * name or its result key (ROOT_SIG or root, MW_SIG or malware, and LOG_CONFIG). The first
     * getListVersion error aborts the build and returns that error. For example, a request of
     * [root, LOG_CONFIG] with both lookups succeeding yields a map with only the keys root and
     * log_config.
     */
    private suspend fun getFakeListRequestResponse(requestList: List<String>, serverResponse: Map<String, Any>? = null): InMobileResult<Map<String, Any>> {
        // toMutableMap builds a new map, so the writes below add to or overwrite serverResponse's
        // entries without touching the caller's map.
        var fakeMap : MutableMap<String, Any> = (serverResponse?.toMutableMap() ?: mutableMapOf()) // passed in or brand new
        if (requestList.contains("ROOT_SIG") || requestList.contains("root")) {
            val result = getInstance().api.getListVersion("ROOT_SIG")
            if (result.error == null) {
                fakeMap["root"] = result.result!!
            } else {
                return InMobileResult(false, null, result.error)
            }
        }
        if (requestList.contains("MW_SIG") || requestList.contains("malware")) {
            val result = getInstance().api.getListVersion("MW_SIG")
            if (result.error == null) {
                fakeMap["malware"] = result.result!!
            } else {
                return InMobileResult(false, null, result.error)
            }
        }
        if (requestList.contains("LOG_CONFIG")) {
            val result = getInstance().api.getListVersion("LOG_CONFIG")
            if (result.error == null) {
                fakeMap["log_config"] = result.result!!
            } else {
                return InMobileResult(false, null, result.error)
            }
        }
        return InMobileResult(true, fakeMap, null)
    }

    /**
     * Same shape as getFakeListRequestResponse, but it always asks for all three lists in the
     * fixed order ROOT_SIG, MW_SIG, LOG_CONFIG. initiate uses it when the device is registered and
     * needs no upgrade, so it can answer without contacting the server.
     */
    private suspend fun getFakeRegistrationResponse() : InMobileResult<Map<String, Any>> {
        val fakeMap : MutableMap<String, Any> = HashMap()
        var result = getInstance().api.getListVersion("ROOT_SIG")
        if (result.error == null) {
            fakeMap["root"] = result.result!!
        } else {
            return InMobileResult(false, null, result.error)
        }
        result = getInstance().api.getListVersion("MW_SIG")
        if (result.error == null) {
            fakeMap["malware"] = result.result!!
        } else {
            return InMobileResult(false, null, result.error)
        }
        result = getInstance().api.getListVersion("LOG_CONFIG")
        if (result.error == null) {
            fakeMap["log_config"] = result.result!!
        } else {
            return InMobileResult(false, null, result.error)
        }
        return InMobileResult(true, fakeMap, null)
    }

    /**
     * Sends a registration or upgrade payload and decodes the reply through
     * mmeController.handlePayload, whose result becomes this method's result. A null or failed
     * payload short-circuits without any network call.
     */
    private suspend fun sendAndHandleRegistration(serverUrl: String, payload: InMobileResult<ByteArray>?) : InMobileResult<Map<String, Any>> {
        if (payload?.isSuccess() == true) {
            val response = getInstance().network.sendBytes(
                serverUrl,
                payload.result!!
            )
            return if (response.isSuccess()) {
                val handleResult = getInstance().mmeController.handlePayload(response.result!!.data)
                handleResult
            } else {
                InMobileResult(false, null, response.error)
            }
        } else {
            // Code 2000 is prepended only on this branch, so network failures keep their own
            // codes. With a null payload, the returned failure carries a null error.
            payload?.error?.prependCode("2000")
            return InMobileResult(false, null, payload?.error)
        }

    }

    override suspend fun authenticate(
        application: Application,
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ): InMobileResult<Boolean> {
        return getInstance().api.authenticate(activity, promptInfo, callback)
    }

    override suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog> {
        return getInstance().api.getMalwareDetectionState()
    }

    /**
     * Builds a pending-messages request, sends it, decodes the reply with api.handlePayload, and
     * deserializes its messages entry into InAuthenticateMessage objects.
     */
    override suspend fun getPendingMessagesFromServer(
        serverURL: String
    ): InMobileResult<List<InAuthenticateMessage>> {

        val requestPayloadResult = getInstance().api.generatePendingMessagesRequest()
        if (requestPayloadResult.isSuccess() == false){
            return InMobileResult(
                false, null, requestPayloadResult.error
            )
        }
        val pendingMessagesResponse = getInstance().network.sendBytes(serverURL, requestPayloadResult.result!!)
        if (!pendingMessagesResponse.isSuccess()) {
            return InMobileResult(false, null, pendingMessagesResponse.error)
        }

        // An exception thrown by handlePayload becomes an error result whose first argument embeds
        // the exception text and whose other two arguments are empty strings.
        val handleResult = try {
            getInstance().api.handlePayload(pendingMessagesResponse.result!!.data)
        } catch (e: Exception) {
            return InMobileResult(false, null, InMobileException("ERROR: $e", "", ""))
        }

        if (handleResult.isSuccess() == false){
            return InMobileResult(false, null, handleResult.error)
        }

        try {
            // The decoded result must be a map holding a messages key. If it is not a map or lacks
            // the key, control falls through to the 3182 error below.
            if ((handleResult.result as? Map<*,*>)?.containsKey("messages") == true){
                // The messages value is turned into text with toString and handed to the
                // serializer. The TypeToken carries the List element type, which erasure would
                // otherwise lose.
                val jsonString = (handleResult.result as Map<String, Any>)["messages"].toString()
                val typeToken = object : TypeToken<List<InAuthenticateMessage>>() {}.type
                val pendingMessages: List<InAuthenticateMessage> = getInstance().serializer.deserialize<List<InAuthenticateMessage>>(jsonString, typeToken)!!
                return InMobileResult(true, pendingMessages, null)
            }
        } catch (e: Exception) {
            // Any failure here, including a null deserialize result hitting the !!, is passed to
            // Bio.e and then reported as the 3182 error.
            Bio.e("getPendingMessagesFromServer", e)
        }
        return InMobileResult.errorResult(
            "ERROR_DECRYPTING_OBJECT",
            "3182",
            "Failed to handle pending messages payload"
        )


    }

    override suspend fun getRootDetectionState(detectHiddenBinaries: Boolean): InMobileResult<RootLog> {
        return getInstance().api.getRootDetectionState(detectHiddenBinaries)
    }

    /**
     * The other methods here call api.handlePayload directly; sendAndHandleRegistration reaches
     * this one through mmeController.
     */
    override suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Map<String, Any>> {
        return getInstance().api.handlePayload(opaqueObject)
    }

    /**
     * After api.initialize, one of three paths is chosen. A registered device needing no upgrade
     * gets local list versions. A changed init parameter or SDK version sends an upgrade payload.
     * An unregistered device sends a registration payload. Both payload paths end in
     * sendAndHandleRegistration.
     */
    override suspend fun initiate(
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String,
        advertisingId: String,
        customMap: Map<String, String>,
        serverUrl: String,
        deviceToken: String?
    ): InMobileResult<Map<String, Any>> {
        // a changed init parameter or SDK version means we need to upgrade
        var needingUpgrade = false
        var initResult: InMobileResult<Boolean> = getInstance().api.initialize(
            accountGuid,
            serverKeysMessage,
            applicationId,
            advertisingId,
            true
        )
        if (!initResult.isSuccess()) {
            // Only these two error messages are recoverable; any other initialize failure is
            // returned unchanged. The match is on the exact localizedMessage text.
            when (initResult.error?.localizedMessage) {
                "INIT_PARAMETER_CHANGED_ERROR", "SDK_VERSION_CHANGED" -> needingUpgrade = true
                else -> return InMobileResult(
                    false,
                    null,
                    initResult.error
                )
            }
        }

        // if we make it here we either need a registration or an upgrade, or we are good to go

        var registeringNow : Boolean? = getInstance().api.isRegistered().result
        // already registered and no upgrade needed: send values back from the SDK (examples: root list or malware list)
        if (registeringNow == true && !needingUpgrade) {
            return getFakeRegistrationResponse()
        }
        // The upgrade check runs before the registration check, so a registered device whose
        // parameters changed still goes to the server.
        if (needingUpgrade) {
            val upgradeResult: InMobileResult<ByteArray> = getInstance().api.upgrade(
                accountGuid,
                serverKeysMessage,
                applicationId
            )
            return sendAndHandleRegistration(serverUrl, upgradeResult)
        }
        // This path needs isRegistered to report exactly false. A null result skips it, and the
        // final call then returns a failed result with a null error.
        if (!needingUpgrade && registeringNow == false) {
            // obtain registration payload from SDK
            val registrationResult: InMobileResult<ByteArray>
            // Without a device token, the registration is generated with null and false. With a
            // token, the token is passed along with true.
            if (deviceToken == null) {
                registrationResult =
                    getInstance().api.generateRegistration(customMap, null, false)
            } else {
                registrationResult =
                    getInstance().api.generateRegistration(customMap, deviceToken, true)
            }
            return sendAndHandleRegistration(serverUrl, registrationResult)
        }
        // registration state unknown: nothing to send
        return sendAndHandleRegistration(serverUrl, null)
    }

    /**
     * Narrows the requested lists to those whose remote version differs from the local one, then
     * either answers locally or hands off to requestListUpdateTask. An entry is removed only when
     * the remote version is known and equal to the local one; an unknown remote version keeps the
     * entry.
     */
    override suspend fun requestListUpdate(requestSelectionList: List<String>,
                                           deltaVersion: String?,
                                           serverURL: String): InMobileResult<Map<String, Any>> {

        // The copy is narrowed below, while requestSelectionList stays intact for the local answer
        // and for the task.
        var updateThis = requestSelectionList.toMutableList()
        var mwNeedsUpdate = false
        //check to see if I even need an update by comparing the remote list versions
        if (updateThis.isNotEmpty()) {
            if (updateThis.contains("ROOT_SIG") || updateThis.contains("root")) {
                val localRootVersion = getInstance().api.getListVersion("ROOT_SIG").result
                val remoteRootVersion = getInstance().api.getListVersion("REMOTE_ROOT_SIG").result
                if (remoteRootVersion != null) {
                    if (remoteRootVersion == localRootVersion) {
                        // For example, a request of [ROOT_SIG] with equal local and remote
                        // versions leaves updateThis empty, so the method answers from local
                        // versions without a network call.
                        updateThis.remove("ROOT_SIG")
                    }
                }
            }

            if (updateThis.contains("MW_SIG") || updateThis.contains("malware")) {
                val localMalwareVersion = getInstance().api.getListVersion("MW_SIG").result
                val remoteMalwareVersion = getInstance().api.getListVersion("REMOTE_MW_SIG").result
                // "MW_SIG" is dropped only when the remote version is known and equals the local one.
                if (remoteMalwareVersion != null && remoteMalwareVersion == localMalwareVersion) {
                    updateThis.remove("MW_SIG")
                } else {
                    // When MW_SIG stays in the list, mwNeedsUpdate is set only if plain-text
                    // storage holds a value under mwSigListVersion. The flag is passed on to
                    // requestListUpdateTask.
                    val localKnownMalwarePresent = getInstance().storage.getPlainText(
                        "mwSigListVersion"
                    ) != null
                    if (localKnownMalwarePresent) {
                        mwNeedsUpdate =
                            true
                    }
                }

            }
            // The same rule as for root applies: a null remote LOG_CONFIG version keeps the entry
            // even when a local version exists.
            if (updateThis.contains("LOG_CONFIG")) {
                val localLogConfigVersion =
                    getInstance().api.getListVersion("LOG_CONFIG").result
                val remoteLogConfigVersion =
                    getInstance().api.getListVersion("REMOTE_LOG_CONFIG").result
                if (remoteLogConfigVersion != null) {
                    if (remoteLogConfigVersion == localLogConfigVersion) {
                        updateThis.remove("LOG_CONFIG")
                    }
                }
            }
        }

        // nothing left to update, so answer with the local list versions
        if (updateThis.isEmpty()) {
            return getFakeListRequestResponse(requestSelectionList)
        }

        //we have established which updates we need, let's prepare the request and package any deferred populations
        val deferredHolder = mutableListOf<DeferredResult<Map<String,Any>>>()

        // Runs requestListUpdateTask through CoroutineLauncher.runInScope with the malware flag,
        // the holder, the narrowed list, the delta version, the URL, this controller and the
        // original selection. Its result is returned directly.
        return CoroutineLauncher.runInScope(requestListUpdateTask(mwNeedsUpdate,deferredHolder,updateThis,deltaVersion,serverURL,this,requestSelectionList))

    }

    override suspend fun requestListVersion(signatureFile: String): InMobileResult<String> {
        return getInstance().api.getListVersion(signatureFile)
    }

    override suspend fun sendCustomLog(
        customLogMap: Map<String, String>,
        transactionId: String?,
        serverURL: String,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>
    ): InMobileResult<Map<String, Any>> {
        // A custom log is sendLogs with an empty selection, so no snapshots are collected and the
        // not-in-config check below cannot fire.
        return sendLogs(listOf(), customLogMap,transactionId, serverURL, disclosureMap)
    }

    /**
     * Unlike the other send paths, the server reply is not passed to handlePayload. It is read as
     * UTF-8 text and deserialized straight into a map.
     */
    override suspend fun sendCustomerResponse(
        response: String,
        inAuthenticateMessage: InAuthenticateMessage,
        serverURL: String,
        customMap: Map<String, String>,
        eventId: String,
        priority: String?
    ): InMobileResult<Map<String, Any>> {

        val requestPayloadResult = getInstance().api.generateCustomerResponsePayload(inAuthenticateMessage, response, eventId, priority)
        if (requestPayloadResult.isSuccess() == false){
            return InMobileResult(
                false, null, requestPayloadResult.error
            )
        }
        // Exceptions from sending or parsing are given to Bio.e and end in the 3117 error. A
        // failed payload or network result returns earlier with its own error.
        try{
            val customerResponseResult = getInstance().network.sendBytes(serverURL, requestPayloadResult.result!!)
            if (!customerResponseResult.isSuccess()) {
                return InMobileResult(
                    false,
                    null, customerResponseResult.error
                )
            }
            val jsonString = customerResponseResult.result!!.data.toString(Charsets.UTF_8)
            val typeToken = object : TypeToken<Map<String, Any>>() {}.type
            val customerResponse = getInstance().serializer.deserialize<Map<String, Any>>(jsonString, typeToken)
            return InMobileResult(true, customerResponse , null)


        } catch(e: Exception) {
            Bio.e("sendCustomerResponse", e)
        }
        return InMobileResult.errorResult("ERROR_DECRYPTING_OBJECT", "3117", "Failed to send payload")
    }


    /**
     * Collects one snapshot per requested client name, skipping names for which
     * snapshotFromClientName returns null. It then builds, sends and handles a log payload,
     * returning the transaction id on success.
     */
    override suspend fun sendLogs(
        logSelectionList: List<String>,
        customMap: Map<String, String>,
        transactionId: String?,
        serverURL: String,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>
    ): InMobileResult<Map<String, Any>> {
        val snapshots = mutableListOf<Snapshots>()
        for (loglet in logSelectionList){
            val snapshot = getInstance().snapshots.snapshotFromClientName(loglet)
            if (snapshot != null){
                snapshots.add(snapshot)
            }
        }
        var localDigest = false

        // The android_message_digest entry sets the localDigest flag passed to generateLogPayload,
        // apart from any snapshot lookup.
        if (logSelectionList.contains("android_message_digest")){
            localDigest = true
        }
        // Rejects a non-empty selection that produced no snapshots, unless the digest was
        // requested. For example, [foo] with no matching snapshot returns 1166, while
        // [android_message_digest] alone or an empty list passes.
        if (!localDigest && snapshots.isEmpty() && logSelectionList.isNotEmpty()){
            return InMobileResult.errorResult("THE SELECTED LOGS ARE NOT IN THE SERVER LOG CONFIGURATION", "1166", "Selected logs are not in the server log config: $logSelectionList")
        }

        var id: String
        // A null or empty transactionId gets a random UUID. The id used here is what the caller
        // gets back under the transactionId key.
        if (transactionId == null || transactionId == "") {
            id = UUID.randomUUID().toString()
        } else {
            id = transactionId
        }

        val logPayloadResult =
            getInstance().api.generateLogPayload(snapshots, localDigest, customMap, id,
                disclosureMap)
        if (logPayloadResult.isSuccess() == false){
            return InMobileResult(
                false, null, logPayloadResult.error
            )
        }

        val networkResult = getInstance().network.sendBytes(serverURL, logPayloadResult.result!!)
        if (!networkResult.isSuccess()) {
            return InMobileResult(
                false,
                null, networkResult.error
            )
        }
        val handleResult = getInstance().api.handlePayload(networkResult.result!!.data)
        // The content of the handled reply is dropped; only its success decides the outcome.
        return if (handleResult.isSuccess() == true)
            InMobileResult(true, mapOf("transactionId" to id), null)
        else
            InMobileResult(false, null, handleResult.error)
    }

    /**
     * Generates an unregistration payload and sends it. The server's response body is not read,
     * and success is reported as an empty map.
     */
    override suspend fun unregister(serverUrl: String): InMobileResult<Map<String, Any>> {
        val unRegistrationResult = getInstance().api.generateUnRegistration()
        if (unRegistrationResult.isSuccess() == false){
                return InMobileResult(
                false, null, unRegistrationResult.error
            )
        }
        if (unRegistrationResult.result == null && unRegistrationResult.error == null){
            // no payload was generated, so there is nothing to send
            return InMobileResult(true, mapOf(), null)
        }

        val response = getInstance().network.sendBytes(serverUrl, unRegistrationResult.result!!)
        return if (response.isSuccess()) {
            InMobileResult(true, mapOf(), null)
        } else {
            InMobileResult(false, null, response.error)
        }
    }

    /**
     * Follows the same generate-and-send pattern as unregister: the reply body is ignored and
     * success is an empty map.
     */
    override suspend fun updateDeviceToken(
        deviceToken: String,
        serverURL: String
    ): InMobileResult<Map<String, Any>> {
        val updateDeviceTokenResult =
            getInstance().api.generateUpdateDeviceTokenPayload(deviceToken)
        if (!updateDeviceTokenResult.isSuccess()) {
            return InMobileResult(false, null, updateDeviceTokenResult.error)
        }
        val response =
            getInstance().network.sendBytes(serverURL, updateDeviceTokenResult.result!!)
        return if (response.isSuccess()) {
            InMobileResult(true, mapOf())
        } else {
            InMobileResult(false, null, response.error)
        }

    }

    /**
     * Each whitebox method spreads the policies array into the api's vararg parameter with the *
     * operator and returns the api result unchanged.
     */
    override suspend fun whiteBoxCreateItem(
        filename: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        return getInstance().api.whiteBoxCreateItem(
            filename,
            data,
            *policies
        )
    }

    override suspend fun whiteBoxDestroyItem(
        filename: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        return getInstance().api.whiteBoxDestroyItem(
            filename,
            *policies
        )
    }

    override suspend fun whiteBoxReadItem(
        filename: String,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<ByteArray> {
        return getInstance().api.whiteBoxReadItem(
            filename,
            *policies
        )
    }

    override suspend fun whiteBoxUpdateItem(
        filename: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>
    ): InMobileResult<String> {
        return getInstance().api.whiteBoxUpdateItem(
            filename,
            data,
            *policies
        )
    }
}
