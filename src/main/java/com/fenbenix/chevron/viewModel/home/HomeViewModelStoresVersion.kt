/*
 * Drives the home screen: it mirrors login and location state, loads the carousel or nearby stores
 * for a location, and turns pay taps into a store check-in or a store-choice prompt. A location
 * reaches loadHomeInfo through onLocationReceived, or a null location arrives through
 * onLocationFailed; loadHomeInfo picks a StoresStrategy and fills storesList, nearbyStores and
 * selectedStore, which onPayClicked, handlePayOrigin and checkInStore then read.
 * isPayOriginPending carries a pay tap across that location round trip and is set back to null
 * once stores load, are judged unusable, or fail. One-shot results leave as Event-wrapped LiveData
 * or single-slot SharedFlows, and the inner session classes run the logged-out and logged-in
 * startup sequences.
 */
package com.fenbenix.chevron.viewModel.home

import EZUruZsmvWUBGN.RUkYx6tD3Ic1KAR1MPBL7qW9c
import EZUruZsmvWUBGN.fYU2klmvwCpBtGmIM4XR8
import android.os.SystemClock
import androidx.annotation.CallSuper
import androidx.annotation.MainThread
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.edit
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.ReceiptSummariesHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.model.AppType
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.LoyaltyMemberState
import com.fenbenix.chevron.model.LoyaltyNotification
import com.fenbenix.chevron.model.LoyaltyRegionChangedData
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.RewardsUiState
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.StoresStrategy
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.model.detectStoresStrategy
import com.fenbenix.chevron.model.fromApi
import com.fenbenix.chevron.model.parseCarWashesFromResponse
import com.fenbenix.chevron.service.PumpSessionService
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.AppLifecycleObserver
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.utils.NameFormatter
import com.fenbenix.utils.TextFormatter
import common.AppSession
import common.Event
import common.LatLngMapper
import events.EventUtils
import fragment.PaymentMethodFields
import homeextras.HomeInAppMessageListener
import homeextras.HomeRefreshNotifier
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import loyalty.LoyaltyEventBus
import permission.LocationPermissionRequest
import prefs.CarouselUrlResolver
import prefs.DismissedMessageStore
import session.FlowHolder
import storecard.NearestStoreInfo

class HomeViewModel(localUserHelper: FlowHolder, private val storeApi: StoreApi, private val authApi: AuthApi, private val rewardsApi: RewardsApi, private val locationHelper: AppSession, private val prefsHelper: DismissedMessageStore) : BaseViewModel(localUserHelper) {

    /**
     * Non-null means a pay tap is waiting for stores; setMobilePayStores, showNoMobilePayStores,
     * the loadHomeInfo strategy branches, check-in errors and location failure each consume it by
     * setting it back to null.
     */
    private var isPayOriginPending: PayOrigin? = null
    /**
     * Null makes refreshLocation show loading and post locationRequested even when not forced;
     * checkInStore falls back to AppSession.defaultLocation while it is null.
     */
    var lastLocation: LatLng? = null
    /**
     * Read and then cleared by handleCarouselClick; onLocationFailed checks it to decide whether
     * to open the carousel link instead of reloading the home info.
     */
    var pendingCarouselItem: CarouselItem? = null
    /**
     * Single polling loop; startStorePolling cancels the old one before replacing it, and the
     * foreground collector cancels it when the app goes to the background.
     */
    private var locationJob: Job? = null
    /**
     * Store that the next pay tap checks into directly; after a check-in that gets past the pump
     * check it is cleared only when more than one nearby store exists, so a lone store stays
     * selected.
     */
    private var selectedStore: Store? = null
    /**
     * Every store from the last logged-in home load, used to pick alternative stores for dialogs
     * and the check-in id for carousel links.
     */
    private val storesList = ArrayList<Store>()
    /**
     * Mobile-pay stores the user can pick from; setMobilePayStores replaces its contents under a
     * lock on the list itself.
     */
    private val nearbyStores = ArrayList<Store>()

    /**
     * Seeded with the flow's current value so binding has a value at once, then kept in sync by a
     * collector; direct set calls such as in logOut are overwritten by the next emission.
     */
    val isLoggedIn = ObservableBoolean(localUserHelper.isLoggedInFlow.value).also { observable ->
        viewModelScope.launch { localUserHelper.isLoggedInFlow.collect { observable.set(it) } }
    }
    val isLocationEnabled = ObservableBoolean(localUserHelper.isLocationEnabledFlow.value).also { observable ->
        viewModelScope.launch { localUserHelper.isLocationEnabledFlow.collect { observable.set(it) } }
    }
    /**
     * Read once here and read again at the end of every loadHomeInfo.
     */
    val showPayInside = ObservableBoolean(localUserHelper.prefs.preferences.getBoolean("SHOW_PAY_INSIDE", false))
    val isLocating = ObservableBoolean(locationHelper.isLocationEnabled())
    val nearestStoreInfo = ObservableField<NearestStoreInfo>()
    val hasMobilePayStores = ObservableBoolean(false)
    val userName = ObservableField("")
    /**
     * Private mutable holder; views observe the read-only navStateLive below.
     */
    private val navState = MutableLiveData(HomeNavState.HOME)
    val navStateLive: LiveData<HomeNavState> = navState
    private var lastCheckinLocationId = ""
    /**
     * Chooses between the first-time and later paths in LogoutHandler and forces a full refresh in
     * LoggedInState; the successful logged-out load and maybeShowRatingPrompt set it to false.
     */
    var isFirstLoad = true

    init {
        // Polling runs only while the app is in the foreground: each true value restarts it and
        // each false value cancels the current loop.
        viewModelScope.launch {
            AppLifecycleObserver.isForeground.collect { isForeground ->
                if (isForeground) startStorePolling() else locationJob?.cancel()
            }
        }
    }

    /**
     * Each result below is wrapped in Event so an observer that resubscribes does not act on the
     * same result twice.
     */
    private val showRatingPrompt = MutableLiveData<Event<Unit>>()
    val showRatingPromptLive: LiveData<Event<Unit>> = showRatingPrompt
    private val checkInResult = MutableLiveData<Event<CheckInResult>>()
    val checkInResultLive: LiveData<Event<CheckInResult>> = checkInResult
    private val activePumpSession = MutableLiveData<Event<Unit>>()
    val activePumpSessionLive: LiveData<Event<Unit>> = activePumpSession
    private val termsUpdate = MutableLiveData<Event<Unit>>()
    val termsUpdateLive: LiveData<Event<Unit>> = termsUpdate
    private val infoMessage = MutableLiveData<Event<String>>()
    val infoMessageLive: LiveData<Event<String>> = infoMessage
    private val emailVerification = MutableLiveData<Event<Unit>>()
    val emailVerificationLive: LiveData<Event<Unit>> = emailVerification
    private val carouselUrl = MutableLiveData<Event<String>>()
    val carouselUrlLive: LiveData<Event<String>> = carouselUrl
    private val loginRequired = MutableLiveData<Event<Unit>>()
    val loginRequiredLive: LiveData<Event<Unit>> = loginRequired
    private val storeDialog = MutableLiveData<Event<HomeStoreDialog>>()
    val storeDialogLive: LiveData<Event<HomeStoreDialog>> = storeDialog
    private val homeInfoLoaded = MutableLiveData<Event<Unit>>()
    val homeInfoLoadedLive: LiveData<Event<Unit>> = homeInfoLoaded
    private val openStore = MutableLiveData<Event<Store>>()
    val openStoreLive: LiveData<Event<Store>> = openStore
    private val navigateToStore = MutableLiveData<Event<Store>>()
    val navigateToStoreLive: LiveData<Event<Store>> = navigateToStore

    /**
     * No replay and one buffer slot with DROP_OLDEST, so tryEmit never fails; with no collector
     * the value is dropped, and a slow collector only gets the newest pending value.
     */
    private val storeSelection = MutableSharedFlow<Event<StoresWithOrigin>>(0, 1, BufferOverflow.DROP_OLDEST)
    val storeSelectionFlow = storeSelection.asSharedFlow()
    private val homeEvents = MutableSharedFlow<Any>(0, 1, BufferOverflow.DROP_OLDEST)
    val homeEventsFlow = homeEvents.asSharedFlow()

    private val loyaltyNotification = MutableLiveData<Event<LoyaltyNotification>>()
    val loyaltyNotificationLive: LiveData<Event<LoyaltyNotification>> = loyaltyNotification
    private val homeRefreshed = MutableLiveData<Event<Unit>>()
    val homeRefreshedLive: LiveData<Event<Unit>> = homeRefreshed
    private val loyaltyRegionChanged = MutableLiveData<Event<LoyaltyRegionChangedData>>()
    val loyaltyRegionChangedLive: LiveData<Event<LoyaltyRegionChangedData>> = loyaltyRegionChanged

    /**
     * StateFlows keep the latest message and alert for new collectors, starting from null.
     */
    private val homeMessage = MutableStateFlow<Any?>(null)
    val homeMessageFlow = homeMessage.asStateFlow()
    private val homeAlert = MutableStateFlow<Any?>(null)
    val homeAlertFlow = homeAlert.asStateFlow()

    private val rewardsState = mutableStateOf<RewardsUiState?>(null)
    private val isProcessing = mutableStateOf(false)
    private val refreshNotifier = HomeRefreshNotifier()
    private val userProfile = ObservableField<TextFormatter>()

    /**
     * Registered with the SFMC SDK while the view model is built and set back to null in
     * onCleared; registration is also synced at this point.
     */
    private val inAppMessageListener = HomeInAppMessageListener(this).also { listener ->
        SFMCSdk.requestSdk { sdk -> sdk.mp { it.inAppMessageManager.setInAppMessageListener(listener) } }
        syncSfmcRegistration()
    }

    init {
        // Each loyalty bus event triggers a notification request, which loadRewardsIfLoggedIn
        // skips while logged out.
        viewModelScope.launch {
            LoyaltyEventBus.events.collect { loadRewardsIfLoggedIn() }
        }
    }

    private val isSplashVisible = mutableStateOf(true)

    /**
     * Pairs the nearby stores with the pay origin so the store picker can continue the same flow,
     * exposing them only as a read-only List.
     */
    class StoresWithOrigin(stores: ArrayList<Store>, val payOrigin: PayOrigin) {
        val stores: List<Store> = stores
    }

    enum class HomeNavState { HOME, WALLET }

    override fun getScreenName() = "home"

    override fun getAnalyticsScreenName(): String {
        return if (isLoggedIn.get()) "homeLoggedIn"
        else "homeNotLoggedIn"
    }

    /**
     * The pending item is cleared at once, before the coroutine runs, so a second call does
     * nothing; an item without an action URL is just dropped. The first store's check-in id goes
     * into the resolver, and it is null when no stores are loaded.
     */
    fun handleCarouselClick() {
        val actionUrl = pendingCarouselItem?.actionUrl
        if (actionUrl != null) {
            viewModelScope.launch {
                val checkinLocationId = storesList.firstOrNull()?.checkinLocationId
                val url = CarouselUrlResolver.resolve(actionUrl, checkinLocationId, lastCheckinLocationId, localUserHelper)
                carouselUrl.postValue(Event(url))
            }
        }
        pendingCarouselItem = null
    }

    /**
     * Called at the start of each loadHomeInfo so stores from an older location never mix with new
     * results.
     */
    fun resetStores() {
        storesList.clear()
        nearbyStores.clear()
        selectedStore = null
        hasMobilePayStores.set(false)
        nearestStoreInfo.set(null)
    }

    fun onDeviceRooted() {
        isLoggedIn.set(false)
        baseShowError(R.string.device_rooted_logged_out_title, R.string.device_rooted_logged_out_msg)
        isLoading.set(false)
    }

    /**
     * Uses setValue, so it must run on the main thread; the equality check avoids re-emitting the
     * current state to observers.
     */
    @MainThread
    fun setNavState(state: HomeNavState) {
        if (navStateLive.value != state) navState.value = state
    }

    /**
     * Shows the splash area only when the offers holder is empty; callers later hide it through
     * setSplashVisible(false).
     */
    private fun showNoOffersIfEmpty() {
        if (OffersHolder.offers.value.isEmpty()) {
            setSplashVisible(true)
        }
    }

    /**
     * Local UI state is cleared synchronously first, so the screen looks logged out before the
     * server call inside launchRequest finishes.
     */
    fun logOut() {
        userName.set("")
        setRewardsState(null)
        isLoggedIn.set(false)
        hasMobilePayStores.set(false)
        RUkYx6tD3Ic1KAR1MPBL7qW9c.AiFin4N5WSLe(backgroundJob)
        RUkYx6tD3Ic1KAR1MPBL7qW9c.AiFin4N5WSLe(requestJob)
        launchRequest {
            isLoading.set(true)
            authApi.logOutBlocking()
            // isLoggedIn was already set to false above, so this returns without a request.
            loadRewardsIfLoggedIn()
            val location = AppSession.lastKnownLocation()
            // Last known location when one exists, otherwise null, which makes loadHomeInfo load
            // only the carousel.
            loadHomeInfo(location?.let { LatLngMapper.toLatLng(it) })
        }
        localUserHelper.analyticsHelper.trackScreen(analyticsScreen(), null)
    }

    fun getRewardsState(): RewardsUiState? = rewardsState.value
    fun setRewardsState(state: RewardsUiState?) { rewardsState.value = state }

    fun getLoggedInState(): ObservableBoolean = isLoggedIn
    fun setProcessing(value: Boolean) { isProcessing.value = value }
    fun setSplashVisible(value: Boolean) { isSplashVisible.value = value }

    /**
     * Decides in order: logged out posts loginRequired; a null origin is treated as pay at pump
     * with a forced GPS check; an active pump session blocks a new pump payment; a selected store
     * is checked into; known nearby stores go to handlePayOrigin; otherwise the origin is parked
     * and a fresh location is requested. For example, a logged-in PAY_INSIDE tap with no selected
     * store and three nearby stores reaches handlePayOrigin and emits a picker event.
     */
    fun onPayClicked(payOrigin: PayOrigin?) {
        if (!isLoggedIn.get()) {
            EventUtils.sendEvent(Unit, loginRequired)
            return
        }
        if (payOrigin == null) {
            isPayOriginPending = PayOrigin.PAY_AT_PUMP
            refreshLocation(forceGPSCheck = true)
            return
        }
        if (payOrigin == PayOrigin.PAY_AT_PUMP && PumpSessionService.isSessionActive.get()) {
            EventUtils.sendEvent(Unit, activePumpSession)
            return
        }
        val store = selectedStore
        if (store != null) {
            checkInStore(store, payOrigin)
        } else {
            if (nearbyStores.isNotEmpty()) handlePayOrigin(payOrigin)
            else { isPayOriginPending = payOrigin; refreshLocation(forceGPSCheck = true) }
        }
    }

    /**
     * Forced or first calls clear lastLocation, show loading and post locationRequested; later
     * polled calls skip those steps and only request a location quietly. The trace starts and
     * requestLocation runs on every call.
     */
    fun refreshLocation(forceGPSCheck: Boolean) {
        if (forceGPSCheck || lastLocation == null) {
            lastLocation = null
            isLoading.set(true)
            hasMobilePayStores.set(false)
            EventUtils.sendEvent(Unit, locationRequested)
        }
        PerformanceHelper.startLocationTrace()
        requestLocation()
    }

    /**
     * Remembers the picked store so a later tap on a single-store list can reuse it, then checks
     * in right away.
     */
    fun selectStore(store: Store, payOrigin: PayOrigin) {
        selectedStore = store
        checkInStore(store, payOrigin)
    }

    /**
     * isLoading is set before the request is queued so the spinner appears at once; the finally
     * block clears it on every outcome.
     */
    fun checkInStore(store: Store, payOrigin: PayOrigin) {
        isLoading.set(true)
        launchRequest {
            try {
                val checkIn = storeApi.checkInStore(store.checkinLocationId, lastLocation ?: LatLngMapper.toLatLng(AppSession.defaultLocation))
                // Null pump entries are dropped, so a response with only null pumps counts as no
                // pumps.
                val pumpNumbers = checkIn.pumps.filterNotNull().map { it.number }
                val config = checkIn.transactionConfig.fromApi()
                // Pay at pump with no pumps resets the whole check-in state and shows the error
                // dialog; pay inside at a store that forbids it suggests another pay-inside store
                // other than the selected one, which can be null; any other case posts the full
                // check-in result.
                if (payOrigin == PayOrigin.PAY_AT_PUMP && pumpNumbers.isEmpty()) {
                    resetCheckInState()
                } else if (payOrigin == PayOrigin.PAY_INSIDE && !config.isPayInsideAllowed()) {
                    val otherStore = storesList.firstOrNull { it.hasPayInside && it != selectedStore }
                    storeDialog.postValue(Event(HomeStoreDialog.SuggestStore(otherStore, payOrigin)))
                    if (nearbyStores.size > 1) selectedStore = null
                } else {
                    val discounts = checkIn.transactionConfig.paymentConfig.discounts.fromApi()
                    val transactionData = TransactionData(store, config, payOrigin = payOrigin, appType = AppType.MOBILE, payMethodDiscounts = discounts)
                    val carWashes = parseCarWashesFromResponse(checkIn.carWashes)
                    checkInResult.postValue(Event(CheckInResult(transactionData, carWashes, pumpNumbers)))
                    if (nearbyStores.size > 1) selectedStore = null
                }
            } catch (e: FenbenixException) {
                // Clearing nearbyStores here means the next pay tap has to fetch a location and
                // stores again.
                nearbyStores.clear()
                isPayOriginPending = null
                // The retry lambda repeats the same check-in with the same store and origin.
                handleError(e) { checkInStore(store, payOrigin) }
                // Cleared only after handleError, because its check-in error branch reads
                // selectedStore to exclude it from the suggested store.
                selectedStore = null
            } finally {
                isLoading.set(false)
            }
        }
    }

    /**
     * An empty list does nothing, exactly one store is checked into directly, and two or more are
     * sent to the store picker along with the origin.
     */
    fun handlePayOrigin(payOrigin: PayOrigin) {
        val match = nearbyStores.firstOrNull() ?: return
        if (nearbyStores.size == 1) selectStore(match, payOrigin)
        else storeSelection.tryEmit(Event(StoresWithOrigin(nearbyStores, payOrigin)))
    }

    private fun loadRewardsIfLoggedIn() {
        // Loyalty notifications are only requested while logged in.
        if (isLoggedIn.get()) {
            // A null notification posts nothing.
            launchRequest {
                rewardsApi.getLoyaltyNotification()?.let { loyaltyNotification.postValue(Event(it)) }
            }
        }
    }

    /**
     * Marks mobile-pay stores as available, then finishes any parked pay tap with the new list
     * before clearing the parked origin.
     */
    fun setMobilePayStores(stores: List<Store>) {
        synchronized(nearbyStores) {
            nearbyStores.clear()
            nearbyStores.addAll(stores)
        }
        hasMobilePayStores.set(true)
        isPayOriginPending?.let { origin ->
            handlePayOrigin(origin)
            isPayOriginPending = null
        }
    }

    /**
     * Acts only when a pay tap is parked; the suggested store is the first one supporting the
     * requested origin, or null. If any store is in range the dialog suggests that store,
     * otherwise it reports no supported store.
     */
    fun showNoMobilePayStores(stores: List<Store>) {
        val origin = isPayOriginPending ?: return
        val store = stores.firstOrNull { if (origin == PayOrigin.PAY_INSIDE) it.hasPayInside else it.isMobilePay() }
        val dialog = if (stores.any { isStoreInRange(it) }) HomeStoreDialog.SuggestStore(store, origin)
        else HomeStoreDialog.NoSupportedStore(store, origin)
        storeDialog.postValue(Event(dialog))
        isPayOriginPending = null
    }

    /**
     * With a carousel item pending, only the spinner stops and the link opens; otherwise all store
     * state and any parked pay tap are dropped and the carousel-only home info is loaded in the
     * background.
     */
    fun onLocationFailed(reason: LocationFailedReason) {
        isLocating.set(false)
        when {
            pendingCarouselItem != null -> { isLoading.set(false); handleCarouselClick() }
            else -> {
                selectedStore = null
                nearbyStores.clear()
                hasMobilePayStores.set(false)
                isPayOriginPending = null
                launchBackground { loadHomeInfo(null) }
                // Only a provider failure shows the location provider error; a declined permission
                // just falls back to the carousel.
                if (reason == LocationFailedReason.PROVIDER_FAILED) {
                    showLocationProviderError()
                }
                PerformanceHelper.recordLocationStatus(PerformanceHelper.LocationStatus.FAIL)
            }
        }
    }

    /**
     * Check-in errors replace the usual error handling with a dialog suggesting a mobile-pay store
     * other than the selected one, so the retry lambda is not used in that branch; all other
     * errors go to the base handling.
     */
    override fun handleError(it: FenbenixException, showError: () -> Unit) {
        if (it.hasAnyOfErrors(*FenbenixErrorParser.CHECK_IN_ERRORS)) {
            isLoading.set(false)
            val store = storesList.firstOrNull { store -> store.isMobilePay() && store != selectedStore }
            storeDialog.postValue(Event(HomeStoreDialog.CheckInError(store)))
            showApiError(it)
        } else super.handleError(it, showError)
    }

    /**
     * The region check runs as its own request so it does not delay the home load, and
     * lastLocation is stored before loading so a check-in started from the result uses this
     * location.
     */
    suspend fun onLocationReceived(location: LatLng) {
        PerformanceHelper.recordLocationStatus(PerformanceHelper.LocationStatus.NEW)
        locationRequested.postValue(Event(Unit))
        launchRequest {
            rewardsApi.checkLoyaltyRegion(location)?.let { loyaltyRegionChanged.postValue(Event(it)) }
        }
        lastLocation = location
        loadHomeInfo(location)
    }

    /**
     * A null location, or a logged-out user with location enabled, loads only the carousel;
     * otherwise the local home info with stores is fetched. The nearest-store card is set only
     * when location is disabled, and store strategies run only for logged-in users. For example, a
     * logged-out user with location disabled and a known location fetches stores and sets the
     * card, but storesList stays empty.
     */
    suspend fun loadHomeInfo(location: LatLng?) {
        val locationEnabled = isLocationEnabled.get()
        val carouselOnly = !isLoggedIn.get() && locationEnabled
        // The daily update is only due when no pay flow is waiting for stores
        val dailyUpdateDue = if (isPayOriginPending == null) {
            val lastUpdate = localUserHelper.prefs.preferences.getLong("LAST_UPDATE_TIMESTAMP", 0L)
            // 86400000 ms is 24 hours; a missing key reads as 0, so the first load is always due,
            // and a last update 25 hours ago is due as well.
            System.currentTimeMillis() - lastUpdate > 86400000L
        } else false
        PerformanceHelper.startHomeInfoTrace(isLoggedIn.get(), location != null, locationEnabled)
        // Set only at the end of the successful path, so a failed load never records the daily
        // update.
        var updateTimestamp = false
        try {
            resetStores()
            if (location == null || carouselOnly) {
                authApi.getCarousel(location)
            } else {
                isLoading.set(true)
                hasMobilePayStores.set(false)
                val stores = authApi.getLocalHomeInfo(location).stores
                if (!locationEnabled) {
                    stores.firstOrNull()?.let { store ->
                        nearestStoreInfo.set(NearestStoreInfo(store, localUserHelper.prefs.distanceUnit(), openStore, navigateToStore))
                    }
                }
                if (isLoggedIn.get()) {
                    storesList.addAll(stores)
                    // Search radius is stored in meters, the strategy expects miles
                    val strategy = detectStoresStrategy(stores, localUserHelper.prefs.searchRadiusMeters() / 1609.344)
                    // No stores closes any parked pay tap with a no-store dialog; stores without
                    // mobile pay go to showNoMobilePayStores; a single mobile-pay store is
                    // preselected and checked into if a tap is parked; several go to
                    // setMobilePayStores.
                    if (strategy is StoresStrategy.NoStores) {
                        isPayOriginPending?.let { origin ->
                            storeDialog.postValue(Event(HomeStoreDialog.NoSupportedStore(null, origin)))
                            isPayOriginPending = null
                        }
                    } else if (strategy is StoresStrategy.NoMobilePayStores) {
                        showNoMobilePayStores(stores)
                    } else if (strategy is StoresStrategy.SingleMobilePayStore) {
                        val store = strategy.store
                        // Preselecting the store lets the next pay tap check in directly without a
                        // picker.
                        selectedStore = store
                        hasMobilePayStores.set(true)
                        isPayOriginPending?.let { origin ->
                            checkInStore(store, origin)
                            isPayOriginPending = null
                        }
                    } else if (strategy is StoresStrategy.MobilePayStores) {
                        setMobilePayStores(strategy.stores)
                    }
                }
            }
            PerformanceHelper.stopHomeInfoTrace(PerformanceHelper.ResultStatus.SUCCESS)
            updateTimestamp = dailyUpdateDue
        } catch (e: FenbenixException) {
            // Clearing lastLocation makes the next polled refresh show loading again, and the
            // retry forces a fresh GPS check.
            isPayOriginPending = null
            lastLocation = null
            handleError(e) { refreshLocation(true) }
            PerformanceHelper.stopHomeInfoTrace(PerformanceHelper.ResultStatus.FAIL)
        } finally {
            // Runs on success and on failure, so listeners, the pay-inside flag, the loaded event
            // and the spinner are updated either way.
            refreshNotifier.notifyRefreshed()
            showPayInside.set(localUserHelper.prefs.preferences.getBoolean("SHOW_PAY_INSIDE", false))
            EventUtils.sendEvent(Unit, homeInfoLoaded)
            isLoading.set(false)
        }
        // Written after the finally block, so a FenbenixException never updates the timestamp and
        // any other exception leaves this method before reaching here.
        if (updateTimestamp) {
            val currentTimeMillis = System.currentTimeMillis()
            localUserHelper.prefs.preferences.edit { putLong("LAST_UPDATE_TIMESTAMP", currentTimeMillis) }
            EventUtils.sendEvent(Unit, dailyUpdateEvent)
        }
    }

    /**
     * The first refresh comes 15 seconds after the start and then every 15 seconds, each
     * non-forced; backgroundJob in the context makes the loop a child of that job, so cancelling
     * it also stops polling.
     */
    fun startStorePolling() {
        locationJob?.cancel()
        locationJob = CoroutineScope(fYU2klmvwCpBtGmIM4XR8.qVMHBr7FGq8Ys7PEeOThUtQd.plus(backgroundJob)).launch {
            delay(15000L)
            while (isActive) {
                refreshLocation(false)
                delay(15000L)
            }
        }
    }

    private fun syncSfmcRegistration() {
        // Opens an edit on the SFMC registration manager and commits it with no changes; it runs
        // at construction, on logout and at the start of each session.
        SFMCSdk.requestSdk { sdk -> sdk.mp { it.registrationManager.edit().commit() } }
    }

    /**
     * Drops the parked origin, the selected store and the nearby stores, so the next pay tap
     * starts from a fresh location.
     */
    private fun resetCheckInState() {
        isPayOriginPending = null
        isLoading.set(false)
        hasMobilePayStores.set(false)
        selectedStore = null
        nearbyStores.clear()
        showErrorDialog()
    }

    companion object

    override fun onCleared() {
        // Unregisters the listener set in the initializer so the SDK stops holding a listener
        // built around this view model.
        SFMCSdk.requestSdk { sdk -> sdk.mp { it.inAppMessageManager.setInAppMessageListener(null) } }
        RUkYx6tD3Ic1KAR1MPBL7qW9c.AiFin4N5WSLe(requestJob)
    }

    /**
     * Logged-out startup: reset user UI state, then either request a location or fall back as if
     * permission were declined. The logged-out info is fetched only while isFirstLoad is true; a
     * failed fetch leaves it true so the next call tries again, and the splash is hidden either
     * way.
     */
    inner class LogoutHandler : UserActionLike {
        override suspend fun invoke() {
            isLoggedIn.set(false)
            userName.set("")
            setRewardsState(null)
            syncSfmcRegistration()
            PerformanceHelper.setUserLoggedIn(false)
            if (LocationPermissionRequest.deniedResult == null) {
                refreshLocation(false)
            } else {
                onLocationFailed(LocationFailedReason.PERMISSION_DECLINED)
            }
            if (!isFirstLoad) {
                PerformanceHelper.stopLoggedOutInfoTrace(PerformanceHelper.ResultStatus.SUCCESS)
            } else {
                showNoOffersIfEmpty()
                try {
                    PerformanceHelper.startLoggedOutInfoTrace()
                    authApi.updateLoggedOutHomeInfo()
                    isFirstLoad = false
                    PerformanceHelper.stopLoggedOutInfoTrace(PerformanceHelper.ResultStatus.SUCCESS)
                } catch (e: FenbenixException) {
                    showApiError(e)
                    PerformanceHelper.stopLoggedOutInfoTrace(PerformanceHelper.ResultStatus.FAIL)
                } finally {
                    setSplashVisible(false)
                }
                EventUtils.sendEvent(Unit, homeRefreshed)
            }
            localUserHelper.analyticsHelper.trackScreen(analyticsScreen(), null)
        }
    }

    /**
     * Logged-in startup: after the shared session steps, it refreshes location, loads the user's
     * home info and rewards, and posts the verification, terms and refresh events that apply.
     */
    inner class LoggedInState(user: User) : BaseSession(user) {

        /**
         * Refreshes accounts only when at least one method is ACH.
         */
        fun checkAchPaymentMethods(paymentMethods: List<PaymentMethodFields>) {
            if (paymentMethods.any { it.type == PaymentMethodType.ACH }) {
                launchRequest { authApi.refreshAchAccounts(paymentMethods) }
            }
        }

        /**
         * A processed pending deep link takes priority over the rating prompt; when shown, the
         * prompt flag is cleared so it appears once. isFirstLoad ends false on every path.
         */
        suspend fun maybeShowRatingPrompt() {
            if (!processPendingDeepLink()) {
                if (localUserHelper.canShowRatingPrompt && localUserHelper.prefs.preferences.getBoolean("SHOW_RATING_PROMPT", false)) {
                    EventUtils.sendEvent(Unit, showRatingPrompt)
                    localUserHelper.setShowRatingPrompt(false)
                }
            }
            isFirstLoad = false
        }

        override suspend fun invoke() {
            super.invoke()
            PerformanceHelper.setUserLoggedIn(true)
            // Full refresh on first load or when the last one is older than five minutes
            val fullRefresh = isFirstLoad || SystemClock.elapsedRealtime() - localUserHelper.lastHomeRefreshTime > 300000L
            if (fullRefresh) {
                isLoading.set(true)
                hasMobilePayStores.set(false)
            }
            showNoOffersIfEmpty()
            ReceiptSummariesHolder.postProgressIfEmpty()
            try {
                if (LocationPermissionRequest.deniedResult == null) {
                    // Passing isLoading forces a GPS check only when a full refresh, or another
                    // running load, has the spinner on.
                    refreshLocation(isLoading.get())
                } else {
                    onLocationFailed(LocationFailedReason.PERMISSION_DECLINED)
                }
                PerformanceHelper.startUserInfoTrace()
                val homeInfo = authApi.userHomeInfo()
                // Missing user fields are treated as an API failure and handled by the catch
                // below.
                val userFields = homeInfo.currentUser?.userFields ?: throw FenbenixException.API_FAIL
                PerformanceHelper.stopUserInfoTrace(PerformanceHelper.ResultStatus.SUCCESS)
                // An incomplete registration logs the user out instead of showing the home data.
                if (!userFields.registrationCompleted) {
                    logOut()
                } else {
                    userName.set(userFields.profile.firstName)
                    if (!userFields.emailVerified) {
                        emailVerification.postValue(Event(Unit))
                    }
                    if (!userFields.termsAccepted) {
                        termsUpdate.postValue(Event(Unit))
                    }
                    val loyalty = homeInfo.loyalty?.loyaltyFields
                    // Rebuilt from the loyalty fields; a response without loyalty data clears the
                    // rewards state to null.
                    val state = if (loyalty != null) {
                        RewardsUiState(
                            prefsHelper.loyaltyProvider(),
                            loyalty.points,
                            localUserHelper.prefs.rewardsSteps(),
                            LoyaltyMemberState.fromApi(loyalty.memberState),
                            loyalty.fuelRollbackVoucher?.fromApi(),
                            loyalty.error?.let { FenbenixError(code = it.code, message = it.message) }
                        )
                    } else null
                    setRewardsState(state)
                    if (fullRefresh) {
                        homeRefreshed.postValue(Event(Unit))
                    }
                    maybeShowRatingPrompt()
                    val paymentMethods = homeInfo.paymentMethods?.items?.map { it.paymentMethodFields }
                    checkAchPaymentMethods(paymentMethods ?: emptyList())
                }
            } catch (e: FenbenixException) {
                ReceiptSummariesHolder.clearProgress()
                // Uses the user this session was built with, since the response may not have
                // arrived.
                if (!user.registrationCompleted) {
                    logOut()
                }
                handleError(e) { refreshLocation(true) }
                PerformanceHelper.stopUserInfoTrace(PerformanceHelper.ResultStatus.FAIL)
            }
            // Runs after success or failure; the sync also requires isLoggedIn, which logOut above
            // may have set to false.
            loadRewardsIfLoggedIn()
            if (isLocationEnabled.get() && isLoggedIn.get()) {
                launchRequest { rewardsApi.syncRewards() }
            }
        }
    }

    /**
     * Lighter login path: the shared session steps, any pending deep link, then loyalty
     * notifications, with no location or home-info refresh.
     */
    inner class UserSession(user: User) : BaseSession(user) {
        override suspend fun invoke() {
            super.invoke()
            processPendingDeepLink()
            loadRewardsIfLoggedIn()
        }
    }

    abstract inner class BaseSession(val user: User) : UserActionLike {
        @CallSuper
        override suspend fun invoke() {
            isLoggedIn.set(true)
            userName.set(NameFormatter.formatFirstName(user.firstName))
            setRewardsState(
                RewardsUiState(
                    prefsHelper.loyaltyProvider(),
                    user.rewardPoints,
                    localUserHelper.prefs.rewardsSteps(),
                    user.loyaltyState,
                    user.fuelRollbackVoucher,
                    getRewardsState()?.error
                )
            )
            showNoOffersIfEmpty()
            syncSfmcRegistration()
            localUserHelper.analyticsHelper.trackScreen(analyticsScreen(), null)
        }
    }

    /**
     * The operator invoke lets each session object be called like a suspend function.
     */
    interface UserActionLike {
        suspend operator fun invoke()
    }
}
