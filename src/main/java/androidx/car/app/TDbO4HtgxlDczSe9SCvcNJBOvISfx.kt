/*
 * Adapts one stored target object and an integer mode to seven callback interfaces, so a single
 * instance can be registered wherever any of them is expected. Each callback casts the target to
 * the type it needs, so a target of the wrong type throws ClassCastException only when that
 * callback fires. The mode chooses the branch in the activity-result and fragment-result handlers,
 * and is passed on unchanged to the host-dispatch and accessibility helpers. Marker clicks, store
 * building and event-listener creation ignore the mode.
 */
package androidx.car.app

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.car.app.utils.WmVsDfKDf7
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.fragment.app.FragmentResultListener

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.android.material.sidesheet.SideSheetBehavior
import com.fenbenix.chevron.feature.security.auth.BaseAuthActivity
import com.fenbenix.chevron.feature.security.auth.BaseAuthViewModel
import com.fenbenix.chevron.feature.security.pin.CreatePinActivity
import com.fenbenix.chevron.feature.storelocator.BundleCompatKt
import com.fenbenix.chevron.feature.storelocator.StoreLocatorViewModel
import com.fenbenix.core.base.BaseFenbenixDialogFragment
import com.fenbenix.core.base.BaseFenbenixFragment
import com.fenbenix.core.utils.LatLng
import com.fenbenix.utils.NonFatalLogger

import io.objectbox.BoxStoreBuilder
import io.objectbox.Factory

import java.io.File

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util

/**
 * Shared callback implementation; the target object and the mode select which callback body runs.
 */
class TDbO4HtgxlDczSe9SCvcNJBOvISfx(val Apii64mYBY5My1tl6jZZCHhhmb2ns: Any, val C6OCbSyER3x0oww1ksP3vp7nJno: Int) :
    HostCall<Any?, Any?>, AccessibilityViewCommand<AccessibilityViewCommand.CommandArguments>,
    ActivityResultCallback<Any?>, GoogleMap.OnMarkerClickListener, FragmentResultListener, Factory<Any?>,
    EventListener.Factory {

    /**
     * Passes the target as text, the mode and the incoming value to a static helper and returns
     * that helper's result; the input must be an IAppHost or the cast fails.
     */
    override fun dispatch(input: Any?): Any? =
        AppManager.yfX1oaX8MSTkv(
            Apii64mYBY5My1tl6jZZCHhhmb2ns as CharSequence,
            C6OCbSyER3x0oww1ksP3vp7nJno,
            input as IAppHost
        )

    /**
     * Hands the side sheet, mode, view and arguments to a static helper, and returns its Boolean
     * as the result of the accessibility command.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean =
        SideSheetBehavior.vPUu2EqYvFJ2rN5riK4tFa(
            Apii64mYBY5My1tl6jZZCHhhmb2ns as SideSheetBehavior<*>,
            C6OCbSyER3x0oww1ksP3vp7nJno,
            view,
            arguments
        )

    /**
     * Mode 0 treats the result as the outcome of PIN creation for a BaseAuthActivity. Any other
     * mode finishes a CreatePinActivity without reading the result at all.
     */
    override fun onActivityResult(value: Any?) {
        when (C6OCbSyER3x0oww1ksP3vp7nJno) {
            0 -> {
                val activity = Apii64mYBY5My1tl6jZZCHhhmb2ns as BaseAuthActivity
                val result = value as ActivityResult
                // Results with any other code, such as a cancel, are ignored without logging.
                if (result.resultCode == Activity.RESULT_OK) {
                    val pin = result.data?.getStringExtra("PIN_EXTRA")
                    if (pin != null) {
                        (activity.viewModel as BaseAuthViewModel).onPinCreated(pin)
                    } else {
                        // A successful result that lacks the PIN is reported through the non-fatal
                        // logger rather than thrown. If no handler is set, the safe call means
                        // nothing happens.
                        val error = WmVsDfKDf7.BaP43y5dvWsewSNw5aJKXTWQO2(
                            "PIN code created, but not found in result intent."
                        )
                        NonFatalLogger.handler?.invoke(error)
                    }
                }
            }

            else -> {
                val activity = Apii64mYBY5My1tl6jZZCHhhmb2ns as CreatePinActivity
                activity.finish()
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Mode 3 targets a dialog fragment; every other mode expects a BaseFenbenixFragment.
        when (C6OCbSyER3x0oww1ksP3vp7nJno) {
            3 -> {
                val fragment = Apii64mYBY5My1tl6jZZCHhhmb2ns as BaseFenbenixDialogFragment
                // On API 33 and above the class is read through the typed helper. Older releases
                // use the untyped getSerializable, where as? turns any non-Class value into null.
                val dialogClass = (if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompatKt.getDialogClass(bundle)
                } else {
                    bundle.getSerializable("DIALOG_CLASS_KEY") as? Class<*>
                }) as Class<*>?
                if (dialogClass != null) {
                    fragment.onDialogResult(dialogClass, bundle)
                }
            }

            else -> {
                val fragment = Apii64mYBY5My1tl6jZZCHhhmb2ns as BaseFenbenixFragment
                val dialogClass = (if (Build.VERSION.SDK_INT >= 33) {
                    BundleCompatKt.getDialogClass(bundle)
                } else {
                    bundle.getSerializable("DIALOG_CLASS_KEY") as? Class<*>
                }) as Class<*>?
                if (dialogClass != null) {
                    fragment.onDialogResult(dialogClass, bundle)
                }
            }
        }
    }

    /**
     * Maps the marker back to a store by position, records that store's index in the view model,
     * and then selects the marker.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        val model = Apii64mYBY5My1tl6jZZCHhhmb2ns as StoreLocatorViewModel
        val position = LatLng(marker.position.latitude, marker.position.longitude)
        val stores = model.stores
        // Matching relies on LatLng equality. If no store matches, the selected index keeps its
        // previous value, yet the marker is still selected below.
        val item = stores.firstOrNull { it.store.latLng == position }
        if (item != null) {
            model.selectedIndex.set(stores.indexOf(item))
        }
        model.selectMarker(marker, false)
        // Returning true consumes the click, so the map skips its default marker behaviour.
        return true
    }

    /**
     * The target must be a File; it is passed to a static helper whose result is returned as the
     * provided value.
     */
    override fun provide(): Any? =
        BoxStoreBuilder.vPUu2EqYvFJ2rN5riK4tFa(Apii64mYBY5My1tl6jZZCHhhmb2ns as File)

    /**
     * Builds a listener for each call from the stored EventListener and that call.
     */
    override fun create(call: Call): EventListener =
        Util.vPUu2EqYvFJ2rN5riK4tFa(Apii64mYBY5My1tl6jZZCHhhmb2ns as EventListener, call)
}
