/*
 * Base activity for the app's phone screens. It wires injected helpers, observes the screen's
 * BaseChevronViewModel event streams and turns each event into navigation, a dialog, a Play in-app
 * update step or an analytics call. In onCreate, injection runs first; then flows for root
 * detection and maintenance mode are collected, and the ViewModel's LiveData events are observed
 * for the life of the screen. Update steps share state through prefs.updateType: startAppUpdate
 * stores the type, onResume uses it to resume a pending flow, and cancel, failure or the Play
 * Store fallback clears it. Two shown-flags keep the update error alert and the update-completed
 * dialog to one at a time.
 */
package com.fenbenix.chevron.feature.base

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import com.fenbenix.core.base.TransitionAnimation
import kotlin.reflect.KClass
import android.os.Parcelable
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.databinding.VNoConnectionBinding
import com.fenbenix.chevron.feature.ViewModelFactory
import com.fenbenix.chevron.feature.common.CheckMarkDialog
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.chevron.feature.common.ErrorDialog
import com.fenbenix.chevron.feature.common.LocationAlertType
import com.fenbenix.chevron.feature.common.LocationDialogFragment
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.feature.misc.DeepLinkActivity
import com.fenbenix.chevron.feature.misc.StartActivity
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.UpdateType
import com.fenbenix.chevron.utils.extractText
import com.fenbenix.core.base.BaseFenbenixPhoneActivity
import com.fenbenix.core.utils.Alert
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.core.utils.LocationHelper
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.binding.StringFormatter
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.launch
import androidx.lifecycle.flowWithLifecycle
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import android.annotation.SuppressLint
import com.fenbenix.core.base.BaseFenbenixActivity
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import android.app.Dialog
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.messages.iam.InAppMessage

/**
 * Generic over the screen's ViewModel type, so viewModel exposes the BaseChevronViewModel streams;
 * subclasses supply the concrete ViewModel and may override the open hooks below.
 */
@SuppressLint("Registered")
abstract class BaseChevronActivity<VM : BaseChevronViewModel> : BaseFenbenixPhoneActivity<VM>() {

    @Inject
    lateinit var networkClientProvider: NetworkClientProvider

    @Inject
    lateinit var maintenanceModeManager: MaintenanceModeManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var inAuthHelper: InAuthHelper

    @Inject
    final override lateinit var locationHelper: LocationHelper

    @Inject
    override lateinit var analyticsHelper: AnalyticsHelper

    /**
     * Plain accessor for the injected helper, so it has the same lateinit rule as the field.
     */
    fun requireAnalyticsHelper(): AnalyticsHelper = analyticsHelper

    @Inject
    lateinit var prefs: PreferencesHelper

    /**
     * True while the update-completed dialog is open, so showFlexibleUpdateCompletedDialog shows
     * it only once; that dialog's dismiss listener resets it.
     */
    var updateDialogShown = false

    /**
     * Created on first use. LazyThreadSafetyMode.NONE skips locking, so the first access has to
     * come from a single thread.
     */
    val appUpdateManager: AppUpdateManager by lazy(LazyThreadSafetyMode.NONE) {
        AppUpdateManagerFactory.create(this)
    }

    /**
     * True while the update error alert is open; showAppUpdateError checks it and the alert's
     * dismiss listener resets it.
     */
    var appUpdateAlertShown = false

    /**
     * Holds the current no-connection dialog so a new alert can dismiss the old one; null when
     * none is tracked or after the dialog is cancelled.
     */
    var noConnectionDialog: AlertDialog? = null

    /**
     * Read in onStart and captured by the SFMC should-show listener; a subclass returns false to
     * block in-app messages while its screen is started.
     */
    open val isInAppMessagesEnabled: Boolean = true

    /**
     * In this class it only gates the maintenance-mode refresh in onResume.
     */
    open val isScreenTrackingEnabled: Boolean = true

    /**
     * Compares the exact runtime class, so a subclass of StartActivity or DeepLinkActivity does
     * not match; computed once when the activity is constructed.
     */
    private val isStartOrDeepLinkScreen =
        this::class == StartActivity::class || this::class == DeepLinkActivity::class

    /**
     * Subclasses return true to stop onBeforeBack from sending a task-root screen to HomeActivity.
     */
    open fun isHomeRedirectDisabled() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before super.onCreate, so that the injected fields, including the
        // overridden locationHelper and analyticsHelper, are set before the base class's onCreate
        // runs.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Runs in lifecycleScope, so collection stops when the screen is destroyed; only states
        // with rooted set trigger onRootDetected.
        lifecycleScope.launch {
            inAuthHelper.rootDetectedFlow.collect { state ->
                if (state.rooted) onRootDetected(state)
            }
        }
        // Maintenance-mode values go to a collector that holds this activity; like the root
        // collector, it is cancelled with lifecycleScope.
        lifecycleScope.launch {
            maintenanceModeManager.maintenanceMode.collect(MaintenanceModeCollector(this@BaseChevronActivity))
        }

        // Each ViewModel event stream is routed to the screen action of the same purpose, with
        // this activity as the lifecycle owner, so observation ends when the screen is destroyed.
        with(viewModel) {
            returnToHomeData.observe(this@BaseChevronActivity, EventObserver {
                returnToHome()
            })
            noConnectionData.observe(this@BaseChevronActivity, EventObserver {
                showNoConnectionAlert(it)
            })
            forceUpgradeData.observe(this@BaseChevronActivity, EventObserver {
                showAppUpdateNeeded(it)
            })
            checkAppUpdatesData.observe(this@BaseChevronActivity, EventObserver {
                checkAppUpdates()
            })
            updateDownloadedData.observe(this@BaseChevronActivity, EventObserver {
                showFlexibleUpdateCompletedDialog(this@BaseChevronActivity)
            })
            checkMarkData.observe(this@BaseChevronActivity, EventObserver {
                // Check-mark events use fixed flags (no icon, title or button, no action id) and
                // the ViewModel's screen title for analytics.
                showCheckMarkDialog(it, false, false, false, null, screenTitle())
            })
            openPlayStoreData.observe(this@BaseChevronActivity, EventObserver {
                openPlayStoreForUpdate()
            })
            contactUsData.observe(this@BaseChevronActivity, EventObserver {
                navigateTo(ContactActivity::class)
            })
            closeScreenData.observe(this@BaseChevronActivity, EventObserver {
                finish()
            })
            errorDialogData.observe(this@BaseChevronActivity, EventObserver(ErrorDialogObserver(this@BaseChevronActivity)))
            errorToTrackData.observe(this@BaseChevronActivity, EventObserver(ErrorToTrackObserver(this@BaseChevronActivity)))
            addCardData.observe(this@BaseChevronActivity, EventObserver(AddCardObserver(this@BaseChevronActivity)))
        }
    }

    override fun onPostResume() {
        super.onPostResume()

        // Logged after onPostResume, so each return to the foreground logs another screen view.
        trackScreenView()
    }

    override fun onResume() {
        super.onResume()

        // The refresh is a suspend call, so it runs in a coroutine; screens that turn off
        // isScreenTrackingEnabled skip it.
        if (isScreenTrackingEnabled) {
            lifecycleScope.launch {
                maintenanceModeManager.refresh()
            }
        }

        // Start and deep-link screens never resume updates. Elsewhere, a stored updateType means a
        // flow begun by startAppUpdate was neither cancelled nor sent to the Play Store.
        if (isStartOrDeepLinkScreen.not()) {
            prefs.updateType?.let { type ->
                appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                    // Resume an update that was started before the screen went to the background
                    if (info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        // Passing a null error means a failure here shows the default update error
                        // strings.
                        startAppUpdate(info, type, null)
                    } else if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        // A flexible download that finished while the screen was away gets the
                        // restart prompt instead.
                        showFlexibleUpdateCompletedDialog(this)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Copied into a local so the SDK callback returns the value read at this onStart, not one
        // read later from the activity.
        val inAppMessagesEnabled = isInAppMessagesEnabled
        SFMCSdk.requestSdk { sdk ->
            sdk.mp { push ->
                push.inAppMessageManager.setShouldShowMessageListener { inAppMessagesEnabled }
            }
        }
    }

    /**
     * Open so subclasses can change or drop the screen-view event built from the ViewModel's
     * screen data.
     */
    open fun trackScreenView() {
        analyticsHelper.logScreenView(viewModel.createScreenData(), null)
    }

    /**
     * Forced-upgrade path. If update info can't be fetched, the error alert is shown right away
     * and keeps the server error's title and message.
     */
    fun showAppUpdateNeeded(error: FenbenixError) {
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info -> startAppUpdate(info, UpdateType.IMMEDIATE, error) }
            .addOnFailureListener { showAppUpdateError(UpdateType.IMMEDIATE, error) }
    }

    fun startAppUpdate(
        updateInfo: AppUpdateInfo,
        updateType: UpdateType,
        error: FenbenixError?
    ) {
        // Below STARTED the request is dropped without an alert; onResume can start it again later
        // if prefs.updateType was set by an earlier call.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            // Stored before launching, so a pending flow is known across onResume; every failure
            // path below clears it again.
            prefs.updateType = updateType

            try {
                val googleUpdateType = updateType.googleType
                // An update type the info doesn't allow is thrown as an exception so it takes the
                // same catch path as a failing startUpdateFlowForResult.
                if (!updateInfo.isUpdateTypeAllowed(AppUpdateOptions.newBuilder(googleUpdateType).build())) {
                    throw UnsupportedOperationException(
                        "Update type ${updateType.name} is not allowed; " +
                                "availability: ${updateInfo.updateAvailability()}, " +
                                "status: ${updateInfo.installStatus()}."
                    )
                }
                appUpdateManager.startUpdateFlowForResult(
                    /* appUpdateInfo = */ updateInfo,
                    /* appUpdateType = */ updateType.googleType,
                    /* activity = */ this,
                    /* requestCode = */ 123 // handled in onActivityResult
                )
            } catch (e: Exception) {
                // Clearing the type stops onResume from retrying the failed flow; the user gets
                // the alert and the exception goes to the non-fatal logger if one is set.
                prefs.updateType = null
                showAppUpdateError(updateType, error)
                NonFatalLogger.logger?.invoke(e)
            }
        }
    }

    fun showAppUpdateError(updateType: UpdateType, error: FenbenixError?) {
        // Only one alert at a time; repeat calls while it is open do nothing.
        if (appUpdateAlertShown.not()) {
            appUpdateAlertShown = true
            // Title and message come from the server error when present. For example, a null error
            // with FLEXIBLE shows update_error_title and update_flexible_error_msg.
            createBasicAlert(null).apply {
                setTitle(
                    error?.title?.toString(this@BaseChevronActivity)
                        ?: getString(R.string.update_error_title)
                )
                setMessage(
                    error?.msg?.toString(this@BaseChevronActivity) ?: getString(
                        if (updateType == UpdateType.IMMEDIATE)
                            R.string.update_immediate_error_msg
                        else
                            R.string.update_flexible_error_msg
                    )
                )
                // The button gets no listener of its own. The Play Store is opened through
                // onDismiss, which the Alert wires to the positive button only.
                builder.setPositiveButton(R.string.update_button, null)
                onDismiss = { openPlayStoreForUpdate() }
                // An immediate update alert can't be cancelled by back or an outside tap, so the
                // user can only open the Play Store; a flexible one can.
                builder.setCancelable(updateType == UpdateType.FLEXIBLE)
                builder.setOnDismissListener { appUpdateAlertShown = false }
                // Only flexible updates get an opt-out button.
                if (updateType == UpdateType.FLEXIBLE)
                    setNegativeButton(R.string.update_opt_out)
            }.show()
        }
    }

    open fun onRootDetected(state: InAuthHelper.RootDetected) {
        // The screen returns to HomeActivity with both extras.
        val extras = Bundle()
        extras.putBoolean("RETURN_TO_HOME_EXTRA", true)
        extras.putBoolean("DEVICE_ROOTED_EXTRA", true)
        // newTask starts HomeActivity as a new task.
        navigateTo(HomeActivity::class, extras = extras, newTask = true)
    }

    open fun openHomeScreen() {
        // Open hook that defaults to the same navigation as returnToHome.
        returnToHome()
    }

    open fun returnToHome() {
        // HomeActivity builds its own return-home extras and is started as a new task.
        navigateTo(HomeActivity::class, extras = HomeActivity.createReturnHomeExtras(), newTask = true)
    }

    fun openPlayStoreForUpdate() {
        // Clearing the type means onResume won't resume an in-app flow after the user returns from
        // the store.
        prefs.updateType = null
        showToast(R.string.update_toast_msg)
        // The market URI points at this app's package id.
        openExternalUrl("market://details?id=com.fenbenix.chevron")
    }

    fun checkAppUpdates() {
        // Skipped while an update flow is recorded, so a pending update is not offered twice.
        if (prefs.updateType == null)
            appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // Only a plain UPDATE_AVAILABLE starts a flexible flow; other availability
                    // states do nothing.
                    startAppUpdate(info, UpdateType.FLEXIBLE, null)
                }
            }
    }

    override fun onPermissionGranted(permission: String) {
        super.onPermissionGranted(permission)
        // The SFMC tag records the OS opt-out state as false, then push is enabled or disabled by
        // the user's own setting.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            analyticsHelper.setSfmcTag("os-push-opt-out", false)
            // Push turns on in the SDK when the person's push preference allows it.
            lifecycleScope.launch { enablePushIfAllowed() }
        }
    }

    override fun onPermissionDenied(permission: String, hasBeenDenied: Boolean) {
        super.onPermissionDenied(permission, hasBeenDenied)
        // On denial, the tag is set to true and push is turned off in the SDK.
        if (permission == Manifest.permission.POST_NOTIFICATIONS) {
            analyticsHelper.setSfmcTag("os-push-opt-out", true)
            SFMCSdk.requestSdk { sdk -> sdk.mp { it.pushMessageManager.disablePush() } }
        }
    }

    fun onIncorrectSettings() {
        // The listener is registered before the dialog is shown and is bound to this activity's
        // lifecycle. A later call with the same key replaces it; the positive result opens system
        // location settings.
        supportFragmentManager.setFragmentResultListener(
            "INCORRECT_SETTINGS",
            this
        ) { _, _ ->
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
        val dialog = LocationDialogFragment()
        dialog.alertType = LocationAlertType.INCORRECT_SETTINGS
        dialog.showWithClassTag(supportFragmentManager)
        analyticsHelper.logPopupViewed(
            "locationSettingsFailed",
            viewModel.screenTitle()
        )
    }

    final override fun onLocationPermissionMissing() {
        super.onLocationPermissionMissing()
        // Same pattern as onIncorrectSettings, but the result opens this app's details page in
        // system settings so the user can grant location permission.
        supportFragmentManager.setFragmentResultListener(
            "NO_PERMISSION",
            this
        ) { _, _ ->
            startActivity(
                Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", packageName, null)
                )
            )
        }
        val dialog = LocationDialogFragment()
        dialog.alertType = LocationAlertType.NO_PERMISSION
        dialog.showWithClassTag(supportFragmentManager)
        analyticsHelper.logPopupViewed(
            "locationPermissionFailed",
            viewModel.screenTitle()
        )
    }

    override fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
        super.onDialogResult(dialogClass, result)
        when (dialogClass) {
            ErrorDialog::class.java -> {
                // API 34 and above use the typed getter. Older versions use the deprecated one
                // with a safe cast. If the value is missing or not a FenbenixError, nothing is
                // handled.
                val error = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    result.getParcelable("DISMISSED_ERROR_KEY", FenbenixError::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    result.getParcelable<Parcelable>("DISMISSED_ERROR_KEY") as? FenbenixError
                }
                error?.let { viewModel.handleFenbenixError(it, result.getBoolean("BUTTON_CLICKED_KEY", false)) }
            }
            // The action id may be null; it is passed as is to the subclass hook.
            CheckMarkDialog::class.java ->
                onCheckMarkAction(result.getString("ACTION_ID_KEY"))
        }
    }

    /**
     * No-op by default; screens that set an actionId on a check-mark dialog override this to react
     * to it.
     */
    open fun onCheckMarkAction(actionId: String?) {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // Results for the update flow are handled here and not passed to super; other request
            // codes are passed on.
            123 -> {
                when (resultCode) {
                    // A cancelled flow clears the stored type so onResume won't restart it.
                    RESULT_CANCELED -> prefs.updateType = null
                    // If the in-app update fails, the user is sent to the Play Store; for other
                    // result codes the stored type is kept.
                    ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> openPlayStoreForUpdate()
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun handleBack() {
        // While the ViewModel reports biometric mode, back is swallowed entirely.
        if (viewModel.isBiometric().not()) {
            super.handleBack()
        }
    }

    final override fun onBeforeBack() {
        // When this screen is the task root, HomeActivity is opened, unless the subclass turns off
        // the redirect.
        if (isTaskRoot && isHomeRedirectDisabled().not()) {
            navigateTo(HomeActivity::class)
        }
    }

    //views

    fun onContactUsClicked(view: View) {
        // The click is tracked as an in-page click using the view's text.
        navigateTo(ContactActivity::class)
        trackViewClick(view, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun trackCtaClick(ctaText: String, clickType: CoreAnalytics.ClickType) {
        analyticsHelper.logInteractionClick(clickType, ctaText, viewModel.screenTitle())
    }

    fun launchActivity(
        activityClass: KClass<*>,
        transitionAnimation: TransitionAnimation = TransitionAnimation.LEFT_IN_LEFT_OUT,
        extras: Bundle? = null,
        flags: Int? = null,
    ) = navigateTo(activityClass, transitionAnimation, extras, flags = flags)

    /**
     * Overload that starts the screen through a caller-owned result launcher.
     */
    fun launchActivity(resultLauncher: ActivityResultLauncher<Intent>, activityClass: KClass<*>, extras: Bundle? = null) =
        launchActivityForResult(resultLauncher, activityClass, extras)

    fun trackButtonClick(view: View) = trackViewClick(view, CoreAnalytics.ClickType.BUTTON)

    fun trackViewClick(view: View, clickType: CoreAnalytics.ClickType) {
        // The analytics label is the text pulled from the view, sent with the ViewModel's screen
        // title.
        view.extractText().let { label ->
            analyticsHelper.logInteractionClick(clickType, label, viewModel.screenTitle())
        }
    }

    /**
     * The alert is bound to this lifecycle and analytics helper and tagged with the screen title;
     * message may be null.
     */
    fun createBasicAlert(message: String?): Alert =
        Alert.create(this, lifecycle, analyticsHelper, viewModel.screenTitle(), message)

    /**
     * The message is formatted from the resource id and args. The default screenName is worked out
     * only when the caller leaves it out.
     */
    fun showCheckMarkDialogForArgs(
        messageResId: Int,
        args: Array<String> = emptyArray(),
        showMessageIcon: Boolean = false,
        showTitle: Boolean = false,
        showButton: Boolean = false,
        actionId: String? = null,
        screenName: String =
            if (isViewModelInitialized()) {
                viewModel.screenTitle()
            } else {
                // A screen that shows the dialog before its ViewModel exists logs a non-fatal
                // error and reports the screen as "undefined".
                NonFatalLogger.logger?.invoke(
                    IllegalStateException("ViewModel is not initialized: provide screen name for CheckMarkDialog.")
                )
                "undefined"
            },
    ) = showCheckMarkDialog(
        StringFormatter(messageResId, args),
        showMessageIcon,
        showTitle,
        showButton,
        actionId,
        screenName
    )

    fun showCheckMarkDialog(
        message: StringFormatter,
        showIcon: Boolean,
        showTitle: Boolean,
        showButton: Boolean,
        actionId: String?,
        screenName: String
    ) {
        // Each flag and the action id are copied to the dialog as shown below, so a caller's
        // arguments take effect through these fields.
        val dialog = CheckMarkDialog()
        dialog.message = message
        dialog.confetti = showIcon
        dialog.finishOnDismiss = showTitle
        dialog.clearStackOnDismiss = showButton
        dialog.actionId = actionId
        dialog.showWithClassTag(supportFragmentManager)
        // The popup-viewed event uses the given screenName, not the ViewModel's title.
        analyticsHelper.logPopupViewed("checkmark", screenName)
    }

    fun showNoConnectionAlert(state: BaseChevronViewModel.NoConnection) {
        // Only one no-connection dialog exists at a time; the old one is dismissed before building
        // the next.
        noConnectionDialog?.dismiss()
        noConnectionDialog = null

        val binding = VNoConnectionBinding.inflate(LayoutInflater.from(this))
        val dialog = AlertDialog.Builder(this, R.style.DialogTheme_NoConnection)
            .setView(binding.root)
            .setOnCancelListener { noConnectionDialog = null }
            .create()
        // Dismiss the dialog together with the screen
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Dismissing on destroy stops the dialog from outliving its window.
            override fun onDestroy(owner: LifecycleOwner) {
                dialog.dismiss()
            }
        })
        noConnectionDialog = dialog

        state.retry.let { retry ->
            binding.labelView.setOnClickListener {
                // The dialog is dismissed before the state's retry callback runs.
                noConnectionDialog?.dismiss()
                retry()
            }
        } ?: run {
            binding.labelView.visibility = View.GONE
        }

        // Places the dialog at the bottom centre of the screen.
        noConnectionDialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        // A finishing screen shows nothing. A BadTokenException from show is caught, and the
        // screen goes on without the dialog or its analytics event.
        if (!isFinishing) {
            try {
                noConnectionDialog?.show()
                analyticsHelper.logPopupViewed(getString(R.string.no_connection_popup), viewModel.screenTitle())
            } catch (e: WindowManager.BadTokenException) {
                e.message
            }
        }
    }

    private suspend fun collectErrorEvents() {
        locationHelper.failureFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { event ->
            event?.getContentIfNotHandled() ?: return@collect
            if (viewModel.isBusy.value)
                showToast(R.string.location_error_toast)
        }
    }

    /**
     * The allowance is read with a suspend call first; the SDK callback then enables or disables
     * push to match it.
     */
    private suspend fun enablePushIfAllowed() {
        viewModel.localUserHelper.isNotificationsAllowed().let { enable ->
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { push ->
                    if (enable) push.pushMessageManager.enablePush()
                    else push.pushMessageManager.disablePush()
                }
            }
        }
    }


    suspend fun checkForPinReset() {
        viewModel.checkForPinReset()
    }

    /**
     * Its enabled value is always false, so this listener always disables push once the SDK is
     * ready.
     */
    class PushDisabledSdkListener : SFMCSdkReadyListener {
        private val enabled = false
        override fun ready(sdk: SFMCSdk) {
            sdk.mp(PushToggleListener(enabled))
        }
    }

    /**
     * Turns push on or off in the push module according to the flag given at construction.
     */
    class PushToggleListener(private val enabled: Boolean) : PushModuleReadyListener {
        override fun ready(it: PushModuleInterface) {
            if (enabled) it.pushMessageManager.enablePush()
            else it.pushMessageManager.disablePush()
        }
    }

    // --- App update lifecycle handling ---

    class UpdateResultListener(
        private val activity: BaseChevronActivity<*>,
        private val updateType: UpdateType
    ) : (com.google.android.play.core.appupdate.AppUpdateInfo) -> Unit {

        /**
         * Flexible updates react to the install status; immediate updates react only to
         * availability.
         */
        override fun invoke(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo) {
            when (updateType) {
                UpdateType.FLEXIBLE -> {
                    when (appUpdateInfo.installStatus()) {
                        InstallStatus.FAILED -> activity.openPlayStoreForUpdate()
                        InstallStatus.DOWNLOADED -> showFlexibleUpdateCompletedDialog(activity)
                        // These states need no action, so they are ignored.
                        InstallStatus.INSTALLING,
                        InstallStatus.INSTALLED,
                        InstallStatus.CANCELED -> Unit // Intentionally ignored

                        else -> {
                            // In any other state an install listener is registered, and a
                            // lifecycle observer is added with that same listener.
                            val listener = FlexibleUpdateInstallListener(activity)
                            activity.appUpdateManager.registerListener(listener)
                            activity.lifecycle.addObserver(FlexibleUpdateLifecycleObserver(activity, listener))
                        }
                    }
                }

                UpdateType.IMMEDIATE -> {
                    // Resumes an immediate update only when one started by the app is still in
                    // progress.
                    if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                        activity.startAppUpdate(appUpdateInfo, UpdateType.IMMEDIATE, null)
                    }
                }
            }
        }
    }

    // --- SFMC in-app message handling ---

    class InAppMessageListener(
        private val preferences: PreferencesHelper?,
        private val source: Any
    ) : InAppMessageManager.EventListener {

        /**
         * The message id is added to the stored pending set; a set ignores duplicate ids, and with
         * null preferences nothing is recorded.
         */
        override fun shouldShowMessage(message: InAppMessage): Boolean {
            preferences?.let {
                // A copy is made and assigned back, so the preference setter receives the new set.
                val updated = it.pendingInAppMessageIds.toMutableSet()
                updated.add(message.id())
                it.pendingInAppMessageIds = updated
            }

            // Always returns false, so the SDK never shows the message at this point.
            return false
        }

        override fun didShowMessage(message: InAppMessage) {
        }

        override fun didCloseMessage(message: InAppMessage) {
        }
    }

    /**
     * Reusable form of the dismiss-on-destroy observer used in showNoConnectionAlert.
     */
    class DismissOnDestroyObserver(private val dialog: Dialog) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dialog.dismiss()
        }
    }

    companion object {

        /**
         * Same as createBasicAlert with a null message, for callers that only hold the activity.
         */
        @JvmStatic
        fun createAlert(activity: BaseChevronActivity<*>): Alert =
            Alert.create(activity, activity.lifecycle, activity.analyticsHelper, activity.viewModel.screenTitle(), null)

        @JvmStatic
        fun showFlexibleUpdateCompletedDialog(activity: BaseChevronActivity<*>) {
            // The activity's flag keeps a second dialog from opening while one is already shown.
            if (activity.updateDialogShown.not()) {
                activity.updateDialogShown = true

                val dialog = CustomStyledDialog(
                    activity,
                    activity.lifecycle,
                    activity.analyticsHelper,
                    activity.viewModel.screenTitle()
                )
                dialog.setTitle(R.string.update_completed_title)
                dialog.setBody(R.string.update_completed_msg)
                // The restart button asks Play Core to complete the downloaded update, which
                // installs it and restarts the app.
                dialog.setButtonAction(R.string.update_restart_button) {
                    activity.appUpdateManager.completeUpdate()
                }
                // Resetting the flag on dismiss lets a later download show the dialog again.
                dialog.builder.setOnDismissListener { activity.updateDialogShown = false }
                dialog.show()
            }
        }

        /**
         * Static form of trackButtonClick for callers that only hold the activity.
         */
        @JvmStatic
        fun trackButtonClick(activity: BaseChevronActivity<*>, view: View) {
            activity.trackViewClick(view, CoreAnalytics.ClickType.BUTTON)
        }

        /**
         * Logs a button click with the given CTA text and the activity's screen title.
         */
        @JvmStatic
        fun trackButtonCtaClick(activity: BaseChevronActivity<*>, ctaText: String) {
            activity.trackCtaClick(ctaText, CoreAnalytics.ClickType.BUTTON)
        }
    }

}
