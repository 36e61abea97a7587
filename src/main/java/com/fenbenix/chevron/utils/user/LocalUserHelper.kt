/*
 * Keeps the device's record of the signed-in user in step with backend responses and publishes
 * session, rewards, loyalty, error and deletion changes as state flows. A login or refresh goes
 * through updateUserFromBE: the config is written to preferences first, then provideUserForUpdate
 * picks or creates the user and marks it current, its fields, payment methods and rewards are
 * rebuilt, and it is saved encrypted before analytics are pushed. setTokens, clearTokens and the
 * init block keep tokensHolder and the auth header in headerController together. clearUserData,
 * logOut and deleteUser end the session, resetting the flows and telling the watch.
 */
package com.fenbenix.chevron.utils.user

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.SystemClock
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.anal.setSfmcPushEnabled
import com.fenbenix.chevron.data.HeaderController
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.clearRuntimeStorage
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.fragment.BeUserInfo
import com.fenbenix.chevron.fragment.Features
import com.fenbenix.chevron.fragment.GroceryInfo
import com.fenbenix.chevron.fragment.UserRewardData
import com.fenbenix.chevron.model.BeConfig
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyProvider
import com.fenbenix.chevron.model.LoyaltyState
import com.fenbenix.chevron.model.PayMethod
import com.fenbenix.chevron.model.PayMethodType
import com.fenbenix.chevron.model.PayMethodsConfig
import com.fenbenix.chevron.model.Rewards
import com.fenbenix.chevron.model.RewardsAccount
import com.fenbenix.chevron.model.RewardsStep
import com.fenbenix.chevron.model.StoreFeature
import com.fenbenix.chevron.model.TokensPair
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.model.beType
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.type.ExternalCarDeviceType
import com.fenbenix.chevron.type.ExternalWatchDeviceType
import com.fenbenix.chevron.type.FeatureType
import com.fenbenix.chevron.type.PaymentMethodType as BePaymentMethodType
import com.fenbenix.chevron.utils.PaymentMethodWithDiscount
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.TenderTypeAvailability
import com.fenbenix.chevron.utils.TenderTypeSummary
import com.fenbenix.chevron.utils.WearHelper
import com.fenbenix.chevron.utils.environment
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.core.base.DispatchersHolder
import com.fenbenix.core.utils.Event
import com.fenbenix.common.utils.GPayHelper
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.core.utils.json
import com.fenbenix.utils.EncryptionUtils
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.nonDigitRegex
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString

/**
 * The init block launches on appScope and returns at once, so right after construction
 * loggedInStateFlow is false and rewardsStateFlow is Rewards.EMPTY until the stored user has been
 * read.
 */
class LocalUserHelper(
    private val application: Application,
    val boxWrapper: ObjectBoxWrapper,
    val tokensHolder: TokensHolder,
    private val headerController: HeaderController,
    val analyticsHelper: AnalyticsHelper,
    val prefs: PreferencesHelper,
    val appScope: CoroutineScope,
    private val gPayHelper: GPayHelper,
    private val wearHelper: WearHelper
) {

    /**
     * Every write is mirrored into userState for userStateFlow collectors; within this class it is
     * assigned only by updateUserFromBE, from userInfo.lastTransactionWasSucceeded.
     */
    var userFlag: Boolean = false
        private set(value) { field = value; userState.value = value }
    private val userState = MutableStateFlow(false)
    val userStateFlow = userState.asStateFlow()
    /**
     * Holds SystemClock.elapsedRealtime() from the last updateUserFromBE, or 0 after
     * clearUserData; it counts from boot, so compare it only with other elapsedRealtime readings,
     * not wall-clock time.
     */
    var lastLoginRealtime: Long = 0
        private set

    /**
     * Set true when a stored user is found at startup or provideUserForUpdate switches users; set
     * false by clearUserData.
     */
    private val loggedInFlow = MutableStateFlow(false)
    val loggedInStateFlow = loggedInFlow.asStateFlow()

    /**
     * Holds the error passed to clearUserData or logOut, wrapped in Event; provideUserForUpdate
     * resets it to null when it switches or creates the current user, and clearUserData without an
     * error leaves any earlier event in place.
     */
    private val errorEvent = MutableStateFlow<Event<FenbenixError>?>(null)
    val errorEventStateFlow = errorEvent.asStateFlow()

    /**
     * Set at the end of deleteUser, even when no stored user was found to delete.
     */
    private val deletionEvent = MutableStateFlow<Event<UserDeletionStrategy>?>(null)
    val deletionEventStateFlow = deletionEvent.asStateFlow()

    /**
     * Starts from the persisted provider and afterwards changes only in setLoyaltyProvider.
     */
    private val hasLoyalty = MutableStateFlow(
        prefs.currentLoyaltyProvider != LoyaltyProvider.NONE
    )
    val hasLoyaltyStateFlow = hasLoyalty.asStateFlow()

    private val loyaltyAnimationEvent = MutableStateFlow<Event<Unit>?>(null)
    val loyaltyAnimationEventStateFlow = loyaltyAnimationEvent.asStateFlow()

    /**
     * Rebuilt whole by updateRewardsState, patched only in loyaltyProvider by setLoyaltyProvider,
     * reset to Rewards.EMPTY by clearUserData.
     */
    val rewardsState = MutableStateFlow(Rewards.EMPTY)
    val rewardsStateFlow = rewardsState.asStateFlow()

    /**
     * Restores a session from an earlier run. Passing null reward data sets the in-memory user's
     * points to 0, its status to empty and its voucher to null; the user is not saved here, so
     * stored values stay.
     */
    init {
        appScope.launch {
            val user = boxWrapper.getCurrentUserDecrypted()
            if (user != null) {
                // With no stored tokens no header is set, yet the session is still marked logged
                // in below.
                getTokens()?.let { headerController.updateAuthHeader(it.token) }
                loggedInFlow.value = true

                updateRewardsState(user, null)
            }
        }
    }

    fun setShowRatingPrompt(enabled: Boolean) =
        prefs.preferences.edit { putBoolean("SHOW_RATING_PROMPT", enabled) }

    // The older screens (view/, viewModel/) read the stored user and the sign-in state in these
    // blocking forms.
    val currentUserEncrypted: User?
        get() = runBlocking { boxWrapper.getCurrentUserEncrypted() }

    val isLoggedIn: Boolean
        get() = loggedInStateFlow.value

    fun updateWithoutEncryption(user: User) = runBlocking { saveUserWithoutEncryption(user) }

    val usersCount: Long
        get() = runBlocking { boxWrapper.getAllUsers().size.toLong() }

    private suspend fun saveUserWithoutEncryption(user: User) = boxWrapper.saveWithoutEncryption(user, false)

    /**
     * Reads the stored pair on the IO dispatcher; null when nothing is stored.
     */
    suspend fun getTokens(): TokensPair? = withContext(DispatchersHolder.ioDispatcher) {
        tokensHolder.getTokensPair()
    }

    /**
     * Does nothing without a current user. An entry that isAdded matches is removed first, so
     * re-adding moves it to the end: [A, B] plus B' matching B gives [A, B']. A new default
     * demotes the old one, which is saved on its own before the whole user is saved.
     */
    suspend fun addPaymentMethod(payMethod: PayMethod) {
        val user = boxWrapper.getCurrentUserEncrypted() ?: return

        val existingMethod = user.paymentMethodsList.firstOrNull { it.isAdded(payMethod) }
        if (existingMethod != null) user.paymentMethodsList.remove(existingMethod)

        // The matched entry is already gone, so if it was the old default it is not demoted; it
        // just leaves the list.
        if (payMethod.isDefault) {
            val currentDefault = user.paymentMethodsList.firstOrNull { it.isDefault }
            if (currentDefault != null) {
                currentDefault.isDefault = false
                boxWrapper.savePaymentMethod(currentDefault)
            }
        }
        user.paymentMethodsList.add(payMethod)
        saveUserWithoutEncryption(user)
    }

    /**
     * Returns the user object updateUserFromBE fills in. If the current user already has this id,
     * stored plain or encrypted, a clone carrying the plain id is returned and the current flags,
     * loggedInFlow and errorEvent are left untouched. Otherwise the user with that id, or a new
     * one, becomes the only current user, the error is cleared and the session is marked logged
     * in.
     */
    suspend fun provideUserForUpdate(userId: String): User {
        val oldUserObject = boxWrapper.getCurrentUserEncrypted()

        if (oldUserObject != null && (
                    oldUserObject.backendUserId == userId ||
                            EncryptionUtils.decrypt(oldUserObject.backendUserId) == userId
                    )
        ) {
            return oldUserObject.clone(backendUserId = userId)
        }

        val users = boxWrapper.getAllUsers()

        var currentUser = users.firstOrNull { it.backendUserId == userId }
        if (currentUser == null) {
            currentUser = User(backendUserId = userId)
            // Adding the new user to this list lets the loop below mark it current and save it.
            users.add(currentUser)
        }

        // Only users whose current flag flips are saved: switching from A to B writes A and B and
        // leaves the rest untouched.
        users.forEach {
            val oldState = it.current
            it.current = it.backendUserId == userId
            if (oldState != it.current) saveUserWithoutEncryption(it)
        }

        errorEvent.value = null
        val wasLoggedIn = loggedInStateFlow.value
        loggedInFlow.value = true
        // The watch hears only a false-to-true change, so refreshes while signed in send no
        // broadcast.
        if (!wasLoggedIn) {
            wearHelper.sendBroadcast("/loggedIn", true)
        }
        return currentUser
    }

    /**
     * Rebuilds user.paymentMethodsList from the backend list and sets payment analytics tags, but
     * does not persist the user; updateUserFromBE and updateCurrentUserPayMethods save it
     * afterwards. A null payMethods list counts as empty, leaving at most the local GPAY entry.
     */
    suspend fun updateAllPayMethods(
        user: User,
        payMethods: List<BePayMethod>?,
        beConfig: PayMethodsConfig
    ) {
        val paymentMethodsNew = payMethods
            ?.filter { it.paymentMethodType != BePaymentMethodType.SafewayClub && it.paymentMethodType != BePaymentMethodType.ApplePay}
            ?.map {
                PayMethod.fromApi(it, beConfig.availabilities)
            }
            ?.let { ArrayList(it) }

        val gPayAvailability =
            beConfig.availabilities.firstOrNull { it.type == PayMethodType.GPAY }
        val paymentMethodsNewFull = paymentMethodsNew ?: arrayListOf()
        // GPAY presence follows local readiness, not the backend: ready and missing inserts a
        // synthetic entry with an empty guid, not ready removes every GPAY entry, ready and
        // present refreshes the first one's flags. Each flag falls back to true when the config
        // has no GPAY availability.
        val isGPayReady = hasGPayLocal()
        val hasGPay = paymentMethodsNewFull.any { it.type == PayMethodType.GPAY }
        if (isGPayReady && !hasGPay) {
            // Index 0 puts GPAY first until the PLCC step below moves any PLCC cards ahead of it.
            paymentMethodsNewFull.add(index = 0, element = PayMethod(
                type = PayMethodType.GPAY,
                identifier = PayMethodType.GPAY.typeName,
                guid = "",
                canAdd = gPayAvailability?.canAdd ?: true,
                canShow = gPayAvailability?.canShow ?: true,
                canPay = gPayAvailability?.canPay ?: true,
                canPayInside = gPayAvailability?.canPayInside ?: true,
                canRemove = false
            ))
        } else if (!isGPayReady && hasGPay) {
            paymentMethodsNewFull.removeAll { it.type == PayMethodType.GPAY }
        } else if (isGPayReady && hasGPay) {
            paymentMethodsNewFull.firstOrNull{ it.type == PayMethodType.GPAY }?.apply {
                identifier = PayMethodType.GPAY.typeName
                canAdd = gPayAvailability?.canAdd ?: true
                canShow = gPayAvailability?.canShow ?: true
                canPay = gPayAvailability?.canPay ?: true
                canPayInside = gPayAvailability?.canPayInside ?: true
                canRemove = false
            }
        }

        //Moving plcc to the start
        val filteredAvailabilities = ArrayList<PayMethod>(paymentMethodsNewFull)
        val plcc = arrayListOf<PayMethod>()
        // The predicate copies each PLCC or PLCC_VISA entry into plcc as it is removed, in list
        // order, so the cards keep their relative order: [GPAY, ACH, PLCC, PAYPAL, PLCC_VISA]
        // becomes [PLCC, PLCC_VISA, GPAY, ACH, PAYPAL].
        val hasPlccs = filteredAvailabilities.removeAll { payMethod ->
            (payMethod.type == PayMethodType.PLCC || payMethod.type == PayMethodType.PLCC_VISA)
                .also { if (it) plcc.add(payMethod) }
        }
        if (hasPlccs) {
            filteredAvailabilities.addAll(0, plcc)
        }

        // The list is refilled in place under its own monitor, so the user keeps the same list
        // object.
        synchronized(user.paymentMethodsList) {
            user.paymentMethodsList.clear()
            user.paymentMethodsList.addAll(filteredAvailabilities)
        }

        // Flags come from paymentMethodsNewFull, which holds the same entries as the reordered
        // list; since GPAY was reconciled above, hasGooglePay equals hasGPayLocal().
        with(analyticsHelper) {
            var hasLinkedPayPal = false
            var hasLinkedVenmo = false
            var hasLinkedPlcc = false

            var hasLinkedVisaPlcc = false
            var hasLinkedGiftCards = false
            var hasLinkedOpenLoopCards = false
            var hasLinkedAch = false
            var hasGooglePay = false

            paymentMethodsNewFull.forEach { payMethod ->
                when (payMethod.type) {
                    PayMethodType.PAYPAL -> hasLinkedPayPal = true
                    PayMethodType.VENMO -> hasLinkedVenmo = true
                    PayMethodType.PLCC -> hasLinkedPlcc = true
                    PayMethodType.PLCC_VISA -> hasLinkedVisaPlcc = true
                    PayMethodType.ACH -> hasLinkedAch = true
                    PayMethodType.GPAY -> hasGooglePay = true
                    else -> {
                        // Reached only for types outside the six above; a method that is both gift
                        // card and open loop counts as gift card only.
                        when {
                            payMethod.isGiftCard -> hasLinkedGiftCards = true
                            payMethod.isOpenLoop -> hasLinkedOpenLoopCards = true
                        }
                    }
                }
            }

            // GPAY is left out, so a user with only GPAY gets linked-payment false.
            val hasLinkedPayment = (
                    hasLinkedPayPal
                            || hasLinkedVenmo
                            || hasLinkedPlcc
                            || hasLinkedVisaPlcc
                            || hasLinkedGiftCards
                            || hasLinkedOpenLoopCards
                            || hasLinkedAch
            )

            setSfmcTag("linked-payment", hasLinkedPayment)
            setSfmcTag("linked-paypal", hasLinkedPayPal)
            setSfmcTag("linked-venmo", hasLinkedVenmo)

            val plccLinkedStatus = if (hasLinkedPlcc) {
                "Opt-in"
            } else {
                "Opt-out"
            }
            setUserProperty(
                "PlccLinked",
                plccLinkedStatus
            )
            setSfmcAttribute(
                "PlccLinked",
                plccLinkedStatus
            )

            setSfmcTag("linked-plcc", hasLinkedPlcc)
            setSfmcTag("linked-ach", hasLinkedAch)
            setSfmcTag("linked-open-loop", hasLinkedOpenLoopCards)
            setSfmcTag("ChevronVisaLinked", hasLinkedVisaPlcc)
            setSfmcTag("GiftCardLinked", hasLinkedGiftCards)
            setSfmcTag("available-googlePay", hasGooglePay)
        }
    }

    suspend fun removeRewardsAccount(rewardsAccount: RewardsAccount) {
        boxWrapper.removeRewardsAccount(rewardsAccount)
    }

    /**
     * Returns null unless loyalty is on and a provider is set. With no current user, or a provider
     * other than DT and OC, both amounts stay 0 but a state is still returned with the
     * OffersHolder earn values.
     */
    suspend fun getLoyaltyState(): LoyaltyState? {
        val provider = prefs.currentLoyaltyProvider
        if (!hasLoyaltyStateFlow.value || provider == LoyaltyProvider.NONE) return null

        var dollarOffAmount = 0
        var pointPrice = 0

        boxWrapper.getCurrentUserEncrypted()?.apply {
            when (provider) {
                LoyaltyProvider.DT -> {
                    // DT picks the highest affordable step: steps at 100, 200 and 300 points with
                    // rewardPoints 250 sort to 300, 200, 100, and the first with pts <= 250 is
                    // 200, whose centsPerGallon and pts are used; below 100 points nothing matches
                    // and both stay 0.
                    prefs.rewardsSteps
                        .sortedByDescending { it.pts }
                        .find { userRewardPoints -> rewardPoints >= userRewardPoints.pts }
                        ?.apply {
                            dollarOffAmount = this.centsPerGallon
                            pointPrice = this.pts
                        }
                }
                LoyaltyProvider.OC -> {
                    // pointPrice is set only when there is a discount and activeDiscount is 0:
                    // centsDiscount 10 with activeDiscount 0 gives pointCost, with activeDiscount
                    // 5 it stays 0.
                    fuelRollbackVoucher?.apply {
                        dollarOffAmount = centsDiscount
                        if (dollarOffAmount > 0 && activeDiscount == 0) pointPrice = pointCost
                    }
                }
                else -> Unit
            }
        }

        return LoyaltyState(
            dollarOffAmount,
            pointPrice,
            OffersHolder.pointsEarnOnFuel,
            OffersHolder.pointsEarnOnFuelMultiplier,
            provider
        )
    }

    /**
     * Applies one backend snapshot of the user. Config reaches preferences before
     * updateRewardsState reads prefs; userFlag, lastLoginRealtime and analytics are updated only
     * after encryptAndSaveCurrentUser, the one call that stores the fields set here.
     */
    suspend fun updateUserFromBE(
        userInfo: BeUserInfo,
        config: BeConfig,
        rewardsData: UserRewardData?,
        payMethods: List<BePayMethod>?,
        groceryAccount: GroceryInfo?
    ) {
        val userId = userInfo.id
        updateConfigFromBE(config)

        val user: User = provideUserForUpdate(userId)

        // The registered tag, like transacted below, is only ever set true here; a false value
        // updates the user but leaves the tag as it was.
        user.registrationCompleted = userInfo.isSignupCompleted.also {
            if (it) {
                analyticsHelper.setSfmcTag("registered", true)
            }
        }
        user.isPinExist = userInfo.isPinExist

        val profile = userInfo.profile
        user.firstName = profile.firstName
        user.lastName = profile.lastName
        user.zip = profile.zipCode.orEmpty()
        user.birthDate = profile.birthDate

        // Removes what nonDigitRegex matches and keeps at most the last 10 characters; a null
        // phone becomes an empty string and an 11-character result loses its first character.
        user.phone = userInfo.phone.orEmpty().replace(nonDigitRegex, "").takeLast(10)

        user.email = userInfo.email

        user.hasTransactions = userInfo.hasSuccessTransactions.also {
            if (it) {
                analyticsHelper.setSfmcTag("transacted", true)
            }
        }

        // Same normalization as phone, so an absent pending change is stored as an empty string.
        user.pendingPhone = userInfo.pendingChangingPhone.orEmpty().replace(nonDigitRegex, "").takeLast(10)

        with(userInfo.preferences) {
            user.printReceipts = printReceipts
            user.emailReceipts = receiveEmailReceipts
            user.emailNews = receiveEmailNewsAndUpdates
            user.useBiometric = useBiometric
            user.smsNotifications = smsNotifications

            user.pushNotifications = pushNotifications
            // Before Android 13 (TIRAMISU) notifications need no runtime permission, so only the
            // preference counts; from 13 on POST_NOTIFICATIONS must also be granted.
            // user.pushNotifications keeps the raw preference either way.
            val pushAllowed = (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                    ContextCompat.checkSelfPermission(
                        /* context = */ application,
                        /* permission = */ Manifest.permission.POST_NOTIFICATIONS,
                    ) == PackageManager.PERMISSION_GRANTED)
                    && pushNotifications
            setSfmcPushEnabled(pushAllowed)
        }

        user.createdAt = userInfo.createdAt
        // Any other or missing device type stores false.
        user.isCarUser = userInfo.externalCarDevice == ExternalCarDeviceType.AndroidAuto
        user.isWatchUser = userInfo.externalWatchDevice == ExternalWatchDeviceType.GoogleWearOS

        updateAllPayMethods(user, payMethods, config.paymentMethods)
        updateRewardsState(user, rewardsData)

        // Rebuilt from scratch: at most one account, and only when the card number is not blank.
        user.rewardsList.clear()
        if (!groceryAccount?.safewayRewardsCardNumber.isNullOrBlank()) {
            user.rewardsList.add(RewardsAccount(loyaltyId = groceryAccount?.safewayRewardsCardNumber.orEmpty()))
        }

        boxWrapper.encryptAndSaveCurrentUser(user)

        userFlag = userInfo.lastTransactionWasSucceeded
        lastLoginRealtime = SystemClock.elapsedRealtime()

        analyticsHelper.apply {
            setUserId(userInfo.id)
            setLoginStatus(true)

            // Without rewards data both member id and status are sent as empty strings.
            val mbrId = rewardsData?.rewardProviderMemberId.orEmpty()
            setUserProperty("mbr_id", mbrId)
            setSfmcAttribute("mbr_id", mbrId)

            val status = rewardsData?.rewardProviderMemberStatus.orEmpty().lowercase()
            setUserProperty("mbr_status", status)
            setSfmcAttribute("mbr_status", status)

            val env = environment
            setUserProperty("environment", env)
            setSfmcAttribute("environment", env)

            setUserProperty("brand_name", "Chevron")
            setSfmcAttribute("brand_name", "Chevron")

            setUserProperty(
                "login_method",
                "Phone"
            )
            setSfmcAttribute(
                "login_method",
                "Phone"
            )

            val pushOptIn = userInfo.preferences.pushNotifications
            val pushEnabledStatus = if (pushOptIn) {
                "Opt-in"
            } else {
                "Opt-out"
            }
            setUserProperty("push_opted_in", pushEnabledStatus)
            setSfmcAttribute("push_opted_in", pushEnabledStatus)
            setSfmcTag("push_opted_in", pushOptIn)

            val emailOptIn = userInfo.preferences.receiveEmailNewsAndUpdates
            val emailOptInStatus = if (emailOptIn) {
                "Opt-in"
            } else {
                "Opt-out"
            }
            setUserProperty("email_opted_in", emailOptInStatus)
            setSfmcAttribute("email_opted_in", emailOptInStatus)

            setSfmcTag(
                "linked-grocery",
                !groceryAccount?.safewayRewardsCardNumber.isNullOrEmpty()
            )

            setSfmcAttribute(
                "FirstName",
                profile.firstName
            )
            setSfmcAttribute(
                "LastName",
                profile.lastName
            )
            setSfmcAttribute(
                "Email",
                profile.email
            )
            setSfmcAttribute(
                "ZipCode",
                profile.zipCode.orEmpty()
            )
            // Sent as received, not in the normalized form stored on the user.
            setSfmcAttribute(
                "Phone",
                userInfo.phone
            )
        }
    }

    /**
     * The two clears after the block run even when there is no current user.
     */
    suspend fun pinWasReset() {
        boxWrapper.getCurrentUserEncrypted()?.apply {
            this.pinWasReset = true
            this.pin = ""
            saveUserWithoutEncryption(this)
        }
        boxWrapper.clearNonGPayMethods()
        boxWrapper.clearRewardsList()
    }

    suspend fun clearTokens() {
        headerController.removeAuthHeader()
        withContext(DispatchersHolder.ioDispatcher) {
            tokensHolder.clearTokens()
        }
    }

    /**
     * Writes the same keys as showAchInMobileUi and showPayInsideInMobileUi in updateConfigFromBE,
     * so whichever runs last decides; other feature types are ignored.
     */
    fun applyFeatures(features: Features) {
        features.availabilities.forEach { feature ->
            when (feature.featureType) {
                FeatureType.Ach -> prefs.preferences.edit {
                    putBoolean("ACH_FEATURE_AVAILABLE", feature.available)
                }

                FeatureType.PayInside -> prefs.preferences.edit {
                    putBoolean("SHOW_PAY_INSIDE", feature.available)
                }

                else -> Unit
            }
        }
    }

    /**
     * The user is saved without another encryption pass, so the number is encrypted here; a null
     * number is stored as the encryption of an empty string.
     */
    suspend fun setPhone(phoneNumber: String?) {
        boxWrapper.getCurrentUserEncrypted()?.apply {
            phone = EncryptionUtils.encrypt(
                phoneNumber
                    .orEmpty()
                    .replace(nonDigitRegex, "")
                    .takeLast(10)
            )
            saveUserWithoutEncryption(this)
        }
    }

    suspend fun hasPin(): Boolean = boxWrapper.getCurrentUserEncrypted()?.isPinExist ?: false

    /**
     * Changes the user only in memory, so callers that need it stored must save it, as
     * updateCurrentUserRewardData does. Null data gives 0 points, empty status, no voucher and no
     * error.
     */
    fun updateRewardsState(user: User, rewardData: UserRewardData?) {
        user.rewardPoints = rewardData?.rewardPoints ?: 0
        user.loyaltyMemberStatus = rewardData?.rewardProviderMemberStatus.orEmpty()
        user.fuelRollbackVoucher = rewardData?.fuelRollbackVoucher?.fromApi()
        rewardsState.value = Rewards(
            loyaltyProvider = prefs.currentLoyaltyProvider,
            pts = user.rewardPoints,
            steps = prefs.rewardsSteps,
            memberState = LoyaltyMemberState.fromApi(user.loyaltyMemberStatus),
            rawFuelRollbackVoucher = user.fuelRollbackVoucher,
            error = rewardData?.notification?.let {
                // A backend notification in the reward data becomes the state's error; without one
                // error is null.
                FenbenixError(
                    title = it.title,
                    msg = it.message
                )
            },
        )
    }

    suspend fun savePayMethods(paymentMethods: List<PayMethod>) {
        boxWrapper.savePayMethods(paymentMethods)
    }

    suspend fun getUserCreatedDate(): Date = boxWrapper.getCurrentUserEncrypted()?.createdAt
        ?: Date(/*2019-01-01*/1546300800000L)

    /**
     * The user is read first because clearUserData clears the current user; run with its defaults,
     * that call also clears tokens and tracks user_logout.
     */
    suspend fun deleteUser(userDeletionStrategy: UserDeletionStrategy) {
        val user = boxWrapper.getCurrentUserEncrypted()
        clearUserData()

        if (user != null) {
            boxWrapper.deleteUser(user)

            val userCreatedAt = user.createdAt
            // Whole days rounded down by integer division: 36 hours gives 1, under 24 hours gives
            // 0; a missing createdAt gives -1.
            val userExistenceDays = if (userCreatedAt != null) {
                val difference = System.currentTimeMillis() - userCreatedAt.time
                difference / TimeUnit.DAYS.toMillis(1)
            } else -1L

            if (userDeletionStrategy == UserDeletionStrategy.CALIFORNIA) {
                analyticsHelper.trackEvent(
                    "ca_account_delete_popup",
                    mapOf(
                        "ca_account_existence_days" to userExistenceDays
                    )
                )
            } else {
                analyticsHelper.trackEvent(
                    "account_deleted",
                    mapOf(
                        "account_existence_days" to userExistenceDays
                    )
                )
            }
        }

        deletionEvent.value = Event(userDeletionStrategy)
    }

    /**
     * True for two or more entries whatever their types, or one non-GPAY entry: [GPAY] false,
     * [GPAY, ACH] true, [ACH] true, empty list or no user false.
     */
    suspend fun hasNonGPayMethods(): Boolean =
        (boxWrapper.getCurrentUserEncrypted()?.paymentMethodsList?.let {
            it.size >= 2 || it.size == 1 && it.firstOrNull()?.type != PayMethodType.GPAY
        } ?: false)

    suspend fun hasGPayLocal(): Boolean = gPayHelper.isGPayReady()

    suspend fun updateCurrentUserRewardData(rewardsData: UserRewardData) {
        val user = boxWrapper.getCurrentUserEncrypted() ?: return
        updateRewardsState(user, rewardData = rewardsData)
        saveUserWithoutEncryption(user)
    }

    /**
     * needSeverLogout true also drops tokens and the auth header; logOut passes false. The watch
     * gets a logged-out broadcast even if it never heard a login, while hasLoyalty and userFlag
     * keep their values.
     */
    suspend fun clearUserData(needSeverLogout: Boolean = true, error: FenbenixError? = null) {
        if (needSeverLogout) clearTokens()
        boxWrapper.clearCurrentUser()
        BaseTransactionPollingService.reset()
        clearRuntimeStorage()
        loggedInFlow.value = false
        rewardsState.value = Rewards.EMPTY
        lastLoginRealtime = 0
        wearHelper.sendBroadcast("/loggedIn", false)
        error?.let { errorEvent.value = Event(it) }
        analyticsHelper.apply {
            trackEvent("user_logout", mapOf(
                "login_status" to "Logged out"
            ))
            setLoginStatus(false)
            setUserId(null)
        }
    }

    /**
     * Ends the local session; the tokens stay until clearTokens, so the server can still be told.
     */
    suspend fun logOut(error: FenbenixError?) = clearUserData(false, error)

    /**
     * An optional section is written only when present, so an absent value keeps what an earlier
     * config stored; tender types, forbidden bins, the in-auth flag, disabled store features and
     * the two defaulted booleans are overwritten each time. Each edit block is a separate
     * preferences edit.
     */
    suspend fun updateConfigFromBE(config: BeConfig) {
        config.maxDistanceCheckinRadius?.let {
            // Floored at 15 after toInt: 10 gives 15, 40 stays 40, a fractional value is truncated
            // first; the same value becomes LocationHelper.maxAccuracy.
            val radius = maxOf(it.toInt().toLong(), 15L)
            prefs.preferences.edit {
                putLong("CHECK_IN_RADIUS_PREF_KEY", radius)
            }
            LocationHelper.maxAccuracy = radius.toFloat()
        }

        with(config.cardLimits) {
            this?.maxCountOfPlccCards?.let {
                prefs.preferences.edit {
                    putInt("MAX_COUNT_OF_PLCC_CARDS", it.toInt())
                }
            }
            this?.maxCountOfChevronVisaCards?.let {
                prefs.preferences.edit {
                    putInt("MAX_COUNT_OF_CHEVRON_VISA_CARDS", it.toInt())
                }
            }
            this?.maxCountOfGiftCards?.let {
                prefs.preferences.edit {
                    putInt("MAX_COUNT_OF_GIFT_CARDS", it.toInt())
                }
            }
            this?.maxCountOfCreditCards?.let {
                prefs.preferences.edit {
                    putInt("MAX_COUNT_OF_CREDIT_CARDS", it.toInt())
                }
            }
        }

        config.termsAndPrivacyPolicy?.apply {
            this.privacyFileUrl?.let {
                prefs.preferences.edit {
                    putString("PRIVACY_URL_KEY", it)
                }
            }
            this.termsFileUrl?.let {
                prefs.preferences.edit {
                    putString("TERMS_URL_KEY", it)
                }
            }
            this.termsConditionsAndPrivacyPolicyFileUrl?.let {
                prefs.preferences.edit {
                    putString("TERM_PRIVACY_URL_KEY", it)
                }
            }
        }

        prefs.preferences.edit {
            putString(
                "TENDER_TYPES_STATE",
                json.encodeToString<List<TenderTypeSummary>>(config.paymentMethods.summaries)
            )
        }
        prefs.preferences.edit {
            putString(
                "TENDER_TYPES_AVAILABILITY",
                json.encodeToString<List<TenderTypeAvailability>>(
                    config.paymentMethods.availabilities
                )
            )
        }

        config.gPayMerchantId?.let {
            prefs.preferences.edit {
                putString(
                    "GPAY_GATEWAY_MERCHANT_ID",
                    it
                )
            }
            GPayHelper.merchantInfo = it
        }

        prefs.preferences.edit {
            putStringSet(
                "FORBIDDEN_BINS_KEY",
                config.paymentMethods.forbiddenBins.toSet()
            )
        }

        prefs.preferences.edit {
            putBoolean("IN_AUTH_ENABLED", config.inAuthEnabled)
        }

        val keys = config.security?.keys
        if (keys != null) {
            prefs.preferences.edit {
                putString(
                    "IN_AUTH_INTERNAL_PUBLIC_KEY",
                    keys.inAuthInternalPublicKey,
                )
            }
            prefs.preferences.edit {
                putString(
                    "PCI_ZONE_PUBLIC_KEY",
                    keys.pciZonePublicKey
                )
            }

            val user = boxWrapper.getCurrentUserEncrypted()
            // Keys are stored even when blank; a blank PCI zone key is reported unless there is a
            // current demo user.
            if (keys.pciZonePublicKey.isBlank() && (user == null || !user.isDemoUser())) {
                val exception = IllegalStateException(
                    "A blank pciZonePublicKey was received. User id: ${user?.backendUserId.orEmpty()}"
                )
                NonFatalLogger.handler?.invoke(exception)
                analyticsHelper.recordNonFatal(exception)
            }
        } else {
            // A missing section leaves previously stored keys in place.
            val exception = IllegalStateException(
                "Security section is missing in the received configuration object."
            )
            NonFatalLogger.handler?.invoke(exception)
            analyticsHelper.recordNonFatal(exception)
        }

        // getLoyaltyState re-sorts prefs.rewardsSteps itself, so it does not rely on this
        // ascending order.
        config.rewardDiscountCheckpoints?.let {
            prefs.preferences.edit {
                putString(
                    "REWARDS_STEP",
                    json.encodeToString<List<RewardsStep>>(
                        it.map { rewardDiscountCheckpoint ->
                            RewardsStep(
                                rewardDiscountCheckpoint.pointsFrom,
                                rewardDiscountCheckpoint.discountInCents
                            )
                        } .sortedBy { it.pts }
                    )
                )
            }
        }

        val storeFeatures = config.store.disabledFilters.mapNotNull { it.fromApi() }
        prefs.preferences.edit {
            putString(
                "DISABLED_STORE_FEATURES_KEY",
                json.encodeToString<List<StoreFeature>>(storeFeatures)
            )
        }

        config.showPayInsideInMobileUi?.let {
            prefs.preferences.edit {
                putBoolean("SHOW_PAY_INSIDE", it)
            }
        }

        // A missing value writes false, unlike the let blocks that keep earlier values.
        prefs.preferences.edit {
            putBoolean(
                "TRANSACTION_CANCELLATION_AVAILABLE",
                config.showCancelTransactionButton ?: false
            )
        }

        config.showAchInMobileUi?.let {
            prefs.preferences.edit {
                putBoolean("ACH_FEATURE_AVAILABLE", it)
            }
        }

        // Disabled discounts are dropped; an empty result is still written.
        config.payMethodDiscounts?.let {
            prefs.preferences.edit {
                putString(
                    "PAY_METHODS_WITH_DISCOUNTS",
                    json.encodeToString<List<PaymentMethodWithDiscount>>(
                        it.mapNotNull { payMethodDiscount ->
                            payMethodDiscount.takeIf { pmd -> pmd.enabled }
                                ?.let { pmd ->
                                    PaymentMethodWithDiscount(
                                        pmd.type,
                                        pmd.description
                                    )
                                }
                        }
                    )
                )
            }
        }

        config.rewardConfiguration?.apply {
            prefs.preferences.edit {
                putString(
                    "SURVEY_CARD_TITLE",
                    surveyCardTitle
                )
            }
            prefs.preferences.edit {
                putString(
                    "SURVEY_CARD_SUBTEXT",
                    surveyCardSubtext
                )
            }
        }

        // Values at or below 500 are stored as 500: 200 gives 500, 750 stays 750; the outside
        // interval below follows the same rule.
        config.payInsidePollingInterval?.let {
            prefs.preferences.edit {
                putInt(
                    "PAY_INSIDE_POLLING_INTERVAL",
                    if (it.toInt() <= 500) 500 else it.toInt()
                )
            }
        }
        config.payOutsidePollingInterval?.let {
            prefs.preferences.edit {
                putInt(
                    "PAY_OUTSIDE_POLLING_INTERVAL",
                    if (it.toInt() <= 500) 500 else it.toInt()
                )
            }
        }
        prefs.preferences.edit {
            putBoolean(
                "USE_IN_AUTH_FOR_TRANSACTIONS",
                config.useInAuthForTransactions ?: false
            )
        }
    }

    suspend fun clearStoredPins() {
        boxWrapper.clearStoredPins()
    }

    /**
     * The elvis binds tighter than ||: logged out means allowed, logged in uses the stored push
     * preference, false without a user.
     */
    suspend fun isNotificationsAllowed(): Boolean =
        !loggedInStateFlow.value || boxWrapper.getCurrentUserEncrypted()?.pushNotifications ?: false

    suspend fun removePaymentMethod(payMethod: PayMethod) {
        boxWrapper.removePaymentMethod(payMethod)
    }

    /**
     * Two methods give the prefix, each beType name followed by "; ", then a newline; empty string
     * when there is no user or no methods.
     */
    suspend fun getPayMethodsAddedTypes(): String =
        buildString {
            boxWrapper.getCurrentUserEncrypted()?.paymentMethodsList?.let {
                if (it.isNotEmpty()) {
                    append("Payment methods added: ")
                    it.forEach { payMethod ->
                        append("${payMethod.type.beType.name}; ")
                    }
                    append("\n")
                }
            }
        }

    /**
     * A new default demotes the previous one unless it has the same guid; the method is then saved
     * on its own, not through the user's list.
     */
    suspend fun updatePayMethod(payMethod: PayMethod) {
        if (payMethod.isDefault) {
            boxWrapper.getCurrentUserEncrypted()?.apply {
                val currentDefaultPayMethod = paymentMethodsList.firstOrNull { it.isDefault }
                if (currentDefaultPayMethod != null && currentDefaultPayMethod.guid != payMethod.guid) {
                    currentDefaultPayMethod.isDefault = false
                    boxWrapper.savePaymentMethod(currentDefaultPayMethod)
                }
            }
        }

        boxWrapper.savePaymentMethod(payMethod)
    }

    suspend fun getCurrentUserDecrypted(): User? = boxWrapper.getCurrentUserDecrypted()

    /**
     * What support needs besides the user's message: the app version, the device and whether the
     * user is signed in.
     */
    fun getSupportInfo(): String {
        // A null versionName prints as "null" in the template.
        val version = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        return "App version: $version; Device: ${Build.MANUFACTURER} ${Build.MODEL}, Android ${Build.VERSION.RELEASE}; " +
            "Signed in: ${loggedInStateFlow.value}"
    }

    suspend fun setTokens(tokens: TokensPair) {
        headerController.updateAuthHeader(tokens.token)
        withContext(DispatchersHolder.ioDispatcher) {
            tokensHolder.setTokens(tokens)
        }
    }

    /**
     * Persists the provider, patches only the provider in rewardsState and updates hasLoyalty.
     */
    fun setLoyaltyProvider(loyaltyProvider: LoyaltyProvider) {
        prefs.preferences.edit {
            putString("CURRENT_LOYALTY_PROVIDER", loyaltyProvider.name)
        }
        rewardsState.update {
            it.copy(
                loyaltyProvider = loyaltyProvider
            )
        }

        val providerActive = loyaltyProvider != LoyaltyProvider.NONE
        hasLoyalty.value = providerActive
        // Fires only for an active provider when OBSERVED_LOYALTY_DISABLED_UI is true and
        // OBSERVED_LOYALTY_ANIMATION is false; this method sets neither flag.
        if (providerActive && prefs.preferences.getBoolean(
                "OBSERVED_LOYALTY_DISABLED_UI", false
            ) && !prefs.preferences.getBoolean(
                "OBSERVED_LOYALTY_ANIMATION", false)
            ) {
            loyaltyAnimationEvent.value = Event(Unit)
        }

        // OC sets opt-in false and its tag true, DT sets opt-in true and leaves the OC tag, NONE
        // clears both; other providers change no analytics.
        when (loyaltyProvider) {
            LoyaltyProvider.OC -> {
                analyticsHelper.setLoyaltyOptIn(false)
                analyticsHelper.setSfmcTag("OC-ChevronTexacoRewards", true)
            }
            LoyaltyProvider.DT -> {
                analyticsHelper.setLoyaltyOptIn(true)
            }
            LoyaltyProvider.NONE -> {
                analyticsHelper.setSfmcTag("OC-ChevronTexacoRewards", false)
                analyticsHelper.setLoyaltyOptIn(false)
            }
            else -> Unit
        }
    }

    /**
     * No-op without a current user; otherwise saves with the flag true, unlike the false used by
     * saveUserWithoutEncryption.
     */
    suspend fun updateCurrentUserPayMethods(
        payMethods: List<BePayMethod>?,
        config: PayMethodsConfig
    ) {
        val user = boxWrapper.getCurrentUserEncrypted() ?: return
        updateAllPayMethods(
            user = user,
            payMethods = payMethods,
            beConfig = config
        )
        boxWrapper.saveWithoutEncryption(user, true)
    }
}
