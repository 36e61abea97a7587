/*
 * Drives the home screen's state. On refresh it checks whether the user is signed out, just opened
 * the screen, or came back during fueling or from the menu, and runs the matching RefreshStrategy
 * in a background job. For a signed-in user, each location fix goes to onLocationTaken, which
 * fetches nearby stores, sorts them by mobile-pay support and distance, and fills locationStore,
 * nearestStores and the bottom-sheet states the view binds to. A fuel-up either checks in at a
 * known store or waits for the next store lookup through the fuelUpOnLocationTaken flag. Fueling
 * callbacks update a ribbon text and hold a fetched receipt until it is opened or a ten-second
 * timer clears it.
 */
package com.fenbenix.chevron.viewModel.home

import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.location.Location
import android.os.Handler
import android.view.View
import androidx.annotation.CallSuper
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.fenbenix.chevron.GetCurrentUser
import com.fenbenix.chevron.R
import com.fenbenix.chevron.model.CarWash
import com.fenbenix.chevron.common.Store
import com.fenbenix.chevron.data.PinRuntimeHolder
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.isUserVisibleLoggedOutError
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.PumpApi
import com.fenbenix.chevron.data.api.request.StoreApi
import com.fenbenix.chevron.model.CarouselItem
import com.fenbenix.chevron.model.Receipt
import com.fenbenix.chevron.model.TransactionData
import com.fenbenix.chevron.model.User
import com.fenbenix.chevron.model.getTender
import com.fenbenix.chevron.service.PollingState
import com.fenbenix.chevron.service.TransactionPollingService
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.chevLog
import com.fenbenix.chevron.utils.getGameUrl
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.misc.StoreDialogListItem
import com.fenbenix.chevron.viewModel.misc.StoreSelectorItemList
import com.fenbenix.chevron.viewModel.security.auth.BaseAuthViewModel
import com.fenbenix.common.utils.BiometricController
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.LatLng
import com.fenbenix.common.utils.LocationFailedReason
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.utils.decrypt
import com.fenbenix.common.utils.distanceTo
import com.fenbenix.common.utils.getLatLng
import com.fenbenix.common.utils.isDefault
import com.fenbenix.common.utils.log
import com.fenbenix.common.utils.postEvent
import com.urbanairship.messagecenter.MessageCenter
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

/**
 * localUserHelper and biometricController are only handed to BaseAuthViewModel. localUserHelper is
 * read directly in property initializers, so methods must reach it through the base class.
 */
class HomeActivityViewModel(
    private val storeApi: StoreApi,
    private val authApi: AuthApi,
    private val pumpApi: PumpApi,
    localUserHelper: LocalUserHelper,
    biometricController: BiometricController,
    private val locationHelper: LocationHelper,
    private val prefsHelper: PreferencesHelper
) : BaseAuthViewModel(localUserHelper, biometricController) {

    companion object {
        /**
         * Initial delay and repeat period of the timer started by startPeriodicLocationCheck, 15
         * 000 ms.
         */
        private val LOCATION_CHECK_PERIOD = TimeUnit.SECONDS.toMillis(15)
        /**
         * Smallest move from the last looked-up location that makes onLocationTaken fetch stores
         * again. A 12 m move is ignored, while 20 m triggers a new lookup.
         */
        private const val REFRESH_DISTANCE_METERS = 15f
    }

    /**
     * Arguments for the store locator screen, posted only when a fuel-up was pending (see
     * showStoreLocator).
     */
    class StoreLocator(
        val notNearStation: Boolean = false,
        val isMapViewType: Boolean = true,
        val notStationWithMobilePayNearYou: Boolean = false
    )

    /**
     * Payload of checkInFinished: the check-in response plus the car washes and available pumps
     * taken from the store that was checked in.
     */
    class CheckInResult(val data: TransactionData, val carWashes: List<CarWash>, val availablePumps: IntArray)

    /**
     * Payload of receiptRequested, pairing the held receipt with the transaction it was fetched
     * for.
     */
    class ReceiptRequest(val receipt: Receipt, val transactionId: String)

    /**
     * Result of detectStoresStrategy; getNearestStores switches on it to pick which UI to show.
     */
    private sealed class StoresStrategy {
        object NoStores : StoresStrategy()
        object NoMobilePayStores : StoresStrategy()
        class SingleMobilePayStore(val store: Store) : StoresStrategy()
        class MobilePayStores(val stores: List<Store>) : StoresStrategy()
    }

    /**
     * skipSync true means data was already updated on start, so the strategy makes no sync calls.
     */
    private interface RefreshStrategy {
        suspend fun refresh(skipSync: Boolean)
    }

    private abstract inner class LoggedIn(private val user: User) : RefreshStrategy {
        @CallSuper
        override suspend fun refresh(skipSync: Boolean) {
            // When the value changes to true, the listener on isLoggedIn calls
            // toggleInProgress(true), which asks the location helper for a fix.
            isLoggedIn.set(true)
            userName.set(decrypt(user.firstName))
            updateUnreadCount()

            // trackingScreenName reads isLoggedIn, so this reports homeLoggedIn because the flag
            // was set above.
            analyticsHelper.trackScreen(trackingScreenName)
        }
    }

    /**
     * Refresh for a fresh visit: syncs the current user from the server, checks terms, policy and
     * PIN, then starts a location lookup.
     */
    private inner class HomeOpened(user: User) : LoggedIn(user) {
        override suspend fun refresh(skipSync: Boolean) {
            super.refresh(skipSync)

            // Posts one event for each agreement the server reports as not accepted; both can fire
            // in the same pass.
            fun handleTermsPrivacy(user: GetCurrentUser.CurrentUser) {
                if (!user.privacyPolicyAgreed) {
                    policyNotAgreedMutable.postEvent()
                }
                if (!user.termsAndConditionsAgreed) {
                    termsNotAgreedMutable.postEvent()
                }
            }

            // With data already synced no user call is made, and location is refreshed only if
            // fuelingEnabled is still true from an earlier pass.
            if (skipSync) {
                showRatingPromptIfNeeded()
                if (fuelingEnabled.get()) {
                    refreshLocation()
                }
                return
            }

            // Each exit path clears this spinner. The null-user, no-PIN and error paths clear it
            // directly; when a PIN exists, refreshLocation keeps it set until the store lookup
            // ends.
            inProgress.set(true)
            try {
                val currentUserResponse = authApi.currentUser()
                val currentUser = currentUserResponse.currentUser
                // A response without a user goes to the no-argument handleNetworkError, with no
                // retry.
                if (currentUser == null) {
                    handleNetworkError()
                    inProgress.set(false)
                    return
                }

                showRatingPromptIfNeeded()

                // Fueling stays enabled only if the server reports a PIN. Without one the view is
                // told the PIN was reset, and fuelingEnabled turns false, which also stops skipped
                // syncs from refreshing location.
                val pinExists = currentUser.isPinExist
                if (pinExists) {
                    handleTermsPrivacy(currentUser)
                    refreshLocation()
                    refreshMessages()
                } else {
                    pinWasResetMutable.postEvent()
                    inProgress.set(false)
                }
                fuelingEnabled.set(pinExists)
            } catch (e: FenbenixException) {
                inProgress.set(false)
                // The retry calls refreshData, which builds a new strategy from the stored user
                // instead of reusing this one.
                handleNetworkError(e) { refreshData() }
            }
        }

        private fun showRatingPromptIfNeeded() {
            if (localUserHelper.shouldShowRatingPrompt()) ratingPromptMutable.postEvent(Unit)
        }
    }

    /**
     * Refresh used during fueling or with the account menu open: no server sync, only restoring
     * the station and refreshing the carousel.
     */
    private inner class HomeReturned(user: User) : LoggedIn(user) {
        override suspend fun refresh(skipSync: Boolean) {
            super.refresh(skipSync)
            // If the shown store was cleared while a transaction is still polling, the polling
            // service's fueling store is shown again.
            if (locationStore.get() == null && isFueling()) {
                TransactionPollingService.fuelingStore?.also {
                    locationStore.set(it)
                }
            }
            carouselViewModel.refresh()
            // The Boolean result is ignored here.
            checkForPinReset()
        }
    }

    /**
     * Refresh for a signed-out user: clears the name, asks for fine location unless it was
     * declined, and loads config and carousel unless sync is skipped.
     */
    private inner class NotLoggedIn : RefreshStrategy {
        override suspend fun refresh(skipSync: Boolean) {
            isLoggedIn.set(false)
            userName.set("")

            if (!isLocationPermissionDeclined) {
                requestPermissions(ACCESS_FINE_LOCATION)
            }

            if (!skipSync) {
                // Any Throwable, not only FenbenixException, is tracked and swallowed, so the
                // screen is still tracked below.
                try {
                    authApi.getConfig()
                    carouselViewModel.refresh()
                } catch (e: Throwable) {
                    trackError(e)
                }
            }

            analyticsHelper.trackScreen(trackingScreenName)
        }
    }

    /**
     * Every store from the last lookup, near or far, with or without mobile pay. Used to pick
     * fallback stations and the check-in location id for games.
     */
    private val allStores = ArrayList<Store>()
    /**
     * Nearby mobile-pay stores for the selector sheet; filled only when at least two qualify.
     */
    val nearestStores = ObservableArrayList<StoreSelectorItemList>()
    /**
     * Station shown as the user's current location. It can be a store without mobile pay when no
     * nearby store has it.
     */
    val locationStore = ObservableField<Store>()
    /**
     * Shown only outside production; null in production.
     */
    val endpoint = if (isProd)
        null
    else
        "Endpoint:\nhttps://pay.example"

    /**
     * Bottom-sheet states bound by the view; onBackPressed and notifyBsHidden set them back to
     * STATE_HIDDEN.
     */
    val storeSelectorBsState = ObservableInt(BottomSheetBehavior.STATE_HIDDEN)
    val noStationBsState = ObservableInt(BottomSheetBehavior.STATE_HIDDEN)
    val cancelTransactionErrorState = ObservableInt(BottomSheetBehavior.STATE_HIDDEN)
    val noStationBsStore = ObservableField<StoreDialogListItem>()
    /**
     * Title and subtitle of the no-station sheet, overwritten by fillAndShowNoStationBsState
     * before each show.
     */
    val noStationBsStoreTitle = ObservableInt(R.string.bs_no_station_mobile_pay_unavailable)
    val noStationBsStoreSubTitle = ObservableInt(R.string.bs_no_station_currently_mobile_pay_is_not_available)

    /**
     * Set by HomeOpened from whether the server reports a PIN; gates location refresh on skipped
     * syncs.
     */
    val fuelingEnabled = ObservableBoolean(true)
    val isMenuOpened = ObservableBoolean(false)
    val unreadCount = ObservableInt(0)
    val userName = ObservableField("")

    /**
     * R.string.empty means the fueling bar is hidden; several callbacks compare against that value
     * before changing the text.
     */
    val fuelingRibbonText = ObservableInt(R.string.empty)

    /**
     * Handler() binds to the looper of the creating thread, so the view model must be created on a
     * thread that has one.
     */
    private val handler = Handler()
    /**
     * Receipt fetched after fueling, held until the ribbon is tapped or the hide runnable runs.
     * While it is set, a ribbon tap opens the receipt instead of the fueling screen.
     */
    private var pendingReceipt: Receipt? = null
    private var pendingReceiptTransactionId = ""
    /**
     * Posted with a 10 s delay once a receipt is ready. onFuelingRibbonClick removes that post
     * before running it directly, so the receipt is cleared once.
     */
    private var hideFuelingBarRunnable = Runnable {
        pendingReceipt = null
        pendingReceiptTransactionId = ""
        hideFuelingBar()
    }

    /**
     * Each private mutable source below is exposed as read-only LiveData, so only this class posts
     * events.
     */
    private val ratingPromptMutable = MutableLiveData<Event<Unit>>()
    val ratingPrompt: LiveData<Event<Unit>> = ratingPromptMutable

    private val storeLocatorRequestedMutable = MutableLiveData<Event<StoreLocator>>()
    val storeLocatorRequested: LiveData<Event<StoreLocator>> = storeLocatorRequestedMutable

    private val pinOkMutable = MutableLiveData<Event<Unit>>()
    val pinOk: LiveData<Event<Unit>> = pinOkMutable

    private val checkInFinishedMutable = MutableLiveData<Event<CheckInResult>>()
    val checkInFinished: LiveData<Event<CheckInResult>> = checkInFinishedMutable

    private val receiptRequestedMutable = MutableLiveData<Event<ReceiptRequest>>()
    val receiptRequested: LiveData<Event<ReceiptRequest>> = receiptRequestedMutable

    private val fuelingProcessRequestedMutable = MutableLiveData<Event<Unit>>()
    val fuelingProcessRequested: LiveData<Event<Unit>> = fuelingProcessRequestedMutable

    private val termsNotAgreedMutable = MutableLiveData<Event<Unit>>()
    val termsNotAgreed: LiveData<Event<Unit>> = termsNotAgreedMutable

    private val policyNotAgreedMutable = MutableLiveData<Event<Unit>>()
    val policyNotAgreed: LiveData<Event<Unit>> = policyNotAgreedMutable

    private val navigationRequestedMutable = MutableLiveData<Event<LatLng>>()
    val navigationRequested: LiveData<Event<LatLng>> = navigationRequestedMutable

    private val pinWasResetMutable = MutableLiveData<Event<Unit>>()
    val pinWasReset: LiveData<Event<Unit>> = pinWasResetMutable

    /**
     * Needs both the feature switch and the user's saved preference; updateFysEnabled recomputes
     * it when the preference changes.
     */
    val fysEnabled = ObservableBoolean(fuelYourSchoolEnabled && localUserHelper.prefs.fysEnabled)

    private val gameRequestedMutable = MutableLiveData<Event<String>>()
    val gameRequested: LiveData<Event<String>> = gameRequestedMutable

    private val venmoEligibilityRequestedMutable = MutableLiveData<Event<Unit>>()
    val venmoEligibilityRequested: LiveData<Event<Unit>> = venmoEligibilityRequestedMutable

    /**
     * Must be set before any game runs: runGame reads it, and reading a lateinit property before
     * assignment throws.
     */
    lateinit var androidId: String

    val carouselViewModel = CarouselViewModel()

    /**
     * Set by dataUpdatedOnStart and consumed by the next refreshData, so only one refresh skips
     * the server sync.
     */
    private var skipFirstSync = false

    /**
     * Non-null between startPeriodicLocationCheck and stopPeriodicLocationCheck.
     */
    private var locationCheckTimer: Timer? = null
    /**
     * Location of the last store lookup. Null makes the next fix fetch stores whatever the
     * distance.
     */
    private var lastUsedLocation: Location? = null

    /**
     * Game waiting for a location fix. While set, both location callbacks run the game instead of
     * looking up stores.
     */
    private var clickedGame: CarouselItem? = null

    /**
     * Set when fuel-up is tapped with no known store, so the next store lookup goes on to
     * check-in, the selector, the locator or the unavailable sheet. Each of those paths resets it.
     */
    private var fuelUpOnLocationTaken = false
    /**
     * Store the next fuel-up checks in at; set for a single nearby mobile-pay store or a selector
     * pick.
     */
    private var selectedStore: Store? = null

    override val trackingScreenName: String
        get() = if (isLoggedIn.get()) "homeLoggedIn" else "homeNotLoggedIn"

    /**
     * This listener and the one on inProgress both pass their own new value to toggleInProgress,
     * so a fix is requested when either turns true while signed in.
     */
    val isLoggedIn = ObservableBoolean(false).also {
        it.onPropertyChanged { observable, _ ->
            toggleInProgress((observable as ObservableBoolean).get())
        }
    }

    /**
     * inProgress is inherited, so this listener is attached in init rather than at its
     * declaration.
     */
    init {
        inProgress.onPropertyChanged { observable, _ ->
            toggleInProgress((observable as ObservableBoolean).get())
        }
    }

    /**
     * Reads the polling service's shared in-progress flag.
     */
    private fun isFueling() = TransactionPollingService.inProgress

    // Store distance is in miles, the check-in radius is in meters
    private fun isNearby(store: Store)
            = store.distance <= prefsHelper.checkinRadiusMeters / 1609.344

    /**
     * Remembers the only qualifying store, so a later fuel-up checks in directly. Checks in now
     * only if a fuel-up was waiting on this lookup.
     */
    private fun showOneStoreWithMobilePay(store: Store) {
        selectedStore = store
        locationStore.set(store)
        if (fuelUpOnLocationTaken) {
            fuelUpOnLocationTaken = false
            checkInStore(store)
        }
    }

    /**
     * The list has at least two entries here, and the first in server order becomes the shown
     * station. selectedStore stays null, so the next fuel-up opens the selector.
     */
    private fun showSeveralStoresWithMobilePay(stores: List<Store>) {
        val storeList = stores.map { StoreSelectorItemList(it, ::storeSelected) }
        nearestStores.addAll(storeList)
        locationStore.set(stores[0])
        if (fuelUpOnLocationTaken) {
            fuelUpOnLocationTaken = false
            showStoreSelector()
        }
    }

    /**
     * A null store clears the sheet's station entry instead of leaving the previous one.
     */
    private fun fillAndShowNoStationBsState(nearestStore: Store?, title: Int, subtitle: Int) {
        noStationBsStoreTitle.set(title)
        noStationBsStoreSubTitle.set(subtitle)
        if (nearestStore == null) {
            noStationBsStore.set(null)
        } else {
            // The item receives the navigation LiveData so a tap on it can post a navigation
            // request.
            noStationBsStore.set(StoreDialogListItem(nearestStore, navigationRequestedMutable))
        }
        showBottomSheet(noStationBsState)
    }

    private fun fillAndShowTemporaryMobilePayUnavailable(nearestStore: Store?) {
        fillAndShowNoStationBsState(
            nearestStore,
            R.string.bs_no_station_temporarily_unavailable,
            R.string.bs_no_station_mobile_pay_is_temporarily_unavailable
        )
    }

    private fun fillAndShowMobilePayUnavailable(nearestStore: Store?) {
        fillAndShowNoStationBsState(
            nearestStore,
            R.string.bs_no_station_mobile_pay_unavailable,
            R.string.bs_no_station_currently_mobile_pay_is_not_available
        )
    }

    /**
     * Runs when stores exist but none is both mobile-pay and nearby. With nothing nearby, the
     * locator is requested with the no-mobile-pay flag. Otherwise the first nearby store is shown,
     * and a pending fuel-up gets the unavailable sheet offering the first mobile-pay store in the
     * whole list, or none.
     */
    private fun showNoStoresWithMobilePay(allStores: List<Store>) {
        val nearest = allStores.firstOrNull { isNearby(it) }
        if (nearest == null) {
            showStoreLocator(false, false, true)
        } else {
            val mobilePayStore = allStores.firstOrNull { it.features.mobilePay }
            if (fuelUpOnLocationTaken) {
                fuelUpOnLocationTaken = false
                fillAndShowMobilePayUnavailable(mobilePayStore)
            }
            locationStore.set(nearest)
        }
    }

    /**
     * An empty list gives NoStores before filtering. Example: with a 100 m radius (about 0.062
     * miles), mobile-pay stores at 0.05 and 0.2 miles give SingleMobilePayStore for the first one.
     */
    private fun detectStoresStrategy(stores: List<Store>): StoresStrategy {
        if (stores.isEmpty()) {
            return StoresStrategy.NoStores
        }

        val filtered = stores.filter { it.isMobilePay && isNearby(it) }
        return when {
            filtered.isEmpty() -> StoresStrategy.NoMobilePayStores
            filtered.size == 1 -> StoresStrategy.SingleMobilePayStore(filtered[0])
            else -> StoresStrategy.MobilePayStores(filtered)
        }
    }

    /**
     * Run before each lookup so stores from an earlier location never mix with the new results.
     */
    private fun clearStores() {
        allStores.clear()
        nearestStores.clear()
        locationStore.set(null)
		selectedStore = null
    }

    /**
     * If checkForPinReset returns true, this returns before clearing stores, with inProgress still
     * set by this method.
     */
    private suspend fun getNearestStores(location: Location) {
        inProgress.set(true)
        if (checkForPinReset()) return

        try {
            clearStores()
            val storeItems = storeApi.stores(location.getLatLng())
            allStores.addAll(storeItems)
            // A fuel-up at a single mobile-pay store starts a check-in, which clears inProgress
            // itself when it ends.
            var checkInStarted = false
            when (val strategy = detectStoresStrategy(storeItems)) {
                StoresStrategy.NoStores -> showStoreLocator(true)
                StoresStrategy.NoMobilePayStores -> showNoStoresWithMobilePay(storeItems)
                is StoresStrategy.MobilePayStores -> showSeveralStoresWithMobilePay(strategy.stores)
                is StoresStrategy.SingleMobilePayStore -> {
                    // The flag is read before showOneStoreWithMobilePay resets it, because only
                    // then does that call start checkInStore.
                    checkInStarted = fuelUpOnLocationTaken
                    showOneStoreWithMobilePay(strategy.store)
                }
            }
			// The other outcomes, and a single store with no pending fuel-up, end the spinner
			// here.
			if (!checkInStarted) inProgress.set(false)
        } catch (e: FenbenixException) {
            // A failed lookup drops the pending fuel-up, so a later lookup does not continue into
            // check-in; the retry repeats refreshLocation.
            fuelUpOnLocationTaken = false
            handleNetworkError(e, retry = { refreshLocation() })
        }
    }

    /**
     * False when no user is stored, the user has no payment list, or no method is marked canShow.
     */
    fun hasVisiblePayMethods(): Boolean {
        val user = localUserHelper.getCurrentUserEncrypted() ?: return false
        val methods = user.paymentMethodsList ?: return false
        return methods.any { it.canShow }
    }

    /**
     * True for no stored user, a null list or an empty list.
     */
    fun isRewardsEmpty(): Boolean {
        val rewards = localUserHelper.getCurrentUserEncrypted()?.rewardsList
        return rewards.isNullOrEmpty()
    }

    /**
     * One entry checks in right away without the sheet. An empty list shows nothing, but the
     * screen view is still tracked.
     */
    private fun showStoreSelector() {
        if (!nearestStores.isEmpty()) {
            if (nearestStores.size == 1) {
                storeSelected(nearestStores[0].store)
            } else {
                showBottomSheet(storeSelectorBsState)
            }
        }

        analyticsHelper.trackScreenPaySelectStation()
    }

    /**
     * The locator event is posted only for a pending fuel-up. Every call then resets store state
     * without an alert, and that reset clears the flag, so the check must come first.
     */
    private fun showStoreLocator(notNearStation: Boolean = false, isMapViewType: Boolean = true, notStationWithMobilePayNearYou: Boolean = false) {
        if (fuelUpOnLocationTaken) {
            storeLocatorRequestedMutable.postEvent(StoreLocator(notNearStation, isMapViewType, notStationWithMobilePayNearYou))
        }

        somethingWentWrong(false)

        analyticsHelper.trackScreenPayNotAtStation()
    }

    /**
     * Stored as selectedStore so a repeat fuel-up skips the selector.
     */
    private fun storeSelected(store: Store) {
        locationStore.set(store)
        storeSelectorBsState.set(BottomSheetBehavior.STATE_HIDDEN)
        selectedStore = store
        checkInStore(store)
    }

    /**
     * Call before refreshData so that refresh uses the data already updated instead of syncing.
     */
    fun dataUpdatedOnStart() {
        skipFirstSync = true
    }

    fun onAccountClicked() {
        toggleAccountView()
    }

    /**
     * The base class handles back first. Then the first expanded sheet in this order is hidden,
     * then an open menu closes, and false lets the activity handle back.
     */
    override fun onBackPressed(): Boolean {
        if (super.onBackPressed()) {
            return true
        }

        return when {
            storeSelectorBsState.get() == BottomSheetBehavior.STATE_EXPANDED -> {
                storeSelectorBsState.set(BottomSheetBehavior.STATE_HIDDEN)
                true
            }
            noStationBsState.get() == BottomSheetBehavior.STATE_EXPANDED -> {
                noStationBsState.set(BottomSheetBehavior.STATE_HIDDEN)
                true
            }
            cancelTransactionErrorState.get() == BottomSheetBehavior.STATE_EXPANDED -> {
                cancelTransactionErrorState.set(BottomSheetBehavior.STATE_HIDDEN)
                true
            }
            isMenuOpened.get() -> {
                toggleAccountView()
                true
            }
            else -> false
        }
    }

    fun hideBottomSheets() {
        hideBottomError()
        hideBottomSheet(storeSelectorBsState)
        hideBottomSheet(noStationBsState)
        hideBottomSheet(cancelTransactionErrorState)
    }

    /**
     * A pending game still launches without a location. Otherwise partial store choices and any
     * pending fuel-up are dropped, and only a provider failure shows the not-found message.
     */
    fun onLocationFailed(reason: LocationFailedReason) {
        inProgress.set(false)
        if (clickedGame != null) {
            runGame()
        } else {
            selectedStore = null
            nearestStores.clear()
            fuelUpOnLocationTaken = false
            if (reason == LocationFailedReason.PROVIDER_FAILED) {
                showLocationNotFound()
            }
        }
    }

    fun onLocationTaken(location: Location) {
        chevLog(this, "on location taken in homeActivityViewModel")

        // A pending game takes priority; this fix is not used for stores and lastUsedLocation is
        // unchanged.
        if (clickedGame != null) {
            inProgress.set(false)
            runGame()
            return
        }

        // The fix is recorded only after getNearestStores returns and becomes the reference point
        // for later distance checks.
        suspend fun getStores(location: Location) {
            getNearestStores(location)
            lastUsedLocation = location
        }

        // Signed-out users get no store lookup.
        if (isLoggedIn.get()) {
            startBgJob {
                val parkingLot = lastUsedLocation
                if (parkingLot != null) {
                    // Example: a fix 20 m from the last lookup, with no spinner and no fueling,
                    // fetches stores again, while 10 m is ignored. A null last location always
                    // fetches, which is how refreshLocation(true) forces a lookup.
                    val distance = parkingLot.getLatLng() distanceTo location.getLatLng()
                    chevLog(this, "User has moved to $distance meters.")
                    if (distance > REFRESH_DISTANCE_METERS && !inProgress.get() && !isFueling()) {
                        getStores(location)
                    }
                } else {
                    getStores(location)
                }
            }
        }
    }

    /**
     * it is the new value of whichever flag changed.
     */
    private fun toggleInProgress(it: Boolean) {
        if (it && isLoggedIn.get()) {
            locationHelper.requestLocation()
        }
    }

    /**
     * Local state is cleared first so the UI switches to signed-out at once. Server logout, config
     * and carousel run in a background job, and the carousel refreshes even if config fails.
     */
    fun logout() {
        userName.set("")
        isLoggedIn.set(false)
        isMenuOpened.set(false)
        startBgJob {
            authApi.logOutBlocking()
            try {
                authApi.getConfig()
            } catch (e: FenbenixException) {
                trackError(e)
            } finally {
                carouselViewModel.refresh()
            }
        }
    }

    /**
     * Acts only if the screen still shows a signed-in user. refreshData then picks a strategy from
     * whatever user is stored.
     */
    fun onLoggedOut() {
        if (isLoggedIn.get()) {
            isMenuOpened.set(false)
            hideFuelingBar()
            refreshData()
        }
    }

    fun onPreferencesClicked() {
        chevLog(this, "onPreferencesClicked")
        auth()
    }

    /**
     * Keeps each state field in sync when a sheet is swiped away, matched by the sheet view's id.
     */
    override fun notifyBsHidden(bottomSheet: View) {
        super.notifyBsHidden(bottomSheet)
        when (bottomSheet.id) {
            R.id.bs_store_selector__view -> hideBottomSheet(storeSelectorBsState)
            R.id.bs_no_station__view -> hideBottomSheet(noStationBsState)
            R.id.bs_transaction__view -> hideBottomSheet(cancelTransactionErrorState)
        }
    }

    fun hideAccountView() {
        isMenuOpened.set(false)
    }

    /**
     * The More screen is tracked only when the menu opens.
     */
    private fun toggleAccountView() {
        val newValue = !isMenuOpened.get()
        if (newValue) {
            analyticsHelper.trackScreenMore()
        }
        isMenuOpened.set(newValue)
    }

    /**
     * The unread badge is recomputed in the fetch callback, after the inbox has new data.
     */
    fun refreshMessages() {
        val messageCenter = MessageCenter.shared()
        messageCenter.inbox.fetchMessages { updateUnreadCount() }
    }

    fun updateUnreadCount() {
        val inbox = MessageCenter.shared().inbox
        unreadCount.set(inbox.unreadCount)
    }

    fun updateFysEnabled(enabled: Boolean) {
        fysEnabled.set(fuelYourSchoolEnabled && enabled)
    }

    /**
     * The strategy is built inside the background job from the user stored at that moment;
     * getSkipFirstSync consumes the skip flag.
     */
    fun refreshData() {
        chevLog(this, "refreshData")

        startBgJob {
            createRefreshStrategy(localUserHelper.getCurrentUserEncrypted())
                .refresh(getSkipFirstSync())
        }

        // Posted on every refresh until the preference reports eligibility as handled.
        if (prefsHelper.venmoEligibilityNotHandled) {
            venmoEligibilityRequestedMutable.postEvent()
        }
    }

    /**
     * Reads and resets the flag, so only one call sees true.
     */
    private fun getSkipFirstSync(): Boolean {
        val result = skipFirstSync
        if (result) {
            skipFirstSync = false
        }
        return result
    }

    /**
     * No stored user gives NotLoggedIn. An active transaction or an open menu gives HomeReturned,
     * which skips the full sync; otherwise HomeOpened.
     */
    private fun createRefreshStrategy(user: User?): RefreshStrategy {
        return when {
            user == null -> NotLoggedIn()
            isFueling() || isMenuOpened.get() -> HomeReturned(user)
            else -> HomeOpened(user)
        }
    }

    override fun onAuthError() {
        log(this, "Auth error")
    }

    /**
     * The PIN is stored in the runtime holder before the view is told auth succeeded.
     */
    override fun onAuthOK(pin: String) {
        PinRuntimeHolder.setPin(pin)
        pinOkMutable.postEvent(Unit)
    }

    override fun onAuthReset() {
        log(this, "Auth reset")
    }

    fun hideFuelingBar() {
        fuelingRibbonText.set(R.string.empty)
    }

    fun onDismissOnNoStationBsStore() {
        hideBottomSheet(noStationBsState)
    }

    /**
     * inProgress is cleared only on success; on failure the error handler's retry repeats the same
     * check-in.
     */
    private fun checkInStore(store: Store) {
        inProgress.set(true)
        startBgJob {
            try {
                val data = pumpApi.checkIn(store.id)
                checkInFinishedMutable.postEvent(CheckInResult(data, store.carWashes, store.getPumpsAvailableInt()))
                inProgress.set(false)
            } catch (e: FenbenixException) {
                handleNetworkError(e) { checkInStore(store) }
            }
        }
    }

    /**
     * The game URL uses the first stored store's check-in location id, or null when no stores are
     * loaded. The pending game is cleared even without an action URL.
     */
    private fun runGame() {
        clickedGame?.actionUrl?.also {
            val checkinLocId = allStores.firstOrNull()?.checkinLocationId
            gameRequestedMutable.postEvent(it.getGameUrl(checkinLocId, androidId, localUserHelper))
            analyticsHelper.trackGameViewOpens()
        }
        clickedGame = null
    }

    /**
     * While LocationHelper.lastLocation is still default, a fix is requested and runGame runs from
     * onLocationTaken or onLocationFailed; otherwise the game starts now.
     */
    fun gameClicked(game: CarouselItem) {
        clickedGame = game
        if (LocationHelper.lastLocation.isDefault()) {
            inProgress.set(true)
            sendLocationRequest()
        } else {
            runGame()
        }

        analyticsHelper.trackTapGameBanner()
    }

    /**
     * Each state is handled once: the first call fetches the receipt and marks the state handled
     * on success or failure. Later calls only set polling idle when no transaction runs.
     */
    fun onFuelingFinished(state: PollingState.FuelingFinished) {
        if (!state.isHandled) {
            fuelingRibbonText.set(R.string.preparing_receipt)
            pendingReceiptTransactionId = state.transactionId
            startBgJob {
                try {
                    val receipt = pumpApi.requestReceipt(state.transactionId)
                    pendingReceipt = receipt
                    state.isHandled = true
                    // A blank raw receipt leaves the ribbon on preparing_receipt, which
                    // onFuelingCompleted may later switch to receipt_ready.
                    if (receipt.rawReceipt.isNotBlank()) {
                        fuelingRibbonText.set(R.string.receipt_ready)
                        handler.postDelayed(hideFuelingBarRunnable, TimeUnit.SECONDS.toMillis(10))
                    }
                    analyticsHelper.trackPurchase(state.transactionId, receipt)
                } catch (e: FenbenixException) {
                    trackError(e, state.payMethod.tender)
                    state.isHandled = true
                    fuelingRibbonText.set(R.string.empty)
                }
            }
        } else if (!isFueling()) {
            TransactionPollingService.setIdle()
        }
    }

    fun onFuelingCanceled() {
        TransactionPollingService.setIdle()
        hideFuelingBar()
        showBottomSheet(cancelTransactionErrorState)
    }

    fun onFuelingStarted() {
        fuelingRibbonText.set(R.string.fuel_up)
    }

    /**
     * Only a ribbon still on preparing_receipt for the same transaction moves to receipt_ready
     * with the 10 s auto-hide. Any other completion sets polling idle if nothing is fueling.
     */
    fun onFuelingCompleted(transactionId: String) {
        if (fuelingRibbonText.get() == R.string.preparing_receipt && pendingReceiptTransactionId == transactionId) {
            fuelingRibbonText.set(R.string.receipt_ready)
            handler.postDelayed(hideFuelingBarRunnable, TimeUnit.SECONDS.toMillis(10))
        } else {
            if (!isFueling()) {
                TransactionPollingService.setIdle()
            }
        }
    }

    /**
     * Leaves a ribbon that already shows a later step untouched.
     */
    fun onStartingTransaction() {
        if (fuelingRibbonText.get() == R.string.empty) {
            fuelingRibbonText.set(R.string.authorizing_payment)
        }
    }

    fun onPumpReserved() {
        fuelingRibbonText.set(R.string.fuel_up)
    }

    /**
     * This one error code gets its own handling: the spinner stops, the error is tracked, and the
     * temporarily-unavailable sheet offers another mobile-pay store from allStores, or none. Every
     * other error goes to the base handler with its retry.
     */
    override fun handleNetworkError(it: FenbenixException, tenderType: String, retry: (() -> Unit)?) {
        if (it.hasError(5009)) {
            inProgress.set(false)
            trackError(it, tenderType)
            val otherMp = allStores.firstOrNull { it.features.mobilePay && it != selectedStore }
            fillAndShowTemporaryMobilePayUnavailable(otherMp)
        } else {
            super.handleNetworkError(it, tenderType, retry)
        }
    }

    /**
     * An error sets polling idle and goes through handleNetworkError with the payment method's
     * tender.
     */
    fun onStartTransactionFinished(state: PollingState.StartTransactionFinished) {
        if (state.error != null) {
            TransactionPollingService.setIdle()
            handleNetworkError(state.error, state.payMethod.type.getTender())
        } else if (fuelingRibbonText.get() == R.string.empty) {
            fuelingRibbonText.set(R.string.authorizing_payment)
        }
    }

    /**
     * An active transaction reopens through the ribbon, and a remembered store checks in. A filled
     * selector list opens; otherwise a forced location lookup starts with the pending flag set, so
     * getNearestStores finishes the fuel-up.
     */
    fun onFuelUp() {
        if (isFueling()) {
            onFuelingRibbonClick()
        } else {
            val store = selectedStore
            when {
                store != null -> checkInStore(store)
                !nearestStores.isEmpty() -> {
                    showStoreSelector()
                    analyticsHelper.trackTapFuelup(false, null)
                }
                else -> {
                    fuelUpOnLocationTaken = true
                    refreshLocation()
                    analyticsHelper.trackTapFuelup(false, null)
                }
            }
        }
    }

    /**
     * Ignored while the bar is hidden. With a receipt held it cancels the auto-hide, posts the
     * receipt request, then clears the receipt; without one it opens the fueling process.
     */
    fun onFuelingRibbonClick() {
        if (fuelingRibbonText.get() != R.string.empty) {
            pendingReceipt?.also {
                handler.removeCallbacks(hideFuelingBarRunnable)
                receiptRequestedMutable.postEvent(ReceiptRequest(it, pendingReceiptTransactionId))
                hideFuelingBarRunnable.run()
            } ?: fuelingProcessRequestedMutable.postEvent(Unit)
        }
    }

    /**
     * Call stopPeriodicLocationCheck before starting again, since this replaces locationCheckTimer
     * without cancelling an existing timer.
     */
    fun startPeriodicLocationCheck() {
        locationCheckTimer = Timer()
        locationCheckTimer?.also { timer ->
            val task: TimerTask = object : TimerTask() {
                override fun run() {
                    // Runs on the timer's thread and refreshes only when idle, signed in, not
                    // fueling, location is enabled and neither the selector nor the error sheet is
                    // open.
                    if (!inProgress.get() && !isMenuOpened.get()
                        && isLoggedIn.get() && !isFueling() && locationHelper.isLocationEnabled
                        && storeSelectorBsState.get() == BottomSheetBehavior.STATE_HIDDEN
                        && errorBsState.get() == BottomSheetBehavior.STATE_HIDDEN
                    ) {
                        chevLog(this, "locationCheckTimer: trying to refresh location.")
                        // lockUI false keeps lastUsedLocation and shows no spinner, so
                        // onLocationTaken fetches again only after a move beyond
                        // REFRESH_DISTANCE_METERS.
                        refreshLocation(false)
                    }
                }
            }
            timer.schedule(task, LOCATION_CHECK_PERIOD, LOCATION_CHECK_PERIOD)
        }
    }

    /**
     * Clearing lastUsedLocation makes the first fix after the next start fetch stores.
     */
    fun stopPeriodicLocationCheck() {
        lastUsedLocation = null
        locationCheckTimer?.cancel()
        locationCheckTimer = null
    }

    /**
     * lockUI true forgets the last location so the next fix always fetches, and shows the spinner.
     * For a signed-out user it only clears the spinner.
     */
    private fun refreshLocation(lockUI: Boolean = true) {
        if (isLoggedIn.get()) {
            if (lockUI) {
                lastUsedLocation = null
                inProgress.set(true)
            }
            hideBottomError()
            sendLocationRequest()
        } else if (lockUI) {
            inProgress.set(false)
        }
    }

    /**
     * Marks the user signed out locally and shows the rooted-device message.
     */
    fun showDeviceRootedAlert() {
        isLoggedIn.set(false)
        showBottomError(
            R.string.device_rooted_logged_out_title,
            R.string.device_rooted_logged_out_msg
        )
    }

    /**
     * Drops the pending fuel-up and all store selection. The alert is optional so showStoreLocator
     * can reuse the reset without it.
     */
    private fun somethingWentWrong(showAlert: Boolean = true) {
        fuelUpOnLocationTaken = false
        inProgress.set(false)
        locationStore.set(null)
		selectedStore = null
        nearestStores.clear()
        if (showAlert) {
            showBottomError(
                R.string.something_went_wrong_title,
                R.string.something_went_wrong_msg
            )
        }
    }

    /**
     * Failures are tracked, then routed by whether they are network errors; both paths retry by
     * calling acceptTerms again.
     */
    fun acceptTerms() {
        startBgJob {
            try {
                authApi.updateUserTermsAndConditionsAgreed(true)
            } catch (e: FenbenixException) {
                trackError(e)
                val handler = { acceptTerms() }
                if (e.isNetworkError) {
                    handleNetworkError(e, retry = handler)
                } else {
                    handleUnexpectedError(e, retry = handler)
                }
            }
        }
    }

    /**
     * Same flow as acceptTerms, for the privacy policy.
     */
    fun acceptPolicy() {
        startBgJob {
            try {
                authApi.updateUserPrivacyPolicyAgreed(true)
            } catch (e: FenbenixException) {
                trackError(e)
                val handler = { acceptPolicy() }
                if (e.isNetworkError) {
                    handleNetworkError(e, retry = handler)
                } else {
                    handleUnexpectedError(e, retry = handler)
                }
            }
        }
    }

    /**
     * Only errors flagged as user-visible show the sheet; the others are dropped.
     */
    fun handleLoggedOutError(e: FenbenixError) {
        if (e.isUserVisibleLoggedOutError) {
            showBottomError(e.titleRes, e.msgRes)
        }
    }
}
