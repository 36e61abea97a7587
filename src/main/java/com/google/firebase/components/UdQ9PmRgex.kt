/*
 * Adapts one target object to many library callback interfaces: each instance holds a target and
 * an integer kind, and every override casts the target to the type that callback needs and
 * forwards the call to it. Where several uses share one interface, the kind picks the branch, and
 * any kind not matched falls to the else branch. A target or kind that does not fit the interface
 * being called fails with a ClassCastException only when the callback fires. The two fields are
 * never reassigned, and the private helpers below hold the longer branch bodies.
 */
package com.google.firebase.components

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.WindowManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentResultListener

import com.google.android.datatransport.Transformer
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.ObjectConstructor
import com.kochava.core.job.internal.JobManager
import com.kochava.core.json.internal.JsonObject
import com.kochava.core.storage.queue.internal.StorageQueueUpdateAllListener
import com.kochava.core.task.action.internal.TaskActionListener
import com.kochava.tracker.datapoint.internal.DataPointManager
import com.kochava.tracker.job.internal.JobParams
import com.kochava.tracker.payload.internal.JobBackFillPayloads
import com.kochava.tracker.payload.internal.Payload
import com.kochava.tracker.payload.internal.PayloadQueueUpdateListener
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils
import com.lansano.otpublishers.headless.UI.extensions.g
import com.lansano.otpublishers.headless.UI.viewmodel.c
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.RemoteConfigRemoteConfig12
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.gift.add.AddGiftCardActivity
import com.fenbenix.chevron.feature.gift.add.AddGiftCardViewModel
import com.fenbenix.chevron.feature.home.account.myaccount.AccountDialogContent
import com.fenbenix.chevron.feature.home.account.myaccount.DismissOnObserver
import com.fenbenix.chevron.feature.home.account.myaccount.MyAccountActivity
import com.fenbenix.chevron.feature.home.account.receipts.filter.ReceiptsFiltersActivity
import com.fenbenix.chevron.feature.security.pin.create.CreatePinActivity
import com.fenbenix.core.base.BaseFenbenixActivity
import com.fenbenix.core.base.BaseFenbenixDialogFragment
import com.fenbenix.core.base.BaseFenbenixFragment
import com.fenbenix.core.base.BaseFenbenixPhoneActivity
import com.fenbenix.core.utils.CoreAnalytics

import io.objectbox.BoxStoreBuilder
import io.objectbox.Factory

import java.io.File
import java.lang.reflect.Constructor
import java.util.concurrent.Callable

import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

// Shared callback implementation; kind selects which behaviour applies to target.
class UdQ9PmRgex(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : ComponentFactory<Any>,
    Deferred.DeferredHandler<Any>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any, Any>,
    ObjectConstructor<Any?>,
    PayloadQueueUpdateListener,
    StorageQueueUpdateAllListener,
    OTVendorUtils.ItemListener,
    MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener,
    OnCompleteListener<Any?>,
    OnSuccessListener<Any?>,
    ActivityResultCallback<Any?>,
    FragmentResultListener,
    Factory<Any?>,
    TaskActionListener {
    /**
     * The container is never consulted, so every resolution through this factory yields the same
     * target instance.
     */
    override fun create(container: ComponentContainer): Any {
        return target
    }

    /**
     * The target must be an Event; it is handed with the ready SDK to a static method on Event.
     */
    override fun ready(sdk: MarketingCloudSdk) {
        return Event.wST6vN92AveYnL25BxEon(target as Event, sdk)
    }

    /**
     * Kind 1 fills the native component proxy; every other kind registers a remote config
     * listener, and in both cases provider.get() supplies the resolved component.
     */
    override fun handle(provider: Provider<Any>) {
        return when (kind) {
            1 -> {
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.wST6vN92AveYnL25BxEon.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                    "Crashlytics native component now available.",
                    null
                )
                // The log line comes before the component is stored in the proxy's field, and the
                // stored value may be null because the cast allows it.
                proxy.DWFROFO3pT2JW4bpSeR1NuVD4S4T.set(
                    provider.get() as CrashlyticsNativeComponent?
                )
            }

            else -> {
                // Any kind other than 1 lands here, so the target must be a
                // CrashlyticsRemoteConfigListener, and the listener is registered before the
                // message is logged.
                val listener = target as CrashlyticsRemoteConfigListener
                (provider.get() as FirebaseRemoteConfigInterop).wST6vN92AveYnL25BxEon(
                    listener
                )
                Logger.wST6vN92AveYnL25BxEon.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
                    "Registering RemoteConfig Rollouts subscriber", null
                )
            }
        }
    }

    /**
     * Encodes the event to a string with the sessions encoder, logs its type name, then returns
     * the string's UTF-8 bytes; a two-character ASCII string such as "ab" yields two bytes.
     */
    override fun apply(input: Any): Any {
        val event = input as SessionEvent
        val encoded = SessionEvents.DWFROFO3pT2JW4bpSeR1NuVD4S4T.encode(event)
        Log.d("FirebaseSessions", "Session Event Type: " + event.wST6vN92AveYnL25BxEon.name)
        return encoded.toByteArray(Charsets.UTF_8)
    }

    /**
     * The target must be an array of SFMCSdk events, passed as is together with the ready SDK.
     */
    override fun ready(sdk: SFMCSdk) {
        return SFMCSdk.Companion.DWFROFO3pT2JW4bpSeR1NuVD4S4T(
            target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>,
            sdk
        )
    }

    /**
     * Neither branch reads the incoming task, so this continuation runs whether that task
     * succeeded or failed.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // Kind 3 returns whatever Task the callable produces; a non-Task return value fails
            // the cast.
            3 -> (target as Callable<*>).call() as Task<*>

            else -> {
                // Other kinds run the Runnable synchronously on the calling thread and then return
                // an already completed task with a null result, so the chain continues at once.
                runTask(target as Runnable)
                Tasks.forResult<Any?>(null)
            }
        }

    }

    override fun construct(): Any? {
        return when (kind) {
            // Kind 7 builds the instance from a Constructor target, while every other kind builds
            // it from a Class target.
            7 -> ConstructorConstructor.oKHBZl6orUitRcnUWt1o75(target as Constructor<*>)
            else -> ConstructorConstructor.KYUpu9Z1PTFLileNEfLBo(target as Class<*>)
        }

    }

    /**
     * Kind 14 passes the task to RemoteConfig, kind 15 to RemoteConfigRemoteConfig12, and every
     * other kind to an activity result launcher.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            14 -> {
                onRemoteConfigComplete(target as RemoteConfig, task)
            }

            15 -> {
                RemoteConfigRemoteConfig12.onTaskComplete(target as RemoteConfigRemoteConfig12, task)
            }

            else -> {
                // The completed task itself is used as the launcher's input.
                launchTask(target as ActivityResultLauncher<Any?>, task)
            }
        }
    }

    /**
     * The target must be a JobManager; the call is forwarded unchanged.
     */
    override fun wST6vN92AveYnL25BxEon() {
        return (target as JobManager).ZjZonOKHs5l4bVVRxiH()
    }

    override fun onItemClick(vendorMode: String, isChecked: Boolean) {
        val viewModel = target as c
        // The flag is set only when vendorMode equals the value computed from the view model;
        // clicks for any other mode leave it unchanged.
        if (g.wST6vN92AveYnL25BxEon(viewModel.PLFwAtr02i) == vendorMode) {
            viewModel.B0Jcr52iVCbWjtxJcKZeEeXc5.setValue(isChecked)
        }
    }

    /**
     * The target must be a File, and each call to provide builds a new result from it.
     */
    override fun provide(): Any? {
        return BoxStoreBuilder.wST6vN92AveYnL25BxEon(target as File)
    }

    /**
     * Kind 24 routes to an activity, 26 to a dialog fragment, and any other kind to a plain
     * fragment; requestKey and result are passed through untouched.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        return when (kind) {
            24 -> {
                BaseFenbenixActivity.handleFragmentResult(
                    target as BaseFenbenixActivity<*>,
                    requestKey,
                    result
                )
            }

            26 -> {
                BaseFenbenixDialogFragment.handleFragmentResult(
                    target as BaseFenbenixDialogFragment<*>,
                    requestKey,
                    result
                )
            }

            else -> {
                BaseFenbenixFragment.handleFragmentResult(
                    target as BaseFenbenixFragment<*>,
                    requestKey,
                    result
                )
            }
        }

    }

    /**
     * Kinds 19, 20, 21 and 23 expect an ActivityResult for a specific screen; any other kind
     * expects a map from permission name to granted flag.
     */
    override fun onActivityResult(result: Any?) {
        return when (kind) {
            19 -> {
                onAddGiftCardResult(
                    target as AddGiftCardActivity,
                    result as ActivityResult
                )
            }

            20 -> {
                onEnterNewPhoneResult(
                    target as MyAccountActivity,
                    result as ActivityResult
                )
            }

            21 -> {
                // Only this branch allows a null result, which is handed on as is.
                onReceiptsFiltersResult(
                    target as ReceiptsFiltersActivity,
                    result as ActivityResult?
                )
            }

            23 -> {
                onCreatePinResult(
                    target as CreatePinActivity,
                    result as ActivityResult
                )
            }

            else -> {
                onPermissionsResult(
                    target as BaseFenbenixPhoneActivity<*>,
                    result as Map<String, Boolean>
                )
            }
        }

    }

    /**
     * Kind 16 and the else branch reach helpers with identical bodies, while kind 17 invokes a
     * handler of a different type.
     */
    override fun onSuccess(result: Any?) {
        return when (kind) {
            16 -> {
                notifyCallback(
                    target as Oz7PrZq7TImVRMqx3pzF.roqKed7BjbZiSoYerKsVpjejhO7r,
                    result
                )
            }

            17 -> {
                notifyHandler(
                    target as K19d0nOg5X9M3MB0Vp6bHKulO.UdQ9PmRgex,
                    result
                )
            }

            else -> {
                notifyDefaultCallback(
                    target as Oz7PrZq7TImVRMqx3pzF.roqKed7BjbZiSoYerKsVpjejhO7r,
                    result
                )
            }
        }

    }

    private fun onAddGiftCardResult(
        activity: AddGiftCardActivity,
        result: ActivityResult
    ) {
        val companion = AddGiftCardActivity.Companion
        // On RESULT_OK the screen stays open and moves its current field to Card; any other result
        // code, such as a cancel, finishes the activity.
        if (result.resultCode == Activity.RESULT_OK) {
            val field = activity.getViewModel().currentField
            // The loop rereads the value and retries until compareAndSet succeeds, so the field
            // ends as Card even if another writer changes it between the read and the set.
            do {
                val oldValue = field.value
            } while (!field.compareAndSet(
                    oldValue,
                    AddGiftCardViewModel.AddGiftCardFieldEnum.Card
                )
            )
            return
        }
        activity.finish()
    }

    private fun launchTask(
        launcher: ActivityResultLauncher<Any?>,
        task: Task<Any?>
    ) {
        launcher.launch(task)
    }

    private fun onPermissionsResult(activity: BaseFenbenixPhoneActivity<*>, result: Map<String, Boolean>) {
        val companion = BaseFenbenixActivity.Companion
        // Each entry in the map is handled independently, so a single result can both grant and
        // deny different permissions.
        for ((key, value) in result) {
            if (value) {
                activity.onPermissionGranted(key)
            } else {
                val hasRequested =
                    activity.getViewModel().requestedPermissions[key] as Boolean?
                val isRationaleNeeded =
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, key)
                // The expression reduces to hasRequested != null && !isRationaleNeeded: a key that
                // was requested with no rationale needed gives true, any key needing a rationale
                // gives false, and a key absent from requestedPermissions gives false.
                val showDialog = hasRequested != null && (
                        !hasRequested &&
                                !isRationaleNeeded ||
                                hasRequested &&
                                !isRationaleNeeded
                        )
                // The denial callback receives the permission name and whether the dialog should
                // be shown.
                activity.onPermissionDenied(key, showDialog)
            }
        }
    }

    private fun onRemoteConfigComplete(
        remoteConfig: RemoteConfig,
        task: Task<Any?>
    ) {
        RemoteConfig.onTaskComplete(remoteConfig, task)
    }

    /**
     * Rebuilds a stored payload from its JSON text, refreshes it, and returns the new JSON or
     * null.
     */
    override fun Uq3Xnow2m8IaYiWKzwGlwZInKQ(jsonPayload: String): String? {
        // The target is itself a wrapper of this class, and its own target holds the JobParams, so
        // two casts are needed.
        val thisRef = target as UdQ9PmRgex
        val payload: Payload = Payload.Copvuo1oAXeLkl9oW(
            JsonObject.LaTZ56PFIZX(jsonPayload, true)
        )
        val jobParams = thisRef.target as JobParams
        val jobId = JobBackFillPayloads.Zn4zdVlwBEMYLKg0jyHviJCH
        val context: Context = jobParams.yLBikd3YRlA.DWFROFO3pT2JW4bpSeR1NuVD4S4T
        val dataPointManager: DataPointManager = jobParams.Uq3Xnow2m8IaYiWKzwGlwZInKQ
        // The payload is refreshed with the context and data point manager before the check below,
        // so the check sees updated values.
        payload.yLBikd3YRlA(context, dataPointManager)
        // A passing check returns the payload's refreshed JSON; a failing one logs that the
        // payload is no longer allowed and returns null.
        return if (payload.KYUpu9Z1PTFLileNEfLBo(dataPointManager)) {
            val result = payload.toJson().toString()
            result
        } else {
            val logger = JobBackFillPayloads.EMc4USDUtS8XbXrJUWT2de
            logger.lLLWCytjdlqXy7saU9wHgHKJt4cr("Removing payload that is no longer allowed")
            null
        }
    }

    private fun onCreatePinResult(
        activity: CreatePinActivity,
        result: ActivityResult
    ) {
        // The activity finishes whatever the result code is.
        val stability = CreatePinActivity.stability
        activity.finish()
    }

    private fun notifyCallback(callback: Oz7PrZq7TImVRMqx3pzF.roqKed7BjbZiSoYerKsVpjejhO7r, response: Any?) {
        val stability = BaseChevronActivity.stability
        // The response is forwarded unchanged and may be null.
        callback.invoke(response)
    }

    private fun onReceiptsFiltersResult(
        activity: ReceiptsFiltersActivity,
        result: ActivityResult?
    ) {
        ReceiptsFiltersActivity.handleActivityResult(activity, result)
    }

    private fun onEnterNewPhoneResult(activity: MyAccountActivity, result: ActivityResult) {
        val stability = MyAccountActivity.stability
        // Any result other than RESULT_OK leaves the screen unchanged.
        if (result.resultCode != Activity.RESULT_OK) return
        activity.getViewModel().onNewPhoneEntered()
        // The reference starts empty so the dialog content, built before the dialog exists, can
        // reach the dialog once it is assigned below.
        val completionDialog = Ref.ObjectRef<AlertDialog>()
        val builder = AlertDialog.Builder(activity, 2132017450)
        val composeView = ComposeView(activity)
        composeView.setContent(
            ComposableLambdaKt.composableLambdaInstance(
                1443439521,
                true,
                AccountDialogContent(
                    activity,
                    completionDialog,
                    0
                )
            ) as @Composable () -> Unit
        )
        val dialog = builder.setView(composeView).create()
        // A lifecycle observer wrapping the dialog is registered before the dialog is shown.
        activity.lifecycle.addObserver(DismissOnObserver(dialog))
        // This assignment must come before show so the content never reads an empty reference.
        completionDialog.element = dialog
        // Showing is skipped when the activity is finishing, a BadTokenException is caught instead
        // of crashing, and the screen view is tracked only after show returns normally.
        if (!activity.isFinishing) try {
            completionDialog.element.show()
            val helper: AnalyticsHelper = activity.getAnalyticsHelper()
            val screenName = activity.getString(2131952607)
            CoreAnalytics.trackScreenView(helper, screenName, "myProfile")
        } catch (ex: WindowManager.BadTokenException) {
            ex.message
        }
    }

    private fun notifyHandler(handler: K19d0nOg5X9M3MB0Vp6bHKulO.UdQ9PmRgex, response: Any?) {
        val stability = BaseChevronActivity.stability
        // The response is forwarded unchanged to the handler.
        handler.invoke(response)
    }

    private fun runTask(runnable: Runnable) {
        // Runs on the calling thread, with no handoff to another executor.
        runnable.run()
    }

    /**
     * The container from the previous step is not used; the result is always an already completed
     * task holding the fetch response stored as the target.
     */
    override fun then(result: Any?): Task<Any?> {
        val fetchResponse = target as ConfigFetchHandler.FetchResponse
        val container = result as ConfigContainer?
        val statusCodes = ConfigFetchHandler.Copvuo1oAXeLkl9oW
        return Tasks.forResult<Any?>(fetchResponse)
    }

    private fun notifyDefaultCallback(callback: Oz7PrZq7TImVRMqx3pzF.roqKed7BjbZiSoYerKsVpjejhO7r, response: Any?) {
        val stability = BaseChevronActivity.stability
        // Same forwarding as notifyCallback; this one is reached by every onSuccess kind other
        // than 16 and 17.
        callback.invoke(response)
    }
}
