/*
 * Exposes the SDK's operations through one shared MMEImpl object, with each method packing its
 * arguments into its own operation object and passing it to Pftm0A8tbNpmJn804arJ1zh.
 * Callback-style methods pass that object, together with ioDispatcher, to qVMHBr7FGq8Ys7PEeOThUtQd
 * and chain EMdJ00DsH62 with an error handler built from the same callback, so both paths hold the
 * caller's callback. Value-returning methods pass the object to gfCcLKoNnhUvGce6EzFvME and cast
 * the returned value to the declared type. Most public callback methods are thin overloads that
 * forward to an internal overload with defaultDispatcher filled in.
 */
package com.belnevio

import EZUruZsmvWUBGN.Pftm0A8tbNpmJn804arJ1zh
import EZUruZsmvWUBGN.Z6TRvdkYqYMQf0dD
import EZUruZsmvWUBGN.fYU2klmvwCpBtGmIM4XR8
import EZUruZsmvWUBGN.gqLWGsVXcYuJJHews7oZt
import EZUruZsmvWUBGN.kpfCvXqTbNXLOMtMKIQfSTzbTS1Z
import EZUruZsmvWUBGN.nfbrbWwYSjD13UcsP5oT8XnwTC
import UsxYGmlX8zC1nxG3n5.Of6VIPOaH7zpeT5hcg3d
import ruliRfsoUz5omXEVd8.UuK4bT5TznEh0ujXqFjW48mPHW3w8

import android.app.Application
import android.content.Context

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.belnevio.sse.InMobileResult
import com.belnevio.sse.core.CoreHelper
import com.belnevio.sse.logging.Bio

/**
 * The private constructor leaves instance as the only way to get an MMEImpl, so every caller
 * shares one object.
 */
class MMEImpl private constructor() {

    companion object {
        /**
         * Built on first access; lazy's default synchronized mode gives concurrent first callers
         * the same object, and JvmStatic lets Java code read it straight off the class.
         */
        @JvmStatic
        internal val instance: MMEImpl by lazy { MMEImpl() }

        // Background scope every SDK operation is launched on
        private val ioDispatcher: kpfCvXqTbNXLOMtMKIQfSTzbTS1Z = nfbrbWwYSjD13UcsP5oT8XnwTC.qVMHBr7FGq8Ys7PEeOThUtQd(fYU2klmvwCpBtGmIM4XR8.qVMHBr7FGq8Ys7PEeOThUtQd + Of6VIPOaH7zpeT5hcg3d.qVMHBr7FGq8Ys7PEeOThUtQd())
        /**
         * Supplied as the callbackDispatcher default in every internal overload and passed
         * explicitly by each public forwarding overload.
         */
        private val defaultDispatcher: Z6TRvdkYqYMQf0dD = UuK4bT5TznEh0ujXqFjW48mPHW3w8.qVMHBr7FGq8Ys7PEeOThUtQd
    }

    fun isDeviceTokenUpdated(deviceToken: String?): Boolean {
        // A null or non-Boolean value from the operation makes the cast throw instead of
        // returning.
        return Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(DeviceTokenUpdatedCoroutine(deviceToken, null)) as Boolean
    }

    internal fun generateUpdateDeviceTokenPayload(deviceToken: String? = null, callback: InMobileCallback<ByteArray?>, callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher) {
        // The ByteArray payload goes to callback, and UpdateDeviceTokenCoroutineErrorHandler is
        // built from the same callback.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, UpdateDeviceTokenCoroutine(deviceToken, callback, null), 3)
            .EMdJ00DsH62(UpdateDeviceTokenCoroutineErrorHandler(callback))
    }

    fun isRegistered(): Boolean {
        return Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(IsRegisteredCoroutine(null)) as Boolean
    }

    /**
     * applicationId and advertisingId may be omitted; this overload only forwards to the internal
     * one with defaultDispatcher.
     */
    fun init(
        application: Application?,
        accountGuid: String?,
        serverKeysMessage: ByteArray?,
        applicationId: String? = null,
        advertisingId: String? = null,
        callback: InMobileCallback<String?>
    ) {
        init(application, accountGuid, serverKeysMessage, applicationId, advertisingId, defaultDispatcher, callback)
    }

    internal fun init(
        application: Application?,
        accountGuid: String?,
        serverKeysMessage: ByteArray?,
        applicationId: String? = null,
        advertisingId: String? = null,
        callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
        callback: InMobileCallback<String?>
    ) {
        // Unlike upgrade, init reports a String? result, so its error handler is the String
        // variant that matches this callback type.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, InitCoroutine(application, accountGuid, serverKeysMessage, applicationId, advertisingId, callback, null), 3)
            .EMdJ00DsH62(StringCallbackErrorHandler(callback))
    }

    /**
     * Takes the same identifiers as init plus deviceToken, but the callback receives a ByteArray?
     * rather than a String.
     */
    fun upgrade(
        application: Application?,
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        applicationID: String? = null,
        advertisingID: String? = null,
        deviceToken: String? = null,
        callback: InMobileCallback<ByteArray?>
    ) {
        upgrade(application, accountGUID, serverKeysMessage, applicationID, advertisingID, deviceToken, defaultDispatcher, callback)
    }

    internal fun upgrade(
        application: Application?,
        accountGUID: String?,
        serverKeysMessage: ByteArray?,
        applicationID: String? = null,
        advertisingID: String? = null,
        deviceToken: String? = null,
        callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
        callback: InMobileCallback<ByteArray?>
    ) {
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, UpgradeCoroutine(application, accountGUID, serverKeysMessage, applicationID, advertisingID, deviceToken, callback, null), 3)
            .EMdJ00DsH62(UpgradeErrorHandler(callback))
    }

    /**
     * Throws lets Java callers catch InterruptedException as a checked exception, since Kotlin
     * declares none by itself.
     */
    @Throws(InterruptedException::class)
    fun getListVersion(listType: String?): String {
        return Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(ListVersionCoroutine(listType, null)) as String
    }

    /**
     * Kotlin callers of this overload cannot pass a null list, although the internal overload it
     * forwards to accepts one.
     */
    fun generateListRequestPayload(requestList: List<String>, version: String? = null, callback: InMobileByteArrayCallback) {
        generateListRequestPayload(requestList, version, defaultDispatcher, callback)
    }

    internal fun generateListRequestPayload(requestList: List<String>?, version: String? = null, callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher, callback: InMobileByteArrayCallback) {
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, ListPayloadCoroutine(requestList, version, callback, null), 3)
            .EMdJ00DsH62(ByteArrayCallbackErrorHandler(callback))
    }

    /**
     * Has the same shape as generateListRequestPayload but builds a DeltaPayloadRequest with its
     * own error handler.
     */
    internal fun generateDeltaRequestPayload(requestList: List<String>?, version: String? = null, callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher, callback: InMobileByteArrayCallback) {
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, DeltaPayloadRequest(requestList, version, callback, null), 3)
            .EMdJ00DsH62(DeltaPayloadErrorHandler(callback))
    }

    fun generateDeltaRequestPayload(requestList: List<String>, version: String? = null, callback: InMobileByteArrayCallback) {
        generateDeltaRequestPayload(requestList, version, defaultDispatcher, callback)
    }

    internal fun generateRegistrationPayload(customLog: Map<String, String>? = null, deviceToken: String? = null, callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher, callback: InMobileCallback<ByteArray?>) {
        // Reuses ByteArrayErrorHandler, whose callback type matches InMobileCallback<ByteArray?>.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, RegistrationCoroutine(customLog, deviceToken, callback, null), 3)
            .EMdJ00DsH62(ByteArrayErrorHandler(callback))
    }

    fun generateRegistrationPayload(customLog: Map<String, String>? = null, deviceToken: String? = null, callback: InMobileCallback<ByteArray?>) {
        generateRegistrationPayload(customLog, deviceToken, defaultDispatcher, callback)
    }

    /**
     * This overload always sends customLog as null and force as false; only
     * generateCustomLogPayload sets those.
     */
    fun generateLogPayload(
        logSelectionList: List<String>? = null,
        transactionId: String? = null,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
        callback: InMobileCallback<ByteArray>
    ) {
        generateLogPayload(
            logSelectionList,
            transactionId,
            null,
            false,
            disclosureMap,
            defaultDispatcher,
            callback
        )
    }

    internal fun generateLogPayload(
        logSelectionList: List<String>? = null,
        transactionId: String? = null,
        customLog: Map<String, String>? = null,
        force: Boolean = false,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
        callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
        callback: InMobileCallback<ByteArray>
    ) {
        // GenerateLogPayloadCoroutine takes customLog before transactionId, the reverse of this
        // method's parameter order, so keep the positions aligned when editing.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, GenerateLogPayloadCoroutine(logSelectionList, customLog, transactionId, disclosureMap, force, callback, null), 3)
            .EMdJ00DsH62(LogPayloadErrorHandler(callback))
    }

    fun generateCustomLogPayload(customLog: Map<String, String>? = null,
                                 disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
                                 callback: InMobileByteArrayCallback) {
        // For generateCustomLogPayload(mapOf("k" to "v")) this becomes generateLogPayload(null,
        // null, {k=v}, true, null, defaultDispatcher, callback). The named callback argument is
        // needed because callbackDispatcher is skipped to take its default.
        generateLogPayload(null, null, customLog, true, disclosureMap, callback = callback)
    }

    fun handlePayload(byteArray: ByteArray?, callback: InMobileCallback<Map<String, Any>>) {
        handlePayload(byteArray, defaultDispatcher, callback)
    }

    internal fun handlePayload(byteArray: ByteArray?, callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher, callback: InMobileCallback<Map<String, Any>>) {
        // The map from the processed payload reaches only callback, and BytesCallbackErrorReporter
        // receives the same callback.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, HandlePayloadCoroutine(byteArray, callback, null), 3)
            .EMdJ00DsH62(BytesCallbackErrorReporter(callback))
    }

    /**
     * The returned value is discarded, so the outcome reaches the caller only through callback.
     * BiometricPrompt in androidx needs a FragmentActivity host.
     */
    fun authenticate(activity: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo, callback: DeviceAccessBiometricsCallback) {
        Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(AuthenticateCoroutine(activity, promptInfo, callback, null))
    }

    @Throws(InterruptedException::class)
    fun isBiometricsEnrolled(): Boolean {
        // As with the other Boolean queries, a null or non-Boolean value makes the cast throw.
        return Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(BiometricsEnrolledCheck(null)) as Boolean
    }

    internal fun generatePendingMessagesRequest(callback: InMobileCallback<ByteArray?>) {
        // Internal only, with no public forwarding overload and no callbackDispatcher parameter.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, PendingMessagesCoroutine(callback, null), 3)
            .EMdJ00DsH62(PendingMessagesErrorHandler(callback))
    }

    internal fun generateCustomerResponsePayload(message: InAuthenticateMessage?, response: String, sdkFlow: String?, dynamicSdkFlowMap: String?, callback: InMobileCallback<ByteArray?>) {
        // CustomerPayloadCoroutine takes callback second, before response and the flow arguments,
        // unlike this method's parameter order.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, CustomerPayloadCoroutine(message, callback, response, sdkFlow, dynamicSdkFlowMap, null), 3)
            .EMdJ00DsH62(CustomerPayloadErrorHandler(callback))
    }

    /**
     * detectHiddenBinaries defaults to false, so callers must pass true explicitly to include that
     * check.
     */
    fun getRootDetectionState(detectHiddenBinaries: Boolean = false, callback: InMobileRootLogCallback) {
        getRootDetectionState(detectHiddenBinaries, defaultDispatcher, callback)
    }

    internal fun getRootDetectionState(detectHiddenBinaries: Boolean = false, callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher, callback: InMobileRootLogCallback) {
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, RootDetectionLogCoroutine(detectHiddenBinaries, callback, null), 3)
            .EMdJ00DsH62(RootLogErrorHandler(callback))
    }

    fun getMalwareDetectionState(callback: InMobileMalwareLogCallback) {
        getMalwareDetectionState(defaultDispatcher, callback)
    }

    internal fun getMalwareDetectionState(callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher, callback: InMobileMalwareLogCallback) {
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, MalwareDetectionStateCoroutine(callback, null), 3)
            .EMdJ00DsH62(MalwareLogErrorHandler(callback))
    }

    /**
     * Unlike the other whitebox methods, create unwraps an InMobileResult rather than casting the
     * value directly. The policies vararg reaches the operation as an array.
     */
    fun whiteBoxCreateItem(name: String?, data: ByteArray?, vararg policies: WhiteboxPolicy?): String {
        @Suppress("UNCHECKED_CAST")
        val result: InMobileResult<String> = Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(WhiteBoxCreateCoroutine(name, data, policies, null)) as InMobileResult<String>
        // Success alone is not enough: a successful result whose value is null falls through to
        // the throw path.
        if (result.isSuccess && result.result != null) {
            Bio.trace()
            return result.result as String
        }
        // When result.error is null, the !! turns the throw into a NullPointerException.
        Bio.trace()
        // Failures carry the create-item error code in front of their own
        throw result.error?.also { it.prependCode("6015") }!!
    }

    fun whiteBoxUpdateItem(name: String?, data: ByteArray?, vararg policies: WhiteboxPolicy?): String {
        // The raw value is cast straight to String, so a failure must arrive as an exception from
        // gfCcLKoNnhUvGce6EzFvME or the cast throws.
        return Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(WhiteBoxUpdateCoroutine(name, data, policies, null)) as String
    }

    fun whiteBoxReadItem(name: String?, vararg policies: WhiteboxPolicy?): ByteArray {
        // The returned value is cast directly to ByteArray; any other value makes the cast throw.
        return Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(WhiteBoxReadCoroutine(name, policies, null)) as ByteArray
    }

    @Throws(InterruptedException::class)
    fun whiteBoxDestroyItem(name: String?, vararg policies: WhiteboxPolicy?): String {
        // Mirrors the update path, casting the raw value to String with no InMobileResult
        // unwrapping.
        return Pftm0A8tbNpmJn804arJ1zh.gfCcLKoNnhUvGce6EzFvME(WhiteBoxDestroyCoroutine(name, policies, null)) as String
    }

    fun unRegister(context: Context?, callback: InMobileByteArrayCallback) {
        // A null context is reported through callback with InvalidParameterException code 1101,
        // and the method returns without calling coreStartup or queuing anything.
        if (context == null) {
            Bio.trace()
            val error = InvalidParameterException("MISSING_PARAMETER : APP", "1101", "Application is null during initialize")
            callback.onComplete(null, error)
            return
        }

        // coreStartup runs on the caller's thread and finishes before the unregister operation is
        // handed to qVMHBr7FGq8Ys7PEeOThUtQd.
        CoreHelper.coreStartup(context)
        unRegister(defaultDispatcher, callback)
    }

    internal fun unRegister(callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher, callback: InMobileByteArrayCallback) {
        // The internal overload skips the context check and coreStartup, so callers using it
        // directly rely on startup having already happened.
        Pftm0A8tbNpmJn804arJ1zh.qVMHBr7FGq8Ys7PEeOThUtQd(ioDispatcher, null, UnRegisterCoroutine(callback, null), 3)
            .EMdJ00DsH62(UnRegisterErrorHandler(callback))
    }
}
