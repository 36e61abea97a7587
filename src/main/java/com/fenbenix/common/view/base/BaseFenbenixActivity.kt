/*
 * Base for activities tied to a BaseFenbenixViewModel: onCreate builds the view model through
 * init() and turns its one-shot events (vibrate, back, finish, toast, clipboard) into activity
 * calls, and also listens to two shared sources that ask for permissions or a location fix. A
 * location request goes through sendLocationRequest, which checks a remembered decline and asks
 * for ACCESS_FINE_LOCATION through requestPermission. A grant sets requestLocationOnResume so
 * onResume sends the request again. Fixes and failures reach screens through
 * locationHelper.location, and observeLocation passes them on only while the activity is resumed.
 * Fragment, toolbar, settings, navigation and activity-start helpers sit alongside.
 */
package com.fenbenix.common.view.base

import android.Manifest
import android.annotation.TargetApi
import android.app.Activity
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
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import android.widget.Toast.LENGTH_SHORT
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.fenbenix.common.utils.CoreAnalytics
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.LatLng
import com.fenbenix.common.utils.LocationFailedReason
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.utils.LocationResult
import com.fenbenix.chevron.R
import com.fenbenix.core.BR
import com.fenbenix.core.databinding.VCommonToolbarBinding
import com.fenbenix.common.utils.getNavigationIntentForAddress
import com.fenbenix.common.utils.getNavigationIntentForLocation
import com.fenbenix.common.utils.log
import com.fenbenix.common.viewModel.base.BaseFenbenixViewModel
import kotlin.reflect.KClass

@Suppress("LeakingThis")
abstract class BaseFenbenixActivity<VM : BaseFenbenixViewModel> : AppCompatActivity() {
    companion object {
        /**
         * Used for every request made through requestPermission; onRequestPermissionsResult
         * handles only this code and hands any other code to super.
         */
        private const val PERMISSION_REQUEST_CODE = 9111
        /**
         * Bundle key for wasPaused; onSaveInstanceState always stores true under it.
         */
        private const val WAS_PAUSED_KEY = "WAS_PAUSED_KEY"

        /**
         * Market URI prefix; an application id is appended directly after the "=".
         */
        const val MARKET_BASE_URL = "market://details?id="
    }

    /**
     * Set when sendLocationRequest had to show the permission dialog. It is cleared by the next
     * taken location, so a cancelled dialog counts as a denial and the US state is tracked once
     * per such request.
     */
    private var locationPermissionRequested = false
    /**
     * Set on a location grant and consumed by onResume, because both location observers drop
     * events unless the lifecycle is RESUMED.
     */
    var requestLocationOnResume: Boolean = false

    /**
     * Assigned once in onCreate from init(); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: VM
        protected set

    /**
     * True after onPause, or after recreation from a saved state, since the saved value is always
     * true.
     */
    protected var wasPaused = false
        private set

    abstract val locationHelper: LocationHelper
    abstract val commonAnalytics: CoreAnalytics

    /**
     * Called once in onCreate, after super.onCreate and before any observer is registered, because
     * the observers read viewModel.
     */
    protected abstract fun init(): VM

    // No-op in this build.
    protected fun showDebugToast(msg: String) {
    }

    /**
     * Does nothing if Play services report SUCCESS or the activity is already finishing. A
     * user-resolvable error shows the system dialog, and cancelling it finishes the activity. A
     * BadTokenException from a dead window is logged instead of crashing. Any other error shows
     * its text as a toast and finishes.
     */
    protected fun checkPlayServices() {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val resultCode = googleApiAvailability.isGooglePlayServicesAvailable(this)
        if (resultCode != ConnectionResult.SUCCESS && !isFinishing) {
            if (googleApiAvailability.isUserResolvableError(resultCode)) {
                try {
                    val errorDialog = googleApiAvailability.getErrorDialog(
                        this,
                        resultCode,
                        0
                    ) { finish() }
                    errorDialog?.show()
                }
                catch (e: WindowManager.BadTokenException) {
                    log("PlayServicesErrorDialog show error: BadTokenException, ${e.message}")
                }
            }
            else {
                showToast(msg = googleApiAvailability.getErrorString(resultCode))
                finish()
            }
        }
    }

    fun copyToClipboard(text: String) {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is the app name; only the text is meant to be pasted.
        val clip = ClipData.newPlainText(getString(R.string.app_name), text)
        clipboardManager.setPrimaryClip(clip)
    }

    protected fun observeLocation(onTaken: (Location) -> Unit, onFailed: (LocationFailedReason) -> Unit) {
        // The RESUMED check returns before the event content is read, so results that arrive while
        // paused or stopped are not passed to onTaken or onFailed.
        locationHelper.location.observe(this, Observer {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@Observer
            }

            when (val result = it.getContent()) {
                is LocationResult.LocationTaken -> {
                    onTaken(result.location)
                    // Only a fix that followed a permission dialog triggers the state analytics,
                    // and the flag is reset so it fires once.
                    if (locationPermissionRequested) {
                        locationPermissionRequested = false
                        locationHelper.getStateUSAbbreviation()?.let { commonAnalytics.trackUserStateUS(it) }
                    }
                }
                is LocationResult.LocationFailed -> onFailed(result.reason)
                null -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the pause flag after recreation, before init() runs.
        savedInstanceState?.let {
            wasPaused = it.getBoolean(WAS_PAUSED_KEY)
        }

        viewModel = init()

        // These two sources belong to BaseFenbenixViewModel itself, not to this instance. Each
        // activity observes them with its own lifecycle.
        BaseFenbenixViewModel.permissionRequested.observe(this, EventObserver { permissions ->
            requestPermission(* permissions.toTypedArray())
        })

        // Same RESUMED guard as observeLocation; a request posted while not resumed is ignored and
        // not sent.
        BaseFenbenixViewModel.locationRequested.observe(this, Observer {
            if (lifecycle.currentState != Lifecycle.State.RESUMED) {
                return@Observer
            }

            it.getContent()?.let {
                sendLocationRequest()
            }
        })

        // These view-model streams are observed with this activity as owner, so they stop when it
        // is destroyed.
        viewModel.vibrationRequested.observe(this, EventObserver { vibrate() })

        viewModel.backPressed.observe(this, EventObserver { this.onBackPressed() })

        viewModel.finishFlowRequested.observe(this, EventObserver { finishAffinity() })

        viewModel.finishRequested.observe(this, EventObserver { finish() })

        viewModel.toastRequested.observe(this, EventObserver { showToast(it.msgResId, it.msg) })

        viewModel.copyToClipboardRequested.observe(this, EventObserver { copyToClipboard(it) })
    }

        /**
         * Overrides must call super so locationHelper still posts PERMISSION_DECLINED to location
         * observers.
         */
        @CallSuper
    protected open fun onLocationPermissionFailed() {
            locationHelper.postLocationFailed(LocationFailedReason.PERMISSION_DECLINED)
        }

    /**
     * Overrides must call super so LOCATION_DISABLED still reaches location observers.
     */
    @CallSuper
    protected open fun onLocationSettingsFailed() {
            locationHelper.postLocationFailed(LocationFailedReason.LOCATION_DISABLED)
        }

    override fun onPause() {
        // Set before super.onPause so the flag is already true during later lifecycle callbacks.
        wasPaused = true
        super.onPause()
    }

    @CallSuper
    protected open fun onPermissionDenied(permission: String, neverAskAgain: Boolean) {
        // Only fine location is handled here. The decline is remembered in the view model so later
        // sendLocationRequest calls fail without showing a dialog; neverAskAgain is left for
        // overrides.
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            log("location permission declined")
            viewModel.isLocationPermissionDeclined = true
            locationHelper.postLocationFailed(LocationFailedReason.PERMISSION_DECLINED)
            commonAnalytics.trackDenyLocationPermission()
        }
    }

    @CallSuper
    protected open fun onPermissionGranted(permission: String) {
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            log("location permission granted")
            // A granted location permission does not fetch here; onResume sends the request.
            requestLocationOnResume = true
            commonAnalytics.trackAcceptLocationPermission()
        }
    }

    @CallSuper
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (permissions.isNotEmpty()) {
                permissions.forEach {
                    // The result is found by the permission's first index. If grantResults is
                    // shorter, getOrNull gives null and counts as a denial. Example: permissions
                    // [A, B] with grantResults [GRANTED] grants A and denies B.
                    if (grantResults.getOrNull(permissions.indexOf(it)) == PackageManager.PERMISSION_GRANTED) {
                        onPermissionGranted(it)
                    }
                    else {
                        // After a denial, a false rationale flag is read as "don't ask again".
                        onPermissionDenied(it, !shouldShowPermissionRationale(it))
                    }
                }
            }
            else {
                // permissions array is empty when user doesn't respond to a dialog (back, outside tap)
                log("permissions request is cancelled")
                // cancelled location permission request is considered denied
                if (locationPermissionRequested) {
                    // A cancelled dialog is reported as an ordinary denial, never as "don't ask
                    // again".
                    onPermissionDenied(Manifest.permission.ACCESS_FINE_LOCATION, false)
                }
            }
        }
        else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onResume() {
        super.onResume()

        if (requestLocationOnResume) {
            // Cleared before sending so a later resume does not repeat the request.
            requestLocationOnResume = false
            sendLocationRequest()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores true whatever the current value is, because saving state happens only after the
        // activity stops being in the foreground.
        outState.putBoolean(WAS_PAUSED_KEY, true)
        super.onSaveInstanceState(outState)
    }

    fun removeFragment(fragment: Fragment) {
        // commitAllowingStateLoss avoids an exception after state is saved, but the removal may be
        // lost if the activity is recreated.
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    fun replaceFragment(
        fragment: Fragment,
        @IdRes containerId: Int,
        addToStack: Boolean = true,
        transitionAnim: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT
    ) {
        supportFragmentManager.beginTransaction().apply {
            setCustomAnimations(transitionAnim.enterAnimResId, transitionAnim.exitAnimResId)
            // The tag is the fragment's simple class name, so two fragments of one class share a
            // tag.
            replace(containerId, fragment, fragment.javaClass.simpleName)
            if (addToStack) {
                addToBackStack(null)
            }
            commitAllowingStateLoss()
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    fun requestPermission(vararg permissions: String): Boolean {
        val permissionsToRequest = permissions.mapNotNull { permission ->
            if (hasPermission(permission)) {
                null
            }
            else {
                permission
            }
        }

        return if (permissionsToRequest.isNotEmpty()) {
            log("requesting permissions: $permissionsToRequest")
            ActivityCompat.requestPermissions(this, permissionsToRequest.toTypedArray(), PERMISSION_REQUEST_CODE)
            false
        }
        else {
            true
        }
    }

    protected fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun navigateTo(latLng: LatLng? = null, address: String? = null) {
        // Coordinates win; the address is used only when latLng or its intent is null. With
        // neither, nothing starts.
        val intent = latLng?.let { getNavigationIntentForLocation(it) }
            ?: address?.let { getNavigationIntentForAddress(it) }
        intent?.let {
            val title = getString(R.string.navigate_with)
            startActivity(Intent.createChooser(it, title))
        }
    }

    fun sendLocationRequest() {
        // After a remembered decline, no dialog is shown while the permission is still missing. If
        // it has since been granted, for example from the app settings screen, the flag is cleared
        // and the request goes ahead.
        if (viewModel.isLocationPermissionDeclined) {
            if (!hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                onLocationPermissionFailed()
                log("location request NOT sent because permission is not granted")
                return
            }
            else {
                viewModel.isLocationPermissionDeclined = false
            }
        }
        if (requestPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // A false return from the helper is treated as disabled location services.
            if (locationHelper.sendLocationRequest()) {
                log("location request sent")
            }
            else {
                onLocationSettingsFailed()
                log("location request NOT sent because location service is disabled")
            }
        }
        else {
            // Remembered so a cancelled dialog is reported as a denial and the first fix triggers
            // the state analytics.
            locationPermissionRequested = true
            log("location request NOT sent, permission requested")
        }
    }

    private fun shouldShowPermissionRationale(permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
    }

    protected fun setToolbarRightImgBtn(@DrawableRes iconId: Int, action: () -> Unit) {
        findViewById<View>(R.id.toolbar_container)?.let {
            // Binds the toolbar included under toolbar_container. If the layout has no such view,
            // nothing happens.
            DataBindingUtil.bind<VCommonToolbarBinding>(it)?.run {
                setVariable(BR.rightButtonIcon, ContextCompat.getDrawable(this@BaseFenbenixActivity, iconId))
                setVariable(BR.rightButtonAction, View.OnClickListener { action() })
            }
        }
    }

    protected fun setToolbarTitle(@StringRes titleRes: Int, @DrawableRes iconId: Int = R.drawable.ic_back_white) {
        // Resolves the string and uses the text overload, with the same default back icon.
        setToolbarTitle(getString(titleRes), iconId)
    }

    protected fun setToolbarTitle(title: String, @DrawableRes iconId: Int = R.drawable.ic_back_white) {
        findViewById<View>(R.id.toolbar_container)?.let { view ->
            DataBindingUtil.bind<VCommonToolbarBinding>(view)?.run {
                toolbar.run {
                    // The toolbar becomes the support action bar, and its navigation button acts
                    // like the system back press.
                    setSupportActionBar(this)
                    setNavigationIcon(iconId)
                    setNavigationOnClickListener {
                        onBackPressed()
                    }
                }
                setTitle(title)
                // Hides the action bar's own title text.
                supportActionBar?.setDisplayShowTitleEnabled(false)
            }
        }
    }

    fun showAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package URI opens this app's details page.
        val uri = "package:$packageName"
        intent.data = Uri.parse(uri)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        // Falls back to the general settings screen when no activity handles the detail intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
        else {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    fun showLocationSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
        else {
            startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    fun showToast(@StringRes msgResId: Int = 0, msg: String? = null) {
        // A nonzero resource id wins over msg. With id 0 and a null or blank msg, no toast is
        // shown.
        if (msgResId != 0) {
            Toast.makeText(this, msgResId, LENGTH_SHORT).show()
        }
        else if (!msg.isNullOrBlank()) {
            Toast.makeText(this, msg, LENGTH_SHORT).show()
        }
    }

    protected fun startActivity(
        activityClass: KClass<out Activity>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        extrasBundle: Bundle? = null,
        clearStack: Boolean = false,
        flags: Int? = null,
        finishCurrent: Boolean = false
    ) {
        log("startActivity is called for ${activityClass.qualifiedName}")
        val intent = Intent(this, activityClass.java)
        // clearStack finishes the whole task affinity before the start, but not when starting the
        // same class as this one.
        if (clearStack && this::class != activityClass) {
            finishAffinity()
        }
        extrasBundle?.let { intent.putExtras(it) }
        // Assigning flags replaces any flags already on the intent instead of adding to them.
        flags?.let { intent.flags = it }
        startActivity(intent)
        overridePendingTransition(
            transitionAnimation.enterAnimResId,
            transitionAnimation.exitAnimResId
        )
        // finishCurrent is ignored when the target is this activity's own class, so a self-restart
        // keeps this instance.
        if (finishCurrent && this::class != activityClass) {
            finish()
        }
    }

    protected fun startActivityForResult(
        activityClass: KClass<out Activity>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        requestCode: Int,
        extrasBundle: Bundle? = null
    ) {
        log("startActivityForResult is called for ${activityClass.qualifiedName}")
        val intent = Intent(this, activityClass.java)
        extrasBundle?.let { intent.putExtras(it) }
        // The result returns to onActivityResult with requestCode; the transition is applied right
        // after launch.
        startActivityForResult(intent, requestCode)
        overridePendingTransition(
            transitionAnimation.enterAnimResId,
            transitionAnimation.exitAnimResId
        )
    }

    /**
     * Defaults to 200 ms. API 26 and above use a one-shot effect at default amplitude, older
     * versions use the plain duration call, and a device without a vibrator does nothing.
     */
    fun vibrate(milliseconds: Long = 200) {
        (getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.run {
            if (hasVibrator()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate(VibrationEffect.createOneShot(milliseconds, VibrationEffect.DEFAULT_AMPLITUDE))
                }
                else {
                    vibrate(milliseconds)
                }
            }
        }
    }
}
