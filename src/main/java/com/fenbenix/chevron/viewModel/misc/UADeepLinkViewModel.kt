/*
 * Turns an incoming deep-link Uri into one navigation outcome by matching its path against the
 * DeepLinkType paths, then checking login state, stored user data and, for some links, fetched
 * config. openDeepLink does the matching inside startBgJob. Most branches post straight to
 * deepLinkParsed, while the receipt, game and Fuel Your School branches hand off to loadReceipt,
 * runGame and loadFuelYourSchool, which make network calls and post to receiptReceived,
 * gameRequested or deepLinkParsed. Unknown paths, logged-out users and most failures fall back to
 * HOME. runGame reads androidId, so the caller must set it before any game link is handled.
 */
package com.fenbenix.chevron.viewModel.misc

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.model.CarouselItemType
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.toCarousel
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.type.PaymentMethodGroupEnum
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.getGameUrl
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.utils.UriUtils
import com.fenbenix.common.utils.decrypt
import com.fenbenix.common.utils.getLatLng
import com.fenbenix.common.utils.isDefault
import com.fenbenix.common.utils.log
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.tryGlobal

/**
 * localUserHelper is passed to the base class and used here as an inherited member, which is why
 * it is not declared as a property of this class.
 */
class UADeepLinkViewModel(
    localUserHelper: LocalUserHelper,
    private val storeApi: StoreApi,
    private val authApi: AuthApi,
    private val pumpApi: PumpApi,
    private val venmoProcessor: VenmoDeepLinkProcessor
) : BaseChevronViewModel(localUserHelper) {

    companion object {
        /**
         * This is the query key that the RECEIPT branch reads from the parsed bundle. It is
         * compared exactly as written, in lower case, against the keys returned by
         * UriUtils.getQueryParameters.
         */
        private const val TRANSACTION_ID_EXTRA_KEY = "transactionid"
    }

    /**
     * Must be assigned before runGame runs. Otherwise reading it throws, and runGame only catches
     * FenbenixException.
     */
    lateinit var androidId: String

    /**
     * Each path is compared with Uri.path by exact string equality, so "/receipts" and "/receipt"
     * are distinct links, and a trailing slash or a change of case falls through to HOME.
     * openDeepLink never matches ADD_PAYMENT_METHOD by path. It is only posted as the fallback
     * from the credit-card and Techron Advantage branches.
     */
    enum class DeepLinkType(val path: String) {
        RECEIPTS("/receipts"),
        RECEIPT("/receipt"),
        HOME("/home"),
        STORE_LOCATOR("/storelocator"),
        REWARDS("/rewards"),
        PAYMENT_METHODS("/paymentmethods"),
        MANAGE_CARDS("/managecards"),
        ADD_CREDIT_CARD("/addcreditcard"),
        SIGN_UP_PHONE("/signup/phone"),
        GAME("/game"),
        SETTINGS("/settings"),
        ADD_EMAIL("/addemail"),
        VERIFY_EMAIL("/verifyemail"),
        ADD_PAYMENT_METHOD("/addpayment"),
        FUEL_YOUR_SCHOOL("/fuelyourschool"),
        ADD_TECHRON_ADVANTAGE("/addtechronadvantage"),
        VENMO_SIGN_UP("/venmosignup")
    }

    /**
     * This carries every navigation outcome of this class. It is written from background jobs
     * through postEvent.
     */
    private val deepLinkParsedMutable = MutableLiveData<Event<DeepLinkType>>()
    val deepLinkParsed: LiveData<Event<DeepLinkType>> get() = deepLinkParsedMutable

    private val receiptReceivedMutable = MutableLiveData<Event<Receipt>>()
    val receiptReceived: LiveData<Event<Receipt>> get() = receiptReceivedMutable

    private val gameRequestedMutable = MutableLiveData<Event<Uri>>()
    val gameRequested: LiveData<Event<Uri>> get() = gameRequestedMutable

    /**
     * Both the inherited fuelYourSchoolEnabled flag and the user's fysEnabled value must be true.
     * A null LiveData value counts as false.
     */
    fun fysEnabled(): Boolean = fuelYourSchoolEnabled && localUserHelper.fysEnabled.value == true

    /**
     * Returns an empty string when there is no current user or no pending email. The VERIFY_EMAIL
     * branch treats a blank result as "nothing to verify".
     */
    fun getPendingEmail(): String {
        return localUserHelper.currentUserEncrypted?.pendingEmail?.decrypt() ?: ""
    }

    /**
     * A missing user and a null rewards list both count as empty, so the result is true.
     */
    fun isRewardsEmpty(): Boolean {
        return localUserHelper.currentUserEncrypted?.rewardsList?.isNullOrEmpty() ?: true
    }

    fun openDeepLink(deepLink: Uri) {
        // Single query values go in as strings, repeated ones as string lists
        val parseOptions : (Uri) -> Bundle = {
            val bundle = Bundle()
            UriUtils.getQueryParameters(it).forEach { (k, v) ->
                if (v != null) {
                    // A key whose value list is empty gets no entry. For example,
                    // ?transactionid=42 stores the string "42". But
                    // ?transactionid=1&transactionid=2 stores a list, so getString returns null
                    // for that key and the RECEIPT branch goes HOME.
                    if (v.size == 1) {
                        bundle.putString(k, v[0])
                    } else if (v.size > 1) {
                        bundle.putStringArrayList(k, ArrayList(v))
                    }
                }
            }
            chevLog("$it $bundle")
            bundle
        }
        startBgJob {
            // Only the RECEIPT branch reads this bundle. The other branches use only the path.
            val bundle = parseOptions(deepLink)
            // A Uri with no path gives null here, which matches no branch and lands in else.
            when (deepLink.path) {
                DeepLinkType.STORE_LOCATOR.path -> {
                    postEvent(deepLinkParsedMutable, DeepLinkType.STORE_LOCATOR)
                }
                DeepLinkType.HOME.path -> {
                    postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                }
                DeepLinkType.RECEIPTS.path -> {
                    postEvent(
                        deepLinkParsedMutable,
                        if (localUserHelper.isLoggedIn) DeepLinkType.RECEIPTS else DeepLinkType.HOME
                    )
                }
                DeepLinkType.RECEIPT.path -> {
                    if (localUserHelper.isLoggedIn) {
                        // loadReceipt returns Unit, so the elvis fallback fires only when the
                        // transaction id is missing, not when the receipt load fails.
                        bundle.getString(TRANSACTION_ID_EXTRA_KEY)?.let {
                            loadReceipt(transactionId = it)
                        } ?: postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                    } else {
                        postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                    }
                }
                DeepLinkType.REWARDS.path -> {
                    postEvent(
                        deepLinkParsedMutable,
                        if (localUserHelper.isLoggedIn)
                            DeepLinkType.REWARDS else DeepLinkType.HOME
                    )
                }
                DeepLinkType.SIGN_UP_PHONE.path -> {
                    postEvent(
                        deepLinkParsedMutable,
                        if (!localUserHelper.isLoggedIn)
                            DeepLinkType.SIGN_UP_PHONE else DeepLinkType.HOME
                    )
                }
                DeepLinkType.GAME.path -> {
                    // runGame sends lastLocation to storeApi.stores. While that location is still
                    // the default, this requests a location and marks work in progress instead of
                    // running the game now.
                    if (LocationHelper.lastLocation.isDefault) {
                        inProgress.set(true)
                        sendLocationRequest()
                    } else {
                        runGame()
                    }
                }
                DeepLinkType.PAYMENT_METHODS.path -> {
                    postEvent(
                        deepLinkParsedMutable,
                        if (localUserHelper.isLoggedIn)
                            DeepLinkType.PAYMENT_METHODS else DeepLinkType.HOME
                    )
                }
                DeepLinkType.MANAGE_CARDS.path -> {
                    // Unlike PAYMENT_METHODS, this link is not gated on login.
                    postEvent(deepLinkParsedMutable, DeepLinkType.MANAGE_CARDS)
                }
                DeepLinkType.SETTINGS.path -> {
                    postEvent(
                        deepLinkParsedMutable,
                        if (localUserHelper.isLoggedIn) DeepLinkType.SETTINGS else DeepLinkType.HOME
                    )
                }
                DeepLinkType.ADD_EMAIL.path -> {
                    val email = localUserHelper.currentUserEncrypted?.email
                    // A null email, which includes having no current user, goes HOME. Only an
                    // existing user whose email is blank is sent to ADD_EMAIL.
                    if (email != null && email.isBlank()) {
                        postEvent(deepLinkParsedMutable, DeepLinkType.ADD_EMAIL)
                    } else {
                        postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                    }
                }
                DeepLinkType.VERIFY_EMAIL.path -> {
                    getPendingEmail().let {
                        if (it.isNotBlank()) {
                            // The one-time code is requested for the pending address in
                            // UPDATE_IDENTIFIER mode. The VERIFY_EMAIL event is posted only after
                            // tryGlobal returns.
                            tryGlobal {
                                authApi.requestOtp(
                                    identifier = it,
                                    channel = Channel.EMAIL,
                                    mode = Mode.UPDATE_IDENTIFIER
                                )
                            }
                            postEvent(deepLinkParsedMutable, DeepLinkType.VERIFY_EMAIL)
                        } else {
                            postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                        }
                    }
                }
                DeepLinkType.FUEL_YOUR_SCHOOL.path -> {
                    loadFuelYourSchool()
                }
                DeepLinkType.ADD_CREDIT_CARD.path -> {
                    val paymentMethods = localUserHelper.currentUserEncrypted?.paymentMethodsList
                    if (paymentMethods != null) {
                        // This branch starts its own nested job, while ADD_TECHRON_ADVANTAGE runs
                        // the same checks inside the outer job. Catching Throwable sends every
                        // failure, not only FenbenixException, to HOME.
                        startBgJob {
                            try {
                                // The config call runs before prefs.tenderTypes is read. Its
                                // return value is unused here, but if it throws, the user goes
                                // HOME.
                                authApi.getConfig()
                                val summary = localUserHelper.prefs.tenderTypes.find {
                                    it.paymentMethodGroup == PaymentMethodGroupEnum.OpenLoopCards.rawValue
                                }
                                // For example, with maxCreditCards at 3, two open-loop methods
                                // give 2 < 3, so there is space. Three give false and lead to
                                // ADD_PAYMENT_METHOD.
                                val isOpenLoopSpace = (paymentMethods.count { method ->
                                    method.isOpenLoop
                                } < localUserHelper.maxCreditCards)
                                // If no tender type exists for this group, adding is allowed.
                                // Otherwise both canAdd and canShow must be true.
                                val canAdd = summary == null ||
                                        (summary.canAdd && summary.canShow)
                                if (isOpenLoopSpace && canAdd) {
                                    postEvent(deepLinkParsedMutable, DeepLinkType.ADD_CREDIT_CARD)
                                } else {
                                    postEvent(deepLinkParsedMutable, DeepLinkType.ADD_PAYMENT_METHOD)
                                }
                            } catch (exception: Throwable) {
                                trackError(exception)
                                postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                            }
                        }
                    } else {
                        postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                    }
                }
                DeepLinkType.ADD_TECHRON_ADVANTAGE.path -> {
                    val paymentMethods =
                        localUserHelper.currentUserEncrypted?.paymentMethodsList
                    if (paymentMethods == null) {
                        postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                    } else {
                        try {
                            authApi.getConfig()
                            val summary = localUserHelper.prefs.tenderTypes.find {
                                it.paymentMethodGroup == PaymentMethodGroupEnum.TechronAdvantageCards.rawValue
                            }
                            val canAdd = summary == null ||
                                    (summary.canAdd && summary.canShow)
                            // This is the same room check as for credit cards, counting PLCC
                            // methods against maxPlccs. For example, one PLCC with maxPlccs at 1
                            // means no space.
                            val isSpace = paymentMethods.count { it.isPlcc } <
                                    localUserHelper.maxPlccs
                            if (isSpace && canAdd) {
                                postEvent(deepLinkParsedMutable, DeepLinkType.ADD_TECHRON_ADVANTAGE)
                            } else {
                                postEvent(deepLinkParsedMutable, DeepLinkType.ADD_PAYMENT_METHOD)
                            }
                        } catch (exception: Throwable) {
                            trackError(exception)
                            postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                        }
                    }
                }
                DeepLinkType.VENMO_SIGN_UP.path -> {
                    // On every path that does not open Venmo sign-up, venmoEligibilityNotHandled
                    // is set before going HOME. The tracking call below runs in every case.
                    if (!localUserHelper.isLoggedIn) {
                        if (venmoProcessor.isVenmoSignUp()) {
                            postEvent(deepLinkParsedMutable, DeepLinkType.VENMO_SIGN_UP)
                        } else {
                            localUserHelper.prefs.venmoEligibilityNotHandled = true
                            postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                        }
                    } else {
                        localUserHelper.prefs.venmoEligibilityNotHandled = true
                        postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                    }
                    analyticsHelper.trackVenmoPayoutSmartLinkEvent()
                }
                else -> {
                    // Any path not listed above, including a null path, is logged and sent HOME.
                    log("Wrong DeepLink")
                    postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                }
            }
        }

    }

    /**
     * Posts the fetched receipt to receiptReceived. On a FenbenixException, it arms a HOME
     * fallback and passes a retry lambda that reloads the same transaction id. Other exception
     * types are not caught here.
     */
    private fun loadReceipt(transactionId: String) {
        startBgJob {
            try {
                val receipt = pumpApi.requestReceipt(transactionId = transactionId)
                // The polling service is reset to idle only when no transaction polling is in
                // progress, so an active poll is left running.
                if (!TransactionPollingService.inProgress) {
                    TransactionPollingService.setIdle()
                }
                postEvent(receiptReceivedMutable, receipt)
            } catch (e: FenbenixException) {
                // executeOnError must be assigned before handleNetworkError is called, because it
                // is the HOME fallback given to that error handling.
                executeOnError = {
                    postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                }
                handleNetworkError(e)
                { loadReceipt(transactionId) }
            }
        }
    }

    /**
     * Looks up the first GAME carousel item in the fetched config, then looks up stores near the
     * last location. It builds the game URL from the item's actionUrl, the first store's
     * checkinLocationId and androidId. A missing game item or an unparsable URL posts HOME instead
     * of gameRequested. A FenbenixException retries the whole flow.
     */
    fun runGame() {
        // This lambda wraps Uri.parse so that a parse exception becomes null, and the null is
        // handled below as a HOME fallback.
        val parseUri = { url: String ->
            try {
                Uri.parse(url)
            } catch (e: Exception) {
                null
            }
        }
        // inProgress is set before the background job starts. The GAME branch in openDeepLink sets
        // the same flag before its location request.
        inProgress.set(true)
        startBgJob {
            try {
                val config = authApi.getConfig()
                val gameAction = config.carousel?.carouselItems?.toCarousel()?.find {
                    it.type == CarouselItemType.GAME
                }?.actionUrl
                if (gameAction == null) {
                    postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                } else {
                    val gamePomData = storeApi.stores(
                        location = LocationHelper.lastLocation.getLatLng()
                    )
                    // With no stores near the location, firstOrNull gives a null posId, and
                    // getGameUrl is still called.
                    val url = parseUri(
                        getGameUrl(
                            urlString = gameAction,
                            posId = gamePomData.firstOrNull()?.checkinLocationId,
                            androidId = androidId,
                            localUserHelper = localUserHelper,
                        )
                    )
                    if (url != null) {
                        postEvent(gameRequestedMutable, url)
                        // A game view open is tracked only when a URL was actually posted.
                        analyticsHelper.trackGameViewOpens()
                    } else {
                        postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                    }
                }
            } catch (e: FenbenixException) {
                executeOnError = {
                    postEvent(deepLinkParsedMutable, DeepLinkType.HOME)
                }
                handleNetworkError(e) { runGame() }
            }
        }
    }

    /**
     * Refreshes config, then posts FUEL_YOUR_SCHOOL. The executeOnError callback also posts
     * FUEL_YOUR_SCHOOL rather than HOME, so a config failure does not change the destination.
     * handleNetworkError is given a retry that reruns this method.
     */
    private fun loadFuelYourSchool() {
        startBgJob {
            try {
                authApi.getConfig()
                postEvent(deepLinkParsedMutable, DeepLinkType.FUEL_YOUR_SCHOOL)
            } catch (e: FenbenixException) {
                executeOnError = {
                    postEvent(deepLinkParsedMutable, DeepLinkType.FUEL_YOUR_SCHOOL)
                }
                handleNetworkError(e)
                { loadFuelYourSchool() }
            }
        }
    }
}
