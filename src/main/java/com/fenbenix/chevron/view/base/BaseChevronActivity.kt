package com.fenbenix.chevron.view.base

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import base.BaseLocationActivity
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.MaintenanceModeManager
import com.fenbenix.chevron.data.api.NetworkClientProvider
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.utils.UpdateType
import com.fenbenix.chevron.view.common.CustomStyledDialog
import com.fenbenix.chevron.view.home.HomeActivity
import com.fenbenix.chevron.view.home.account.card.AddCreditCardActivity
import com.fenbenix.chevron.view.home.account.help.contact.ContactActivity
import com.fenbenix.chevron.view.misc.DeepLinkActivity
import com.fenbenix.chevron.view.misc.StartActivity
import com.fenbenix.chevron.viewModel.common.LocationAlertType
import com.fenbenix.core.utils.Alert
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.utils.ErrorHandlerHolder
import common.LocationHelper
import databinding.ActCreatePinBinding
import databinding.VNoConnectionBinding
import dialogs.CheckMarkDialog
import dialogs.LocationAlertDialog
import dialogs.ResendDialog
import events.CodeFlowEvents
import factory.ViewModelFactory
import helpers.AppPrefs
import helpers.OnboardingViewModel
import helpers.analyticsLabel
import injection.Injector
import kotlin.reflect.jvm.jvmName
import kotlinx.coroutines.launch
import viewmodel.BaseViewModel

abstract class BaseChevronActivity<VM : BaseViewModel> : BaseLocationActivity<VM>() {
    lateinit var viewModelFactory: ViewModelFactory
    final override lateinit var locationHelper: LocationHelper
    lateinit var inAuthHelper: OnboardingViewModel
    private var updateDialogShown = false
    lateinit var analyticsHelper: AnalyticsHelper
    private var updateAlertShown = false
    private var noConnectionDialog: AlertDialog? = null
    lateinit var maintenanceModeManager: MaintenanceModeManager
    lateinit var networkClientProvider: NetworkClientProvider
    lateinit var prefs: AppPrefs
    /**
     * The manager is created on first use. NONE skips synchronization, so it must only be touched
     * from the main thread.
     */
    val appUpdateManagerLazy by lazy(LazyThreadSafetyMode.NONE) { AppUpdateManagerFactory.create(this) }
    private val requestSdkOnStart = true
    private val resumeTasksEnabled = true
    /**
     * This compares exact classes, so subclasses of StartActivity or DeepLinkActivity do not
     * match. The two matching screens skip the pending-update check in onResume.
     */
    private val isStartOrDeepLinkActivity = this::class == StartActivity::class || this::class == DeepLinkActivity::class

    /**
     * The screenName default is evaluated only when the caller omits it. If the view model is not
     * ready, the error is reported and "undefined" is tracked instead of throwing.
     */
    fun showCheckMarkDialog(
        textRes: Int,
        vararg args: String,
        autoDismiss: Boolean = false,
        showButton: Boolean = false,
        actionId: String? = null,
        screenName: String =
            if (isViewModelInitialized) {
                viewModel.screenName
            } else {
                ErrorHandlerHolder.handler?.invoke(
                    IllegalStateException("ViewModel is not initialized: provide screen name for CheckMarkDialog.")
                )
                "undefined"
            },
    ) {
        CheckMarkDialog.show(
            supportFragmentManager,
            textRes,
            *args,
            autoDismiss = autoDismiss,
            showButton = showButton,
            actionId = actionId
        )
        analyticsHelper.track("checkmark", screenName)
    }

    fun createInfoAlert(): Alert =
        Alert.createInfo(this, lifecycle, analyticsHelper, viewModel.screenName, null)

    /**
     * This flag keeps a second ready dialog from opening while one is up. It resets on dismiss, so
     * a later downloaded state can show the dialog again.
     */
    private fun showUpdateReadyDialog() {
        if (!updateDialogShown) {
            updateDialogShown = true
            CustomStyledDialog(this, lifecycle, analyticsHelper, viewModel.screenName).apply {
                setTitle(R.string.update_is_ready)
                setMessage(R.string.update_is_downloaded)
                // completeUpdate installs the downloaded flexible update and restarts the app.
                setPositiveButton(R.string.restart) { appUpdateManagerLazy.completeUpdate() }
                setOnDismiss { updateDialogShown = false }
                show()
            }
        }
    }

    fun trackCtaClick(ctaText: String, clickType: CoreAnalytics.ClickType = CoreAnalytics.ClickType.BUTTON) {
        analyticsHelper.trackClick(clickType, ctaText, viewModel.screenName)
    }

    open fun navigateToHome() {
        launchActivity(
            HomeActivity::class,
            bundle = HomeActivity.returnToHomeBundle(),
            finishOriginal = true
        )
    }

    /**
     * This is true by default. Subclasses override it to skip viewModel.onResume.
     */
    open fun shouldRunOnResume(): Boolean =
        resumeTasksEnabled

    /**
     * Nothing happens below STARTED, because the flow launches UI for a result. The type is stored
     * before launching so onResume can pick the update back up. Any failure clears it and shows
     * the fallback alert.
     */
    private fun startUpdateFlow(
        info: AppUpdateInfo,
        type: UpdateType,
        e: FenbenixError?,
    ) {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            prefs.flexibleUpdate = type
            try {
                val googleType = type.googleType
                // A disallowed type throws into the catch below, so it takes the same fallback
                // path as a failed launch.
                if (info.isUpdateTypeAllowed(googleType).not())
                    throw UnsupportedOperationException(
                        "Update type ${type.name} is not allowed; availability: ${info.updateAvailability()}, status: ${info.installStatus()}."
                    )

                appUpdateManagerLazy.startUpdateFlowForResult(info, type.googleType, this, REQUEST_CODE_UPDATE)
            } catch (ex: Exception) {
                prefs.flexibleUpdate = null
                showUpdateAlert(type, e)
                ErrorHandlerHolder.handler?.invoke(ex)
            }
        }
    }

    @CallSuper
    override fun handleBackPress() {
        // The press is passed to super only when backEnabled is false. When it is true, the press
        // stops here.
        if (!viewModel.backEnabled)
            super.handleBackPress()
    }

    open fun navigateHomeRooted(state: OnboardingViewModel.CodeUiState) {
        state.flag = true
        launchActivity(
            HomeActivity::class,
            bundle = Bundle().apply {
                putBoolean("RETURN_TO_HOME_EXTRA", true)
                putBoolean("DEVICE_ROOTED_EXTRA", true)
            },
            finishOriginal = true
        )
    }

    /**
     * This runs only when prefs tracks no update. Once one is tracked, onResume takes over.
     * Installing (3) and installed (4) are left alone here.
     */
    private fun checkFlexibleUpdate() {
        if (prefs.flexibleUpdate == null) {
            appUpdateManagerLazy.appUpdateInfo.addOnSuccessListener { info ->
                val availability = info.updateAvailability()
                val status = info.installStatus()
                // Availability 2: update available, 3: update already in progress
                if (availability == 2) {
                    startUpdateFlow(info, UpdateType.FLEXIBLE, null)
                } else if (availability == 3 && status != 3 && status != 4) {
                    // Status 5: failed, 6: canceled, 11: downloaded
                    when (status) {
                        // After a failed or canceled download the flexible flow is started again.
                        5, 6 -> startUpdateFlow(info, UpdateType.FLEXIBLE, null)
                        11 -> {
                            prefs.flexibleUpdate = UpdateType.FLEXIBLE
                            showUpdateReadyDialog()
                        }
                        else -> {
                            // For any other in-progress status, the update is recorded and the
                            // code waits for the downloaded state.
                            prefs.flexibleUpdate = UpdateType.FLEXIBLE
                            registerFlexibleUpdateListener()
                        }
                    }
                }
            }
        }
    }

    /**
     * Each call adds its own listener. Every listener added stays registered until this activity
     * is destroyed.
     */
    private fun registerFlexibleUpdateListener() {
        val listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == 11)
                showUpdateReadyDialog()
        }
        appUpdateManagerLazy.registerListener(listener)
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                appUpdateManagerLazy.unregisterListener(listener)
            }
        })
    }

    @CallSuper
    override fun onPermissionDenied(permission: String, doNotAskAgain: Boolean) {
        super.onPermissionDenied(permission, doNotAskAgain)
        // Denying notification permission reports an opt-out and disables push in the marketing
        // SDK.
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            analyticsHelper.sendPushOptOut("os-push-opt-out", true)
            SFMCSdk.requestSdk { sdk -> sdk.mp { it.pushMessageManager.disablePush() } }
        }
    }

    fun createAlertDialog(tag: String?): Alert =
        Alert.create(this, lifecycle, analyticsHelper, viewModel.screenName, tag)

    final override fun onLocationDisabled() {
        super.onLocationDisabled()
        LocationAlertDialog.newInstance(LocationAlertType.INCORRECT_SETTINGS).showDialog(supportFragmentManager)
        analyticsHelper.track("locationSettingsFailed", viewModel.screenName)
    }

    @SuppressLint("InflateParams")
    fun showNoConnectionAlert(state: BaseViewModel.NoConnectionState) {
        // Any earlier dialog is dismissed and dropped first, so at most one no-connection dialog
        // is held.
        noConnectionDialog?.dismiss()
        noConnectionDialog = null

        val dialogBinding = VNoConnectionBinding.inflate(LayoutInflater.from(this))
        val noConnectionDialog = AlertDialog.Builder(this, R.style.DialogTheme_NoConnection)
            .setView(dialogBinding.root)
            .setOnCancelListener { finish() }
            .create()

        // Dismissing on destroy keeps the dialog from outliving the activity window.
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = noConnectionDialog.dismiss()
        })
        this.noConnectionDialog = noConnectionDialog

        // Without an action the button is hidden. Cancelling, which finishes the activity, is then
        // the only way out.
        state.action?.let { action ->
            dialogBinding.actionButton.setOnClickListener {
                this.noConnectionDialog?.dismiss()
                action()
            }
        } ?: run {
            dialogBinding.actionButton.visibility = View.GONE
        }

        this.noConnectionDialog?.window?.attributes?.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL

        // A BadTokenException from a window that has gone away is swallowed. The dialog is then
        // simply not shown, and the analytics event is sent only when show succeeds.
        if (!isFinishing) {
            try {
                this.noConnectionDialog?.show()
                analyticsHelper.track(getString(R.string.no_connection), viewModel.screenName)
            } catch (e: WindowManager.BadTokenException) {
                e.message
            }
        }
    }

    fun trackClick(v: View, clickType: CoreAnalytics.ClickType = CoreAnalytics.ClickType.BUTTON) {
        analyticsHelper.trackClick(clickType, v.analyticsLabel(), viewModel.screenName)
    }

    final override fun onLocationPermissionDenied() {
        super.onLocationPermissionDenied()
        LocationAlertDialog.newInstance(LocationAlertType.NO_PERMISSION).showDialog(supportFragmentManager)
        analyticsHelper.track("locationPermissionFailed", viewModel.screenName)
    }

    /**
     * The tracked update is cleared so a new check can start. Then the store listing is opened.
     */
    private fun onUpdateFailed() {
        prefs.flexibleUpdate = null
        showToastOf(R.string.update_failed)
        openMarket("market://details?id=com.example.app")
    }

    @CallSuper
    override fun onPermissionGranted(permission: String) {
        super.onPermissionGranted(permission)
        if (permission == "android.permission.POST_NOTIFICATIONS") {
            analyticsHelper.sendPushOptOut("os-push-opt-out", false)
            // checkPushEnabled suspends, so it runs in lifecycleScope. Even with permission
            // granted, push is enabled only if the helper reports it enabled.
            lifecycleScope.launch {
                val pushEnabled = viewModel.pushHelper.checkPushEnabled()
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp {
                        if (pushEnabled)
                            it.pushMessageManager.enablePush()
                        else
                            it.pushMessageManager.disablePush()
                    }
                }
            }
        }
    }

    open fun trackScreenView() {
        analyticsHelper.trackScreen(viewModel.screenInfo, null)
    }

    final override fun onBackNavigated() {
        // As task root, going back would leave the app, so Home is launched unless a subclass
        // disables the redirect.
        if (isTaskRoot && !isHomeRedirectDisabled())
            launchActivity(HomeActivity::class)
    }

    final override fun getAnalyticsHelperOverride(): AnalyticsHelper = analyticsHelper

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // RESULT_CANCELED clears the tracked update so a later check can begin again. Results for
        // this request code are never passed to super.
        if (requestCode == REQUEST_CODE_UPDATE) {
            if (resultCode == RESULT_CANCELED) {
                prefs.flexibleUpdate = null
            } else if (resultCode == 1) {
                // In-app update failed
                onUpdateFailed()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun onContactUsClicked(v: View) {
        launchActivity(ContactActivity::class)
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so every lateinit field here is assigned before
        // any later step of creation can read it.
        Injector.inject(this)
        super.onCreate(savedInstanceState)
        // launchWhenStarted suspends this collector while below STARTED instead of cancelling it,
        // so events are handled only while the screen is visible.
        lifecycleScope.launchWhenStarted {
            CodeFlowEvents.flow.collect { viewModel.onAppEvent(it) }
        }

        lifecycleScope.launchWhenStarted {
            maintenanceModeManager.maintenanceMode.collect { viewModel.onMaintenanceModeChanged(it) }
        }

        // Location results are collected only while RESUMED. flowWithLifecycle cancels collection
        // on pause and restarts it on resume, unlike the STARTED-bound collectors around it.
        lifecycleScope.launch {
            locationHelper.flow
                .flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED)
                .collect { viewModel.onLocationResult(it) }
        }

        viewModel.navigateHome.observe(this) {
            launchActivity(
                HomeActivity::class,
                bundle = HomeActivity.returnToHomeBundle(),
                finishOriginal = true
            )
        }

        viewModel.navigateAddCard.observe(this) {
            launchActivity(
                AddCreditCardActivity::class,
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        }

        viewModel.updateError.observe(this) {
            handleUpdateError(it)
        }

        viewModel.trackEvent.observe(this) { event ->
            analyticsHelper.trackEvent(
                event.screen,
                event.name.toString(this),
                event.arg.toString(this)
            )
        }

        viewModel.checkFlexible.observe(this) {
            checkFlexibleUpdate()
        }

        lifecycleScope.launchWhenStarted {
            viewModel.pushHelper.events.collect { viewModel.onPushEvent(it) }
        }

        viewModel.showNoConnection.observe(this) {
            showNoConnectionAlert(it)
        }

        lifecycleScope.launchWhenStarted {
            networkClientProvider.connection.collect { viewModel.onConnectionChanged(it) }
        }

        lifecycleScope.launchWhenStarted {
            inAuthHelper.flow.collect { state -> navigateHomeRooted(state) }
        }

        viewModel.showAgreement.observe(this) {
            ResendDialog.show(it, supportFragmentManager)
        }

        viewModel.dismissAgreement.observe(this) {
            val fragment = supportFragmentManager.findFragmentByTag(ResendDialog::class.jvmName)
            if (fragment is ResendDialog) {
                fragment.dismiss()
            }
        }

        viewModel.showPinReset.observe(this) {

            val dialogBinding = ActCreatePinBinding.inflate(LayoutInflater.from(this))

            val enforcementDialog = AlertDialog.Builder(this, R.style.DialogTheme_FullWidth)
                .setView(dialogBinding.root)
                .create()

            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The isShowing check avoids dismissing a dialog that was never shown or was
                    // already closed.
                    if (enforcementDialog.isShowing) {
                        enforcementDialog.dismiss()
                    }
                }
            })

            dialogBinding.positiveButton.setOnClickListener {
                enforcementDialog.dismiss()
                onContactUsClicked(it)
            }
            dialogBinding.negativeButton.setOnClickListener {
                enforcementDialog.dismiss()
                trackClick(it)
            }

            dialogBinding.neutralButton.setOnClickListener {
                enforcementDialog.dismiss()
            }

            if (!isFinishing) {
                try {
                    enforcementDialog.show()
                } catch (e: WindowManager.BadTokenException) {
                    e.message
                }
            }
        }
    }


    override fun onPostResume() {
        super.onPostResume()
        trackScreenView()
    }

    override fun onResume() {
        super.onResume()

        if (shouldRunOnResume()) {
            lifecycleScope.launch {
                viewModel.onResume()
            }
        }

        if (isStartOrDeepLinkActivity.not()) {
            // The pending type lives in prefs, not in this instance, so an update started from one
            // screen is resumed by whichever screen resumes next.
            val updateType = prefs.flexibleUpdate
            if (updateType != null) {
                appUpdateManagerLazy.appUpdateInfo.addOnSuccessListener { info ->
                    when (updateType) {
                        UpdateType.FLEXIBLE -> when (info.installStatus()) {
                            // 3: installing, 4: installed, 6: canceled
                            3, 4, 6 -> Unit
                            // 5: failed
                            5 -> onUpdateFailed()
                            // 11: downloaded
                            11 -> showUpdateReadyDialog()
                            else -> registerFlexibleUpdateListener()
                        }
                        // An immediate update that is already in progress (availability 3) is
                        // relaunched, returning the user to the blocking flow.
                        UpdateType.IMMEDIATE ->
                            if (info.updateAvailability() == 3)
                                startUpdateFlow(info, UpdateType.IMMEDIATE, null)
                        else -> Unit
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Both values are read before the request, so the callback uses the settings from this
        // start.
        val requestSdk = shouldRequestSdk()
        val appPrefs = prefs
        SFMCSdk.requestSdk { sdk -> appPrefs.applySettings(sdk, this, requestSdk) }
    }

    open fun isHomeRedirectDisabled(): Boolean = false

    open fun onActionSelected(actionId: String?) = Unit

    open fun shouldRequestSdk(): Boolean =
        requestSdkOnStart

    override fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
        super.onDialogResult(dialogClass, result)
        when (dialogClass) {
            ResendDialog::class.java -> {
                // The typed getParcelable overload is used on API 34 and above. On older versions
                // the as? cast yields null for a wrong type, and then nothing is reported.
                val error =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                        result.getParcelable("DISMISSED_ERROR_KEY", FenbenixError::class.java)
                    else
                        @Suppress("DEPRECATION")
                        result.getParcelable<Parcelable>("DISMISSED_ERROR_KEY") as? FenbenixError
                if (error != null)
                    viewModel.onDismissed(error, result.getBoolean("BUTTON_CLICKED_KEY", false))
            }
            CheckMarkDialog::class.java -> {
                onActionSelected(result.getString("ACTION_ID_KEY"))
            }
        }
    }

    /**
     * Availability 0 or 1 shows the alert carrying the server error. Availability 2 starts the
     * immediate flow if it is allowed. Any other availability does nothing. If update info cannot
     * be fetched, the alert is shown.
     */
    fun handleUpdateError(error: FenbenixError) {
        val appUpdateInfoTask = appUpdateManagerLazy.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener { info ->
            when (info.updateAvailability()) {
                // 0: unknown, 1: no update available
                0, 1 -> showUpdateAlert(UpdateType.IMMEDIATE, error)
                // 2: update available
                2 -> {
                    val type = UpdateType.IMMEDIATE
                    if (info.isUpdateTypeAllowed(type.googleType))
                        startUpdateFlow(info, type, error)
                    else
                        showUpdateAlert(type, error)
                }
            }
        }
        appUpdateInfoTask.addOnFailureListener { showUpdateAlert(UpdateType.IMMEDIATE, error) }
    }

    /**
     * Only one update alert is shown at a time. Dismissing it clears both the flag and the tracked
     * update, so the next check can start fresh.
     */
    private fun showUpdateAlert(type: UpdateType, e: FenbenixError?) {
        if (updateAlertShown.not()) {
            updateAlertShown = true
            createAlertDialog(null).apply {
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
                setPositiveAction(R.string.download) {
                    openMarket("market://details?id=com.example.app")
                }

                // Only a flexible update alert can be cancelled. An immediate one has no "later"
                // button and cannot be dismissed by back.
                isCancelable = type == UpdateType.FLEXIBLE
                setOnDismiss {
                    updateAlertShown = false
                    prefs.flexibleUpdate = null
                }
                if (type == UpdateType.FLEXIBLE)
                    setNegativeText(R.string.update_later)
                show()
            }
        }
    }

    companion object {
        /**
         * This code marks update-flow results so onActivityResult can tell them apart from other
         * results.
         */
        private const val REQUEST_CODE_UPDATE = 123
    }
}
