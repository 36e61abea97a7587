/*
 * Stand-in for the device-risk SDK's entry point MME. The tree's copy of MME
 * (src/main/java/com/belnevio/MME.kt) can't be built: the engine it hands every call to
 * (ApiExecutor, PayloadUploader2, StateManagerHelper) is absent from the copy, and the copy's
 * classes it resolves are other versions that lack the members it calls and reach SdkController's
 * keyed dispatch. This one does the plain work of the calls that the app makes: it keeps the
 * device's state, writes each request as a JSON payload for the app's backend to relay, and reads
 * the backend's answers. Errors reach the callback through the copy's asInMobileException. No
 * server sends the root signature list here, so the root check can't run and says so with the
 * copy's error for a missing list.
 */
package com.belnevio

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import org.json.JSONArray
import org.json.JSONObject
import java.util.UUID
import java.util.concurrent.Executors

class MME private constructor() {
    private val worker = Executors.newSingleThreadExecutor()

    @Volatile
    private var state: SharedPreferences? = null

    fun init(
        application: Application,
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        applicationID: String?,
        callback: InMobileStringCallback,
    ) = run("6000", callback) {
        require(!accountGUID.isNullOrBlank()) { "accountGUID is null or empty" }
        require(!applicationID.isNullOrBlank()) { "applicationID is null or empty" }
        require(serverKeysMessage != null && serverKeysMessage.isNotEmpty()) { "serverKeysMessage is null or empty" }
        // Throws for a message that is not a JSON object.
        JSONObject(String(serverKeysMessage))
        val prefs = application.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.edit()
            .putString(ACCOUNT_GUID, accountGUID)
            .putString(APPLICATION_ID, applicationID)
            .putString(DEVICE_ID, prefs.getString(DEVICE_ID, null) ?: UUID.randomUUID().toString())
            .apply()
        state = prefs
        prefs.getString(DEVICE_ID, null)
    }

    /** False until the backend's answer to a registration payload has been handled. */
    fun isRegistered(): Boolean = state?.getBoolean(REGISTERED, false) ?: false

    fun generateRegistrationPayload(customLog: Map<String, String>?, callback: InMobileByteArrayCallback) =
        run("6002", callback) {
            payload("registration").put("customLog", JSONObject(customLog ?: emptyMap<String, String>())).bytes()
        }

    fun generateListRequestPayload(requestSelectionList: List<String>?, version: String?, callback: InMobileByteArrayCallback) =
        run("6006", callback) {
            payload("listRequest").put("lists", JSONArray(requestSelectionList ?: emptyList<String>()))
                .put("version", version ?: JSONObject.NULL).bytes()
        }

    fun generateLogPayload(
        logSelectionList: List<String>?,
        customLog: Map<String, String>?,
        transactionID: String?,
        disclosureMap: Map<String, Boolean>?,
        callback: InMobileByteArrayCallback,
    ) = run("6004", callback) {
        check(isRegistered()) { "The device is not registered" }
        payload("log").put("logs", JSONArray(logSelectionList ?: emptyList<String>()))
            .put("customLog", JSONObject(customLog ?: emptyMap<String, String>()))
            .put("transactionID", transactionID ?: JSONObject.NULL)
            .put("disclosures", JSONObject(disclosureMap ?: emptyMap<String, Boolean>())).bytes()
    }

    /**
     * Reads an answer of the backend, a JSON object; one whose status is "registered" registers
     * the device. The result holds the answer's fields.
     */
    fun handlePayload(opaqueObject: ByteArray?, callback: InMobileStringObjectMapCallback) = run("6009", callback) {
        val prefs = checkNotNull(state) { NOT_INITIALIZED }
        require(opaqueObject != null && opaqueObject.isNotEmpty()) { "opaqueObject is null or empty" }
        val answer = JSONObject(String(opaqueObject))
        if (answer.optString("status") == "registered") {
            prefs.edit().putBoolean(REGISTERED, true).apply()
        }
        answer.keys().asSequence().associateWith { answer.get(it) }
    }

    fun getRootDetectionState(callback: InMobileRootLogCallback) = run("6013", callback) {
        checkNotNull(state) { NOT_INITIALIZED }
        throw InMobileException("MISSING_ROOT_SIGNATURES", "25256", "Root signature file is null or empty")
    }

    private fun payload(type: String): JSONObject {
        val prefs = checkNotNull(state) { NOT_INITIALIZED }
        return JSONObject()
            .put("type", type)
            .put("accountGUID", prefs.getString(ACCOUNT_GUID, null))
            .put("applicationID", prefs.getString(APPLICATION_ID, null))
            .put("deviceID", prefs.getString(DEVICE_ID, null))
            .put("createdAt", System.currentTimeMillis())
    }

    private fun JSONObject.bytes(): ByteArray = toString().toByteArray()

    /** Runs the work off the caller's thread and hands its result or error to the callback. */
    private fun run(methodCode: String, callback: InMobileCallback<*>, work: () -> Any?) {
        worker.execute {
            val result = try {
                work()
            } catch (e: Throwable) {
                callback.onComplete(null, e.asInMobileException(methodCode))
                return@execute
            }
            callback.onComplete(result, null)
        }
    }

    companion object {
        private const val PREFS = "com.belnevio.mme"
        private const val ACCOUNT_GUID = "account_guid"
        private const val APPLICATION_ID = "application_id"
        private const val DEVICE_ID = "device_id"
        private const val REGISTERED = "registered"
        private const val NOT_INITIALIZED = "The SDK has not been initialized"

        private val instance = MME()

        @JvmStatic
        fun getInstance(): MME = instance
    }
}
