package com.fenbenix.core.base

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentResultListener

/**
 * Forwards dialog results and permission request results to the hosting [BaseFenbenixActivity].
 */
internal class ActivityResultDispatcher(
    private val activity: BaseFenbenixActivity<*>,
) : FragmentResultListener, ActivityResultCallback<Map<String, Boolean>> {

    /**
     * Forwards the class of the closed dialog together with its result to the activity.
     */
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // API 33+ uses the typed getter instead of the deprecated getSerializable. Either value
        // goes through a safe cast, so a missing or non-Class entry yields null.
        val dialogClass = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            result.getSerializable("DIALOG_CLASS_KEY", Class::class.java)
        } else {
            @Suppress("DEPRECATION") result.getSerializable("DIALOG_CLASS_KEY")
        } as? Class<*>
        // Results with no dialog class are dropped without reaching the activity.
        if (dialogClass != null) activity.onDialogResult(dialogClass, result)
    }

    override fun onActivityResult(permissions: Map<String, Boolean>) {
        for (permission in permissions) {
            if (permission.value) activity.onPermissionGranted(permission.key)
            else {
                // A null entry means nothing is stored for this permission, so requiresRationale
                // stays false. Otherwise the condition reduces to "no rationale shown", whatever
                // the stored value is.
                val hadSucceeded = activity.viewModel.registry.get(permission.key) as Boolean?
                val maybeRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, permission.key
                )
                // Set when the permission was requested before and the system shows no rationale anymore.
                val requiresRationale =
                    hadSucceeded != null && (!hadSucceeded && !maybeRationale || hadSucceeded && !maybeRationale)
                activity.onPermissionDenied(permission.key, requiresRationale)
            }
        }
    }
}
