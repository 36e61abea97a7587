/*
 * Bridges three callbacks to the object in target. A task completion completes or fails a pending
 * result, and a permission result is reported back with its status. A fragment result is routed by
 * mode either to a view model event or to a dialog result host. Each override casts target, so
 * only the interface matching the captured object may be called.
 */
package com.google.firebase.crashlytics.internal.common

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentResultListener
import async.PendingResult
import async.StateResolver
import async.StateResolverArgument
import com.urbanairship.permission.PermissionStatus
import com.urbanairship.permission.PermissionsActivity
import diagnostics.DebugLog
import dialogs.DialogResultHost
import fueling.FuelingDetailsViewModel

/**
 * Forwards a task result, a permission result or a fragment result to [target];
 * [mode] picks how a fragment result is handled.
 */
class Tx61bKN1S9bOnjWeHPfnyDY4Xz(
    @JvmField val target: Any,
    @JvmField val mode: Int
) :
    StateResolver<Any?, Any?>,
    FragmentResultListener,
    ActivityResultCallback<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onTaskComplete(task: StateResolverArgument<Any?>): Any? {
        val pendingResult = target as PendingResult<Any?>
        if (task.succeeded()) {
            pendingResult.complete(task.value())
        } else {
            // A failed task must carry a failure, because the non-null assertion throws
            // NullPointerException if it is null.
            pendingResult.fail(task.failure()!!)
        }
        return null
    }

    override fun onActivityResult(result: Any?) {
        val activity = target as PermissionsActivity
        val isGranted = result as Boolean?
        val permissionResult = activity.byntr056eUMay ?: return
        // The pending request is cleared before handling, so a repeated callback returns early at
        // the line above instead of reporting twice.
        activity.byntr056eUMay = null
        val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
            activity,
            permissionResult.zmhqKbPCPDrlLBTcoRyV53
        )
        // Gives the milliseconds elapsed since the request's stored time; for example, 1500 means
        // the answer came 1.5 seconds later.
        val requestTime = System.currentTimeMillis() - permissionResult.I7WemjWgLsS
        DebugLog.log(
            "Received permission result: permission %s, shouldShowRequestPermissionRationale before: %s, shouldShowRequestPermissionRationale after: %s, granted: %s, time: %s",
            permissionResult.zmhqKbPCPDrlLBTcoRyV53,
            permissionResult.Lge0AhcjmPS5rd0wqX,
            shouldShowRationale,
            isGranted,
            requestTime
        )
        val resultData = Bundle()
        // A null result throws here at the non-null assertion.
        if (isGranted!!) {
            resultData.putString("PERMISSION_STATUS", PermissionStatus.GRANTED.name)
        } else {
            resultData.putString("PERMISSION_STATUS", PermissionStatus.DENIED.name)
            // Denied within two seconds without any rationale shown: the system denied it silently
            if (requestTime <= 2000L && !shouldShowRationale && !permissionResult.Lge0AhcjmPS5rd0wqX) {
                // Example: a denial after 1500 ms with no rationale before or after gets this
                // flag, while one after 2500 ms, or one with a rationale, does not.
                resultData.putBoolean("SILENTLY_DENIED", true)
            }
        }
        permissionResult.buNiprNB3kv.send(-1, resultData)
        activity.x4KtPR13oZxBmxDk8Dun41()
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (mode) {
            1 -> {
                val vm = target as FuelingDetailsViewModel
                vm.fragmentResultReceived = true
                androidx.compose.runtime.b4aUrXWcrKC1jnCQrtCjg.Lge0AhcjmPS5rd0wqX(Unit, vm.fragmentResultEvent)
            }
            else -> {
                val listener = target as DialogResultHost
                val serializableExtra = result.getSerializable("DIALOG_CLASS_KEY")
                // Results without a Class stored under DIALOG_CLASS_KEY are ignored.
                if (serializableExtra is Class<*>) {
                    listener.onDialogResult(serializableExtra, result)
                }
            }
        }
    }
}
