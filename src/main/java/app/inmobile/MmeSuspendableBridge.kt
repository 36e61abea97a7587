/*
 * Adapts an MME object to the suspend-based MMESuspendable interface, forwarding each call with
 * its arguments unchanged. Most calls run on whatever dispatcher the caller is using. Two calls,
 * isDeviceTokenUpdated and isBiometricsEnrolled, are moved to Dispatchers.IO. Lifecycle calls get
 * the Context stored at construction, while biometric calls use the FragmentActivity the caller
 * passes in.
 */
package app.inmobile

import android.content.Context
import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity
import com.belnevio.InAuthenticateMessage
import com.belnevio.InMobileException
import com.belnevio.MME
import com.belnevio.MMEConstants
import com.belnevio.MMENetworkingSuspendable
import com.belnevio.MMESuspendable
import com.belnevio.WhiteboxPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The networking instance is exposed through the interface exactly as given. The stored context is
 * what init and unRegister receive.
 */
class MmeSuspendableBridge(
    override val networking: MMENetworkingSuspendable,
    private val context: Context,
    private val inMobile: InMobileClient2,
    private val mme: MME
) : MMESuspendable {

    /**
     * The stored Context is prepended to the caller's four arguments, so callers of the interface
     * never supply one themselves.
     */
    override suspend fun init(packageName: String, inMobileAppKey: ByteArray, abn: String, mno: String) {
        mme.init(context, packageName, inMobileAppKey, abn, mno)
    }

    /**
     * The parameter named context shadows the class field, so the prompt is shown on the caller's
     * activity rather than on the stored Context.
     */
    override suspend fun requireAuthentication(
        context: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo
    ) = mme.requireAuthentication(context, promptInfo)

    /**
     * Outcomes reach the caller through the callback; this method returns as soon as
     * mme.authenticate returns, not when the user finishes.
     */
    override suspend fun authenticate(activity: FragmentActivity, promptInfo: BiometricPrompt.PromptInfo, callback: BiometricPrompt.AuthenticationCallback) {
        mme.authenticate(activity, promptInfo, callback)
    }

    /**
     * Like init, this uses the stored Context rather than an activity.
     */
    override suspend fun unRegister() =
        mme.unRegister(context)

    override suspend fun isRegistered(): Boolean {
        return mme.isRegistered()
    }

    override suspend fun handlePayload(payload: ByteArray) =
        mme.handlePayload(payload)

    override suspend fun getRootDetectionState(activateRootDetection: Boolean) =
        mme.getRootDetectionState(activateRootDetection)

    override suspend fun getListVersion(name: String) =
        mme.getListVersion(name)

    // Runs under error code "1014" with the call's tag.
    override suspend fun getMalwareDetectionState() =
        withErrorCode("1014", "MMESuspendable:getMalwareDetectionState:") {
            mme.getMalwareDetectionState()
        }

    override suspend fun getLocalModelState(modelType: MMEConstants.MLEventType) =
        mme.getLocalModelState(modelType)

    override suspend fun generateRegistrationPayload(mnoConfiguration: String, simStates: Map<Int, String>) =
        mme.generateRegistrationPayload(mnoConfiguration, simStates)

    /**
     * The check runs on the IO pool so the caller's thread, such as Main, is not held while it
     * runs; the Boolean is returned on the caller's context.
     */
    override suspend fun isDeviceTokenUpdated(deviceToken: String) =
        withContext(Dispatchers.IO) {
            mme.isDeviceTokenUpdated(deviceToken)
        }

    override suspend fun generateUpdateDeviceTokenPayload(deviceToken: String) =
        mme.generateUpdateDeviceTokenPayload(deviceToken)

    override suspend fun generateDeltaRequestPayload(lists: List<String>, locale: String) =
        mme.generateDeltaRequestPayload(lists, locale)

    override suspend fun generateListRequestPayload(listNames: List<String>, locale: String) =
        mme.generateListRequestPayload(listNames, locale)

    /**
     * The spread operator passes the policies on as separate varargs; with no policies given, none
     * are forwarded.
     */
    override suspend fun whiteBoxCreateItem(itemName: String, data: ByteArray, vararg whiteboxPolicy: WhiteboxPolicy) {
        mme.whiteBoxCreateItem(itemName, data, *whiteboxPolicy)
    }

    // A missing white box item is reported as null; any other failure is rethrown.
    override suspend fun whiteBoxReadItem(itemName: String, vararg whiteboxPolicy: WhiteboxPolicy) =
        runCatching { mme.whiteBoxReadItem(itemName, *whiteboxPolicy) }.getOrElse {
            // The message must match this exact text. A missing item reported with any other
            // wording is rethrown rather than turned into null.
            if (it is InMobileException && it.message == "The file does not exist in white box") null else throw it
        }

    override suspend fun whiteBoxUpdateItem(itemName: String, data: ByteArray, vararg whiteboxPolicy: WhiteboxPolicy) {
        mme.whiteBoxUpdateItem(itemName, data, *whiteboxPolicy)
    }

    override suspend fun whiteBoxDestroyItem(itemName: String, vararg whiteboxPolicy: WhiteboxPolicy) {
        mme.whiteBoxDestroyItem(itemName, *whiteboxPolicy)
    }

    /**
     * This runs on the IO pool, for the same reason as isDeviceTokenUpdated.
     */
    override suspend fun isBiometricsEnrolled() =
        withContext(Dispatchers.IO) {
            mme.isBiometricsEnrolled()
        }

    /**
     * This and the payload generators below return whatever MME produces, on the caller's
     * dispatcher.
     */
    override suspend fun generateLogPayload(eventType: List<String>, eventDetails: Map<String, Any>, geoLocation: String, userInfo: Map<String, Any>, eventOrigin: MMEConstants.MLEventType) =
        mme.generateLogPayload(eventType, eventDetails, geoLocation, userInfo, eventOrigin)

    override suspend fun generateCustomerResponsePayload(message: InAuthenticateMessage, actionId: String, json: String, deviceTokenUpdate: String) =
        mme.generateCustomerResponsePayload(message, actionId, json, deviceTokenUpdate)

    override suspend fun generatePendingMessagesRequest(deviceToken: String) =
        mme.generatePendingMessagesRequest(deviceToken)
}
