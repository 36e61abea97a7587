package com.fenbenix.chevron.feature.home

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.core.view.doOnNextLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.GoogleMap
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.BuildConfig
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActHomeBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeViewModel.HomeNavState
import com.fenbenix.chevron.feature.home.account.MenuFragment
import com.fenbenix.chevron.feature.home.info.AgreeForDialog
import com.fenbenix.chevron.feature.register.StartWithPhoneActivity
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.NotificationsHelper
import com.fenbenix.chevron.utils.compose.setupEdgeToEdge
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.base.TransitionAnimation
import com.fenbenix.core.utils.Event
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.LocationFailedReason
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class HomeActivity : BaseChevronActivity<HomeViewModel>() {
    lateinit var binding: ActHomeBinding
    var googleMap: GoogleMap? = null

    val allowBack = true
    var pendingAction: (() -> Unit)? = null
    var locationCheckPending = false

    var coroutineScope: CoroutineScope? = null
    /**
     * Reuses a MenuFragment already in the container, so no second instance is created. It is only
     * read from the main thread.
     */
    private val menuFragment: MenuFragment by lazy(LazyThreadSafetyMode.NONE) {
        supportFragmentManager.findFragmentById(R.id.fragment_container) as? MenuFragment
            ?: MenuFragment()
    }

    lateinit var notificationsHelper: NotificationsHelper

    /**
     * A provider failure recorded by onLocationProviderFailed is reported to the view model once
     * instead of asking for location again. The flag is cleared first, so the next call goes
     * through the normal request.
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

    override fun createViewModel(): BaseFenbenixViewModel {
        val model = ViewModelProvider(this, viewModelFactory).get(HomeViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.act_home)
        binding.lifecycleOwner = this

        // A missing ANDROID_ID falls back to an empty string, so androidId is never null.
        val androidId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        model.androidId = androidId

        model.ratingPromptEvents.observe(this, EventObserver {
            // pendingAction holds a single action, so a later assignment replaces one not yet run.
            if(googleMap != null) showRatingDialog()
            else pendingAction = { showRatingDialog() }
        })
        model.storeSelectEvents.observe(this, EventObserver {
            if(googleMap != null) showStoreListDialog()
            else pendingAction = { showStoreListDialog() }
        })
        model.payAtPumpUnavailableEvents.observe(this, EventObserver {
            showAlert(
                title = getString(R.string.payAtPumpUnavailableTitle),
                text = getString(R.string.payAtPumpUnavailableText)
            )
        })
        model.profileIncompleteEvents.observe(this, EventObserver {
            showProfileIncompleteDialog()
        })
        model.termsRequiredEvents.observe(this, EventObserver {
            navigateTo(TermsAndPoliciesActivity::class, args = TermsAndPoliciesActivity.createReturnHomeExtras())
            // Home is closed after handing off to terms. TermsAndPoliciesActivity receives its own
            // return-home extras.
            finish()
        })
        model.errorEvents.observe(this, EventObserver {
            showAlert(
                title = getString(com.fenbenix.core.R.string.errorDialogTitle),
                text = it.message ?: getString(com.fenbenix.core.R.string.defaultErrorMessage)
            )
        })
        model.refreshCompleteEvents.observe(this, EventObserver { success ->
            if(success){
                showProfileIncompleteDialog()
                // A force upgrade is shown when the installed version code is below the minimum
                // supported one. For example, 120 against a minimum of 125 shows the dialog.
                if (BuildConfig.VERSION_CODE >= model.appSettingsHelper.getMinSupportedVersion()) {
                    //Do nothing since we're OK
                } else {
                    showForceUpgradeDialog()
                }
            }
        })

        model.distanceLabelEvents.observe(this, EventObserver { distance ->
            binding.distanceTextView.text = distance.format()
        })
        model.stationLabelEvents.observe(this, EventObserver { station ->
            binding.placeTextView.text = station.friendlyName ?: station.locationName
        })

        // Defers a refreshData(false) to pendingAction, replacing any action already waiting.
        model.pendingEvents.observe(this, EventObserver {
            pendingAction = { model.refreshData(false) }
        })

        observeLocation(
            model::onLocationReceived,
            model::onLocationFailed,
            false
        )

        lifecycleScope.launch {
            // The root check runs off the creation path. Any exception from it is ignored.
            try{
                val isDeviceRooted = InAuthHelper.isDeviceRooted(this@HomeActivity)
                if (isDeviceRooted){
                    model.showCheckInError()
                }
            } catch (e: Exception) {
                // A failed root check does not block the home screen
            }
        }

        model.checkInEvents.observe(this, EventObserver {
            showSuccessDialog()
        })

        model.notAtStationEvents.observe(this, EventObserver {
            showWrongStationDialog()
        })

        setupEdgeToEdge(this)
        binding.vHome.consumeWindowInsets = false
        binding.vHome.setContent { HomeNearbyRealUwbBlock(viewModel = model) }

        lifecycleScope.launch {
            // collectLatest cancels handling of an earlier value when a new one arrives. Only true
            // values lead to a location request.
            locationExplainer.pendingLocationRequest.collectLatest { request ->
                if (request) {
                    locationExplainer.shouldLocationRequestBePending(request)
                    requestLocationIfNeeded()
                }
            }
        }

        lifecycleScope.launch {
            model.isNfcWaveInProgress.collect { inProgress ->
                if (inProgress) {
                    model.onStartMeetingRevolver()
                }
            }
        }

        model.rewardsEvents.observe(this, EventObserver {
            navigateTo(MyBalanceActivity::class)
        })

        model.offersEvents.observe(this, EventObserver {
            navigateTo(MyBalanceActivity::class, args = MyBalanceActivity.createExtras(
                MyBalanceActivity.Companion.ShowScreenWithExtra.SHOW_OFFERS_EXTRA))
        })

        supportFragmentManager.setFragmentResultListener("SELECT_STORE", this, HomeResultAndMarkerListener(this))

        // Keeps the nav state in step with what the fragment container holds. An empty container
        // resets to the home screen.
        supportFragmentManager.addOnBackStackChangedListener {
            when{
                supportFragmentManager.findFragmentById(R.id.fragment_container) == null -> openHomeScreen()
                supportFragmentManager.findFragmentById(R.id.fragment_container) is MenuFragment ->
                    viewModel.setNavState(HomeNavState.MENU)
                else -> viewModel.setNavState(HomeNavState.OTHER)
            }
        }

        binding.viewModel = model
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        return model
    }

    override fun isScreenTrackingEnabled(): Boolean {
        return false
    }

    override fun isHomeRedirectDisabled(): Boolean {
        // allowBack is always true, so the home redirect is always disabled.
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
        // Runs whether notifications were granted or denied. The id is removed from the stored set
        // before showing, so the same message is not shown again.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            // Show the first queued in-app message and drop it from the queue
            val helper = preferencesHelper
            val messageId = helper.pendingInAppMessageIds.firstOrNull()
            if (messageId != null) {
                val remaining = helper.pendingInAppMessageIds.toMutableSet()
                remaining.remove(messageId)
                helper.pendingInAppMessageIds = remaining
                SFMCSdk.requestSdk { sdk -> sdk.mp { pushModule ->
                    pushModule.inAppMessageManager.showMessage(messageId)
                } }
            }
        }
    }

    override fun onPermissionDenied(permission: String, feelsJustifiedReason: Boolean) {
        super.onPermissionDenied(permission, feelsJustifiedReason)
        // Same handling as the grant path, so a queued message is shown after either answer.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            // Show the first queued in-app message and drop it from the queue
            val helper = preferencesHelper
            val messageId = helper.pendingInAppMessageIds.firstOrNull()
            if (messageId != null) {
                val remaining = helper.pendingInAppMessageIds.toMutableSet()
                remaining.remove(messageId)
                helper.pendingInAppMessageIds = remaining
                SFMCSdk.requestSdk { sdk -> sdk.mp { pushModule ->
                    pushModule.inAppMessageManager.showMessage(messageId)
                } }
            }
        }
    }

    fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.isIndoorEnabled = false
        googleMap.isBuildingsEnabled = true
        with(googleMap.uiSettings) {
            isCompassEnabled = false
            isMyLocationButtonEnabled = false
            isMapToolbarEnabled = false
            // The map is display only: no gestures, compass or map buttons.
            setAllGesturesEnabled(false)
        }
        // Without location permission, this setter throws SecurityException. The map then works
        // without the location layer.
        try{
            googleMap.isMyLocationEnabled = true
        } catch (e: SecurityException) {}

        googleMap.setOnMarkerClickListener(HomeResultAndMarkerListener(this))
        // getDimensionPixelOffset returns pixels.
        val minPadDp = resources.getDimensionPixelOffset(R.dimen.home_map_padding).toFloat()
        binding.navigationBar.setOnTouchListener(HomeTouchOffsetListener(this, minPadDp))
    }

    override fun onRootDetected(state: InAuthHelper.RootDetected) {
        // Marks the state as rooted before showing the check-in error.
        state.rooted = true
        viewModel.showCheckInError()
    }

    override fun openHomeScreen(){
        //Clear any stacked to go immediately to Home
        if(supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate(
                supportFragmentManager.getBackStackEntryAt(0).id,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }
        viewModel.setNavState(HomeNavState.HOME)
        if(!viewModel.localUserHelper.isLoggedIn.value){
            // Waits for layout so the guest sheet's top is measured. The map's bottom padding is
            // the sheet's top minus home_map_padding, e.g. top 1400px and padding 48px give
            // 1352px.
            binding.root.doOnNextLayout {
                val guestSheet = binding.navigationBar.getChildAt(1)
                if (guestSheet != null) {
                    if(googleMap != null){
                        val allowedSpace = guestSheet.top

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
        // Launch extras are only handled when the activity was not paused before. A rooted flag
        // takes precedence over the terms/policy dialogs and the sub-screen request.
        if(!wasPaused) {
            val isDeviceRooted = intent.getBooleanExtra("DEVICE_ROOTED_EXTRA", false)
            if (isDeviceRooted) {
                viewModel.showCheckInError()
            } else if (intent.hasExtra("SHOW_POLICY_ALERT_EXTRA") || intent.hasExtra(
                    "SHOW_TERMS_ALERT_EXTRA"
                )
            ) {
                // Both dialogs may be shown when both extras are true.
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

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Set by createReturnHomeExtras. It clears the back stack the same way openHomeScreen
        // does.
        if(intent?.getBooleanExtra("RETURN_TO_HOME_EXTRA", false) == true) {
            if(supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate(
                    supportFragmentManager.getBackStackEntryAt(0).id,
                    FragmentManager.POP_BACK_STACK_INCLUSIVE
                )
            }
            viewModel.setNavState(HomeNavState.HOME)
        }
        // The rooted flag takes precedence over a sub-screen request.
        val isDeviceRooted = intent?.getBooleanExtra("DEVICE_ROOTED_EXTRA", false) == true
        if (isDeviceRooted) {
            viewModel.showCheckInError()
        } else if (intent?.hasExtra("SHOW_SUB_SCREEN") == true) {
            handleSubScreenIntent(intent)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel.loading.value = Unit
        viewModel.navigationSharedFlow.tryEmit(Event(Unit))
    }

    override fun onResume() {
        super.onResume()
        // With a fragment over the home view, the refresh is deferred to pendingAction. While the
        // terms or privacy dialog is showing, no refresh runs. The tags must match those used in
        // showTermsChangedDialog and showPrivacyChangedDialog.
        when{
            supportFragmentManager.findFragmentById(R.id.fragment_container) != null -> {
                pendingAction = { viewModel.refreshData() }
            }
            supportFragmentManager.findFragmentByTag("PRIVACY_CHANGED") != null -> Unit
            supportFragmentManager.findFragmentByTag("TERMS_AND_CONDITIONALS_CHANGED") != null -> Unit
            else ->
                viewModel.refreshData(false)
        }
    }

    fun register(v: View){
        navigateTo(StartWithPhoneActivity::class)
        trackButtonClick(v)
    }

    fun openMenu(){
        viewModel.rewardsSkipTimer?.cancel()
        // Hides the home views from accessibility services while the menu covers them.
        binding.fragmentContainer.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        binding.vHome.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        binding.navigationBar.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        replaceFragment(menuFragment, R.id.fragment_container, TransitionAnimation.RIGHT_IN_STILL_OUT)
        // The MENU nav state is set later through pendingAction, not right away.
        pendingAction = { viewModel.setNavState(HomeNavState.MENU) }
    }

    fun showTermsChangedDialog(){
        val termsChanged = AgreeForDialog.Companion.AgreeForMode.TERMS_AND_CONDITIONALS_CHANGED
        val newInstance = AgreeForDialog.newInstance(
            termsChanged, viewModel.getTermsUrl())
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

    fun handleSubScreenIntent(intent: Intent) {
        // A missing or unknown value does nothing. Values must equal the SubScreen names.
        when (intent.getStringExtra("SHOW_SUB_SCREEN")) {
            SubScreen.PROFILE.name -> openMenu()
            SubScreen.WALLET.name -> viewModel.setNavState(HomeNavState.WALLET)
        }
    }

    companion object {
        fun createReturnHomeExtras(): Bundle {
            return Bundle().apply { putBoolean("RETURN_TO_HOME_EXTRA", true) }
        }
    }
}
