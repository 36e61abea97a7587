package com.fenbenix.chevron.feature.home

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.PerformanceHelper
import com.fenbenix.chevron.data.CarouselHolder
import com.fenbenix.chevron.data.OffersHolder
import com.fenbenix.chevron.data.ReceiptSummariesHolder
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.SurveysHolder
import com.fenbenix.chevron.data.api.FenbenixErrorParser
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.RewardsApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.feature.home.account.MenuHostViewModel
import com.fenbenix.chevron.feature.storelocator.StoreItem
import com.fenbenix.chevron.fragment.BePayMethod
import com.fenbenix.chevron.model.PayOrigin
import com.fenbenix.chevron.model.Store
import com.fenbenix.chevron.model.StoresStrategy
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.model.detectStoresStrategy
import com.fenbenix.chevron.model.CheckInResult
import com.fenbenix.chevron.model.LoyaltyNotification
import com.fenbenix.chevron.model.LoyaltyRegionChangedData
import com.fenbenix.chevron.service.BaseTransactionPollingService
import com.fenbenix.chevron.type.PaymentMethodType
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.utils.EncryptionUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.yield
import java.util.concurrent.CopyOnWriteArrayList
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface

/**
 * Drives the home screen. Screen state is exposed as StateFlows, and one-shot signals are exposed
 * as Event LiveData or shared flows. Refresh work is split between refreshHomeInfo, which handles
 * location and stores, and the RefreshStrategy classes, which handle user, offers and prompts.
 */
@Suppress("TooManyFunctions", "TooGenericExceptionCaught", "LongParameterList", "ForbiddenComment")
class HomeViewModel(
    localUserHelper: LocalUserHelper,
    internal val storeApi: StoreApi,
    private val authApi: AuthApi,
    internal val rewardsApi: RewardsApi,
    private val locationHelper: LocationHelper,
    private val prefsHelper: PreferencesHelper,
    private val remoteConfig: RemoteConfig,
) : BaseChevronViewModel(localUserHelper), MenuHostViewModel {

    override fun screenId() = "home"

    /**
     * Holds every store from the last local home info, and is filled only for logged-in users.
     * handleError picks an alternative store from it.
     */
    private val nearbyStores = CopyOnWriteArrayList<Store>()
    /**
     * Holds the mobile-pay candidates for check-in. It is replaced wholesale by replaceStores and
     * emptied whenever check-in state is reset.
     */
    internal val stores = CopyOnWriteArrayList<Store>()

    internal var selectedStore: Store? = null
    internal var pendingPayOrigin: PayOrigin? = null
    private val payInsideAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val payInsideAvailableFlow: StateFlow<Boolean> = payInsideAvailable.asStateFlow()
    private val locationAvailable: MutableStateFlow<Boolean> = MutableStateFlow(locationHelper.hasLocationPermission())
    val locationAvailableFlow: StateFlow<Boolean> = locationAvailable.asStateFlow()
    private val nearestStoreItem: MutableStateFlow<StoreItem?> = MutableStateFlow(null)
    val nearestStoreItemFlow: StateFlow<StoreItem?> = nearestStoreItem.asStateFlow()
    private val nearestStoreAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val nearestStoreAvailableFlow: StateFlow<Boolean> = nearestStoreAvailable.asStateFlow()
    private val checkedIn: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val checkedInFlow: StateFlow<Boolean> = checkedIn.asStateFlow()
    private val userFirstName: MutableStateFlow<String> = MutableStateFlow("")
    val userFirstNameFlow: StateFlow<String> = userFirstName.asStateFlow()
    private val navState: MutableStateFlow<HomeNavState> = MutableStateFlow(HomeNavState.HOME)
    val navStateFlow: StateFlow<HomeNavState> = navState.asStateFlow()

    private var locationCheckJob: Job? = null
    internal var lastLocation: LatLng? = null
    private val userLoadingJob = SupervisorJob()
    private val transactionJob = SupervisorJob()

    /**
     * While true, the next refresh shows busy state and loads synchronously. It starts true, is
     * cleared once a refresh completes, and is set again by pull-to-refresh.
     */
    private var refreshBlocking: Boolean = true

    private val _ratingPromptEvents = MutableLiveData<Event<Unit>>()
    val ratingPromptEvents: LiveData<Event<Unit>> = _ratingPromptEvents
    private val _storeSelectEvents = MutableLiveData<Event<Unit>>()
    val storeSelectEvents: LiveData<Event<Unit>> = _storeSelectEvents
    private val _payAtPumpUnavailableEvents = MutableLiveData<Event<Unit>>()
    val payAtPumpUnavailableEvents: LiveData<Event<Unit>> = _payAtPumpUnavailableEvents
    private val _profileIncompleteEvents = MutableLiveData<Event<Unit>>()
    val profileIncompleteEvents: LiveData<Event<Unit>> = _profileIncompleteEvents
    private val _errorEvents = MutableLiveData<Event<Unit>>()
    val errorEvents: LiveData<Event<Unit>> = _errorEvents
    private val _termsRequiredEvents = MutableLiveData<Event<Unit>>()
    val termsRequiredEvents: LiveData<Event<Unit>> = _termsRequiredEvents
    private val _privacyRequiredEvents = MutableLiveData<Event<Unit>>()
    val privacyRequiredEvents: LiveData<Event<Unit>> = _privacyRequiredEvents
    private val _loginRequiredEvents = MutableLiveData<Event<Unit>>()
    val loginRequiredEvents: LiveData<Event<Unit>> = _loginRequiredEvents
    internal val _notAtStationEvents = MutableLiveData<Event<NotAtStationData>>()
    val notAtStationEvents: LiveData<Event<NotAtStationData>> = _notAtStationEvents
    private val _refreshCompleteEvents = MutableLiveData<Event<Unit>>()
    val refreshCompleteEvents: LiveData<Event<Unit>> = _refreshCompleteEvents
    private val _stationLabelEvents = MutableLiveData<Event<Store>>()
    val stationLabelEvents: LiveData<Event<Store>> = _stationLabelEvents
    private val _distanceLabelEvents = MutableLiveData<Event<Store>>()
    val distanceLabelEvents: LiveData<Event<Store>> = _distanceLabelEvents
    internal val _checkInResultEvents = MutableLiveData<Event<CheckInResult>>()
    val checkInResultEvents: LiveData<Event<CheckInResult>> = _checkInResultEvents
    internal val loyaltyEvents = MutableLiveData<Event<LoyaltyRegionChangedData>>()
    internal val loyaltyNotificationEvents = MutableLiveData<Event<LoyaltyNotification>>()
    val achTermsEvents = MutableLiveData<Event<String>>()
    val dailyUpdateEvents = MutableLiveData<Event<Unit>>()

    /**
     * With no replay, a collector that subscribes late misses the request. The one-slot buffer
     * with DROP_OLDEST means tryEmit never fails and only the newest request is kept.
     */
    private val selectStoreSharedFlow =
        MutableSharedFlow<Event<SelectStoreRequest>>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    val storeSelectSharedFlowOut = selectStoreSharedFlow.asSharedFlow()

    private val navigationSharedFlow = MutableSharedFlow<Event<Unit>>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val navigationSharedFlowOut = navigationSharedFlow.asSharedFlow()

    private val _payInsideEvents = MutableLiveData<Event<Unit>>()
    val payInsideEvents: LiveData<Event<Unit>> = _payInsideEvents

    private val _rewardsEvents = MutableLiveData<Event<Unit>>()
    val rewardsEvents: LiveData<Event<Unit>> = _rewardsEvents
    private val _offersEvents = MutableLiveData<Event<Unit>>()
    val offersEvents: LiveData<Event<Unit>> = _offersEvents

    private val offersLoading = MutableStateFlow(false)
    val offersLoadingFlow: StateFlow<Boolean> = offersLoading.asStateFlow()

    private val refreshing = MutableStateFlow(false)
    val refreshingFlow: StateFlow<Boolean> = refreshing.asStateFlow()
    internal val checkInLoading = MutableStateFlow(true)
    val checkInLoadingFlow: StateFlow<Boolean> = checkInLoading.asStateFlow()
    private val refreshJobs = arrayListOf<Job>()
    val unreadCount = MutableStateFlow(0)
    val unreadCountFlow: StateFlow<Int> = unreadCount.asStateFlow()
    internal val sdkListener = HomeInboxListener(this).also {
        SFMCSdk.requestSdk(InboxRegistrationListener(it))
    }

    private val refreshMutex = Mutex()

    /**
     * The survey card texts are read once, when the view model is built, and fall back to "" when
     * absent. Autorotation converts seconds to milliseconds, so 5 becomes 5000.
     */
    val uiState: HomeUiState = HomeUiState(
        inProgress = isBusy,
        loggedIn = localUserHelper.loggedInStateFlow,
        loyaltyEnabled = localUserHelper.hasLoyaltyStateFlow,
        locationEnabled = locationAvailableFlow,
        userName = userFirstNameFlow,
        carouselItems = CarouselHolder.carousel,
        rewards = localUserHelper.rewardsStateFlow,
        inboxUnreadCount = unreadCountFlow,
        surveys = SurveysHolder.surveys,
        offers = OffersHolder.homeOffers,
        offersInProgress = offersLoadingFlow,
        manualRefreshInProgress = refreshingFlow,
        manualRefreshAvailable = checkInLoadingFlow,
        nearestStoreItem = nearestStoreItemFlow,
        nearbyNearestStore = nearestStoreAvailableFlow,
        isFueling = BaseTransactionPollingService.transactionInProgressFlow,
        canPay = checkedInFlow,
        payInsideEnabled = payInsideAvailableFlow,
        homeNav = navStateFlow,
        configValue = remoteConfig.homeCarouselAutorotationIntervalInSeconds * 1000,
        surveysCardTitle = localUserHelper.prefs.preferences.getString("SURVEY_CARD_TITLE", "") ?: "",
        surveysCardSubtext = localUserHelper.prefs.preferences.getString("SURVEY_CARD_SUBTEXT", "") ?: ""
    )

    /**
     * The region check is launched without waiting for it, while the home refresh suspends until
     * it is done. lastLocation is assigned only after refreshHomeInfo returns.
     */
    suspend fun useLocation(location: LatLng) {
        PerformanceHelper.endLocation(PerformanceHelper.LocationStatus.NEW)
        loadingData.postValue(Event(Unit))
        yield()
        checkLoyaltyRegionChange(location)
        yield()
        refreshHomeInfo(location)
        lastLocation = location
    }

    internal fun checkLoyaltyRegionChange(location: LatLng) {
        launchInViewModelScope {
            fetchLoyaltyRegionChange(location)
        }
    }

    private fun getLoyaltyNotification() {
        launchInViewModelScope {
            postLoyaltyNotification()
        }
    }

    /**
     * offersLoading is cleared in both branches. When loyalty is enabled, it is cleared only after
     * getOffers returns or fails.
     */
    private fun fetchOffersIfLoggedIn() {
        if (!isLoyaltyEnabled()) {
            offersLoading.value = false
        } else {
            launchInViewModelScope {
                try {
                    rewardsApi.getRewardOffers(refreshing.value)
                } catch (e: FenbenixException) {
                    // A failed fetch (e.g. the forced update's error, which the home info call
                    // handles) is recorded; uncaught, it ended the app.
                    localUserHelper.analyticsHelper.recordNonFatal(e)
                }
                offersLoading.value = false
            }
        }
    }

    private fun showOffersLoadingIfEmpty() {
        if (OffersHolder.offers.value.isEmpty()) {
            offersLoading.value = true
        }
    }

    /**
     * Drops any pending payment and the whole check-in selection, then shows the generic error.
     */
    private fun resetCheckInState() {
        pendingPayOrigin = null
        isBusy.value = false
        checkedIn.value = false
        selectedStore = null
        stores.clear()
        handleException()
    }

    @Suppress("LongMethod")
    suspend fun refreshHomeInfo(location: LatLng?) {
        // The mutex serialises refreshes, so one refresh never clears store state while another is
        // filling it.
        refreshMutex.withLock {
            // A logged-out user with loyalty enabled takes the carousel-only path, even when a
            // location is known.
            val forceLoyaltyReload = !isLoggedIn() && isLoyaltyEnabled()
            // True when no payment is pending and more than a day has passed since the last
            // recorded update. A missing timestamp defaults to 0, so the first run always counts
            // as stale.
            var forceReloadForUnused = pendingPayOrigin == null && System.currentTimeMillis() -
                localUserHelper.prefs.preferences.getLong("LAST_UPDATE_TIMESTAMP", 0L) >
                ONE_DAY_IN_MILLIS
            PerformanceHelper.startHome(isLoggedIn(), location != null, isLoyaltyEnabled())
            try {
                // Runs before both branches, so the carousel-only path never leaves stores,
                // check-in or pay-inside state from an earlier location.
                clearStoreState()
                if (location == null || forceLoyaltyReload) {
                    authApi.getCarousel(location)
                } else {
                    isBusy.value = true
                    checkedIn.value = false
                    val homeInfo = authApi.getLocalHomeInfo(location)
                    yield()
                    val storesList = homeInfo.stores
                    val nearestStore = storesList.firstOrNull()
                    // The nearest-store card is filled only when loyalty is disabled.
                    if (nearestStore != null && !isLoyaltyEnabled()) {
                        nearestStoreItem.value = StoreItem(
                            nearestStore,
                            localUserHelper.prefs.disabledStoreFeatures,
                            _stationLabelEvents,
                            _distanceLabelEvents
                        )
                        nearestStoreAvailable.value = nearestStore.isWithinCheckInRadius()
                    }
                    // This is the only place that sets pay-inside to true. clearStoreState resets
                    // it at the start of every refresh.
                    if (localUserHelper.prefs.preferences.getBoolean("SHOW_PAY_INSIDE", false) &&
                        storesList.any { it.isWithinCheckInRadius() && it.hasPayInside }
                    ) {
                        payInsideAvailable.value = true
                    }
                    if (isLoggedIn()) {
                        synchronized(nearbyStores) {
                            nearbyStores.clear()
                            nearbyStores.addAll(storesList)
                        }
                        when (
                            val storesStrategy = detectStoresStrategy(storesList, 
                                // check-in radius in meters, converted to miles
                                localUserHelper.prefs.checkInRadius / 1609.344
                            )
                        ) {
                            is StoresStrategy.NoStores -> pendingPayOrigin?.let {
                                _notAtStationEvents.postValue(Event(NotAtStationData.NotAtStation(null, it)))
                                pendingPayOrigin = null
                            }
                            is StoresStrategy.NoMobilePayStores -> showNotAtStationEvent(storesList)
                            is StoresStrategy.SingleMobilePayStore -> {
                                selectedStore = storesStrategy.store
                                checkedIn.value = true
                                pendingPayOrigin?.let {
                                    // selectedStore was assigned just above, so it is not null
                                    // here.
                                    checkInStore(selectedStore!!, it)
                                    pendingPayOrigin = null
                                }
                            }
                            is StoresStrategy.MobilePayStores -> replaceStores(storesStrategy.stores)
                        }
                    }
                }
                PerformanceHelper.endLocalHomeInfo(PerformanceHelper.ResultStatus.SUCCESS)
            } catch (e: FenbenixException) {
                pendingPayOrigin = null
                lastLocation = null
                handleFenbenixException(e) { resetCheckInState() }
                PerformanceHelper.endLocalHomeInfo(PerformanceHelper.ResultStatus.FAIL)
                // On failure the daily timestamp is not advanced and no daily update is posted, so
                // the next refresh tries again.
                forceReloadForUnused = false
            } finally {
                _refreshCompleteEvents.postValue(Event(Unit))
                // checkInLoading is false while a check-in started above still runs; that check-in
                // clears isBusy itself when it ends.
                if (checkInLoading.value) isBusy.value = false
            }
            yield()
            refreshing.tryEmit(false)
            // The timestamp is written only after a refresh that did not fail.
            if (forceReloadForUnused) {
                localUserHelper.prefs.preferences.edit()
                    .putLong("LAST_UPDATE_TIMESTAMP", System.currentTimeMillis())
                    .apply()
                dailyUpdateEvents.postValue(Event(Unit))
            }
        }
    }

    /**
     * Does nothing when no payment is pending. PAY_INSIDE looks for a pay-inside store and every
     * other origin looks for a mobile-pay store. If any nearby store is available, the result is
     * MobilePayUnavailable rather than NotAtStation.
     */
    fun showNotAtStationEvent(stores: List<Store>) {
        pendingPayOrigin?.run {
            val nearbyStore = stores.firstOrNull {
                when (this) {
                    PayOrigin.PAY_INSIDE -> it.hasPayInside
                    else -> it.isMobilePay
                }
            }
            val hasVisitedStore = stores.any { it.isWithinCheckInRadius() }
            val noMobilePayStore = if (hasVisitedStore) {
                NotAtStationData.MobilePayUnavailable(nearbyStore, this)
            } else {
                NotAtStationData.NotAtStation(nearbyStore, this)
            }
            _notAtStationEvents.postValue(Event(noMobilePayStore))
            pendingPayOrigin = null
        }
    }

    /**
     * Marks the user as checked in and resumes any pending payment against the new candidates.
     */
    fun replaceStores(newStores: List<Store>) {
        synchronized(stores) {
            stores.clear()
            stores.addAll(newStores)
        }
        checkedIn.value = true
        pendingPayOrigin?.let {
            checkInWithOrigin(it)
            pendingPayOrigin = null
        }
    }

    /**
     * A forced refresh, or one with no earlier location, forgets the last location and shows busy
     * state. A reload is requested in every case.
     */
    fun refreshLocation(hasNotRefreshed: Boolean) {
        if (hasNotRefreshed || lastLocation == null) {
            lastLocation = null
            isBusy.value = true
            checkedIn.value = false
            loadingData.postValue(Event(Unit))
        }
        PerformanceHelper.startLocation()
        requestReload()
    }

    /**
     * An empty list does nothing. A single store is checked into directly. Several stores ask the
     * UI to choose one.
     */
    fun checkInWithOrigin(payOrigin: PayOrigin) {
        stores.firstOrNull()?.let { store ->
            if (stores.size == 1) {
                selectedStore = store
                checkInStore(selectedStore!!, payOrigin)
            } else {
                selectStoreSharedFlow.tryEmit(Event(SelectStoreRequest(stores, payOrigin)))
            }
        }
    }

    /**
     * checkInLoading is cleared before the request is launched.
     */
    fun checkInStore(selectedStore: Store, payOrigin: PayOrigin) {
        isBusy.value = true
        checkInLoading.tryEmit(false)
        launchInViewModelScope {
            performCheckIn(selectedStore, payOrigin)
        }
    }

    fun showCheckInError() {
        postErrorRes(R.string.check_in_error_title, R.string.check_in_error_message)
        isBusy.value = false
    }

    fun clearStoreState() {
        nearbyStores.clear()
        stores.clear()
        selectedStore = null
        checkedIn.value = false
        nearestStoreItem.value = null
        nearestStoreAvailable.value = false
        payInsideAvailable.value = false
    }

    /**
     * Check-in errors suggest the first other mobile-pay store from nearbyStores, excluding the
     * selected one, or null when there is none. All other errors go to the base handling.
     */
    override fun handleFenbenixException(it: FenbenixException, function: (() -> Unit)?) {
        when {
            FenbenixErrorParser.CHECK_IN_ERRORS.any { code -> it.hasError(code) } -> {
                isBusy.value = false
                val nearbyStores = nearbyStores.firstOrNull {
                    it.isMobilePay && it != selectedStore
                }
                _notAtStationEvents.postValue(Event(NotAtStationData.TemporarilyUnavailable(nearbyStores)))
                localUserHelper.analyticsHelper.recordNonFatal(it)
            }
            else -> super.handleFenbenixException(it, function)
        }
    }

    /**
     * Any earlier loop is cancelled first. The first reload comes after one interval and then
     * repeats every 15 s. Because the job is a child of userLoadingJob, logout's cancelChildren
     * stops it.
     */
    fun startPeriodicLocationCheck() {
        locationCheckJob?.cancel()
        locationCheckJob = CoroutineScope(Dispatchers.Default + userLoadingJob).launch {
            delay(LOCATION_CHECK_INTERVAL_MS)
            while (isActive) {
                requestReload()
                delay(LOCATION_CHECK_INTERVAL_MS)
            }
        }
    }

    /**
     * Order matters. Login is checked first. A null origin defaults to PAY_AT_PUMP and forces a
     * fresh location. The in-progress transaction check applies only when an origin is given.
     * After that, an existing selection is used before the candidate list. If neither exists, the
     * origin is saved and refreshHomeInfo resumes it once the new location arrives.
     */
    fun startPayment(payOrigin: PayOrigin?) {
        when {
            !isLoggedIn() -> {
                _loginRequiredEvents.postValue(Event(Unit))
            }
            payOrigin == null -> {
                pendingPayOrigin = PayOrigin.PAY_AT_PUMP
                refreshLocation(true)
            }
            payOrigin == PayOrigin.PAY_AT_PUMP &&
                BaseTransactionPollingService.transactionInProgressFlow.value -> {
                _payAtPumpUnavailableEvents.postValue(Event(Unit))
            }
            selectedStore != null -> checkInStore(selectedStore!!, payOrigin)
            stores.isNotEmpty() -> checkInWithOrigin(payOrigin)
            else -> {
                pendingPayOrigin = payOrigin
                refreshLocation(true)
            }
        }
    }

    override fun screenTitle() = if (isLoggedIn()) "homeLoggedIn" else "homeNotLoggedIn"

    fun isLoyaltyEnabled() = localUserHelper.hasLoyaltyStateFlow.value

    /**
     * Cancels user and transaction work, then reloads the screen in its logged-out form without
     * pull-to-refresh.
     */
    fun logout() {
        userFirstName.value = ""
        checkedIn.value = false
        userLoadingJob.cancelChildren()
        transactionJob.cancelChildren()
        launchInViewModelScope { refreshData(false) }
        localUserHelper.analyticsHelper.logScreenView(createScreenData(), null)
    }

    fun isLoggedIn() = localUserHelper.loggedInStateFlow.value

    val notificationsPermissionEvents = MutableLiveData<Event<Unit>>()

    /**
     * In-app messages that waited for the notifications permission are shown now. Returns true
     * when such a prompt is pending, so no other prompt is shown with it.
     */
    private fun showPendingPrompt(): Boolean {
        val pending = localUserHelper.prefs.pendingInAppMessageIds.isNotEmpty()
        if (pending) notificationsPermissionEvents.postValue(Event(Unit))
        return pending
    }

    fun setNavState(newState: HomeNavState) {
        if (navStateFlow.value != newState) {
            navState.value = newState
        }
    }

    /**
     * Cancels earlier refresh jobs, so only the newest refresh runs. Pull-to-refresh is tracked,
     * and it makes the next strategy refresh blocking again.
     */
    fun refreshData(wasFromPullToRefresh: Boolean) {
        refreshJobs.forEach { it.cancel() }
        refreshJobs.clear()
        refreshing.tryEmit(wasFromPullToRefresh)
        if (wasFromPullToRefresh) {
            localUserHelper.analyticsHelper.trackEvent("home_pull_to_refresh_action", null)
            refreshBlocking = true
        }
        refreshJobs.add(launchInViewModelScope {
            val user = localUserHelper.getCurrentUserDecrypted()
            when {
                user == null || !isLoggedIn() -> NotLoggedIn()
                refreshBlocking -> HomeOpened(user)
                else -> HomeReturned(user)
            }.refresh()
        })
    }

    fun onLocationTaken(location: LatLng) {
        locationAvailable.value = true
        launchInViewModelScope { useLocation(location) }
    }

    override fun onLogoutConfirmed() {
        launchInViewModelScope { authApi.logOutBlocking() }
        logout()
    }

    /**
     * With no location, the refresh takes the carousel-only path. Only a provider failure shows an
     * error; a declined permission shows none.
     */
    fun onLocationFailed(reason: LocationFailedReason) {
        locationAvailable.value = false
        selectedStore = null
        stores.clear()
        checkedIn.value = false
        pendingPayOrigin = null
        refreshJobs.add(launchInViewModelScope { refreshHomeInfo(null) })
        if (reason == LocationFailedReason.PROVIDER_FAILED) {
            postLocationNotFound()
        }
        PerformanceHelper.endLocation(PerformanceHelper.LocationStatus.FAIL)
    }

    override fun onCleared() {
        SFMCSdk.requestSdk(PushReadyListener(this, 2))
        transactionJob.cancelChildren()
    }

    interface RefreshStrategy {
        suspend fun refresh()
    }

    /**
     * Once a blocking load has succeeded, later refreshes skip the logged-out home info call.
     * refreshBlocking is cleared only on success, so a failed load is retried next time.
     */
    inner class NotLoggedIn : RefreshStrategy {
        override suspend fun refresh() {
            userFirstName.value = ""
            SFMCSdk.requestSdk(PushReadyListener(this@HomeViewModel, 1))
            PerformanceHelper.startHomeRefresh(false)
            if (BaseFenbenixViewModel.locationPermissionDeclined != null) {
                onLocationFailed(LocationFailedReason.PERMISSION_DECLINED)
            } else {
                refreshLocation(false)
            }
            if (!refreshBlocking) {
                PerformanceHelper.endOffers(PerformanceHelper.ResultStatus.SUCCESS)
            } else {
                showOffersLoadingIfEmpty()
                try {
                    PerformanceHelper.startOffers()
                    authApi.updateLoggedOutHomeInfo(refreshing.value)
                    refreshBlocking = false
                    PerformanceHelper.endOffers(PerformanceHelper.ResultStatus.SUCCESS)
                } catch (e: FenbenixException) {
                    localUserHelper.analyticsHelper.recordNonFatal(e)
                    PerformanceHelper.endOffers(PerformanceHelper.ResultStatus.FAIL)
                } finally {
                    offersLoading.value = false
                }
                // Posted after every blocking attempt, whether it succeeded or failed.
                _rewardsEvents.postValue(Event(Unit))
            }
            localUserHelper.analyticsHelper.logScreenView(createScreenData(), null)
        }
    }

    abstract inner class LoggedIn(val user: User) : RefreshStrategy {
        override suspend fun refresh() {
            // The stored first name is encrypted and is decrypted for display.
            userFirstName.value = EncryptionUtils.decrypt(user.firstName)
            showOffersLoadingIfEmpty()
            SFMCSdk.requestSdk(PushReadyListener(this@HomeViewModel, 1))
            localUserHelper.analyticsHelper.logScreenView(createScreenData(), null)
        }
    }

    /**
     * Offers are fetched only when loyalty is enabled and no offers are cached. Otherwise the
     * refresh is recorded as skipped.
     */
    inner class HomeReturned(user: User) : LoggedIn(user) {
        override suspend fun refresh() {
            super.refresh()
            showPendingPrompt()
            when {
                isLoyaltyEnabled() && OffersHolder.offers.value.isEmpty() -> {
                    fetchOffersIfLoggedIn()
                    localUserHelper.analyticsHelper.trackEvent("home_refresh_non_blocking", null)
                }
                else -> localUserHelper.analyticsHelper.trackEvent("home_refresh_skipped", null)
            }
        }
    }

    /**
     * A blocking refresh shows busy state. A non-blocking one is skipped entirely if the last
     * login is within homeUpdatePeriodInSeconds; for example, 300 s allows 300000 ms.
     */
    inner class HomeOpened(user: User) : LoggedIn(user) {
        override suspend fun refresh() {
            super.refresh()
            if (refreshBlocking) {
                isBusy.value = true
                checkedIn.value = false
                localUserHelper.analyticsHelper.trackEvent("home_refresh_blocking", null)
            } else {
                if (SystemClock.elapsedRealtime() - localUserHelper.lastLoginRealtime <=
                    remoteConfig.homeUpdatePeriodInSeconds * 1000
                ) {
                    completeRefresh()
                    localUserHelper.analyticsHelper.trackEvent("home_refresh_skipped", null)
                    return
                }
                localUserHelper.analyticsHelper.trackEvent("home_refresh_non_blocking", null)
            }
            PerformanceHelper.startHomeRefresh(true)
            showOffersLoadingIfEmpty()
            ReceiptSummariesHolder.postProgressIfEmpty()
            try {
                if (BaseFenbenixViewModel.locationPermissionDeclined != null) {
                    onLocationFailed(LocationFailedReason.PERMISSION_DECLINED)
                } else {
                    refreshLocation(isBusy.value)
                }
                PerformanceHelper.startFuelingAuth()
                val home = authApi.userHomeInfo()
                // A response without beUserInfo is treated as an API failure.
                val userInfo = home.user?.beUserInfo ?: throw FenbenixException.API_FAIL
                PerformanceHelper.endCurrentUser(PerformanceHelper.ResultStatus.SUCCESS)
                user.registrationCompleted = userInfo.isSignupCompleted
                userFirstName.value = userInfo.profile.firstName
                if (!userInfo.termsAndConditionsAgreed) {
                    _termsRequiredEvents.postValue(Event(Unit))
                }
                if (!userInfo.privacyPolicyAgreed) {
                    _privacyRequiredEvents.postValue(Event(Unit))
                }
                if (home.openApp == false) {
                    _profileIncompleteEvents.postValue(Event(Unit))
                }
                // The rewards event is posted only for the blocking refresh.
                if (refreshBlocking) {
                    _rewardsEvents.postValue(Event(Unit))
                }
                completeRefresh()
                checkAchTerms(home.userPaymentMethods?.userPaymentMethods?.map { it.bePayMethod }.orEmpty())
            } catch (e: FenbenixException) {
                ReceiptSummariesHolder.clearProgress()
                // A user whose registration is not complete is logged out before the error is
                // handled. Retrying reloads without pull-to-refresh.
                if (!user.registrationCompleted) {
                    logout()
                }
                handleFenbenixException(e) { refreshData(false) }
                PerformanceHelper.endCurrentUser(PerformanceHelper.ResultStatus.FAIL)
            }
            // Offers are fetched whether the user info call succeeded or failed.
            fetchOffersIfLoggedIn()
        }

        /**
         * The ACH terms check runs only when at least one ACH payment method exists.
         */
        private fun checkAchTerms(payMethods: List<BePayMethod>) {
            if (payMethods.any { it.paymentMethodType == PaymentMethodType.ACH }) {
                launchInViewModelScope {
                    val agreement = authApi.getBimAgreement()
                    if (!agreement.state) agreement.agreementUrl?.let {
                        localUserHelper.prefs.setAchPendingTermsUrl(it)
                        achTermsEvents.postValue(Event(it))
                    }
                }
            }
        }

        /**
         * If the User registration is not completed, then we need to log them out.
         */
        private suspend fun completeRefresh() {
            if (!user.registrationCompleted) {
                logout()
                // Cleared here too, so the logged-out reload that follows is not blocking.
                refreshBlocking = false
                return
            }
            if (isLoyaltyEnabled() && isLoggedIn()) {
                getLoyaltyNotification()
            }
            // The rating prompt is shown only when showPendingPrompt reports no other prompt, and
            // the rating-prompt flag is then reset.
            if (!showPendingPrompt()) {
                if (
                    localUserHelper.prefs.preferences.getBoolean("SHOW_RATING_PROMPT", false)
                ) {
                    _ratingPromptEvents.postValue(Event(Unit))
                    localUserHelper.setShowRatingPrompt(false)
                }
            }
            refreshBlocking = false
        }
    }

    enum class HomeNavState {
        HOME,
        MENU,
        WALLET,
        OTHER
    }

    /**
     * The list is not copied. It is the view model's own stores list, exposed as a read-only List.
     */
    class SelectStoreRequest(stores: CopyOnWriteArrayList<Store>, val payOrigin: PayOrigin) {
        val stores: List<Store> = stores
    }

    /**
     * Any FenbenixException stops the later calls and is shown with a retry action. offersLoading is
     * cleared whether the calls succeed or fail.
     */
    internal fun refreshLoyaltyData() {
        viewModelScope.launch {
            try {
                if (isLoggedIn()) rewardsApi.getUserRewardData()
                // Lets other coroutines on the scope run, and lets a cancelled scope stop, before
                // the offer requests start.
                yield()
                fetchOffersIfLoggedIn()
                rewardsApi.getRewardOffers(refreshing.value)
            } catch (e: FenbenixException) {
                handleFenbenixException(e) { refreshLoyaltyData() }
            } finally {
                offersLoading.value = false
            }
        }
    }

    /**
     * Periodically checks for location updates when not busy.
     *
     * @param intialDelayInMillis Initial delay before first check, in milliseconds.
     * @param locationCheckIntervalMillis Interval between location checks, in milliseconds.
     */
    private fun startPeriodicLocationCheck(intialDelayInMillis: Long, locationCheckIntervalMillis: Long) {
        viewModelScope.launch {
            delay(intialDelayInMillis)
            // Runs until viewModelScope is cancelled; delay throws on cancellation and ends the
            // loop.
            while (true) {
                // No check happens while the screen is busy, while a transaction is in progress,
                // or while location is unavailable.
                if (!isBusy.value && !BaseTransactionPollingService.transactionInProgressFlow.value && locationHelper.hasLocationPermission()) {
                    requestReload()
                }
                delay(locationCheckIntervalMillis)
            }
        }
    }

    internal fun updateUnreadCount(pushModule: PushModuleInterface) {
        viewModelScope.launch {
            unreadCount.value = pushModule.inboxMessageManager.unreadMessageCount
        }
    }

    companion object {
        /**
         * This is 24 × 60 × 60 × 1000.
         */
        private const val ONE_DAY_IN_MILLIS = 86_400_000L
        private const val LOCATION_CHECK_INTERVAL_MS = 15_000L
    }
}
