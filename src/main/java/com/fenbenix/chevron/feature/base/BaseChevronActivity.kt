package com.fenbenix.chevron.feature.base

import android.annotation.SuppressLint
import android.app.Dialog
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.salesforce.marketingcloud.messages.iam.InAppMessage
import com.salesforce.marketingcloud.messages.iam.InAppMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleInterface
import com.salesforce.marketingcloud.sfmcsdk.modules.push.PushModuleReadyListener
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.UpdateType
import com.fenbenix.core.base.BaseFenbenixActivity

@SuppressLint("Registered")
open class BaseChevronActivity : BaseFenbenixActivity() {

    private suspend fun collectErrorEvents() {
        // Collection runs only while the activity is at least resumed.
        getLocationHelper().errorFlow.flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED).collect { event ->
            event?.getContentIfNotHandled() ?: return@collect
            // The toast is shown only while the view model reports busy.
            if ((getViewModel() as BaseChevronViewModel).isBusy.value)
                showToast(2131886727)
        }
    }

    private suspend fun enablePushIfAllowed() {
        (getViewModel() as BaseChevronViewModel).localUserHelper.isPushAllowed().let { enable ->
            SFMCSdk.requestSdk { sdk ->
                sdk.mp { push ->
                    if (enable) push.pushMessageManager.enablePush()
                    else push.pushMessageManager.disablePush()
                }
            }
        }
    }


    suspend fun checkForPinReset() {
        (getViewModel() as BaseChevronViewModel).checkForPinReset()
    }

    class PushDisabledSdkListener : SFMCSdkReadyListener {
        /**
         * This is always false, so this listener only ever disables push.
         */
        private val enabled = false
        override fun ready(sdk: SFMCSdk) {
            sdk.mp(PushToggleListener(enabled))
        }
    }

    class PushToggleListener(private val enabled: Boolean) : PushModuleReadyListener {
        override fun ready(it: PushModuleInterface) {
            if (enabled) it.pushMessageManager.enablePush()
            else it.pushMessageManager.disablePush()
        }
    }

    // --- App update lifecycle handling ---

    class UpdateResultListener(
        private val activity: BaseChevronActivity,
        private val updateType: UpdateType
    ) : (com.google.android.play.core.appupdate.AppUpdateInfo) -> Unit {

        override fun invoke(appUpdateInfo: com.google.android.play.core.appupdate.AppUpdateInfo) {
            when (updateType) {
                UpdateType.FLEXIBLE -> {
                    when (appUpdateInfo.installStatus()) {
                        InstallStatus.FAILED -> activity.openPlayStoreForUpdate()
                        InstallStatus.DOWNLOADED -> activity.showFlexibleUpdateCompletedDialog()
                        InstallStatus.INSTALLING,
                        InstallStatus.INSTALLED,
                        InstallStatus.CANCELED -> Unit // Intentionally ignored

                        else -> {
                            // Any status not listed above registers for install progress; the
                            // observer gets this same listener instance.
                            val listener = FlexibleUpdateStateListener(activity)
                            activity.appUpdateManager.registerListener(listener)
                            activity.lifecycle.addObserver(FlexibleUpdateLifecycleObserver(activity, listener))
                        }
                    }
                }

                UpdateType.IMMEDIATE -> {
                    // Any other availability is ignored; an immediate update is started again only
                    // when one is already in progress.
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

        override fun shouldShowMessage(message: InAppMessage): Boolean {
            preferences?.let {
                // The stored set is copied before adding, and a repeated id leaves it unchanged.
                // With no preferences, nothing is recorded.
                val updated = it.getSfmcPendingInAppMessageIds().toMutableSet()
                updated.add(message.id())
                it.setSfmcPendingInAppMessageIds(updated)
            }

            // Returning false keeps the message from being shown now; its id is only added to the
            // stored pending set.
            return false
        }

        override fun didShowMessage(message: InAppMessage) {
        }

        override fun didCloseMessage(message: InAppMessage) {
        }
    }

    class DismissOnDestroyObserver(private val dialog: Dialog) : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            // Dismissing here keeps the dialog from outliving its activity's window.
            dialog.dismiss()
        }
    }
}
