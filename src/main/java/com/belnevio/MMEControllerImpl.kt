package com.belnevio

import EZUruZsmvWUBGN.Z6TRvdkYqYMQf0dD
import EZUruZsmvWUBGN.b3w5W4y6WRGIicwYACN8Vyl1
import EZUruZsmvWUBGN.fYU2klmvwCpBtGmIM4XR8
import EZUruZsmvWUBGN.gfCcLKoNnhUvGce6EzFvME
import EZUruZsmvWUBGN.gqLWGsVXcYuJJHews7oZt
import EZUruZsmvWUBGN.qVMHBr7FGq8Ys7PEeOThUtQd

import UsxYGmlX8zC1nxG3n5.qVMHBr7FGq8Ys7PEeOThUtQd

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager

import androidx.biometric.BiometricPrompt
import androidx.fragment.app.FragmentActivity

import com.belnevio.sse.core.CoreHelper
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.logging.Bio
import com.belnevio.uba.Uba
import com.belnevio.uba.UbaProvider
import com.belnevio.uba.UbaUrlNotSetException

import ruliRfsoUz5omXEVd8.UuK4bT5TznEh0ujXqFjW48mPHW3w8

/**
 * Implementation of MME Controller
 */
internal class MMEControllerImpl private constructor() {

    companion object {

        /**
         * Lets Java callers reach the instance without going through Companion.
         */
        @JvmStatic
        internal val instance: MMEControllerImpl by lazy { MMEControllerImpl() }
        /**
         * Guards only the UBA provider setup in getUbaInstance. None of the asynchronous calls
         * take this lock.
         */
        private val instanceLock = Any()
        /**
         * One scope is shared by every asynchronous call on the singleton.
         */
        private val scope = qVMHBr7FGq8Ys7PEeOThUtQd(fYU2klmvwCpBtGmIM4XR8.qVMHBr7FGq8Ys7PEeOThUtQd + qVMHBr7FGq8Ys7PEeOThUtQd())
        private val defaultDispatcher: Z6TRvdkYqYMQf0dD = UuK4bT5TznEh0ujXqFjW48mPHW3w8.qVMHBr7FGq8Ys7PEeOThUtQd
    }

    /**
     * Initializes the SDK using the default dispatcher. This is an asynchronous call; the
     * 'onComplete' method of the callback is invoked when the task has finished.
     *
     * @param application          is the current application.
     * @param accountGuid          [String] is the accountGuid to associate the app/device
     * @param serverKeysMessage    [ByteArray] is the keys message received from the server
     * @param serverUrl            [String] is the string for the server url
     * @param customMap            [Map]<[String], [String]> map of data passed in to the registration.
     * @param deviceToken          is the device token that will be associated with registration
     * @param callback             [InMobileCallback]<[Map]<[String], [Any]>> is the callback handler
     */
    internal fun initiate(application: Application,
                          accountGuid: String,
                          serverKeysMessage: ByteArray,
                          extraValue: String? = null,
                          additionalValue: String? = null,
                          customMap: Map<String, String>? = null,
                          serverUrl: String,
                          deviceToken: String? = null,
                          callback: InMobileCallback<Map<String, Any>>) {
        // This overload requires a non-null Application. The overload it forwards to also accepts
        // null.
        initiate(application,
                 accountGuid,
                 serverKeysMessage,
                 extraValue,
                 additionalValue,
                 customMap,
                 serverUrl,
                 deviceToken,
                 defaultDispatcher,
                 callback)
    }

    /**
     * Initializes the SDK. This is an asynchronous call; the 'onComplete' method of the
     * callback is invoked when the task has finished.
     *
     * @param application          is the current application.
     * @param accountGuid          [String] is the accountGuid to associate the app/device
     * @param serverKeysMessage    [ByteArray] is the keys message received from the server
     * @param serverUrl            [String] is the string for the server url
     * @param customMap            [Map]<[String], [String]> map of data passed in to the registration.
     * @param deviceToken          is the device token that will be associated with registration
     * @param callbackDispatcher   is the callback dispatcher for the SDK
     * @param callback             [InMobileCallback]<[Map]<[String], [Any]>> is the callback handler
     */
    internal fun initiate(application: Application?,
                          accountGuid: String,
                          serverKeysMessage: ByteArray,
                          extraValue: String? = null,
                          additionalValue: String? = null,
                          customMap: Map<String, String>? = null,
                          serverUrl: String,
                          deviceToken: String? = null,
                          callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                          callback: InMobileCallback<Map<String, Any>>) {
        // The block reports success itself, so a null cause in the handler is ignored to avoid a
        // second call. A non-null cause is passed on with a null result. The same pattern is used
        // by every asynchronous method below.
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // A new LaunchProcess is made for every call, and it is handed the callback directly.
            // The handler after this block reports only failures, so nothing else reports success.
            LaunchProcess().registrationProcess(application,
                                                accountGuid,
                                                serverKeysMessage,
                                                extraValue,
                                                additionalValue,
                                                customMap,
                                                serverUrl,
                                                deviceToken,
                                                callback)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Runs the biometric device authentication and blocks until it has finished.
     */
    fun authenticate(
        application: Application,
        activity: FragmentActivity,
        promptInfo: BiometricPrompt.PromptInfo,
        callback: DeviceAccessBiometricsCallback
    ){
        // The shared DeviceAccess instance is used, so every authentication goes through one
        // object. The status is delivered only through the given callback.
        gfCcLKoNnhUvGce6EzFvME {
            DeviceAccess.shared.deviceAuthenticate(application = application, activity = activity,
                                                   promptInfo = promptInfo, statusCallback = callback)
        }
    }


    /**
     * Returns if the device is considered tampered or not.
     *
     * Uses default Dispatcher.
     *
     * @param callback [InMobileMalwareLogCallback] the callback handler
     */
    fun getMalwareDetectionState(callback: InMobileMalwareLogCallback) {
        // Forwards with the default dispatcher. The same applies to the other public overloads
        // below.
        getMalwareDetectionState(defaultDispatcher, callback)
    }

    /**
     * Returns if the device is considered tampered or not.
     *
     * @param callbackDispatcher is the dispatcher for the API
     * @param callback [InMobileMalwareLogCallback] the callback handler
     */
    internal fun getMalwareDetectionState(callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                                          callback: InMobileMalwareLogCallback) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // A new MalwareDetection is made on each call. Its state goes to the callback with a
            // null error.
            callback.onComplete(MalwareDetection().reportState(), null)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }


    /**
     * Returns a List<InAuthenticateMessage> of pending messages from the server.
     *
     * Uses default Dispatcher.
     *
     * @param serverURL [String] is the string of the server url
     * @param callback [InMobileCallback]<[List]<[InAuthenticateMessage]>> is the callback handler
     */
    fun getPendingMessagesFromServer(serverURL: String?, callback: InMobileCallback<List<InAuthenticateMessage>>) {
        getPendingMessagesFromServer(serverURL, defaultDispatcher, callback)
    }

    /**
     * Returns a List<InAuthenticateMessage> of pending messages from the server.
     *
     * @param serverURL [String] is the string of the server url
     * @param callbackDispatcher is the dispatcher to use for callback
     * @param callback [InMobileCallback]<[List]<[InAuthenticateMessage]>> is the callback handler
     */
    internal fun getPendingMessagesFromServer(serverURL: String?,
                                              callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                                              callback: InMobileCallback<List<InAuthenticateMessage>>) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // serverURL may be null and is passed through unchanged. The request is always flagged
            // as an authentication transaction.
            val messages =
                TransactionManager().getMessages(
                    serverURL,
                    isAuthenticationTransaction = true
                )
            // The list is delivered as returned by getMessages, with a null error.
            callback.onComplete(messages, null)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Returns if a root is found on a device.
     *
     * @param findHiddenBinaries [Boolean] flag to distinguish checking for base root indicators
     * and hidden root indicators
     *
     * @param callback [InMobileRootLogCallback] the callback handler
     */
    fun getRootDetectionState(findHiddenBinaries: Boolean = false, callback: InMobileRootLogCallback) {
        getRootDetectionState(findHiddenBinaries, defaultDispatcher, callback)
    }

    /**
     * Returns if a root is found on a device.
     *
     * @param findHiddenBinaries [Boolean] flag to distinguish checking for base root indicators
     * and hidden root indicators
     *
     * @param callbackDispatcher is the dispatcher to use for the async function
     * @param callback [InMobileRootLogCallback] the callback handler
     */
    internal fun getRootDetectionState(findHiddenBinaries: Boolean = false,
                                       callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                                       callback: InMobileRootLogCallback) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            val rootedDevice = RootedDevice()
            // With the default false, only the base root check runs. True runs the hidden-binary
            // check instead. Either result goes to the same callback.
            val rootLog = if (findHiddenBinaries) {
                rootedDevice.isHiddenBinaries()
            } else {
                rootedDevice.isRooted()
            }
            callback.onComplete(rootLog, null)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Get the UBA library instance
     */
    @Throws(PackageManager.NameNotFoundException::class,
            SDKLicenseException::class,
            SdkNotRegisteredException::class,
            UbaUrlNotSetException::class)
    /**
     * The first null check runs without the lock so that later calls return at once. Only the
     * first callers pay for startup and init.
     */
    fun getUbaInstance(): Uba? {

        if (UbaProvider.getInstance() == null) {
            synchronized(instanceLock)
            {
                // Core startup on the core's own app context is placed ahead of UbaProvider.init,
                // which reads the same context.
                gfCcLKoNnhUvGce6EzFvME {
                    CoreHelper.coreStartup(MMECore.getInstance().appContext)
                }
                // The check is repeated under the lock. Two threads that both saw null before the
                // lock then run UbaProvider.init only once between them.
                if (UbaProvider.getInstance() == null) {
                    UbaProvider.init(MMECore.getInstance().appContext)
                }

            }
        }
        // The return type is nullable. Callers must handle a null Uba even after init has been
        // attempted.
        return UbaProvider.getInstance()
    }



    /**
     * Request list updates. Uses default dispatcher.
     *
     * @param requestSelectionList [List]<[String]> is the selection list
     * @param deltaVersion     [String] optional version to include with update
     * @param serverURL        [String] is the string for the server url
     * @param callback         [InMobileStringObjectMapCallback] is the callback implementation
     */
    fun requestListUpdate(requestSelectionList: List<String>,
                          deltaVersion: String? = null,
                          serverURL: String,
                          callback: InMobileStringObjectMapCallback) {
        requestListUpdate(requestSelectionList, deltaVersion, serverURL, defaultDispatcher, callback)
    }

    /**
     * Request list updates.
     *
     * @param requestSelectionList [List]<[String]> is the selection list
     * @param deltaVersion     [String] optional version to include with update
     * @param serverURL        [String] is the string for the server url
     * @param callbackDispatcher is the dispatcher to use for the async function
     * @param callback         [InMobileStringObjectMapCallback] is the callback implementation
     */
    internal fun requestListUpdate(requestSelectionList: List<String>,
                                   deltaVersion: String? = null,
                                   serverURL: String,
                                   callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                                   callback: InMobileStringObjectMapCallback) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // A null deltaVersion is passed as oldVersionId unchanged.
            val lists = ListRequest(oldVersionId = deltaVersion,
                                    requestIds = requestSelectionList).requestList(serverURL)
            callback.onComplete(lists, null)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Request the current list version for the given signature file.
     *
     * @param signatureFile [String] is the version signature file.
     */
    fun requestListVersion(signatureFile: String) : String? {
        return gfCcLKoNnhUvGce6EzFvME {
            // The nullable result of sync is returned as is.
            SignatureFileRetriever("").sync(signatureFile)
        }
    }


    /**
     * Sends the custom log to the server. Uses default dispatcher.
     *
     * @param customLogMap     [Map]<[String], [String]> is the custom data map you want to log.
     * @param transactionId    [String], optional unique transaction id.
     * @param serverURL        [String] is the string for the server url
     * @param disclosureMap    [Map]<[MMEConstants.DISCLOSURES], [Boolean]> controls whether the items are sent to the server.
     * @param callback         [InMobileStringObjectMapCallback] is the callback implementation
     */
    fun sendCustomLog(customLogMap: Map<String, String>?,
                      transactionId: String? = null,
                      serverURL: String?,
                      disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
                      callback: InMobileStringObjectMapCallback) {
        sendCustomLog(customLogMap, transactionId, serverURL, disclosureMap, defaultDispatcher, callback)
    }


    /**
     * Sends the custom log to the server.
     *
     * @param customLogMap     [Map]<[String], [String]> is the custom data map you want to log.
     * @param transactionId    [String], optional unique transaction id.
     * @param serverURL        [String] is the string for the server url
     * @param disclosureMap    [Map]<[MMEConstants.DISCLOSURES], [Boolean]> controls whether the items are sent to the server.
     * @param callbackDispatcher is the dispatcher to use for processing
     * @param callback         [InMobileStringObjectMapCallback] is the callback implementation
     */
    internal fun sendCustomLog(customLogMap: Map<String, String>?,
                      transactionId: String? = null,
                      serverURL: String?,
                      disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>?,
                      callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                      callback: InMobileStringObjectMapCallback) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // The first argument is always null here, as in sendLogs. Only the custom map and the
            // disclosure map vary between calls.
            val extendedLogs = NetworkCommunications.generateExtendedLogs(null,
                                                                          customLogMap,
                                                                          disclosureMap)
            // listIds is always null for a custom log. This is the only difference from sendLogs,
            // which passes the caller's selection list.
            val logPayload = CommEngine.sendLogs(serverUrl = serverURL,
                                                 logs = extendedLogs.toString(),
                                                 listIds = null,
                                                 transactionId = transactionId)
            callback.onComplete(logPayload, null)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Send customer response to the server. Uses default dispatcher.
     *
     * @param response [String] is the response from the user
     * @param inAuthenticateMessage [InAuthenticateMessage] is the message
     * @param serverURL [String] is the server url
     * @param customMap [Map]<[String], [String]> is the custom data map you want to log.
     * @param eventId [String] is optional eventId.
     * @param priority [String] is the priority value for the call.
     * @param callback  is the result callback.
     */
    fun sendCustomerResponse(response: String?,
                             inAuthenticateMessage: InAuthenticateMessage?,
                             serverURL: String?,
                             customMap: Map<String, String>? = null,
                             eventId: String? = null,
                             priority: String? = null,
                             callback: InMobileCallback<Map<String, Any>>) {

        sendCustomerResponse(response,
                             inAuthenticateMessage,
                             serverURL,
                             customMap,
                             eventId,
                             priority,
                             defaultDispatcher,
                             callback)
    }


    /**
     * Send customer response to the server.
     *
     * @param response [String] is the response from the user
     * @param inAuthenticateMessage [InAuthenticateMessage] is the message
     * @param serverURL [String] is the serverURL
     * @param customMap [Map]<[String], [String]> is the custom data map you want to log.
     * @param eventId [String] is optional eventId.
     * @param priority [String] is the priority value for the call.
     * @param callbackDispatcher is the dispatcher to use for processing
     * @param callback  is the result callback.
     */
    internal fun sendCustomerResponse(response: String?,
                                     inAuthenticateMessage: InAuthenticateMessage?,
                                     serverURL: String?,
                                     customMap: Map<String, String>?,
                                     eventId: String?,
                                     priority: String?,
                                     callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                                     callback: InMobileCallback<Map<String, Any>>) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // The engine receives empty strings in place of nulls. For example, eventId = null and
            // priority = "2" are sent as eventID = "" and priorityValue = "2".
            val completionMap = CommEngine.sendExtendedResponse(serverUrl = serverURL,
                                                                response = response,
                                                                message = inAuthenticateMessage,
                                                                customMap = customMap,
                                                                eventID = eventId ?: "",
                                                                priorityValue = priority ?: "")
            // The map from the engine is passed to the callback as is, with a null error.
            callback.onComplete(completionMap, null)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Sends logs to the server. Uses default dispatcher.
     *
     * @param logSelectionList [List]<[String]> is the selection list
     * @param customMap        [Map]<[String], [String]> is the custom log map
     * @param transactionId    [String], optional unique transaction id.
     * @param serverURL        [String] is the string for the server url
     * @param disclosureMap    [Map]<[MMEConstants.DISCLOSURES], [Boolean]> controls whether the items are sent to the server.
     * @param callback         [InMobileStringObjectMapCallback] is the callback implementation
     */
    fun sendLogs(logSelectionList: List<String>? = null,
                 customMap: Map<String, String>? = null,
                 transactionId: String? = null,
                 serverURL: String?,
                 disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
                 callback: InMobileStringObjectMapCallback) {
        sendLogs(logSelectionList, customMap, transactionId, serverURL, disclosureMap, defaultDispatcher, callback)
    }

    /**
     * Sends logs to the server.
     *
     * @param logSelectionList [List]<[String]> is the selection list
     * @param customMap        [Map]<[String], [String]> is the custom log map
     * @param transactionId    [String], optional unique transaction id.
     * @param serverURL        [String] is the string for the server url
     * @param disclosureMap    [Map]<[MMEConstants.DISCLOSURES], [Boolean]> controls whether the items are sent to the server.
     * @param callbackDispatcher  is the dispatcher to use for processing
     * @param callback         [InMobileStringObjectMapCallback] is the callback implementation
     */
    internal fun sendLogs(logSelectionList: List<String>? = null,
                              customMap: Map<String, String>? = null,
                              transactionId: String? = null,
                              serverURL: String?,
                              disclosureMap: Map<MMEConstants.DISCLOSURES, Boolean>? = null,
                              callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                              callback: InMobileStringObjectMapCallback) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            val extendedLogs = NetworkCommunications.generateExtendedLogs(null,
                                                                          customMap,
                                                                          disclosureMap)
            // The caller's selection list goes through as listIds and may be null. The logs are
            // sent in their string form.
            val logPayload = CommEngine.sendLogs(serverUrl = serverURL,
                                                 logs = extendedLogs.toString(),
                                                 listIds = logSelectionList,
                                                 transactionId = transactionId)
            callback.onComplete(logPayload, null)
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Unregister this mobile device from the server. This is an asynchronous call.
     *
     * @param context is the context used to start the core
     * @param serverUrl [String] is the server url
     * @param callback is the result callback
     */
    internal fun unregister(context: Context?, serverUrl: String, callback: InMobileCallback<Map<String, Any>>) {
        // A null context is reported on the calling thread with code "1101". The method returns
        // before the core is started or anything reaches the scope.
        if (context == null) {
            Bio.trace()
            callback.onComplete(null, InvalidParameterException("MISSING_PARAMETER : APP",
                                                                "1101", "Application is null during initialize"))
            //Exit early
            return
        }
        // Start the core with the given context.
        CoreHelper.coreStartup(context)
        // Core startup has already been called by this point, before the request is handed to the
        // scope.
        unregister(serverUrl, defaultDispatcher, callback)
    }

        /**
    * Unregister this mobile device from the server. This is an asynchronous call.
    *
    * @param serverUrl [String] is the server url
    * @param callbackDispatcher is the callback dispatcher
    * @param callback [InMobileCallback]<[Map]<[String], [Any]>> is the result callback
    */
    internal fun unregister(serverUrl: String,
                            callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                            callback: InMobileCallback<Map<String, Any>>) {
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // Only the second argument of the result lambda is forwarded. This path always reports
            // a null error, so failures reach the callback through the handler alone.
            Unregister().unregister(serverUrl) { _, response ->
                callback.onComplete(response, null)
            }
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }


    /**
     * Update the device token. This is an asynchronous call; the 'onComplete' method of the callback
     * will be invoked upon completion of the task. Uses default dispatcher.
     *
     * @param deviceToken is the new token
     * @param serverURL [String] is the string for the server url
     * @param callback [InMobileCallback]<[Map]<[String], [Any]>> is the result callback
     */
    fun updateDeviceToken(deviceToken: String?, serverURL: String?,
                          callback: InMobileCallback<Map<String, Any>>) {
        updateDeviceToken(deviceToken, serverURL, defaultDispatcher, callback)
    }

    /**
     * Update the device token. This is an asynchronous call; the 'onComplete' method of the callback
     * will be invoked upon completion of the task.
     *
     * @param deviceToken is the new token
     * @param serverURL [String] is the string for the server url
     * @param callbackDispatcher is the dispatcher to use for processing
     * @param callback [InMobileCallback]<[Map]<[String], [Any]>> is the result callback
     */
    internal fun updateDeviceToken(deviceToken: String?, serverURL: String?,
                          callbackDispatcher: gqLWGsVXcYuJJHews7oZt = defaultDispatcher,
                          callback: InMobileCallback<Map<String, Any>>) {
        // Only a null URL is rejected here. It is reported on the calling thread with code "3196",
        // and nothing is queued.
        if (serverURL == null) {
            callback.onComplete(null, InvalidParameterException("MISSING PARAMETER: SERVER URL", "3196",
                                                                "Server url is null or empty"))
            return
        }
        scope.qVMHBr7FGq8Ys7PEeOThUtQd {
            // The device token may be null and is passed through unchanged.
            UpdateDevice.updateDeviceToken(serverURL, deviceToken) {
                _, deviceMessage ->
                callback.onComplete(deviceMessage, null)

            }
        }.EMdJ00DsH62 { cause ->
            if (cause != null) callback.onComplete(null, cause)
        }
    }

    /**
     * Retrieve an item from the Whitebox.
     *
     * @param name The name of the entry to retrieve from the Whitebox cache.
     * @param policies The policies that will be tested in order to access the data.
     */
    fun whiteBoxReadItem(name: String, vararg policies: WhiteboxPolicy) : ByteArray? {
        // The policies array is forwarded as is. A null result is returned to the caller
        // unchanged.
        return gfCcLKoNnhUvGce6EzFvME {
            readWhiteboxItem(identifier = name, policies = policies)
        }
    }

    /**
     * Update an item in Whitebox.
     *
     * @param name The name of the entry to update in the Whitebox cache.
     * @param data The value which is to be updated in the Whitebox cache.
     * @param policies The policies that will be tested in order to access the data.
     */
    @Throws(InterruptedException::class)
    fun whiteBoxUpdateItem(name: String, data: ByteArray, vararg policies: WhiteboxPolicy) : String? {
        // The Boolean from the update is turned into text. Callers must compare against "Success"
        // to detect the outcome. @Throws exposes InterruptedException to Java callers as a checked
        // exception.
        return gfCcLKoNnhUvGce6EzFvME {
            if (updateWhiteboxItem(identifier = name, item = data, policies = policies)) {
                "Success"
            } else {
                "Update Failed"
            }
        }
    }

    /**
     * Create an item in Whitebox.
     *
     * @param filename The name of the entry that is to be created in the Whitebox cache.
     * @param data The value to be stored in the Whitebox cache.
     * @param policies The policies that will be tested in order to access the data.
     */
    fun whiteBoxCreateItem(filename: String, data: ByteArray, vararg policies: WhiteboxPolicy) : String? {

        return gfCcLKoNnhUvGce6EzFvME {
            // The failure text here is "Upload Failed", which differs from the update and delete
            // texts. Callers that match on failure text must handle each one.
            if (uploadWhiteboxItem(fileName = filename, data = data, policies = policies)) {
                "Success"
            } else {
                "Upload Failed"
            }
        }
    }

    /**
     * Destroy an item in Whitebox.
     *
     * @param name The name of the entry to remove from the Whitebox cache.
     * @param policies The policies that will be tested in order to access the data.
     */
    fun whiteBoxDestroyItem(name: String, vararg policies: WhiteboxPolicy) : String? {

        return gfCcLKoNnhUvGce6EzFvME {
            // Returns "Deletion Failed" whenever deleteWhiteboxItem returns false. Only "Success"
            // marks a removed item.
            if (deleteWhiteboxItem(identifier = name, policies = policies)) {
                "Success"
            } else {
                "Deletion Failed"
            }
        }
    }

}
