/*
 * Exposes an SDK facade whose operations wrap calls to collaborators in MMEApi helpers, each
 * tagged with a numeric code and a label string. Most operations come as a suspend form and a
 * callback form. Registration and list updates go to UploadClient, device state and biometrics to
 * SdkController, and device data to PayloadUploader2. Before a name-based list update,
 * filterSignals compares local and remote list versions to drop lists already current. One lazily
 * built instance is shared through the companion.
 */
package app.inmobile

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.InMobileCallback
import com.belnevio.MMEConstants
import com.belnevio.MMENetworking

/**
 * Holds the collaborators that every public method delegates to; none of them is replaced after
 * construction.
 */
class InMobileClient2(
    private val apiCore: SdkController,
    private val network: UploadClient,
    private val networking: MMENetworking,
    private val payloads: PayloadUploader2,
    private val stateManager: StateManagerHelper
) {
    fun getNetworking(): MMENetworking = networking

    fun getPayloads(): PayloadUploader2 = payloads

    suspend fun unregister() {
        MMEApi.executeSuspend("9029", "InMobile:unregister:") {
            network.unregister()
        }
    }

    fun unregister(callback: InMobileCallback) {
        MMEApi.initialize("9030", "InMobile:unregister:", callback) { network.unregister() }
    }

    /**
     * The !! turns a null result from executeBlocking into a NullPointerException instead of
     * returning false.
     */
    fun isRegistered(): Boolean = MMEApi.executeBlocking("9009", "InMobile:isRegistered:") {
        apiCore.isRegistered()
    }!!

    /**
     * Unlike the callback variant, this form forwards numberValidation and uaId to
     * network.register.
     */
    suspend fun register(phone: Map<String, Any>? = null, numberValidation: Boolean = false, uaId: String? = null) = MMEApi.executeSuspend("9005", "InMobile:suspendRegister:") {
        network.register(phone, numberValidation, uaId)
    }

    @JvmOverloads
    fun register(data: Map<String, Any>? = null, callback: InMobileCallback) {
        MMEApi.initialize("9006", "InMobile:register:", callback) { network.register(data) }
    }

    /**
     * Both listUpdate overloads share code 7005 and the same label.
     */
    suspend fun listUpdate(listType: String?, version: String?) = MMEApi.executeSuspend("7005", "InMobile:listUpdate:") {
        network.listUpdate(listType, version)
    }

    /**
     * A null collection is treated as empty, and level is passed on so filterSignals can decide
     * whether to skip version checks.
     */
    suspend fun listUpdate(updatedLists: Collection<String>?, level: Int? = null) = MMEApi.executeSuspend("7005", "InMobile:listUpdate:") {
        network.listUpdate(filterSignals(updatedLists ?: emptyList(), level))
    }

    fun listVersion(listType: String): String? = MMEApi.executeBlocking("9010", "InMobile:listVersion:") {
        apiCore.listVersion(listType)
    }

    suspend fun malwareDetectionState() = MMEApi.executeSuspend("9013", "InMobile:suspendMalwareDetectionState:") {
        apiCore.fetchMalwareDetectionState()
    }

    fun malwareDetectionState(callback: InMobileCallback) {
        MMEApi.initialize("9014", "InMobile:malwareDetectionState:", callback) { apiCore.fetchMalwareDetectionState() }
    }

    suspend fun rootDetectionState(granularData: Boolean = false) = MMEApi.executeSuspend("9011", "InMobile:suspendRootDetectionState:") {
        apiCore.rootDetectionState(granularData)
    }

    @JvmOverloads
    fun rootDetectionState(granularData: Boolean = false, callback: InMobileCallback) {
        MMEApi.initialize("9012", "InMobile:rootDetectionState:", callback) { apiCore.rootDetectionState(granularData) }
    }

    suspend fun localModelState(eventType: MMEConstants.MLEventType?) = MMEApi.executeSuspend("9015", "InMobile:suspendLocalModelState:") {
        apiCore.localModelState(eventType)
    }

    fun localModelState(eventType: MMEConstants.MLEventType, callback: InMobileCallback) {
        MMEApi.initialize("9016", "InMobile:localModelState:", callback) { apiCore.localModelState(eventType) }
    }

    suspend fun sendDeviceData(params: Collection<String>? = null, collectionParams: Map<String, Any?>? = null, operation: String? = null, valueParams: Map<String, Any?>? = null, eventType: MMEConstants.MLEventType? = null) = MMEApi.executeSuspend("9007", "InMobile:suspendSendDeviceData:") {
        payloads.sendDeviceData(params, collectionParams, operation, valueParams, eventType)
    }

    @JvmOverloads
    fun sendDeviceData(params: List<String?>? = null, collectionParams: Map<String?, Any?>? = null, operation: String? = null, valueParams: Map<String?, Any?>? = null, eventType: MMEConstants.MLEventType? = null, callback: InMobileCallback) {
        MMEApi.initialize("9008", "InMobile:sendDeviceData:", callback) {
            payloads.sendDeviceData(
                params,
                collectionParams,
                operation,
                valueParams,
                eventType
            )
        }
    }

    /**
     * The executeBlocking result is ignored; the authentication outcome reaches the caller only
     * through the BiometricPrompt callback.
     */
    fun biometricsAuthenticate(activity: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo, callback: BiometricPrompt.AuthenticationCallback) {
        MMEApi.executeBlocking("9018", "InMobile:biometricsAuthenticate:") { apiCore.openBioAuthLocal(activity, promptInfo, callback) }
    }

    fun isBiometricsEnrolled(): Boolean = MMEApi.executeBlocking("9017", "InMobile:isBiometricsEnrolled:") {
        apiCore.checkAuthenticationState()
    }!!

    // Drops the lists whose local version already matches the remote one,
    // unless the state manager requires a full update for the given level.
    private fun filterSignals(updatedLists: Collection<String>, level: Int? = null): Set<String> {
        // toMutableSet copies the input, so the caller's collection is never changed, and
        // duplicate names collapse. Example: ["MW_SIG", "ROOT_SIG"] with local and remote MW_SIG
        // both "3" and no local ROOT_SIG returns {"ROOT_SIG"}.
        val filtered = updatedLists.toMutableSet()
        // A null or non-positive level skips the state manager check, so version filtering still
        // runs.
        if (level != null && level > 0 && stateManager.requiresFullUpdate(level)) return filtered
        if ("MW_SIG" in filtered) {
            // Each listVersion call goes through executeBlocking under code 9010.
            val mw = listVersion("MW_SIG")
            val mwR = listVersion("REMOTE_MW_SIG")
            // A null local version keeps the list, even when the remote version is also null.
            if (mw != null && mw == mwR) filtered.remove("MW_SIG")
        }

        if ("ROOT_SIG" in filtered) {
            val root = listVersion("ROOT_SIG")
            val rootR = listVersion("REMOTE_ROOT_SIG")
            if (root != null && rootR == root) filtered.remove("ROOT_SIG")
        }

        if ("LOG_CONFIG" in filtered) {
            val log = listVersion("LOG_CONFIG")
            val logR = listVersion("REMOTE_LOG_CONFIG")
            // Here the null check is on the remote version, so a null remote version keeps
            // LOG_CONFIG.
            if (logR != null && logR == log) filtered.remove("LOG_CONFIG")
        }
        return filtered
    }

    companion object {
        @JvmStatic
        val instance: InMobileClient2 by lazy {
            InMobileClient2(SdkController(), UploadClient(), MMENetworking(), PayloadUploader2(), StateManagerHelper())
        }
    }
}
