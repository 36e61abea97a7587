/*
 * Adapts many library callback interfaces onto one object that holds a target and an integer kind.
 * Each callback casts target to the type it expects and passes its own arguments on to a handler
 * that takes that target. Five callbacks (execute, run, the Deferred handler, onComplete and
 * onActivityResult) switch on kind to pick the cast and the handler, and the rest ignore kind. A
 * callback whose cast does not match the real type of target throws ClassCastException. No state
 * is kept besides the two constructor values.
 */
package androidx.car.app.navigation.model

import android.app.Activity
import android.graphics.Canvas
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.car.app.model.Toggle
import androidx.compose.foundation.text2.SecureTextFieldController
import androidx.compose.foundation.text2.input.CodepointTransformation
import androidx.core.os.CancellationSignal
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.SpecialEffectsController

import com.braintreepayments.api.Configuration
import com.braintreepayments.api.ConfigurationCallback
import com.braintreepayments.api.ConfigurationLoaderCallback
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.interop.FirebaseRemoteConfigInterop
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.google.firebase.sessions.SessionEvents
import com.kochava.core.json.internal.JsonObject
import com.kochava.core.storage.queue.internal.StorageQueueUpdateAllListener
import com.kochava.tracker.job.internal.JobParams
import com.kochava.tracker.payload.internal.JobBackFillPayloads
import com.kochava.tracker.payload.internal.Payload
import com.kochava.tracker.payload.internal.PayloadApi
import com.kochava.tracker.payload.internal.PayloadQueueUpdateListener
import com.salesforce.marketingcloud.MarketingCloudSdk
import com.salesforce.marketingcloud.events.Event
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import com.fenbenix.chevron.data.RemoteConfig
import com.fenbenix.chevron.data.`RemoteConfig$remoteConfig$1$2`
import com.fenbenix.chevron.feature.common.CodeActivity
import com.fenbenix.chevron.feature.home.account.card.ConfirmPlccActivity
import com.fenbenix.chevron.feature.security.auth.BaseAuthActivity
import com.fenbenix.chevron.feature.security.auth.BaseAuthViewModel
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel
import com.fenbenix.core.utils.LatLng
import com.fenbenix.utils.NonFatalLogger

import kotlin.text.Charsets

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Shared callback implementation; [kind] selects the handler where one callback type serves several targets.
 */
class ALK19ioLr7vr (
    @JvmField val target: Any,
    @JvmField val kind: Int
) : Toggle.OnCheckedChangeListener, CodepointTransformation, InputConnectionCompat.OnCommitContentListener,
    FragmentResultListener, CancellationSignal.OnCancelListener, EventListener.Factory,
    ConfigurationLoaderCallback, SynchronizationGuard.CriticalSection<Any?>, AccessibilityViewCommand,
    CanvasCompat.CanvasOperation, ComponentFactory<Any>, Deferred.DeferredHandler<Any?>,
    SuccessContinuation<Any?, ConfigFetchHandler.FetchResponse>, Transformer<Any?, ByteArray>,
    PayloadQueueUpdateListener, StorageQueueUpdateAllListener, MarketingCloudSdk.WhenReadyListener,
    SFMCSdkReadyListener, OnCompleteListener<Any?>, OnFailureListener, ActivityResultCallback<ActivityResult>,
    GoogleMap.OnMarkerClickListener {
    /**
     * Passes the start and end positions unchanged to the controller's handler and returns its
     * result as the transformed value.
     */
    override fun transform(start: Int, end: Int): Int {
        return SecureTextFieldController.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as SecureTextFieldController, start, end)
    }

    /**
     * Forwards the toggle state, with target as the pan-mode listener.
     */
    override fun onCheckedChange(isChecked: Boolean) {
        NavigationTemplate.Builder.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as PanModeListener, isChecked)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat?,
        p1: Int,
        bundle: Bundle?
    ): Boolean {
        // Returns the handler's Boolean, which tells the input connection whether the committed
        // content was consumed.
        return InputConnectionCompat.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as View, inputContentInfo, p1, bundle)
    }

    override fun onFragmentResult(p0: String, p1: Bundle) {
        // Target is the Kotlin lambda registered for the fragment result, so the request key and
        // bundle reach it unchanged.
        FragmentKt.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as Function2<String, Bundle, Unit>, p0, p1)
    }

    override fun onCancel() {
        SpecialEffectsController.Operation.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as SpecialEffectsController.Operation)
    }

    /**
     * Creates the per-call listener from the shared target listener and the call.
     */
    override fun create(call: Call): EventListener {
        return Util.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as EventListener, call)
    }

    /**
     * Forwards exactly one of the two results: a configuration with a null error, or a null
     * configuration with the exception. If both arguments are null, the callback receives two
     * nulls.
     */
    override fun CNxKQ3Cl4BqCWbRiVT5h1UAH(p0: Configuration?, p1: Exception?) {
        if (p0 != null) {
            (target as ConfigurationCallback).CNxKQ3Cl4BqCWbRiVT5h1UAH(p0, null)
        } else {
            (target as ConfigurationCallback).CNxKQ3Cl4BqCWbRiVT5h1UAH(null, p1)
        }
    }

    override fun execute(): Any? {
        // Kind picks the store or service that runs inside the synchronization guard. Kinds 9 and
        // the default run only for their side effects and return null.
        return when (kind) {
            7 -> {
                (target as ClientHealthMetricsStore).ouw6Cxlrx7lBkh6()
            }
            8 -> {
                (target as EventStore).uf4V2RzAx9CkuCsM3x6RJrVdPOc()
            }
            9 -> {
                (target as Uploader).JR9rzQQ3obu9S45ayR9x.CNxKQ3Cl4BqCWbRiVT5h1UAH()
                null
            }
            else -> {
                val initializer = target as WorkInitializer
                // Walks every transport context returned by the store, so each known context gets
                // a call with the fixed value 1. An empty result makes no calls.
                for (context in initializer.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.yz7AARRE5jw4FSAF() as Iterable<TransportContext>) {
                    initializer.KjOVaLMXND6UH5VgzkgIiZBtEAU2.CNxKQ3Cl4BqCWbRiVT5h1UAH(context, 1)
                }
                null
            }
        }
    }

    override fun perform(view: View, p1: AccessibilityViewCommand.CommandArguments): Boolean {
        // The drag handle view is both the cast target and the first argument. The view the
        // command acts on is passed as well, and the handler's Boolean reports whether the action
        // was handled.
        return BottomSheetDragHandleView.CNxKQ3Cl4BqCWbRiVT5h1UAH(
            target as BottomSheetDragHandleView, view, p1)
    }

    override fun run(canvas: Canvas) {
        // Kind 12 draws through the maskable layout's handler. Every other kind assumes a
        // navigation view, so the wrong kind fails at the cast.
        when (kind) {
            12 -> {
                MaskableFrameLayout.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(target as MaskableFrameLayout, canvas)
            }
            else -> {
                NavigationView.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as NavigationView, canvas)
            }
        }
    }

    override fun hPQQsnFFwQoKPLZyA7Lv7qbNCSH(container: ComponentContainer): Any {
        // Returns the prebuilt target as the component instance and ignores the container, so
        // every lookup gets the same object.
        return target
    }

    override fun KjOVaLMXND6UH5VgzkgIiZBtEAU2(provider: Provider<Any?>) {
        when (kind) {
            15 -> {
                // Kind 15 logs that the native component is available, then stores the provided
                // component in the proxy's holder.
                val proxy = target as CrashlyticsNativeComponentDeferredProxy
                Logger.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH("Crashlytics native component now available.", null)
                val component = provider.get() as CrashlyticsNativeComponent
                proxy.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.set(component)
            }
            else -> {
                (provider.get() as FirebaseRemoteConfigInterop).CNxKQ3Cl4BqCWbRiVT5h1UAH(target as CrashlyticsRemoteConfigListener)
                // The message is logged only after the subscriber has been registered, so a failed
                // registration throws before the log line.
                Logger.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH("Registering RemoteConfig Rollouts subscriber", null)
            }
        }
    }

    override fun then(p0: Any?): Task<ConfigFetchHandler.FetchResponse> {
        val config = p0 as ConfigContainer
        val ints = ConfigFetchHandler.GVzPQyq63CRuaVsaQ
        // The fetched config container is cast, which fails fast on a wrong type, but the task
        // returned is already complete and holds the prebuilt target response.
        return Tasks.forResult(target as ConfigFetchHandler.FetchResponse)
    }

    override fun apply(value: Any?): ByteArray {
        val event = value as SessionEvent
        // The cast checks only the logger's type and the result is not used. The encoding below
        // comes from the shared session events encoder.
        target as EventGDTLogger
        val encoded = SessionEvents.hPQQsnFFwQoKPLZyA7Lv7qbNCSH.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(event)
        Log.d("EventGDTLogger", "Session Event: $encoded")
        // Logs the encoded event at debug level, then returns it as UTF-8 bytes for transport.
        return encoded.toByteArray(Charsets.UTF_8)
    }

    override fun knicSECVNaoXWX9jdJmHe(json: String): String? {
        // Parses the stored JSON into a payload and hands it to the target listener. The
        // listener's result is written back as a JSON string, and null is returned when the
        // listener gives no payload.
        val payload = Payload.GVzPQyq63CRuaVsaQ(JsonObject.Sgx0CmEcIdeWdI4xSl8ztyk(json, true))
        val api = (target as PayloadQueueUpdateListener).aWowk4IEEpGaAPItAa(payload)
        return if (api != null) api.toJson().toString() else null
    }

    override fun aWowk4IEEpGaAPItAa(payload: Payload): PayloadApi? {
        val params = (target as JobParams)
        val context = params.KjOVaLMXND6UH5VgzkgIiZBtEAU2.getContext()
        val dpm = params.aWowk4IEEpGaAPItAa
        // The payload is updated with the context and the value taken from the job params before
        // the check below, so the check sees the updated state.
        payload.KjOVaLMXND6UH5VgzkgIiZBtEAU2(context, dpm)
        val allowed = payload.aWowk4IEEpGaAPItAa(dpm)
        // A payload that is no longer allowed is logged and yields null instead of the payload.
        if (!allowed) {
            JobBackFillPayloads.mH9a0HLaKGMK1AyjVBWYLIpIFX.aWowk4IEEpGaAPItAa("Removing payload that is no longer allowed")
            return null
        }
        return payload
    }

    override fun ready(sdk: MarketingCloudSdk) {
        // Runs the target event's handler once the marketing SDK instance is ready.
        return Event.CNxKQ3Cl4BqCWbRiVT5h1UAH(target as Event, sdk)
    }

    override fun ready(sdk: SFMCSdk) {
        // Target is an array of SDK events handed to the companion handler together with the ready
        // SDK.
        return SFMCSdk.Companion.hPQQsnFFwQoKPLZyA7Lv7qbNCSH(target as Array<com.salesforce.marketingcloud.sfmcsdk.components.events.Event>,sdk)
    }

    override fun onComplete(task: Task<Any?>) {
        // Kind 23 routes the finished task to the remote config object. Any other kind expects the
        // nested remote config callback object.
        when (kind){
            23 -> {
                RemoteConfig.onTaskComplete(target as RemoteConfig, task)
            }
            else -> {
                `RemoteConfig$remoteConfig$1$2`.onTaskComplete(target as `RemoteConfig$remoteConfig$1$2`, task)
            }
        }
    }

    override fun onFailure(p0: Exception) {
        // The cast only checks the activity type. The exception goes to the non-fatal handler, and
        // nothing happens when no handler is set.
        target as CodeActivity
        NonFatalLogger.handler?.invoke(p0)
    }

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            // Kind 26 finishes the card activity and passes on the same intent only when the
            // result is OK and carries data. Any other outcome leaves the activity open.
            26 -> {
                target as ConfirmPlccActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    result.data?.let { data ->
                        target.setResult(Activity.RESULT_OK, data)
                        target.finish()
                    }
                }
            }
            27 -> {
                target as BaseAuthActivity
                if (result.resultCode == Activity.RESULT_OK) {
                    // Kind 27 reads the created PIN from the "PIN_EXTRA" extra. Non-OK results are
                    // ignored.
                    val pin = result.data?.getStringExtra("PIN_EXTRA")
                    if (pin != null) {
                        (target.getViewModel() as BaseAuthViewModel).onPinCreated(pin)
                    } else {
                        // An OK result without a PIN is reported as a non-fatal error and not
                        // passed to the view model.
                        val e = com.fenbenix.chevron.service.NonFatalErrors.of("PIN code created, but not found in result intent.")
                        NonFatalLogger.handler?.invoke(e)
                    }
                }
            }
            else -> {
                // For any other kind the PIN activity finishes whatever the result code is.
                target as CreatePinActivity
                target.finish()
            }
        }
    }

    override fun onMarkerClick(p0: Marker): Boolean {
        target as StoreLocatorViewModel
        // Rebuilds the marker position as the app's own LatLng type so it can be compared with
        // store coordinates by equality.
        val ref = LatLng(p0.position.latitude, p0.position.longitude)
        val stores = target.storeItems
        // The first store with exactly the same coordinates wins. indexOf then gives that same
        // first match, for example index 2 when stores 2 and 5 share a point.
        val item = stores.firstOrNull { it.store.latLng == ref }
        if (item != null) {
            val storeIndex = stores.indexOf(item)
            target.selectedStoreIndex.set(storeIndex)
        }

        // Runs even when no store matched, so the marker is still selected while the stored index
        // keeps its previous value.
        target.selectMarker(p0, false)

        // Returning true consumes the click, so the map does not run its default marker behavior.
        return true
    }

}
