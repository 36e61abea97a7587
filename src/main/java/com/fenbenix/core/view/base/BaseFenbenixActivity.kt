/*
 * Base activity for screens driven by a view model of type VM. In onCreate it restores a few
 * flags, builds the view model and turns its LiveData events into activity actions such as back
 * handling, permission requests, toasts, clipboard copies and finishing. It also runs a location
 * flow: requestLocation checks the lifecycle, the permission and the device settings, then starts
 * a Play services settings check, and observeLocation collects results, resolution requests and
 * failures from locationViewModel. Mutable flags carry state between the permission callbacks,
 * onPause/onResume, onActivityResult and requestLocation, and two of them survive recreation
 * through the saved instance state.
 */
package com.fenbenix.core.view.base

import ActivityContract.BaseViewModel
import android.Manifest
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.utils.ErrorHandlerHolder
import databinding.ToolbarBinding
import kotlinx.coroutines.launch
import license.PauseTracker
import listeners.ErrorDialogCancelListener
import listeners.NavigationClickListener
import listeners.PermissionResultListener
import location.AppSession
import location.LocationResult
import location.SettingsCheckAction
import location.SettingsFailureListener
import location.SettingsSuccessListener
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.jvm.jvmName

abstract class BaseFenbenixActivity<VM : BaseViewModel> : AppCompatActivity() {

    companion object {

        /**
         * Keys for the saved instance state and for the bundle of the dialog-dismissed fragment
         * result.
         */
        private const val WAS_PAUSED_KEY = "WAS_PAUSED_KEY"
        private const val REQUEST_LOCATION_ON_RESUME = "REQUEST_LOCATION_ON_RESUME"
        private const val DIALOG_CLASS_KEY = "DIALOG_CLASS_KEY"
        private const val DIALOG_DISMISSED_KEY = "DIALOG_DISMISSED_KEY"
        /**
         * Request code passed to startResolutionForResult in observeLocation and matched in
         * onActivityResult to recognise the settings-resolution result.
         */
        private const val REQUEST_CHECK_SETTINGS = 9112

        /**
         * Locale.US keeps the decimal separator a dot on every device, and %f prints six decimals,
         * so latitude 52.5 and longitude 13.4 give "google.navigation:q=52.500000,13.400000". A
         * null lng or a failure while building the intent starts nothing; the failure goes to the
         * app error handler.
         */
        fun openNavigation(activity: BaseChevronActivity, lng: LatLng?) {
            val intent = lng?.let { latLng ->
                try {
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            String.format(
                                Locale.US,
                                "google.navigation:q=%f,%f",
                                latLng.latitude, latLng.longitude
                            )
                        )
                    )
                } catch (e: Exception) {
                    ErrorHandlerHolder.appHandler?.invoke(e)
                    null
                }
            }

            intent?.let {
                activity.startActivity(
                    Intent.createChooser(
                        it,
                        activity.getString(R.string.navigate_with)
                    )
                )
            }
        }
    }

    /**
     * Assigned in onCreate by createViewModel; the permission callbacks, the back handling and
     * onPause read it, so they must not run before onCreate.
     */
    lateinit var viewModel: VM
    abstract val locationViewModel: AppSession
    abstract val analyticsHelper: AnalyticsHelper

    /**
     * Set to true in onPause and saved and restored with the instance state; this class never
     * resets it to false.
     */
    var wasPaused = false
    /**
     * Read and cleared by requestLocation: after a recorded denial, a false value makes
     * requestLocation report the denial instead of asking again.
     */
    var permissionRequested = false
    /**
     * Set when requestLocation had to launch a permission request; cleared when a Granted location
     * result arrives.
     */
    var locationPending = false
    /**
     * Set by requestLocation while location is enabled and cleared when a result or a resolution
     * request arrives; onPause uses it with retryOnResume.
     */
    var resolutionPending = false
    var retryOnResume = false
    /**
     * One-shot flag consumed by onResume to rerun requestLocation; it is saved in the instance
     * state.
     */
    var requestLocationOnResume = false

    /**
     * Called once from onCreate, before any LiveData observer is attached.
     */
    abstract fun createViewModel(): VM

    @CallSuper
    open fun onPermissionGranted(permission: String) {
        // Only a fine-location grant matters here; the flag makes the next onResume call
        // requestLocation again.
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            requestLocationOnResume = true
            analyticsHelper.trackPermissionGranted(viewModel.resolutionPending)
        }
    }

    @CallSuper
    open fun onPermissionDenied(permission: String, shouldShowRationale: Boolean) {
        // The stored OnboardingViewModel keeps the rationale flag, which requestLocation later
        // reads to decide whether to open the app settings.
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            requestLocationOnResume = false
            viewModel.permissionDenied = BaseViewModel.OnboardingViewModel(shouldShowRationale)
            locationViewModel.reportFailure(LocationFailedReason.PERMISSION_DECLINED)
            analyticsHelper.trackPermissionDenied(viewModel.resolutionPending)
        }
    }

    /**
     * Called from the fragment result listener set up in onCreate, with the dialog class read from
     * the result bundle.
     */
    @CallSuper
    open fun onDialogResult(dialogClass: Class<*>, result: Bundle) {}

    open fun onBackNavigated() {}

    /**
     * Called from onActivityResult when the settings resolution returns RESULT_OK; by default it
     * starts the location request again.
     */
    open fun onLocationResolved() {
        requestLocation()
    }

    @CallSuper
    open fun onLocationDisabled() {
        locationViewModel.reportFailure(LocationFailedReason.LOCATION_DISABLED)
    }

    @CallSuper
    open fun onLocationPermissionDenied() {
        locationViewModel.reportFailure(LocationFailedReason.PERMISSION_DECLINED)
    }

    /**
     * Called from onActivityResult when the settings resolution ends with any result other than
     * RESULT_OK.
     */
    open fun onLocationProviderFailed() {
        locationViewModel.reportFailure(LocationFailedReason.PROVIDER_FAILED)
    }

    /**
     * Navigates to the activity given by [activityClass].
     *
     * @param transitionAnimation Enter and exit animations of the transition.
     * @param bundle Bundle data to pass to the next activity.
     * @param finishAffinity If set to `true`, calls `finishAffinity()` before navigating.
     * @param flags Optional flags to set on the activity's Intent.
     * @param finish If set to `true`, calls `finish()` on the current activity after navigating.
     * */
    fun navigateTo(
        activityClass: KClass<*>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        bundle: Bundle? = null,
        finishAffinity: Boolean = false,
        flags: Int? = null,
        finish: Boolean = false
    ) {
        val intent = Intent(this, activityClass.java)

        // Both closing steps are skipped when the target is the current activity's own class, so
        // navigating to the same screen never closes it; finishAffinity runs before the new
        // activity starts.
        if (finishAffinity && this::class != activityClass) {
            finishAffinity()
        }

        // Extras and flags are applied only when given; setFlags replaces any flags already on the
        // intent.
        bundle?.apply(intent::putExtras)
        flags?.apply(intent::setFlags)

        startActivity(intent)
        // Runs right after startActivity so the given enter and exit animations replace the
        // default transition.
        overridePendingTransition(
            transitionAnimation.enterAnimResId,
            transitionAnimation.exitAnimResId
        )

        if (finish && this::class != activityClass) {
            finish()
        }
    }

    // region For Activity Results
    fun launchActivityForResult(
        resultLauncher: ActivityResultLauncher<Intent>,
        activityClass: KClass<*>,
        bundle: Bundle? = null,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT
    ) {
        // The result comes back through the callback registered with resultLauncher, not through
        // onActivityResult.
        val intent = Intent(this, activityClass.java).apply {
            if (bundle != null) putExtras(bundle)
        }

        resultLauncher.launch(intent)
        overridePendingTransition(
            transitionAnimation.enterAnimResId,
            transitionAnimation.exitAnimResId
        )
    }
    // endregion

    // region For Fragments
    fun replaceFragment(
        fragment: Fragment,
        containerId: Int,
        addToBackStack: Boolean = true,
        transition: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT
    ) {
        // The pop animations play when this transaction is later popped from the back stack.
        with(supportFragmentManager.beginTransaction()) {
            setCustomAnimations(
                transition.enterAnimResId,
                transition.exitAnimResId,
                transition.popEnterAnimResId,
                transition.popExitAnimResId
            )

            // The JVM class name serves as tag, so the fragment can be looked up with
            // findFragmentByTag.
            replace(containerId, fragment, fragment::class.jvmName)

            if (addToBackStack) {
                addToBackStack(null)
            }
            // Commits even after the state is saved; such a commit can be lost if the activity is
            // then recreated.
            commitAllowingStateLoss()
        }
    }
    // endregion

    // region Permissions
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionResultListener(this)
        )

    /**
     * Returns true only when every permission given is already granted (an empty call also returns
     * true). Otherwise it launches one request for the missing ones and returns false; the answer
     * reaches PermissionResultListener, which was registered as a field initializer because
     * registration must happen before the activity starts.
     */
    fun requestPermissionsIfNeeded(vararg permissions: String): Boolean {
        val permissionsToRequest =
            permissions.filter { permission: String ->
                ContextCompat.checkSelfPermission(this, permission) !=
                        PackageManager.PERMISSION_GRANTED
            }
        return if (permissionsToRequest.isNotEmpty()) {
            permissionLauncher.launch(permissionsToRequest.toTypedArray())
            false
        } else {
            true
        }
    }
    // endregion

    fun vibrate(timeMs: Long = 200) {
        // From API 31 the default vibrator comes from VibratorManager; older versions use the
        // Vibrator service directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getSystemService(VibratorManager::class.java)?.defaultVibrator
        } else {
            getSystemService(Vibrator::class.java)
        }

        // Devices without a vibrator are skipped; the one-shot effect lasts timeMs (200 ms by
        // default) at the default amplitude.
        if (vibrator != null && vibrator.hasVibrator()) {
            try {
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        timeMs, VibrationEffect.DEFAULT_AMPLITUDE
                    )
                )
            } catch (e: NullPointerException) {
                ErrorHandlerHolder.appHandler?.invoke(e)
            }
        }
    }

    @CallSuper
    open fun requestLocation() {
        // Defer till activity is started
        if (!lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // onResume consumes this flag and calls requestLocation again once the activity is in
            // the foreground.
            requestLocationOnResume = true
            return
        }

        // True when no denial has been recorded, even if the permission is not yet granted, or
        // when the permission is granted now; the request below then prompts if needed.
        val hasLocationPermissions = viewModel.permissionDenied == null ||
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED


        if (!hasLocationPermissions) {
            // With a recorded denial, the request ends as a failure unless permissionRequested is
            // set; that flag is then cleared, so it allows one retry per setting.
            if (!permissionRequested) {
                onLocationPermissionDenied()
                return
            }

            permissionRequested = false

            // When the recorded denial allowed a rationale, the user is sent to the app settings
            // instead of being prompted again.
            if (viewModel.permissionDenied?.shouldShowRationale == true) {
                openAppSettings()
                return
            }
        } else {
            // The permission is granted now, so any recorded denial is dropped.
            viewModel.permissionDenied = null
        }

        // A permission request was launched; the grant callback schedules a new requestLocation
        // for the next onResume.
        if (requestPermissionsIfNeeded(Manifest.permission.ACCESS_FINE_LOCATION).not()) {
            locationPending = true
            return
        }

        val locationHelper = locationViewModel
        val locationEnabled = locationHelper.isLocationEnabled()

        // isRequestingUpdates is set before the asynchronous check starts, so a second call while
        // one is running starts no second check.
        if (locationEnabled && !locationHelper.isRequestingUpdates) {
            locationHelper.resetState()
            locationHelper.isRequestingUpdates = true

            // Checks the device location settings before updates are requested
            val request = LocationRequest.Builder(1000L)
                .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                .setWaitForAccurateLocation(true)
                .setDurationMillis(60000L)
                .build()

            // The settings check uses a high-accuracy request with a 1000 ms interval that waits
            // for an accurate fix and lasts 60000 ms; both listeners get the helper and the same
            // request.
            LocationServices.getSettingsClient(locationHelper.context)
                .checkLocationSettings(
                    LocationSettingsRequest.Builder().addLocationRequest(request).build()
                )
                .addOnSuccessListener(
                    SettingsSuccessListener(SettingsCheckAction(locationHelper, request))
                )
                .addOnFailureListener(SettingsFailureListener(locationHelper, request))
        }

        // resolutionPending is set whenever location is enabled, even when a check was already
        // running; disabled location reports LOCATION_DISABLED through onLocationDisabled.
        if (locationEnabled) {
            resolutionPending = true
        } else {
            onLocationDisabled()
        }
    }

    /**
     * Nothing happens when Play services are available or the activity is finishing. A resolvable
     * error shows the error dialog; any other error shows a toast with its text and finishes the
     * activity.
     */
    protected fun checkPlayServices() {
        with(GoogleApiAvailability.getInstance()) {
            val resultCode = isGooglePlayServicesAvailable(this@BaseFenbenixActivity)
            if (resultCode != ConnectionResult.SUCCESS) {
                if (isFinishing) {
                    return
                }
                if (isUserResolvableError(resultCode)) {
                    try {
                        // The cancel listener needs this activity as a BaseChevronActivity; a
                        // failing cast lands in the catch below and is reported.
                        getErrorDialog(
                            this@BaseFenbenixActivity,
                            resultCode,
                            0,
                            ErrorDialogCancelListener(this@BaseFenbenixActivity as BaseChevronActivity)
                        )?.apply {

                            // The observer is added to the activity lifecycle, so the dialog is
                            // dismissed when the activity is destroyed.
                            lifecycle.addObserver(
                                object : DefaultLifecycleObserver {
                                    override fun onDestroy(owner: LifecycleOwner) {
                                        this@apply.dismiss()
                                    }
                                }
                            )
                            show()
                        }

                    } catch (e: Exception) {
                        ErrorHandlerHolder.appHandler?.invoke(e)
                    }
                } else {
                    showToast(text = getErrorString(resultCode))
                    finish()
                }
            }
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openAppSettings() {
        // The package URI opens this app's own details page; the flags keep that screen out of
        // history and recents.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.parse(StringBuilder("package:").append(packageName).toString())
            addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY
                        or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
            )
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // When no activity handles the app details action, the general settings screen opens
            // instead.
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    /**
     * Observes the location results, settings resolutions and failures of
     * [locationViewModel] to receive location or failures.
     * */
    protected fun observeLocation(
        onTaken: (Location) -> Unit,
        onFailed: (LocationFailedReason) -> Unit,
        retryOnResume: Boolean
    ) {
        // These collectors run only while RESUMED and are cancelled on pause and restarted on
        // resume; only events whose contentIfNotHandled is non-null are acted on. Each call
        // launches new collectors, so calling it twice delivers callbacks twice.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    locationViewModel.locationResult.collect { event ->
                        event?.contentIfNotHandled()?.let { result ->
                            resolutionPending = false

                            // Granted passes the location to onTaken and clears locationPending;
                            // Agreement passes its reason to onFailed.
                            when (result) {
                                is LocationResult.Granted -> {
                                    onTaken(result.value)
                                    if (locationPending) locationPending = false
                                }

                                is LocationResult.Agreement -> onFailed(result.value)
                            }
                        }
                    }
                }

                launch {
                    locationViewModel.locationSettingsRequired.collect {
                        it?.contentIfNotHandled()?.let { e ->
                            val exception = e as ResolvableApiException
                            resolutionPending = false

                            try {
                                exception.startResolutionForResult(
                                    this@BaseFenbenixActivity,
                                    REQUEST_CHECK_SETTINGS
                                )
                            } catch (error: Exception) {
                                ErrorHandlerHolder.appHandler?.invoke(error)
                            }
                        }
                    }
                }
            }
        }

        // Failures are collected with launchWhenResumed, which suspends the collector while paused
        // instead of cancelling it.
        lifecycleScope.launchWhenResumed {
            locationViewModel.locationFailure.collect { event ->
                event?.contentIfNotHandled()?.let { onFailed(it.value) }
            }
        }

        // Stored for onPause, which schedules a new request on resume when this is true and a
        // request is still pending.
        this.retryOnResume = retryOnResume
    }

    protected fun setupToolbar(
        @StringRes titleRes: Int,
        @DrawableRes iconRes: Int = R.drawable.ic_back
    ) {
        // The icon defaults to the back drawable.
        setupToolbarTitle(iconRes, getString(titleRes))
    }

    protected fun setupToolbarTitle(@DrawableRes iconRes: Int, title: String) {
        // Nothing happens unless the layout holds toolbar_container; the binding's toolbar becomes
        // the action bar and the built-in action bar title is hidden.
        findViewById<View>(R.id.toolbar_container)?.also { view ->
            DataBindingUtil.bind<ToolbarBinding>(view)?.apply {
                setSupportActionBar(toolbar)
                toolbar.setNavigationIcon(iconRes)
                toolbar.setNavigationOnClickListener(NavigationClickListener(this@BaseFenbenixActivity))
                setTitle(title)
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    protected fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the app name.
        val clip = ClipData.newPlainText(getString(R.string.app_name), text)
        clipboard.setPrimaryClip(clip)
    }

    protected fun showToast(@StringRes resId: Int = 0, text: String? = null) {
        // A non-zero resId wins over text; text is shown only when it is neither null nor blank,
        // so showToast(0, "  ") shows nothing.
        if (resId != 0) {
            Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
        } else if (text.isNullOrBlank().not()) {
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null) {
            // The flags are restored before the view model exists, so onResume after recreation
            // can resume a pending location request.
            wasPaused = savedInstanceState.getBoolean(WAS_PAUSED_KEY, false)
            requestLocationOnResume =
                savedInstanceState.getBoolean(REQUEST_LOCATION_ON_RESUME, false)
        }
        // Must come before the back callback and the observers, which all read viewModel.
        viewModel = createViewModel()

        // System back and the view model's backPressed event take the same path and are tracked
        // the same way.
        onBackPressedDispatcher.addCallback {
            handleBackPress()
            analyticsHelper.trackBackNavigation(viewModel.resolutionPending)
        }

        viewModel.run {
            backPressed.observe(this@BaseFenbenixActivity) {
                handleBackPress()
                analyticsHelper.trackBackNavigation(viewModel.resolutionPending)
            }
            permissionsNeeded.observe(this@BaseFenbenixActivity) {
                // The boolean result is ignored; any answer comes back through
                // PermissionResultListener.
                requestPermissionsIfNeeded(*it.toTypedArray())
            }
            locationRequested.observe(this@BaseFenbenixActivity) {
                requestLocation()
            }
            vibrateRequested.observe(this@BaseFenbenixActivity) {
                vibrate()
            }
            finishAffinityRequested.observe(this@BaseFenbenixActivity) {
                finishAffinity()
            }
            finishRequested.observe(this@BaseFenbenixActivity) {
                finish()
            }
            toastMessage.observe(this@BaseFenbenixActivity) {
                showToast(it.resId, it.text)
            }
            clipboardText.observe(this@BaseFenbenixActivity) {
                copyToClipboard(it)
            }
            popBackStackRequested.observe(this@BaseFenbenixActivity) {
                supportFragmentManager.popBackStack()
            }
        }

        // From API 33 the typed getSerializable is used; on older versions a value of the wrong
        // type turns into null. A missing class skips onDialogResult.
        supportFragmentManager.setFragmentResultListener(
            DIALOG_DISMISSED_KEY,
            this
        ) { _, bundle ->
            val dialogClass: Class<*>? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(DIALOG_CLASS_KEY, java.lang.Class::class.java)
                } else {
                    bundle.getSerializable(DIALOG_CLASS_KEY) as? Class<*>
                }

            dialogClass?.apply { onDialogResult(this, bundle) }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the settings resolution started in observeLocation is handled here; every other
        // request code goes to super, and exceptions from it are reported.
        val triggeredByApp = requestCode == REQUEST_CHECK_SETTINGS

        if (triggeredByApp) {
            if (resultCode == RESULT_OK) {
                onLocationResolved()
            } else {
                onLocationProviderFailed()
            }
        } else {
            try {
                super.onActivityResult(requestCode, resultCode, data)
            } catch (e: Exception) {
                e.localizedMessage
                ErrorHandlerHolder.appHandler?.invoke(e)
            }
        }
    }

    override fun onPause() {
        // wasPaused is set before super.onPause, and PauseTracker gets the view model's
        // resolutionPending, not this activity's flag.
        wasPaused = true
        super.onPause()
        PauseTracker.onPaused(viewModel.resolutionPending)
        // A location request still pending at pause is run again on the next resume when
        // observeLocation enabled retryOnResume.
        if (retryOnResume && resolutionPending) requestLocationOnResume = true
    }

    override fun onResume() {
        super.onResume()

        if (requestLocationOnResume) {
            // Cleared before the call so that requestLocation can set it again if it has to defer
            // once more.
            requestLocationOnResume = false
            requestLocation()
        }
    }

    @CallSuper
    protected open fun handleBackPress() {
        val fm = supportFragmentManager
        // popBackStackImmediate is skipped once the state is saved; then, or when nothing was
        // popped, the screen closes with its exit transition after onBackNavigated.
        if (fm.isStateSaved || !fm.popBackStackImmediate()) {
            onBackNavigated()
            finishAfterTransition()
        }
    }

    /**
     * Final so subclasses cannot drop the two flags; they are written before super saves the rest
     * of the state.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.apply {
            putBoolean(WAS_PAUSED_KEY, wasPaused)
            putBoolean(REQUEST_LOCATION_ON_RESUME, requestLocationOnResume)
        }
        super.onSaveInstanceState(outState)
    }
}
