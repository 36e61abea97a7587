/*
 * Answers requests from a paired watch over the Wearable message API, running each one as a
 * coroutine in the injected app scope. onMessageReceived picks a handler by message path. Each
 * handler decodes a JSON request from the UTF-8 payload, reads the locally stored user or calls
 * the backend, and replies through sendReply to the sending node on the same path, or on that path
 * plus "/error" for a WearException. Handlers share the current user held by localUserHelper and
 * the transaction flows of BaseTransactionPollingService. startTransaction and getUser read those
 * flows to decide whether to start or track a purchase.
 */
package com.fenbenix.chevron.service

import android.content.Intent
import android.os.Bundle
import com.google.android.gms.wearable.MessageEvent
import com.google.android.gms.wearable.Wearable
import com.google.android.gms.wearable.WearableListenerService
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.MaintenanceModeApi
import com.fenbenix.chevron.data.api.request.PayMethodsApi
import com.fenbenix.chevron.data.api.request.PinApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.model.AppType
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.parseCarWashesFromResponse
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.wear.CheckInRequest
import com.fenbenix.chevron.wear.CheckInResult
import com.fenbenix.chevron.wear.Config
import com.fenbenix.chevron.wear.LocalData
import com.fenbenix.chevron.wear.LocalDataRequest
import com.fenbenix.chevron.wear.PinRequest
import com.fenbenix.chevron.wear.StartTransactionRequest
import com.fenbenix.chevron.wear.User
import com.fenbenix.chevron.wear.UserRequest
import com.fenbenix.chevron.wear.WearException
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.json
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.tryOn
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString

/**
 * The handlers take an inReactNative parameter, and onMessageReceived always passes this service
 * instance for it, so every member they reach through it belongs to this service.
 */
class PhoneWearableService : WearableListenerService() {
    /**
     * Handlers run in this scope rather than in the service callback, so onMessageReceived returns
     * at once. getLocalData also uses it to run backend calls in parallel.
     */
    @Inject
    lateinit var appScope: CoroutineScope

    @Inject
    lateinit var wearHelper: WearHelper

    @Inject
    lateinit var storeApi: StoreApi

    @Inject
    lateinit var authApi: AuthApi

    @Inject
    lateinit var pumpApi: PumpApi

    @Inject
    lateinit var payMethodsApi: PayMethodsApi

    @Inject
    lateinit var rewardsApi: RewardsApi

    @Inject
    lateinit var maintenanceModeApi: MaintenanceModeApi

    @Inject
    lateinit var notificationsHelper: NotificationsHelper

    @Inject
    lateinit var localUserHelper: LocalUserHelper

    @Inject
    lateinit var inAuthHelper: InAuthHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    @Inject
    lateinit var pinApi: PinApi

    @Inject
    lateinit var prefs: PreferencesHelper

    override fun onCreate() {
        // Injection runs before super.onCreate so that every lateinit field is set before any
        // message arrives; reading one earlier would throw UninitializedPropertyAccessException.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    /**
     * Each message gets its own coroutine, so several watch requests can run at the same time and
     * their replies may come back in any order. Paths not listed here go to handleMessage.
     */
    override fun onMessageReceived(msg: MessageEvent) {
        appScope.launch {
            when (msg.path) {
                WearConstants.GET_MAINTENANCE_MODE -> checkMaintenanceMode(
                    msg,
                    this@PhoneWearableService
                )

                WearConstants.GET_LOCAL_DATA -> getLocalData(msg, this@PhoneWearableService)

                WearConstants.START_TRANSACTION -> startTransaction(
                    msg,
                    this@PhoneWearableService
                )

                WearConstants.CHECKIN -> checkinStore(msg, this@PhoneWearableService)

                WearConstants.GET_USER -> getUser(msg, this@PhoneWearableService)

                WearConstants.VERIFY_PIN -> verifyPin(msg, this@PhoneWearableService)

                WearConstants.GET_PAY_METHODS -> getPaymentMethods(
                    msg,
                    this@PhoneWearableService
                )

                else -> handleMessage(msg)
            }
        }
    }

    // Replies to the node that sent the event; errors are sent on the "<path>/error" path
    private inline fun <reified T> sendReply(event: MessageEvent, data: T?) {
        // Any failure to send is logged and not rethrown, so the watch may get no reply at all.
        try {
            val messageClient = Wearable.getMessageClient(wearHelper.context)
            // For a request on a path P, a WearException reply goes out on P/error and any other
            // value goes out on P itself.
            val path = event.path + if (data is WearException) "/error" else ""
            // The reified T makes encodeToString use the serializer of the static type. A null
            // data leaves bytes null, so sendReply<Unit>(event, null) sends a message with no
            // payload as a bare acknowledgement.
            val bytes = data?.let { json.encodeToString<T>(it).toByteArray(Charsets.UTF_8) }
            val task = messageClient.sendMessage(event.sourceNodeId, path, bytes)
            // Both listeners are empty, so a send that fails inside the returned Task is not
            // logged; the catch below only sees exceptions thrown while setting the send up.
            task.addOnSuccessListener { }
            task.addOnFailureListener { }
        } catch (ex: Exception) {
            NonFatalLogger.logger?.invoke(ex)
        }
    }

    /**
     * Nothing is caught here, so an exception from the maintenance check leaves the coroutine and
     * the watch gets no reply.
     */
    internal suspend fun checkMaintenanceMode(
        event: MessageEvent,
        inReactNative: PhoneWearableService
    ) {
        val result = inReactNative.maintenanceModeApi.checkMaintenanceMode()
        inReactNative.sendReply(event, result)
    }

    internal suspend fun getLocalData(
        event: MessageEvent, inReactNative: PhoneWearableService
    ) {
        // Malformed JSON gets an unknownError reply. A payload that decodes to the JSON literal
        // null passes this step and then returns below without any reply.
        val request = try {
            json.decodeFromString<LocalDataRequest?>(String(event.data, Charsets.UTF_8))
        } catch (ex: Exception) {
            NonFatalLogger.logger?.invoke(ex)
            inReactNative.wearHelper.unknownError.let {
                inReactNative.sendReply(event, it)
            }
            return
        }
        request ?: return

        try {
            // The stores and features requests start here and run alongside the rewards call
            // below; they are only awaited where their results are needed.
            val stores = inReactNative.appScope.async {
                inReactNative.storeApi.stores(request.location)
            }
            // The logged-in state is read before the feature request completes, so the comparison
            // after features.await() detects a change of state during these calls.
            val wasLoggedIn = inReactNative.localUserHelper.loggedInStateFlow.value
            val features = inReactNative.appScope.async {
                inReactNative.authApi.getFeatures(request.location)
            }

            // Loyalty State
            val data = inReactNative.rewardsApi.getUserRewardsProvider(request.location)
            // A notification is shown only when the user has a loyalty state and the rewards
            // response carries one. Tapping it opens HomeActivity with the return-home extras.
            if (inReactNative.localUserHelper.hasLoyaltyStateFlow.value && data.hasNotification()) {
                inReactNative.notificationsHelper.showNotification(
                    data, Intent(
                        inReactNative, HomeActivity::class.java
                    ).putExtras(HomeActivity.createReturnHomeExtras())
                )
            }
            // the user is refreshed when the loyalty region changed or the logged-in state changed meanwhile
            val forceUpdate = if (data.changeType != null) {
                true
            } else {
                // When changeType is set, the features result is never awaited on this path.
                features.await()
                wasLoggedIn != inReactNative.localUserHelper.loggedInStateFlow.value
            }

            // A forceUpdate of true makes provideUser fetch the current user from the backend
            // before building the reply.
            val user = inReactNative.provideUser(UserRequest(request.hasGPay, forceUpdate), request.location)
            if (user == null) {
                // Without a local user, the stores result is left unawaited and the watch gets
                // notLoggedInError.
                inReactNative.sendReply(event, inReactNative.wearHelper.notLoggedInError)
            } else {
                inReactNative.sendReply(event, LocalData(stores.await(), user))
            }
        } catch (ex: FenbenixException) {
            inReactNative.analyticsHelper.reportErrorCode(ex.firstErrorCode)
            val error = inReactNative.wearHelper.toWearException(ex)
            inReactNative.sendReply(event, error)
        }
    }

    internal suspend fun startTransaction(
        event: MessageEvent,
        inReactNative: PhoneWearableService
    ) {
        val request = try {
            json.decodeFromString<StartTransactionRequest?>(String(event.data, Charsets.UTF_8))
        } catch (ex: Exception) {
            NonFatalLogger.logger?.invoke(ex)
            inReactNative.wearHelper.unknownError.let {
                inReactNative.sendReply(event, it)
            }
            return
        }
        request ?: return

        // While a transaction is running, a new start request is not processed. The watch gets the
        // current polling state again, then an empty acknowledgement.
        if (BaseTransactionPollingService.transactionInProgressFlow.value == true) {
            inReactNative.refreshPollingState()
            inReactNative.sendReply<Unit>(event, null)
            return
        }
        // The polling service state is reset before a new transaction begins, so values left from
        // an earlier one are not reused.
        BaseTransactionPollingService.reset()
        // The watch sends back the guid of the pay method it was given; no match replies
        // unknownError and no transaction starts.
        val payMethod =
            inReactNative.localUserHelper.getCurrentUserDecrypted()?.paymentMethodsList?.find { m: PayMethod ->
                // this payMethod is the one that the user selected on the watch
                m.guid == request.payMethod.guid
            }
        if (payMethod == null) {
            val error = inReactNative.wearHelper.unknownError
            inReactNative.sendReply(event, error)
            return
        }

        // The pay method becomes the default only when the watch asks for it and it is not the
        // default already. apply changes the found object before it is saved.
        if (!payMethod.isDefault && request.setDefaultPaymentMethod == true) {
            inReactNative.localUserHelper.updatePayMethod(payMethod.apply { isDefault = true })
        }

        // TransactionData takes its fields from the watch request, marked AppType.WATCH, with the
        // locally stored pay method in place of the one the watch sent.
        val transactionData = TransactionData(
            request.store,
            request.config,
            pumpNumber = request.pumpNumber,
            carWash = request.carWash,
            payMethod = payMethod,
            gPayData = request.gPayData,
            setDefaultPaymentMethod = request.setDefaultPaymentMethod,
            userLocation = request.userLocation,
            pin = request.pin,
            payOrigin = request.payOrigin,
            appType = AppType.WATCH,
            purchaseVoucher = request.purchaseFuelRollbackVoucher
        )

        val transactionDataBundle = Bundle().apply {
            // The transaction data travels to TransactionPollingService as a parcelable extra
            // under this key.
            putParcelable("TRANSACTION_DATA", transactionData)
        }

        val intent = Intent(inReactNative, TransactionPollingService::class.java)
            .apply { putExtras(transactionDataBundle) }

        // Started as a foreground service, which Android requires to call startForeground shortly
        // after it starts.
        inReactNative.startForegroundService(intent)
        // Reward analytics are recorded only for users with a loyalty state. A voucher purchase is
        // tracked with its cent discount. Otherwise a voucher that was available and not used
        // counts as declined.
        val loyaltyState = inReactNative.localUserHelper.getLoyaltyState()
        if (loyaltyState != null) {
            if (request.purchaseFuelRollbackVoucher)
                inReactNative.analyticsHelper.trackRewardPurchase(
                    loyaltyState.centsDiscount,
                    "payConfirmDetails",
                    CoreAnalytics.Scope.WATCH,
                )
            else if (loyaltyState.isVoucherAvailable)
                inReactNative.analyticsHelper.trackRewardDeclined(vouchersAvailable = true, CoreAnalytics.Scope.WATCH)
        }
        // This acknowledgement only confirms that the polling service was started, not that the
        // transaction succeeded.
        inReactNative.sendReply<Unit>(event, null)
    }

    internal suspend fun getPaymentMethods(event: MessageEvent, inReactNative: PhoneWearableService) {
        try {
            // The watch gets only pay methods that can be shown and used for payment, are not
            // expired and are not turned off by a feature flag. A missing user yields an empty
            // list.
            val payMethods = inReactNative.localUserHelper.getCurrentUserDecrypted()?.paymentMethodsList.orEmpty().filter {
                it.canShow && it.canPay && !it.isExpired && !it.isDisabledByFeatureFlag(inReactNative.prefs)
            }

            // The list is sent before any gift card balance is refreshed, so refreshed balances
            // are saved locally but are not in this reply.
            inReactNative.sendReply(event, payMethods.map { it.toWearPayMethod() })

            // refresh the balances of gift cards that have none
            if (payMethods.any { it.isGiftCard && !it.hasBalance() }) {
                tryOn(inReactNative.appScope) {
                    updateGiftBalances(inReactNative)
                }
            }
        } catch (ex: FenbenixException) {
            inReactNative.analyticsHelper.reportErrorCode(ex.firstErrorCode)
            val error = inReactNative.wearHelper.toWearException(ex)
            inReactNative.sendReply(event, error)
        }
    }

    /**
     * Returns null when no gift card lacks a balance or when the backend fails. Otherwise it
     * returns the refreshed cards after saving them.
     */
    private suspend fun updateGiftBalances(inReactNative: PhoneWearableService): List<PayMethod>? {
        try {
            val giftCards = inReactNative.localUserHelper.getCurrentUserDecrypted()?.paymentMethodsList?.filter {
                it.isGiftCard && !it.hasBalance()
            }
            if (giftCards.isNullOrEmpty())
                return null

            val balances = inReactNative.payMethodsApi.getGiftCardsBalances(ArrayList(giftCards.map { it.guid }))
            for (info in balances) {
                // Each balance is matched to a card by guid. Returned ids with no matching card
                // are skipped, and cards with no returned balance are saved unchanged.
                giftCards.find { it.guid == info.id }?.balance = info.balance
            }
            inReactNative.localUserHelper.savePayMethods(giftCards)
            return giftCards
        } catch (ex: FenbenixException) {
            inReactNative.analyticsHelper.reportErrorCode(ex.firstErrorCode)
        }
        return null
    }

    internal suspend fun checkinStore(event: MessageEvent, inReactNative: PhoneWearableService) {
        val request = try {
            json.decodeFromString<CheckInRequest?>(String(event.data, Charsets.UTF_8))
        } catch (ex: Exception) {
            NonFatalLogger.logger?.invoke(ex)
            inReactNative.wearHelper.unknownError.let {
                inReactNative.sendReply(event, it)
            }
            return
        }
        request ?: return

        try {
            val checkInStation = inReactNative.storeApi.checkInStore(
                request.checkinLocationId,
                request.userLocation
            )

            // Null pump entries are dropped. For example, entries with pump numbers 2, null and 5
            // give [2, 5]. A station with no pumps left gets unknownError.
            val pumps = checkInStation.fuelPumps.filterNotNull().map { it.pumpNumber }.toIntArray()
            if (pumps.isEmpty()) {
                val error = inReactNative.wearHelper.unknownError
                inReactNative.sendReply(event, error)
                return
            }

            val transactionConfig = checkInStation.transactionConfiguration.fromApi()

            // A GPay method counts only when the watch reports GPay support. The same filter
            // appears in provideUser.
            val paymentMethods = inReactNative.localUserHelper.getCurrentUserDecrypted()?.paymentMethodsList?.filter {
                it.canShow && it.canPay && !it.isExpired &&
                        (it.type != PayMethodType.GPAY || request.hasGPay) &&
                        !it.isDisabledByFeatureFlag(inReactNative.prefs)
            }

            // orEmpty makes a missing user count as having no valid pay methods.
            val hasPayMethods = paymentMethods.orEmpty().isNotEmpty()

            val checkInData = CheckInResult(
                carWashes = parseCarWashesFromResponse(checkInStation.additionalFuelingServices),
                availablePumps = pumps,
                config = transactionConfig,
                hasValidPayMethods = hasPayMethods
            )

            // The feature-availability flag is read only after the reply has been sent.
            inReactNative.sendReply(event, checkInData)
            // InAuth starts only after the reply, so it never delays the check-in answer.
            if (inReactNative.prefs.isAchFeatureAvailable)
                tryOn(inReactNative.appScope) { inReactNative.inAuthHelper.initInAuth() }
        } catch (ex: FenbenixException) {
            inReactNative.analyticsHelper.reportErrorCode(ex.firstErrorCode)
            val error = inReactNative.wearHelper.toWearException(ex)
            inReactNative.sendReply(event, error)
        }
    }

    internal suspend fun getUser(event: MessageEvent, inReactNative: PhoneWearableService) {
        val request = try {
            json.decodeFromString<UserRequest?>(String(event.data, Charsets.UTF_8))
        } catch (ex: Exception) {
            NonFatalLogger.logger?.invoke(ex)
            inReactNative.wearHelper.unknownError.let {
                inReactNative.sendReply(event, it)
            }
            return
        }
        request ?: return

        try {
            // A null location is passed on to provideUser, so a forced update fetches the user
            // without a location.
            val user = inReactNative.provideUser(request, null)
            if (user == null) {
                val error = inReactNative.wearHelper.notLoggedInError
                inReactNative.sendReply(event, error)
            } else {
                inReactNative.sendReply(event, user)
                // a pending purchase is tracked once the receipt can be fetched
                if (request.forceUpdate && BaseTransactionPollingService.transactionInProgressFlow.value != true) {
                    val purchaseData = inReactNative.prefs.purchaseData
                    if (purchaseData != null) {
                        // The purchase data is cleared before the receipt is requested, so a
                        // failing receipt request drops it and it is not tried again.
                        inReactNative.prefs.setPurchaseData(null)
                        try {
                            val analytics = inReactNative.analyticsHelper
                            val receipt = inReactNative.pumpApi.requestReceipt(purchaseData.transactionId, null)
                            analytics.trackPurchase(receipt, purchaseData, CoreAnalytics.Scope.WATCH)
                        } catch (ex: FenbenixException) {
                            // A receipt failure is swallowed here, so it does not turn the
                            // successful user reply into an error.
                            ex.message
                        }
                    }
                }
            }
        } catch (ex: FenbenixException) {
            inReactNative.analyticsHelper.reportErrorCode(ex.firstErrorCode)
            val error = inReactNative.wearHelper.toWearException(ex)
            inReactNative.sendReply(event, error)
        }
        // This step and the analytics tagging after it run after a success, a not-logged-in reply
        // or a backend error. They are skipped only when decoding fails or the request is null.
        inReactNative.refreshPollingState()

        inReactNative.analyticsHelper.apply {
            logUserProperty("watchAppUser", "Yes")
            setSfmcAttribute("watchAppUser", "Yes")
            setSfmcTag("watchUser", true)
        }
        inReactNative.trySetWatchUser()
    }

    internal suspend fun verifyPin(event: MessageEvent, inReactNative: PhoneWearableService) {
        try {
            // Decoding sits inside the outer try but catches its own exceptions first, so a
            // malformed payload gets unknownError rather than the FenbenixException path.
            val request = try {
                json.decodeFromString<PinRequest?>(String(event.data, Charsets.UTF_8))
            } catch (ex: Exception) {
                NonFatalLogger.logger?.invoke(ex)
                inReactNative.wearHelper.unknownError.let {
                    inReactNative.sendReply(event, it)
                }
                return
            }
            request ?: return

            // A successful verification gets an empty acknowledgement.
            inReactNative.pinApi.verifyPin(request.pin)
            inReactNative.sendReply<Unit>(event, null)
        } catch (ex: FenbenixException) {
            // An error carrying code 5032 makes the local user helper record that the PIN was
            // reset before the error goes back.
            if (ex.hasError(5032)) {
                inReactNative.localUserHelper.pinWasReset()
            }
            val error = inReactNative.wearHelper.toWearException(ex)
            inReactNative.sendReply(event, error)
            // Here the error code is reported after the reply, the reverse of the order used in
            // the other handlers.
            inReactNative.analyticsHelper.reportErrorCode(ex.firstErrorCode)
        }
    }

    /**
     * Returns null only when no user is stored locally. The result is built from the stored user,
     * which is read again after a forced backend refresh.
     */
    suspend fun provideUser(request: UserRequest, lng: LatLng?): User? {
        var user = localUserHelper.getCurrentUserDecrypted()
        if (user == null)
            return null
        if (request.forceUpdate) {
            authApi.currentUser(lng)
            user = localUserHelper.getCurrentUserDecrypted()
        }

        // For a user not marked as a watch user, the watch analytics tags are reset in the
        // background, and any failure is ignored.
        if (user?.isWatchUser != true)
            appScope.launch {
                try {
                    analyticsHelper.resetWatchTags()
                } catch (ex: Exception) {
                }
            }

        val paymentMethods =
            user?.paymentMethodsList?.filter {
                it.canShow && it.canPay && !it.isExpired && (it.type != PayMethodType.GPAY || request.hasGPay)
                        && !it.isDisabledByFeatureFlag(prefs)
            }

        // If exactly one valid method exists it is used even when it is not the default; otherwise
        // the first method marked default is used. For example, [A] gives A, [A, B default] gives
        // B, and [A, B] with no default gives null.
        val defaultPayMethod =
            if (paymentMethods?.size == 1) paymentMethods.first()
            else paymentMethods?.firstOrNull { it.isDefault }

        return User(
            defaultPayMethod = defaultPayMethod?.toWearPayMethod(),
            hasValidPayMethods = !paymentMethods.isNullOrEmpty(),
            hasRewards = !user?.rewardsList.isNullOrEmpty(),
            config = Config(
                maxCheckinRadius = prefs.checkInRadius,
                gPayGatewayMerchantId = prefs.preferences.getString(
                    "GPAY_GATEWAY_MERCHANT_ID", "GPAY_GATEWAY_MERCHANT_ID"
                ) ?: "GPAY_GATEWAY_MERCHANT_ID",
                phoneAppWearApiVersion = 1,
                loyaltyEnabled = localUserHelper.loggedInStateFlow.value
            ),
            userId = user?.backendUserId.orEmpty(),
            loyaltyState = if (localUserHelper.loggedInStateFlow.value) {
                rewardsApi.fetchFuelEarnValues()
                localUserHelper.getLoyaltyState()
            } else
                null
        )
    }

    fun refreshPollingState() {
        // Sends the current value of the polling state flow to the watch through wearHelper, so
        // the watch can resync with a transaction already running.
        BaseTransactionPollingService.pollingStateFlow.value.sendToWear(wearHelper)
    }
}
