/*
 * Runs the home screen: a map, a Compose content view, a navigation bar and a fragment container
 * for the menu and other screens. createViewModel sets the content view and connects each
 * view-model event stream to an observer, a dialog or a navigation call. Fragment back-stack
 * changes are turned into HomeNavState values, so the view model always follows what the container
 * shows. Intent extras from onCreate and onNewIntent choose a check-in error, the terms or privacy
 * dialogs, or a sub-screen. pendingAction holds at most one deferred action, and each assignment
 * replaces the one before it.
 */
package com.fenbenix.chevron.feature.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.core.view.doOnNextLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.fenbenix.chevron.model.Store
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActHomeBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.base.BaseChevronActivity.Companion.trackButtonClick
import com.fenbenix.chevron.feature.home.HomeViewModel.HomeNavState
import com.fenbenix.chevron.feature.home.account.MenuFragment
import com.fenbenix.chevron.feature.home.info.AgreeForDialog
import com.fenbenix.chevron.feature.register.CompleteProfileActivity
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.LocationFailedReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeActivity : BaseChevronActivity<HomeViewModel>() {
    lateinit var binding: ActHomeBinding
    /**
     * Stays null until onMapReady runs. The rating observer and openHomeScreen use this null check
     * to tell whether the map is ready.
     */
    var googleMap: GoogleMap? = null
    /** The nearest store and the marker drawn for it on the map. */
    var pair: Pair<Store, Marker>? = null
    val readyCallback = HomeMapReadyCallback(this, 0)

    val allowBack = true
    /**
     * Holds a single slot. Each assignment overwrites any action stored earlier, so only the most
     * recent deferred action is kept.
     */
    var pendingAction: (() -> Unit)? = null
    /**
     * Set when the location provider fails and cleared when the settings are resolved. While it is
     * set, the next requestLocationIfNeeded reports the failure instead of asking for location
     * again.
     */
    var locationCheckPending = false

    var coroutineScope: CoroutineScope? = null
    /**
     * Reuses a MenuFragment already in the container, for example one restored after recreation,
     * so that a second copy is not added. Lazy mode NONE does no synchronisation, so the first
     * read must not race with another thread.
     */
    private val menuFragment: MenuFragment by lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as? MenuFragment
            ?: MenuFragment()
    }

    lateinit var notificationsHelper: NotificationsHelper

    /**
     * Consumes the flag once. After a provider failure, the first call reports PROVIDER_FAILED and
     * clears the flag, and later calls go back to the normal request.
     */
    override fun requestLocationIfNeeded() {
        if(locationCheckPending){
            locationCheckPending = false
            viewModel.onLocationFailed(LocationFailedReason.PROVIDER_FAILED)
        } else {
            super.requestLocationIfNeeded()
        }
    }

    override fun trackScreenView() {
        // Not tracked from here
    }

    override fun createViewModel(): HomeViewModel {
        val model = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.act_home)
        binding.lifecycleOwner = this

        // A review prompt needs the map to exist. If the map is not ready, the prompt is stored in
        // pendingAction and is not shown yet.
        model.ratingPromptEvents.observe(this, EventObserver {
            if(googleMap != null) ReviewRequestObserver(this).invoke(Unit)
            else pendingAction = { ReviewRequestObserver(this).invoke(Unit) }
        })
        model.payAtPumpUnavailableEvents.observe(this, EventObserver {
            createBasicAlert(getString(R.string.payAtPumpUnavailableText)).show()
        })
        model.profileIncompleteEvents.observe(this, EventObserver {
            navigateTo(CompleteProfileActivity::class)
        })
        model.termsRequiredEvents.observe(this, EventObserver(TermsChangedObserver(this)))
        model.privacyRequiredEvents.observe(this, EventObserver(PrivacyChangedObserver(this)))
        model.loginRequiredEvents.observe(this, EventObserver(StartWithPhoneObserver(this)))
        model.achTermsEvents.observe(this, EventObserver(AchTermsObserver(this)))
        model.loyaltyEvents.observe(this, EventObserver(HomeActivityLoyaltyRegionChangedObserver(this)))
        model.loyaltyNotificationEvents.observe(this, EventObserver(BonusOfferObserver(this, model)))
        model.notificationsPermissionEvents.observe(this, EventObserver(NotificationsPermissionObserver(this)))

        // The nearest store card opens the store's details, its distance opens directions.
        model.stationLabelEvents.observe(this, EventObserver(ObserveStoreDetailsLambda(this)))
        model.distanceLabelEvents.observe(this, EventObserver(ObserveStoreLocationLambda(this)))

        // A daily update does not refresh the data at once. It only stores the refresh, which
        // replaces whatever action was stored before.
        model.dailyUpdateEvents.observe(this, EventObserver {
            pendingAction = { model.refreshData(false) }
        })

        observeLocation(
            LocationTakenLambda(model),
            LocationFailedLambda(model),
            false
        )

        model.checkInResultEvents.observe(this, EventObserver(CheckInResultObserver(this)))

        model.notAtStationEvents.observe(this, EventObserver(NotAtStationObserver(this)))

        binding.composeView.consumeWindowInsets = false
        binding.composeView.setContent { HomeActivityAppContent(this, model) }

        // Store selections sent back by fragments under this key go to the same listener class
        // that onMapReady uses for marker clicks.
        supportFragmentManager.setFragmentResultListener("SELECT_STORE", this, HomeResultAndMarkerListener(this))
        lifecycleScope.launch { MapVisibilityCollector(this@HomeActivity, model).emit(false) }

        // Maps the fragment container to a nav state. An empty container returns to the home
        // screen, a MenuFragment means MENU, and any other fragment means OTHER.
        supportFragmentManager.addOnBackStackChangedListener {
            when{
                supportFragmentManager.findFragmentById(R.id.fragment_container) == null -> openHomeScreen()
                supportFragmentManager.findFragmentById(R.id.fragment_container) is MenuFragment ->
                    viewModel.setNavState(HomeNavState.MENU)
                else -> viewModel.setNavState(HomeNavState.OTHER)
            }
        }
        supportFragmentManager.addOnBackStackChangedListener(HomeBackStackListener(this))

        binding.setViewModel(model)
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return model
    }

    override val isScreenTrackingEnabled: Boolean = false

    /**
     * allowBack is a constant true, so this always disables the redirect to home.
     */
    override fun isHomeRedirectDisabled(): Boolean {
        return allowBack
    }

    override fun onLocationProviderFailed() {
        locationCheckPending = true
    }

    override fun onLocationSettingsResolved() {
        locationCheckPending = false
    }

    override fun onPermissionGranted(permission: String) {
        super.onPermissionGranted(permission)
        // Only a notification permission result releases a queued in-app message. Exactly one
        // message is taken per result, and any others stay queued.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            // Show the first queued in-app message and drop it from the queue
            val helper = prefs
            // The ids are a set, so which id counts as first depends on the order of the set's
            // iterator. The code copies the set, removes the id and assigns the smaller copy back,
            // rather than changing the returned set in place.
            val messageId = helper.pendingInAppMessageIds.firstOrNull()
            if (messageId != null) {
                val remaining = helper.pendingInAppMessageIds.toMutableSet()
                remaining.remove(messageId)
                helper.pendingInAppMessageIds = remaining
                SFMCSdk.requestSdk(GrantedPendingMessageSdkListener(messageId, this))
            }
        }
    }

    override fun onPermissionDenied(permission: String, feelsJustifiedReason: Boolean) {
        super.onPermissionDenied(permission, feelsJustifiedReason)
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            // Show the first queued in-app message and drop it from the queue
            val helper = prefs
            // Same queue handling as the granted case. The only difference is that the message
            // goes to the listener for a denied permission.
            val messageId = helper.pendingInAppMessageIds.firstOrNull()
            if (messageId != null) {
                val remaining = helper.pendingInAppMessageIds.toMutableSet()
                remaining.remove(messageId)
                helper.pendingInAppMessageIds = remaining
                SFMCSdk.requestSdk(DeniedPendingMessageSdkListener(messageId, this))
            }
        }
    }

    fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.isIndoorEnabled = false
        googleMap.isBuildingsEnabled = true
        // The map is for display only. All gestures and built-in controls are off, so the map's
        // listeners are the only way to interact with it.
        with(googleMap.uiSettings) {
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            setAllGesturesEnabled(false)
        }
        // Turning on the my-location layer throws SecurityException when location permission is
        // missing. The exception is caught, so the map still finishes its setup without the
        // location dot.
        try{
            googleMap.isMyLocationEnabled = true
        } catch (e: SecurityException) {}

        googleMap.setOnMarkerClickListener(HomeResultAndMarkerListener(this))
        // getDimensionPixelOffset returns a value in pixels, which is then converted to a float
        // for the touch listener.
        val minPadDp = resources.getDimensionPixelOffset(R.dimen.home_map_padding).toFloat()
        binding.navigationBar.setOnTouchListener(HomeTouchOffsetListener(this, minPadDp))
    }

    override fun onRootDetected(state: InAuthHelper.RootDetected) {
        viewModel.showCheckInError()
    }

    /**
     * Pops back to the first entry, inclusive, which empties the whole back stack in one
     * synchronous step before the nav state is set to HOME.
     */
    override fun openHomeScreen(){
        //Clear any stacked to go immediately to Home
        if(supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(
                supportFragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        viewModel.setNavState(HomeNavState.HOME)
        // Runs only for a guest user. It waits for the next layout so that the guest sheet's
        // position is known.
        if(!viewModel.localUserHelper.loggedInStateFlow.value){
            binding.root.doOnNextLayout {
                // The guest sheet is taken as the second child of the navigation bar. If that
                // child does not exist, no padding is set.
                val guestSheet = (binding.navigationBar as ViewGroup).getChildAt(1)
                if (guestSheet != null) {
                    if(googleMap != null){
                        val allowedSpace = guestSheet.top

                        // The bottom padding is the sheet's top minus the home map padding. For
                        // example, a top of 1200 px and a padding of 48 px give 1152 px.
                        googleMap?.setPadding(
                            0,
                            0,
                            0,
                            (allowedSpace.toFloat() - resources.getDimensionPixelOffset(R.dimen.home_map_padding)).toInt()
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Here, not in createViewModel: the collection starts at once and reads viewModel.
        lifecycleScope.launch { observeStoreSelection() }
        lifecycleScope.launch { HomeActivityDeletionCollector(this@HomeActivity, viewModel).collectDeletions() }
        lifecycleScope.launch {
            viewModel.localUserHelper.loyaltyAnimationEventStateFlow.flowWithLifecycle(lifecycle)
                .collect(LoyaltyEventCollector(this@HomeActivity))
        }
        // Extras are skipped when wasPaused is set. They are checked in a fixed order: rooted,
        // then terms or policy, then sub-screen. Each check is an else-if, so a terms or policy
        // extra that is present but false shows no dialog and also blocks the sub-screen.
        if(!wasPaused) {
            val isDeviceRooted = intent.getBooleanExtra("DEVICE_ROOTED_EXTRA", false)
            if (isDeviceRooted) {
                viewModel.showCheckInError()
            } else if (intent.hasExtra("SHOW_POLICY_ALERT_EXTRA") || intent.hasExtra(
                    "SHOW_TERMS_ALERT_EXTRA"
                )
            ) {
                // The two checks are independent, so both dialogs can open from a single intent.
                if (intent.getBooleanExtra("SHOW_TERMS_ALERT_EXTRA", false)) {
                    showTermsChangedDialog()
                }
                if (intent.getBooleanExtra("SHOW_POLICY_ALERT_EXTRA", false)) {
                    showPrivacyChangedDialog()
                }
            } else if (intent.hasExtra("SHOW_SUB_SCREEN")) {
                handleSubScreenIntent(intent)
            }
        }
        checkPlayServices()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Clears the back stack the same way openHomeScreen does, without its guest map padding.
        // The rooted and sub-screen checks still run afterwards; this path does not read the terms
        // or policy extras.
        if(intent?.getBooleanExtra("RETURN_TO_HOME_EXTRA", false) == true) {
            if(supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate(
                    supportFragmentManager.getBackStackEntryAt(0).id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            viewModel.setNavState(HomeNavState.HOME)
        }
        val isDeviceRooted = intent?.getBooleanExtra("DEVICE_ROOTED_EXTRA", false) == true
        if (isDeviceRooted) {
            viewModel.showCheckInError()
        } else if (intent?.hasExtra("SHOW_SUB_SCREEN") == true) {
            handleSubScreenIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.loadingData.value = Event(Unit)
    }

    /**
     * The order of the checks matters. If a fragment is open, the refresh is only stored. If a
     * terms or privacy dialog is showing, nothing is refreshed. Otherwise the data is refreshed at
     * once.
     */
    override fun onResume() {
        super.onResume()
        when{
            supportFragmentManager.findFragmentById(R.id.fragment_container) != null -> {
                pendingAction = { viewModel.refreshData(false) }
            }
            // These tags must match the ones used by showPrivacyChangedDialog and
            // showTermsChangedDialog; otherwise a resume with a dialog open would refresh anyway.
            supportFragmentManager.findFragmentByTag("PRIVACY_CHANGED") != null -> Unit
            supportFragmentManager.findFragmentByTag("TERMS_AND_CONDITIONALS_CHANGED") != null -> Unit
            else ->
                viewModel.refreshData(false)
        }
    }

    fun register(v: View){
        navigateTo(StartWithPhoneActivity::class)
        trackButtonClick(this, v)
    }

    /**
     * While the menu is open, screen readers can reach only the fragment container, because the
     * Compose view and navigation bar hide themselves and all their children.
     */
    fun openMenu(){
        binding.fragmentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
        binding.composeView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        binding.navigationBar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        replaceFragment(menuFragment, R.id.fragment_container, transition = TransitionAnimation.RIGHT_IN_STILL_OUT)
        // MENU is only stored here. The back-stack listener also sets MENU once a MenuFragment is
        // in the container.
        pendingAction = { viewModel.setNavState(HomeNavState.MENU) }
    }

    fun showTermsChangedDialog(){
        val termsChanged = AgreeForDialog.Companion.AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED
        val newInstance = AgreeForDialog.newInstance(
            termsChanged, viewModel.getTermsUrl())
        // The tag is the one that onResume looks up to skip its refresh.
        newInstance.replaceAndShow(supportFragmentManager, "TERMS_AND_CONDITIONALS_CHANGED")
    }

    fun showPrivacyChangedDialog(){
        val privacyChanged = AgreeForDialog.Companion.AgreeForMode.PRIVACY_CHANGED
        val newInstance = AgreeForDialog.newInstance(
            privacyChanged, viewModel.getPrivacyUrl())
        newInstance.replaceAndShow(supportFragmentManager, "PRIVACY_CHANGED")
    }

    enum class SubScreen {
        PROFILE,
        WALLET
    }

    /**
     * The extra is compared with the enum names. A missing or unknown value does nothing.
     */
    fun handleSubScreenIntent(intent: Intent) {
        when (intent.getStringExtra("SHOW_SUB_SCREEN")) {
            SubScreen.PROFILE.name -> openMenu()
            SubScreen.WALLET.name -> viewModel.setNavState(HomeNavState.WALLET)
        }
    }

    companion object {
        /**
         * Builds the extra that onNewIntent checks to clear the back stack and return to HOME.
         */
        fun createReturnHomeExtras(): Bundle {
            return Bundle().apply { putBoolean("RETURN_TO_HOME_EXTRA", true) }
        }
    }
}
