package com.belnevio.sse.core.api

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.DeviceAccessBiometricsCallback
import com.belnevio.InAuthenticateMessage
import com.belnevio.MMEConstants
import com.belnevio.MalwareLog
import com.belnevio.RootLog
import com.belnevio.WhiteboxPolicy
import com.belnevio.sse.InMobileResult
import com.belnevio.sse.datacollection.snapshots.Snapshots

interface IApiCore {
    /**
     * Initialize the SDK.
     *
     * @param accountGuid - The account Guid to use
     * @param serverKeysMessage - The server keys
     * @param applicationId - The application id
     * @param advertisingId - The advertising id
     * @param checkInitParams - If to check the init params
     * @return - [InMobileResult] with the String result
     */

    suspend fun initialize(
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String? = null,
        advertisingId: String? = null,
        checkInitParams: Boolean = false,
    ): InMobileResult<String>

    /**
     * Determine if the device has entitlement.
     *
     * @param entitlement - The entitlement to check for
     * @param defaultToTrue - True if the default is to be true
     * @return - True if entitled
     */
    suspend fun hasEntitlement(
        entitlement: Entitlements,
        defaultToTrue: Boolean = true,
    ): Boolean

    /**
     * Generate a log payload using the clientLogConfig provided.
     *
     * @param clientLogConfig - The configuration for which snapshots to take and send to server
     * @param includeAndroidMessageDigest - If to include the digest in the output
     * @param customLog - The custom log
     * @param transactionId - The the transaction
     * @param disclosureMap - The disclosures
     * @return The payload to send to the server
     */
    suspend fun generateLogPayload(
        clientLogConfig: List<Snapshots>,
        includeAndroidMessageDigest: Boolean,
        customLog: Map<String, String>? = null,
        transactionId: String? = null,
        disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
    ): InMobileResult<ByteArray>

    /**
     * Generate a ListRequest payload for the given request list and version.
     *
     * @param requestList the requested lists.
     * @param version     the version of the list to get the differences.
     * @return the ListRequest as a byte[].
     */
    suspend fun generateListRequestPayload(
        requestList: List<String>,
        version: String,
    ): InMobileResult<ByteArray>

    /**
     * Generate a DeltaRequest payload for the given request list and version.
     *
     * @param requestList the requested lists.
     * @param version     the version of the list to get the differences.
     * @return the DeltaRequest as a byte[].
     */
    suspend fun generateDeltaRequestPayload(
        requestList: List<String>,
        version: String,
    ): InMobileResult<ByteArray>

    /**
     * Processes an incoming MME message.
     *
     * @param opaqueObject  the incoming bytes.
     * @return the handled payload.
     */
    suspend fun handlePayload(opaqueObject: ByteArray): InMobileResult<Map<String, Any>>

    /**
     * Get the [MalwareLog] result
     *
     * @return A [MalwareLog] or an error
     */
    suspend fun getMalwareDetectionState(): InMobileResult<MalwareLog>

    /**
     * Get the [RootLog] result
     *
     * @param detectHiddenBinaries If detection of hidden binaries should be attempted
     * @return A [RootLog] or an error
     */
    suspend fun getRootDetectionState(detectHiddenBinaries: Boolean): InMobileResult<RootLog>

    /**
     * Generate a request payload for pending messages.
     *
     * @return the payload as a byte[].
     */
    suspend fun generatePendingMessagesRequest(): InMobileResult<ByteArray>

    /**
     * Generate an &lt;Upgrade&gt; payload that can be sent to the MME REST service.
     *
     * @param accountGuid        the account guid.
     * @param serverKeysMessage  the server keys.
     * @param applicationId      the application id.
     * @param advertisingId      the advertising id.
     * @param deviceToken        the device token.
     * @return the Upgrade as a byte[].
     */
    suspend fun upgrade(
        accountGuid: String,
        serverKeysMessage: ByteArray,
        applicationId: String? = null,
        advertisingId: String? = null,
        deviceToken: String? = null,
    ): InMobileResult<ByteArray>

    /**
     * Generate a payload for unregistering.
     *
     * @return the payload as a byte[].
     */
    suspend fun generateUnRegistration(): InMobileResult<ByteArray>

    /**
     * Get the version of a given list.
     *
     * @param listType Type of the list.
     * @return The version of a list
     */
    suspend fun getListVersion(listType: String): InMobileResult<String>

    /**
     * Generate a registration request.
     *
     * @param customLog Optional map of string key-value pairs to be associated with the registration.
     * @param deviceToken Optional String carrying the device token for push notifications.
     * @param includeDeviceToken If to include the device token in the request
     * @return byte[]
     */
    suspend fun generateRegistration(
        customLog: Map<String, String>? = null,
        deviceToken: String? = null,
        includeDeviceToken: Boolean = false,
    ): InMobileResult<ByteArray>

    /**
     * Builds a payload to update the device token.
     *
     * @param deviceToken Device token to be updated
     * @return byte[]
     */
    suspend fun generateUpdateDeviceTokenPayload(
        deviceToken: String? = null,
    ): InMobileResult<ByteArray>

    /**
     * Generate a response payload for a custom InAuthenticateMessage.
     *
     * @param inAuthenticateMessage InAuthenticateMessage object previously received
     * @param response The response
     * @param eventId The event id
     * @param priority The priority
     * @return InAuthenticate Message as a byte[]
     */
    suspend fun generateCustomerResponsePayload(
        inAuthenticateMessage: InAuthenticateMessage,
        response: String,
        eventId: String,
        priority: String,
    ): InMobileResult<ByteArray>

    /**
     * Generate an UBA payload that can be sent to the MME REST service.
     *
     * @param payload Base64 encoded String to be sent
     * @return A byte[] of the generated UBA payload.
     */
    suspend fun generateUbaPayload(payload: String): InMobileResult<ByteArray>

    /**
     * Get if the SDK has been registered.
     *
     * @return - True if the SDK has been registered
     */
    suspend fun isRegistered(): InMobileResult<Boolean>

    /**
     * Runs biometric authentication.
     *
     * @param activity that initiates the biometric authentication.
     * @param promptInfo the prompt to show on the biometric dialog.
     * @param callback receives the authentication callbacks.
     * @return [InMobileResult] of the authentication result
     */
    suspend fun authenticate(
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback,
    ): InMobileResult<Boolean>

    /**
     * @return [InMobileResult]  - true if the biometrics is enrolled
     * otherwise
     *         false - indicating that it is not enrolled
     */
    suspend fun isBiometricsEnrolled(): InMobileResult<Boolean>

    /**
     * Checks whether the given device token differs from the stored one.
     *
     * @param deviceToken  New device token
     * @return True if the new device token is not equal to the prior device token.
     */
    suspend fun isDeviceTokenUpdated(deviceToken: String): InMobileResult<Boolean>

    /**
     * Create a whitebox item.
     *
     * @param name the item name
     * @param data the item data
     * @param policies the policies to apply
     */
    suspend fun whiteBoxCreateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>,
    ): InMobileResult<String>

    /**
     * Destroy a whitebox item.
     *
     * @param name the item name
     * @param policies the policies to apply
     */
    suspend fun whiteBoxDestroyItem(
        name: String,
        policies: Array<WhiteboxPolicy>,
    ): InMobileResult<String>

    /**
     * Read a whitebox item.
     *
     * @param name the item name
     * @param policies the policies to apply
     * @return the item data
     */
    suspend fun whiteBoxReadItem(
        name: String,
        policies: Array<WhiteboxPolicy>,
    ): InMobileResult<ByteArray>

    /**
     * Update a whitebox item.
     *
     * @param name the item name
     * @param data the new item data
     * @param policies the policies to apply
     */
    suspend fun whiteBoxUpdateItem(
        name: String,
        data: ByteArray,
        policies: Array<WhiteboxPolicy>,
    ): InMobileResult<String>
}
