/*
 * Base activity that turns a view model's one-shot events into UI actions (back navigation,
 * permission prompts, vibration, clipboard copies, finishing) and runs a location request through
 * LocationHelper, including permission checks, settings resolution and deferral until resume.
 * onCreate restores two saved flags, builds the view model through createViewModel and attaches
 * every observer, so the view model exists before any handler runs. The location path goes
 * requestLocationIfNeeded, then the permission launcher or locationHelper.requestLocation, then
 * results collected by observeLocation while RESUMED. The flags requestLocationOnResume,
 * locationInProgress and locationRequestPending are shared by these steps and by onPause and
 * onResume. Helpers for toolbars, fragments, activity starts and external apps round it out.
 */
package com.fenbenix.core.base

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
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
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.feature.base.BaseChevronFragment
import com.fenbenix.chevron.R
import com.fenbenix.common.utils.LocationResult
import com.google.android.gms.common.api.ResolvableApiException
import com.fenbenix.core.databinding.VCommonToolbarBinding
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.LatLng
import com.fenbenix.core.utils.LocationFailedReason
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.utils.NonFatalLogger

import java.util.Locale

import kotlin.reflect.KClass

import kotlinx.coroutines.launch

/**
 * Subclasses supply createViewModel, analyticsHelper and locationHelper. Many members here read
 * viewModel, which is set only in onCreate, so they throw UninitializedPropertyAccessException if
 * reached earlier.
 */
abstract class BaseFenbenixActivity<VM : BaseFenbenixViewModel> : AppCompatActivity() {

    lateinit var viewModel: VM
    abstract val analyticsHelper: AnalyticsHelper

    /**
     * Set on every onPause and never cleared by this class; it survives recreation through
     * onSaveInstanceState.
     */
    var wasPaused: Boolean = false
    /**
     * Copied from observeLocation's argument; onPause reads it to decide whether an unfinished
     * request is retried after resume.
     */
    private var resumeLocationOnPause = false
    /**
     * True from an accepted locationHelper.requestLocation() until the first result or resolution
     * event reaches the collectors in observeLocation.
     */
    var locationInProgress = false
    /**
     * Set when requestLocationIfNeeded had to launch the permission dialog; cleared only when a
     * location is actually taken.
     */
    private var locationRequestPending = false
    /**
     * Consumed by onResume. Set when a request arrives below STARTED, when fine location is
     * granted, or when a pause interrupts a request; persisted across recreation.
     */
    var requestLocationOnResume = false
    /**
     * This class only reads and clears it; while it is false, a previously declined permission
     * goes to onLocationPermissionMissing instead of a new request.
     */
    var rationaleShown = false
    abstract val locationHelper: LocationHelper

    /** RequestMultiplePermissions is used to request several permissions at once **/
    val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            ActivityResultDispatcher(this)
        )

    /** Called when the user grants a permission */
    open fun onPermissionGranted(permission: String) {
        // Only fine location is acted on. The request is deferred to onResume instead of run here,
        // and onResume clears the flag before using it.
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            requestLocationOnResume = true
            analyticsHelper.trackLocationAccepted(viewModel.screenTitle())
        }
    }

    /**
     * Storing a declined state makes the next requestLocationIfNeeded take its declined branch
     * while the permission is still missing. The failure is posted so location observers learn of
     * it.
     */
    open fun onPermissionDenied(permission: String, shouldShowRequest: Boolean) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            requestLocationOnResume = false
            viewModel.locationPermissionDeclined =
                BaseFenbenixViewModel.LocationPermissionDeclined(shouldShowRequest)
            locationHelper.postFailure(LocationFailedReason.PERMISSION_DECLINED)

            analyticsHelper.trackLocationDenied(viewModel.screenTitle())
        }
    }

    /** Requests the permissions that are not granted yet; returns true when all of them are granted */
    fun requestMissingPermissions(vararg permissions: String): Boolean {

        // Keeps only the permissions not yet granted, e.g. FINE and COARSE with only COARSE
        // granted leaves [FINE].
        val requestList =
            permissions.filter {
                ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
            }

        // A non-empty list means the answer is not known yet: the dialog is launched, false is
        // returned, and the outcome arrives later through the launcher callback.
        return if (requestList.isNotEmpty()) {
            requestList.toString()
            // Records per permission whether a rationale should be shown, read before the dialog
            // because the system answer can change once the user responds.
            requestList.forEach {
                viewModel.registry[it] =
                    ActivityCompat.shouldShowRequestPermissionRationale(this, it)
            }
            permissionLauncher.launch(requestList.toTypedArray())
            false
        } else {
            // No request needed since permissions are already granted
            true
        }
    }

    /**
     * Restores the saved flags, creates the view model and routes its events
     */
    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restores only the two flags onSaveInstanceState writes; on a fresh start both keep their
        // false defaults.
        if (savedInstanceState != null) {
            wasPaused = savedInstanceState.getBoolean(
                WAS_PAUSED_KEY, false
            )
            requestLocationOnResume = savedInstanceState.getBoolean(
                REQUEST_LOCATION_ON_RESUME, false
            )

        }

        // Must come before the observers and the back callback below, which all use viewModel.
        viewModel = createViewModel()

        // Replaces default back handling, so handleBack chooses between popping a fragment and
        // finishing, and each press is tracked.
        onBackPressedDispatcher.addCallback {
            handleBack()
            analyticsHelper.trackBackNavigation(viewModel.screenTitle())
        }

        // A reset request from the view model is treated exactly like a back press, including the
        // analytics call.
        viewModel.resetRequest.observe(this, EventObserver {
            handleBack()
            analyticsHelper.trackBackNavigation(viewModel.screenTitle())
        })

        // The event carries a list of permission names, which is spread into
        // requestMissingPermissions.
        viewModel.firstLiveData.observe(this, EventObserver {
            requestMissingPermissions(*it.toTypedArray())
        })

        viewModel.reloadRequest.observe(this, EventObserver {
            requestLocationIfNeeded()
        })

        // The pageState payload is ignored; each event only triggers a vibration.
        viewModel.pageState.observe(this, EventObserver {
            vibrate()
        })

        viewModel.finishAffinityRequest.observe(this@BaseFenbenixActivity, EventObserver {
            finishAffinity()
        })

        viewModel.dismissRequest.observe(this@BaseFenbenixActivity, EventObserver {
            finish()
        })

        viewModel.extraLiveData.observe(this@BaseFenbenixActivity, EventObserver {
            showToast()
        })

        viewModel.secondaryLiveData.observe(this@BaseFenbenixActivity, EventObserver {
            copyToClipboard(it)
        })

        viewModel.tertiaryLiveData.observe(this, EventObserver {
            // Pops the top entry of the fragment back stack
            supportFragmentManager.popBackStack()
        })

        // Dialog-dismissal results under DIALOG_DISMISSED_KEY are delivered while this activity is
        // at least STARTED and handed to an ActivityResultDispatcher.
        supportFragmentManager.setFragmentResultListener(
            DIALOG_DISMISSED_KEY,
            this,
            ActivityResultDispatcher(this)
        )
    }

    /**
     * REQUEST_CHECK_SETTINGS matches the code passed to startResolutionForResult in
     * observeLocation. RESULT_OK retries the request; any other result, including a cancelled
     * dialog, counts as a provider failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            if (resultCode == Activity.RESULT_OK) {
                onLocationSettingsResolved()
            } else {
                onLocationProviderFailed()
            }
        } else {
            // Other request codes go to the default handling; an exception there is logged instead
            // of crashing the activity.
            try {
                super.onActivityResult(requestCode, resultCode, data)
            } catch (ex: Exception) {
                ex.localizedMessage
                NonFatalLogger.logger?.invoke(ex)
            }
        }
    }

    /**
     * A non-zero resId wins; otherwise the string is shown only when it is non-blank, and with
     * neither nothing appears.
     */
    fun showToast(@StringRes resId: Int = 0, string: String? = null) {
        if (resId != 0)
            Toast.makeText(
                this,
                resId,
                Toast.LENGTH_SHORT
            )
                .show()
        else if (!string.isNullOrBlank())
            Toast.makeText(this, string, Toast.LENGTH_SHORT).show()
    }

    /**
     * From API 31 the default vibrator comes from VibratorManager, before that from the Vibrator
     * service. A missing service or a device without vibration hardware makes this a no-op.
     */
    fun vibrate(vibrationDuration: Long = VIBRATION_DURATION) {
        val vibrator =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                getSystemService(VibratorManager::class.java)?.defaultVibrator
            } else {
                getSystemService(Vibrator::class.java)
            }

        if (vibrator?.hasVibrator() == true) {
            try {
                vibrator.vibrate(VibrationEffect.createOneShot(vibrationDuration, VibrationEffect.DEFAULT_AMPLITUDE))
            } catch (ex: NullPointerException) {
                NonFatalLogger.logger?.invoke(ex)
            }
        }
    }

    /**
     * The clip label comes from R.string.clipboard, and the new clip replaces the current primary
     * clip.
     */
    fun copyToClipboard(text: String) {
        val manager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText(getString(R.string.clipboard), text))
    }

    /**
     * Final so every finishAffinity call, including the view model's request, gets the
     * IllegalStateException logging.
     */
    final override fun finishAffinity() {
        try {
            super.finishAffinity()
        } catch (ex: IllegalStateException) {
            ex.localizedMessage
            NonFatalLogger.logger?.invoke(ex)
        }
    }

    /**
     * Runs just before the activity finishes from handleBack, never when a fragment is popped.
     */
    open fun onBeforeBack() {
    }

    /**
     * Handles the back button click.
     * Pops the fragment back stack, or finishes the activity when nothing can be popped.
     */
    open fun handleBack() {
        // Once state is saved, popping would throw, so the back stack is skipped and the activity
        // finishes. Otherwise an empty stack makes popBackStackImmediate return false, which also
        // finishes.
        if (!supportFragmentManager.isStateSaved) {
            if (!supportFragmentManager.popBackStackImmediate()) {
                onBeforeBack()
                finishAfterTransition()
            }
        } else {
            onBeforeBack()
            finishAfterTransition()
        }
    }

    @CallSuper
    override fun onPause() {
        // Each pause cancels the view model's backgroundJob. Because the location collectors stop
        // below RESUMED, a request still in flight is rescheduled for the next resume when
        // resumeLocationOnPause is on.
        wasPaused = true
        super.onPause()
        viewModel.backgroundJob.cancel()
        if (resumeLocationOnPause && locationInProgress)
            requestLocationOnResume = true

    }

    /**
     * Runs a location request that was postponed until the activity resumes
     */
    override fun onResume() {
        // Clearing the flag before the call lets requestLocationIfNeeded set it again if it has to
        // defer once more.
        super.onResume()
        if (requestLocationOnResume) {
            requestLocationOnResume = false
            requestLocationIfNeeded()
        }
    }

    /**
     * Final so the two flags restored in onCreate are always written; they are stored before super
     * saves the rest of the state.
     */
    final override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(WAS_PAUSED_KEY, wasPaused)
        outState.putBoolean(REQUEST_LOCATION_ON_RESUME, requestLocationOnResume)
        super.onSaveInstanceState(outState)
    }

    abstract fun createViewModel(): VM

    /**
     * Does nothing if the layout has no R.id.common_toolbar view or binding returns null. The
     * navigation click goes through the back dispatcher, so it reaches the same callback as the
     * system back button.
     */
    fun setupToolbar(@DrawableRes navIconResId: Int, title: String) {
        val includedView = findViewById<View>(R.id.common_toolbar)
        if (includedView != null) {
            val binding = DataBindingUtil.bind<VCommonToolbarBinding>(includedView)
            if (binding != null) {
                val toolbar: Toolbar = binding.toolbar
                setSupportActionBar(toolbar)

                toolbar.setNavigationIcon(navIconResId)
                toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }

                binding.setTitle(title)

                // The title is shown through the binding, so the action bar's own title is hidden
                // to avoid showing it twice.
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    /**
     * Below STARTED the request is only deferred to onResume. If the permission was declined and
     * is still missing, it either goes to onLocationPermissionMissing or, after a rationale, may
     * open app settings. Otherwise the declined state is cleared and the normal path runs.
     */
    open fun requestLocationIfNeeded() {
        // Only runs while the activity is at least started
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (
                viewModel.locationPermissionDeclined != null &&
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (!rationaleShown) {
                    onLocationPermissionMissing()
                    return
                }
                rationaleShown = false
                if (BaseFenbenixViewModel.locationPermissionDeclined?.granted == true) {
                    openAppSettings()
                    return
                }
            } else
                viewModel.locationPermissionDeclined = null
            // If the permission is already granted, the helper is asked for a location, and a
            // false answer is reported as disabled location. If not, the dialog is launched and
            // the grant callback later re-runs this via onResume.
            if (
                requestMissingPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                if (locationHelper.requestLocation())
                    locationInProgress = true
                else
                    onLocationDisabled()

            } else locationRequestPending = true
        } else {
            requestLocationOnResume = true
        }
    }

    /**
     * Default reaction to a declined permission without a shown rationale; subclasses may override
     * it to show one.
     */
    open fun onLocationPermissionMissing() {
        locationHelper.postFailure(LocationFailedReason.PERMISSION_DECLINED)
    }

    /**
     * Each call starts collectors that run only while RESUMED and are restarted on each resume, so
     * calling it again adds a duplicate set. getContentIfNotHandled makes every event reach one
     * collector at most once.
     */
    fun observeLocation(
        onTaken: (Location) -> Unit,
        onFailed: (LocationFailedReason) -> Unit,
        resumeLocationOnPause: Boolean
    ) {

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    locationHelper.locationResultsFlow.collect { event ->
                        event?.getContentIfNotHandled()?.let {
                            // Any result ends the in-flight request, so a later pause no longer
                            // schedules a retry.
                            locationInProgress = false
                            when (it) {
                                is LocationResult.LocationTaken -> {
                                    onTaken(it.location)

                                    if (locationRequestPending) {
                                        locationRequestPending = false
                                    }
                                }
                                is LocationResult.LocationFailed -> {
                                    onFailed(it.reason)
                                }
                            }
                        }
                    }
                }

                launch {
                    // Request events are expected to be ResolvableApiException; starting the
                    // resolution shows the system location-settings dialog. Its outcome returns
                    // through onActivityResult, and a failed cast or start is only logged.
                    locationHelper.requestEventsFlow.collect { event ->
                        event?.getContentIfNotHandled()?.let {
                            locationInProgress = false
                            try {
                                (it as ResolvableApiException).startResolutionForResult(
                                    this@BaseFenbenixActivity,
                                    REQUEST_CHECK_SETTINGS
                                )
                            } catch (ex: Exception) {
                                NonFatalLogger.logger?.invoke(ex)
                            }
                        }
                    }
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Carries the failures posted by onPermissionDenied, onLocationPermissionMissing,
                // onLocationProviderFailed and onLocationDisabled to the same onFailed callback.
                locationHelper.failureFlow.collect { event ->
                    event?.getContentIfNotHandled()?.let { failure ->
                        onFailed(failure.reason)
                    }
                }
            }
        }

        // Stored for onPause, which uses it to decide whether an interrupted request is retried.
        this.resumeLocationOnPause = resumeLocationOnPause
    }

    open fun onLocationProviderFailed() {
        locationHelper.postFailure(LocationFailedReason.PROVIDER_FAILED)
    }

    /**
     * After the user fixes the settings, the whole check runs again from the start instead of
     * calling the helper directly.
     */
    open fun onLocationSettingsResolved() {
        requestLocationIfNeeded()
    }

    open fun onLocationDisabled() {
        locationHelper.postFailure(LocationFailedReason.LOCATION_DISABLED)
    }

    /**
     * Returns at once when Play services are available or the activity is finishing. A
     * user-resolvable error shows the platform dialog, and cancelling it finishes the activity;
     * any other error shows its message and finishes.
     */
    fun checkPlayServices() {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = apiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode == ConnectionResult.SUCCESS || isFinishing)
            return
        if (apiAvailability.isUserResolvableError(resultCode))
            try {
                val errorDialog = apiAvailability.getErrorDialog(
                    this, resultCode, 0
                ) { finish() }
                if (errorDialog != null) {
                    // Dismisses the dialog when the activity is destroyed
                    val lifecycleObserver = object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            errorDialog.dismiss()
                        }
                    }
                    lifecycle.addObserver(lifecycleObserver)
                    errorDialog.show()
                }
            } catch (ex: Exception) {
                NonFatalLogger.logger?.invoke(ex)
            }
        else {
            val errorToDisplay = apiAvailability.getErrorString(resultCode)
            showToast(string = errorToDisplay)
            finish()
        }
    }

    /**
     * Hook for the result of a dismissed dialog; does nothing by default
     */
    open fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
    }

    fun isViewModelInitialized(): Boolean {
        return ::viewModel.isInitialized
    }

    /**
     * Opens the app's details page in the system settings
     */
    fun openAppSettings() {
        // The package: URI targets this app's own details page. If no activity handles it, general
        // settings open instead, and that fallback is not guarded.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.parse("package:$packageName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // Fallback to general settings
            val fallbackIntent = Intent(Settings.ACTION_SETTINGS)
            startActivity(fallbackIntent)
        }
    }

    /**
     * Locale.US keeps a dot as the decimal separator; for 52.5, 13.4 the URI is
     * google.navigation:q=52.500000,13.400000. A null target or a failed build starts nothing, and
     * a chooser lets the user pick the app.
     */
    fun openNavigation(to: LatLng?) {
        var mapIntent: Intent? = null
        if (to != null) {
            mapIntent = try {
                val gmmIntentUri = Uri.parse(
                    String.format(
                        Locale.US,
                        "google.navigation:q=%f,%f",
                        to.latitude,
                        to.longitude
                    )
                )
                Intent(Intent.ACTION_VIEW, gmmIntentUri)
            } catch (e: Exception) {
                NonFatalLogger.logger?.invoke(e)
                null
            }

        }

        if (mapIntent != null)
            startActivity(
                Intent.createChooser(
                    mapIntent,
                    getString(R.string.confirm_travel)
                )
            )
    }

    /**
     * Replaces the content of the container with the fragment, tagged with its class name
     */
    fun replaceFragment(
        fragment: BaseChevronFragment<*>,
        @IdRes containerId: Int,
        addToBackStack: Boolean = true,
        transition: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
    ) {
        // Tagging with the class name lets the fragment be found later by that name.
        // commitAllowingStateLoss still commits after state is saved, but such a change can be
        // lost if the activity is recreated.
        val fragmentManager = supportFragmentManager

        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            transition.enterAnimResId,
            transition.exitAnimResId,
            transition.popEnterAnimResId,
            transition.popExitAnimResId
        )

        transaction.replace(containerId, fragment, fragment.javaClass.name)

        if (addToBackStack)
            transaction.addToBackStack(null)

        transaction.commitAllowingStateLoss()
    }

    fun navigateTo(
        activityClass: KClass<*>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        extras: Bundle? = null,
        newTask: Boolean = false,
        flags: Int? = null,
        finishCurrent: Boolean = false
    ) {
        activityClass.qualifiedName
        val intent = Intent(this, activityClass.java).apply {
            extras?.let { putExtras(it) }
            flags?.let { setFlags(it) }
        }

        // With newTask, a target sharing this activity's task affinity is started with NEW_TASK
        // and CLEAR_TASK, replacing the task. A target with another affinity gets no extra flags,
        // and this activity's affinity is finished after the start.
        var finishAffinity = false
        if (newTask) {
            // Comparing task affinity of the current activity and the target activity
            var samePackage = false
            val source = packageManager.getActivityInfo(componentName, 0)
            val target = packageManager.getActivityInfo(ComponentName(this, activityClass.java), 0)
            if (source.taskAffinity == target.taskAffinity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                samePackage = true
            }
            finishAffinity = !samePackage
        }

        startActivity(
            intent,
            transitionAnimation.toBundle(this)
        )

        // finishCurrent takes precedence over finishAffinity, and neither runs when the target is
        // this activity's own class.
        if (finishCurrent && this::class != activityClass) {
            finish()
        } else if (finishAffinity && this::class != activityClass) {
            this.finishAffinity()
        }
    }

    fun launchActivityForResult(
        resultLauncher: ActivityResultLauncher<Intent>,
        activityClass: KClass<*>,
        extras: Bundle? = null,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT
    ) {
        activityClass.qualifiedName

        val intent = Intent(this, activityClass.java)
        extras?.let { intent.putExtras(it) }

        // The result returns to the launcher's own callback, and the transition is applied through
        // its options.
        resultLauncher.launch(intent, transitionAnimation.toOptions(this))
    }

    fun setupToolbarFromResource(
        @StringRes titleResId: Int
    ) {
        val title = getString(titleResId)
        // Every toolbar set up this way gets the left-chevron back icon.
        setupToolbar(R.drawable.xml_chevron_left, title)
    }

    companion object {
        const val VIBRATION_DURATION = 200L
        const val DIALOG_DISMISSED_KEY = "DIALOG_DISMISSED_KEY"
        /**
         * Links the settings resolution started in observeLocation to its result in
         * onActivityResult.
         */
        private const val REQUEST_CHECK_SETTINGS = 9112
        private const val WAS_PAUSED_KEY = "WAS_PAUSED_KEY"
        private const val REQUEST_LOCATION_ON_RESUME = "REQUEST_LOCATION_ON_RESUME"
    }
}
