/*
 * Provides the shared base for the app's screens, covering dependency injection, view model event
 * wiring, dialogs, analytics and Play in-app updates. onCreate injects before calling super. It
 * then subscribes to the view model's one-shot events and to flows for maintenance mode, root
 * detection and connectivity, which drive navigation and the no-connection dialog. For updates,
 * prefs.updateType records the update being followed. onResume either resumes that tracked update
 * or checks for a new flexible one, while startUpdateFlow, onActivityResult, onUpdateFailed and
 * the fallback alert's dismiss clear it. Two boolean flags keep the update-ready dialog and the
 * fallback alert from being shown twice at once.
 */
package com.fenbenix.chevron.view.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.utils.UpdateType
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.card.add.AddCreditCardActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.feature.misc.StartActivity
import com.fenbenix.chevron.feature.common.MaintenanceModeActivity
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.view.common.CheckMarkDialogFragment
import com.fenbenix.chevron.view.common.LocationDialogFragment
import com.fenbenix.chevron.view.common.MaintenanceModeManager
import com.fenbenix.chevron.viewModel.ViewModelFactory
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.chevron.viewModel.common.LocationAlertType
import com.fenbenix.common.utils.CoreAnalytics as CommonAnalytics
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.LocationHelper
import com.fenbenix.common.view.base.BaseFenbenixPhoneActivity
import com.fenbenix.core.utils.Alert
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.chevron.databinding.VNoConnectionBinding
import dagger.android.AndroidInjection
import kotlinx.coroutines.launch

/**
 * Subclasses supply their view model type; prefs and every analytics call read through viewModel,
 * so they are usable only once the base has the view model.
 */
abstract class BaseChevronActivity<VM : BaseChevronViewModel> : BaseFenbenixPhoneActivity<VM>() {
    lateinit var viewModelFactory: ViewModelFactory
    final override lateinit var locationHelper: LocationHelper
    lateinit var inAuthHelper: InAuthHelper
    /**
     * Guards showUpdateReadyDialog so the install listener and onResume cannot stack two copies;
     * only the restart button resets it.
     */
    private var updateDialogShown = false
    lateinit var analyticsHelper: AnalyticsHelper
    /**
     * Guards showUpdateAlert against repeats; the alert's onDismiss resets it.
     */
    private var updateAlertShown = false
    /**
     * Holds the dialog currently shown so a newer no-connection alert replaces it and the
     * connectivity collector can dismiss it.
     */
    private var noConnectionDialog: AlertDialog? = null
    lateinit var maintenanceModeManager: MaintenanceModeManager
    lateinit var networkClientProvider: NetworkClientProvider
    /**
     * Re-read from the view model on each access rather than cached.
     */
    val prefs: PreferencesHelper get() = viewModel.localUserHelper.prefs

    /**
     * The common base logs location permission answers through the older analytics surface; this
     * one hands them on to the app's AnalyticsHelper under the screen's name.
     */
    override val commonAnalytics: CommonAnalytics by lazy(LazyThreadSafetyMode.NONE) {
        // With LazyThreadSafetyMode.NONE the instance is built unsynchronized on first access, so
        // it is meant to be read from one thread.
        object : CommonAnalytics(application) {
            override fun trackScreenPayNoLocationPermission() = analyticsHelper.logEvent("screen_pay_no_location_permission", null)
            override fun trackScreenSystemAlert() = analyticsHelper.logEvent("screen_system_alert", null)
            override fun trackAcceptLocationPermission() = analyticsHelper.trackLocationAccepted(viewModel.trackingScreenName)
            override fun trackDenyLocationPermission() = analyticsHelper.trackLocationDenied(viewModel.trackingScreenName)
            override fun trackUserStateUS(stateAbbreviation: String) = analyticsHelper.setUserProperty("user_state_us", stateAbbreviation)
        }
    }
    /**
     * Created on first use and shared by the update check, the install listener, the flow launch
     * and completeUpdate.
     */
    val appUpdateManagerLazy by lazy(LazyThreadSafetyMode.NONE) { AppUpdateManagerFactory.create(this) }
    /**
     * Compares exact runtime classes, so only these two screens skip the update checks in
     * onResume, not subclasses of them.
     */
    private val isStartOrDeepLinkActivity = this::class == StartActivity::class || this::class == DeepLinkActivity::class

    /**
     * Shows the check mark with its message; when it closes, onDismiss runs and popBackStack
     * finishes this screen.
     */
    fun showCheckMarkDialog(
        messageTextRes: Int,
        messageArgs: ArrayList<String>? = null,
        popBackStack: Boolean = false,
        onDismiss: (() -> Unit)? = null,
    ) {
        CheckMarkDialogFragment.showAndDismiss(supportFragmentManager, messageTextRes, messageArgs) {
            onDismiss?.invoke()
            if (popBackStack) finish()
        }
        // Logged when the dialog is shown, independent of when it is dismissed.
        analyticsHelper.logPopupViewed("checkmark", viewModel.trackingScreenName)
    }

    fun createInfoAlert(): Alert =
        Alert.createWithDefaultPositive(this, lifecycle, analyticsHelper, viewModel.trackingScreenName, null)

    private fun showUpdateReadyDialog() {
        // A second call while the dialog is up does nothing.
        if (!updateDialogShown) {
            updateDialogShown = true
            CustomStyledDialog(this, lifecycle, analyticsHelper, viewModel.trackingScreenName).apply {
                setTitle(R.string.update_is_ready)
                setBody(R.string.update_is_downloaded)
                // The flag is cleared before completeUpdate, which restarts the app to install the
                // downloaded update.
                setButtonAction(R.string.restart) { updateDialogShown = false; appUpdateManagerLazy.completeUpdate() }
                show()
            }
        }
    }

    fun trackCtaClick(ctaText: String, clickType: CoreAnalytics.ClickType = CoreAnalytics.ClickType.BUTTON) {
        analyticsHelper.logInteractionClick(clickType, ctaText, viewModel.trackingScreenName)
    }

    open fun navigateToHome() {
        startActivity(
            HomeActivity::class,
            extrasBundle = HomeActivity.createReturnHomeExtras(),
            clearStack = true
        )
    }

    private fun startUpdateFlow(
        info: AppUpdateInfo,
        type: UpdateType,
        e: FenbenixError?,
    ) {
        // Update info arrives asynchronously, so a result landing after the screen stopped is
        // dropped here without touching prefs.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Stored before launching so a later onResume follows this update even if the flow
            // itself never reports back.
            prefs.updateType = type
            try {
                val googleType = type.googleType
                // A disallowed type is turned into an exception so it takes the same catch path as
                // a Play launch failure.
                if (info.isUpdateTypeAllowed(googleType).not())
                    throw UnsupportedOperationException(
                        "Update type ${type.name} is not allowed; availability: ${info.updateAvailability()}, status: ${info.installStatus()}."
                    )

                // The outcome comes back through onActivityResult under REQUEST_CODE_UPDATE.
                appUpdateManagerLazy.startUpdateFlowForResult(info, type.googleType, this, REQUEST_CODE_UPDATE)
            } catch (ex: Exception) {
                // On failure tracking is cleared, the fallback alert is shown with the server
                // error if one was passed, and the exception is recorded.
                prefs.updateType = null
                showUpdateAlert(type, e)
                analyticsHelper.recordException(ex)
            }
        }
    }

    /**
     * The rooted-device state from InAuth: the default returns home with the rooted flag, and a
     * screen that shows its own alert overrides this and marks the state handled.
     */
    open fun rootDetected(state: InAuthHelper.RootDetected) {
        // Setting handled stops the onCreate collector from acting again on this same state.
        state.handled = true
        startActivity(
            HomeActivity::class,
            extrasBundle = HomeActivity.createReturnHomeExtras().apply {
                putBoolean("DEVICE_ROOTED_EXTRA", true)
            },
            clearStack = true
        )
    }

    /**
     * This runs only when prefs tracks no update. Once one is tracked, onResume takes over.
     * Installing and installed are left alone here.
     */
    private fun checkFlexibleUpdate() {
        if (prefs.updateType == null) {
            appUpdateManagerLazy.appUpdateInfo.addOnSuccessListener { info ->
                val availability = info.updateAvailability()
                val status = info.installStatus()
                // For example, DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS with status FAILED restarts
                // the flexible flow, DOWNLOADED shows the restart dialog, and a still-downloading
                // status registers the install listener; UPDATE_NOT_AVAILABLE does nothing.
                if (availability == UpdateAvailability.UPDATE_AVAILABLE) {
                    startUpdateFlow(info, UpdateType.FLEXIBLE, null)
                } else if (availability == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS &&
                    status != InstallStatus.INSTALLING && status != InstallStatus.INSTALLED) {
                    when (status) {
                        InstallStatus.FAILED, InstallStatus.CANCELED -> startUpdateFlow(info, UpdateType.FLEXIBLE, null)
                        InstallStatus.DOWNLOADED -> {
                            prefs.updateType = UpdateType.FLEXIBLE
                            showUpdateReadyDialog()
                        }
                        else -> {
                            prefs.updateType = UpdateType.FLEXIBLE
                            registerFlexibleUpdateListener()
                        }
                    }
                }
            }
        }
    }

    private fun registerFlexibleUpdateListener() {
        // Only DOWNLOADED reacts; other install states pass silently until the download completes.
        val listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED)
                showUpdateReadyDialog()
        }
        appUpdateManagerLazy.registerListener(listener)
        // Each registration is paired with its own onDestroy observer, so the listener is removed
        // when this activity is destroyed.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                appUpdateManagerLazy.unregisterListener(listener)
            }
        })
    }

    @CallSuper
    override fun onPermissionDenied(permission: String, neverAskAgain: Boolean) {
        // The base handles the denial first; the push change below is extra.
        super.onPermissionDenied(permission, neverAskAgain)
        // Denying notification permission disables push in the marketing SDK.
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            SFMCSdk.requestSdk { sdk -> sdk.mp { it.pushMessageManager.disablePush() } }
        }
    }

    /**
     * Unlike createInfoAlert, this alert carries a tag and comes without a default positive
     * button; showUpdateAlert passes a null tag.
     */
    fun createAlertDialog(tag: String?): Alert =
        Alert.create(this, lifecycle, analyticsHelper, viewModel.trackingScreenName, tag)

    override fun onLocationSettingsFailed() {
        super.onLocationSettingsFailed()
        // Tagged with the fragment's simple class name, the same tag as the no-permission dialog.
        LocationDialogFragment().apply { type = LocationAlertType.INCORRECT_SETTINGS }.show(supportFragmentManager, LocationDialogFragment::class.java.simpleName)
    }

    @SuppressLint("InflateParams")
    fun showNoConnectionAlert(state: BaseChevronViewModel.NoConnection) {
        // Any earlier alert is closed first so only one is on screen.
        noConnectionDialog?.dismiss()
        noConnectionDialog = null

        val dialogBinding = VNoConnectionBinding.inflate(LayoutInflater.from(this))
        // This local shadows the field; the onDestroy observer captures this particular dialog,
        // not whatever the field later holds.
        val noConnectionDialog = AlertDialog.Builder(this, R.style.DialogTheme_NoConnection)
            .setView(dialogBinding.root)
            .setOnCancelListener { finish() }
            .create()

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = noConnectionDialog.dismiss()
        })
        this.noConnectionDialog = noConnectionDialog

        // With a retry action the label dismisses and retries; without one the label is hidden and
        // the dialog closes only by cancel or reconnection.
        state.retry?.let { action ->
            dialogBinding.labelView.setOnClickListener {
                this.noConnectionDialog?.dismiss()
                action()
            }
        } ?: run {
            dialogBinding.labelView.visibility = View.GONE
        }

        // Pins the dialog to the bottom centre of the window.
        this.noConnectionDialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        // No show on a finishing screen; the popup is logged only if show did not throw.
        if (!isFinishing) {
            try {
                this.noConnectionDialog?.show()
                analyticsHelper.logPopupViewed(getString(R.string.no_connection), viewModel.trackingScreenName)
            } catch (e: WindowManager.BadTokenException) {
                e.message
            }
        }
    }

    fun trackClick(v: View, clickType: CoreAnalytics.ClickType = CoreAnalytics.ClickType.BUTTON) {
        // The label is the content description, else a TextView's text, else an empty string; a
        // button with text "Pay" and no description logs "Pay", an image with neither logs "".
        analyticsHelper.logInteractionClick(clickType, v.contentDescription?.toString() ?: (v as? TextView)?.text?.toString().orEmpty(), viewModel.trackingScreenName)
    }

    override fun onLocationPermissionFailed() {
        super.onLocationPermissionFailed()
        LocationDialogFragment().apply { type = LocationAlertType.NO_PERMISSION }.show(supportFragmentManager, LocationDialogFragment::class.java.simpleName)
    }

    /**
     * Clears tracking, then sends the user to the store listing for this package.
     */
    private fun onUpdateFailed() {
        prefs.updateType = null
        showToast(R.string.update_failed)
        openExternalUrl("market://details?id=$packageName")
    }

    @CallSuper
    override fun onPermissionGranted(permission: String) {
        super.onPermissionGranted(permission)
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            // Granting notification permission turns push back on in the marketing SDK, mirroring
            // the denial handler.
            SFMCSdk.requestSdk { sdk -> sdk.mp { it.pushMessageManager.enablePush() } }
        }
    }

    open fun trackScreenView() {
        // Tagged "legacy" with the activity's simple class name alongside the tracking screen
        // name.
        analyticsHelper.logScreenView(CoreAnalytics.ScreenData(viewModel.trackingScreenName, "legacy", this::class.java.simpleName), null)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // Only the update request is handled here; RESULT_OK leaves prefs.updateType set so
        // onResume keeps following the update, and every other request code goes to super.
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode == RESULT_CANCELED) {
                prefs.updateType = null
            } else if (resultCode == ActivityResult.RESULT_IN_APP_UPDATE_FAILED) {
                onUpdateFailed()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onContactUsClicked(v: View) {
        startActivity(ContactActivity::class)
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so the fields are set before the base and the
        // observers below use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The manager watches the lifecycle; when its live data reports true, the stack is cleared
        // to the maintenance screen.
        lifecycle.addObserver(maintenanceModeManager)
        maintenanceModeManager.maintenanceMode.observe(this) { enabled ->
            if (enabled) startActivity(MaintenanceModeActivity::class, clearStack = true)
        }

        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            inAuthHelper.rootDetectedFlow.collect { state -> if (state.rooted && !state.handled) rootDetected(state) }
        }

        viewModel.returnToHomeRequested.observe(this, EventObserver {
            startActivity(
                HomeActivity::class,
                extrasBundle = HomeActivity.createReturnHomeExtras(),
                clearStack = true
            )
        })

        // CLEAR_TOP returns to an existing add-card screen in the task, dropping the screens above
        // it.
        viewModel.returnToAddCardRequested.observe(this, EventObserver {
            startActivity(
                AddCreditCardActivity::class,
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        })

        viewModel.appUpdateNeeded.observe(this, EventObserver {
            showAppUpdateNeeded(it)
        })

        viewModel.trackErrorRequested.observe(this, EventObserver { event ->
            analyticsHelper.trackError(event.code, getString(event.titleResId), getString(event.msgResId))
        })

        viewModel.contactRequested.observe(this, EventObserver {
            startActivity(ContactActivity::class)
        })

        viewModel.noConnection.observe(this, EventObserver {
            showNoConnectionAlert(it)
        })

        lifecycleScope.launch {
            // Only reconnection acts here; the dialog itself is opened by the view model's
            // noConnection event.
            networkClientProvider.connection.collect { connected -> if (connected) noConnectionDialog?.dismiss() }
        }
    }


    override fun onPostResume() {
        super.onPostResume()
        // Runs after every resume, so each return to the screen logs a view.
        trackScreenView()
    }

    override fun onBackPressed() {
        // The view model consumes back while its error sheet is open.
        if (!viewModel.onBackPressed())
            super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // The start and deep-link screens never check or resume updates.
        if (isStartOrDeepLinkActivity.not()) {
            val updateType = prefs.updateType
            if (updateType != null) {
                // For example, a tracked FLEXIBLE update whose status is now FAILED goes to
                // onUpdateFailed, DOWNLOADED shows the restart dialog, and CANCELED leaves prefs
                // unchanged and does nothing.
                appUpdateManagerLazy.appUpdateInfo.addOnSuccessListener { info ->
                    when (updateType) {
                        UpdateType.FLEXIBLE -> when (info.installStatus()) {
                            InstallStatus.INSTALLING, InstallStatus.INSTALLED, InstallStatus.CANCELED -> Unit
                            InstallStatus.FAILED -> onUpdateFailed()
                            InstallStatus.DOWNLOADED -> showUpdateReadyDialog()
                            else -> registerFlexibleUpdateListener()
                        }
                        // An immediate update that is already in progress is relaunched, returning
                        // the user to the blocking flow.
                        UpdateType.IMMEDIATE ->
                            if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS)
                                startUpdateFlow(info, UpdateType.IMMEDIATE, null)
                    }
                }
            } else {
                // With nothing tracked, look for a new flexible update.
                checkFlexibleUpdate()
            }
        }
    }

    /**
     * An unknown availability or no update shows the alert carrying the server error. An available
     * update starts the immediate flow if it is allowed. Any other availability does nothing. If
     * update info cannot be fetched, the alert is shown.
     */
    fun showAppUpdateNeeded(error: FenbenixError) {
        // One task is fetched so the success and failure listeners below attach to the same
        // request.
        val appUpdateInfoTask = appUpdateManagerLazy.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            when (info.updateAvailability()) {
                UpdateAvailability.UNKNOWN, UpdateAvailability.UPDATE_NOT_AVAILABLE -> showUpdateAlert(UpdateType.IMMEDIATE, error)
                UpdateAvailability.UPDATE_AVAILABLE -> {
                    val type = UpdateType.IMMEDIATE
                    if (info.isUpdateTypeAllowed(type.googleType))
                        startUpdateFlow(info, type, error)
                    else
                        showUpdateAlert(type, error)
                }
            }
        }
        // If update info cannot be fetched, the immediate-style alert with the server error is
        // shown.
        appUpdateInfoTask.addOnFailureListener { showUpdateAlert(UpdateType.IMMEDIATE, error) }
    }

    private fun showUpdateAlert(type: UpdateType, e: FenbenixError?) {
        // A second request while the alert is open is ignored, even if it is for a different type.
        if (updateAlertShown.not()) {
            updateAlertShown = true
            createAlertDialog(null).apply {
                // The server error's title and message take priority; the fallback message depends
                // on whether the update is immediate or flexible.
                setTitle(
                    e?.title?.toString(this@BaseChevronActivity)
                        ?: getString(R.string.update_backup_alert_title)
                )
                setMessage(
                    e?.msg?.toString(this@BaseChevronActivity)
                        ?: getString(
                            if (type == UpdateType.IMMEDIATE)
                                R.string.update_backup_alert_msg_immediate
                            else
                                R.string.update_backup_alert_msg_flexible
                        )
                )
                setPositiveButton(R.string.download) {
                    // Opens the store listing for this package; the alert's dismiss then clears
                    // the tracked update.
                    openExternalUrl("market://details?id=$packageName")
                }

                // Only a flexible update alert can be cancelled. An immediate one has no "later"
                // button.
                onDismiss = {
                    updateAlertShown = false
                    prefs.updateType = null
                }
                // Only the flexible alert gets a dismissing "later" button.
                if (type == UpdateType.FLEXIBLE)
                    setNegativeButton(R.string.update_later)
                show()
            }
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to tell update results apart from other requests.
         */
        private const val REQUEST_CODE_UPDATE = 123
    }
}
