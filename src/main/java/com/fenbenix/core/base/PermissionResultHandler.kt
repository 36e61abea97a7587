/*
 * Routes permission-request results and fragment dialog results back to the owning activity.
 * onActivityResult walks each permission entry in the result map. It forwards grants directly. For
 * denials, it combines the stored rationale history with the current rationale flag to tell the
 * activity whether that permission is blocked. onFragmentResult reads a dialog class from the
 * bundle and forwards it with the bundle when found.
 */
package com.fenbenix.core.base

import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentResultListener
import com.fenbenix.chevron.feature.pay.fueling.IntentExtrasHelper

class PermissionResultHandler(
    val activity: BaseFenbenixActivity
) : FragmentResultListener,
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        result.forEach { (perm, gained) ->
            if (gained) {
                activity.onPermissionGranted(perm)
            } else {
                // The lookup is null when no history was recorded for perm. In that case the
                // blocked flag below is false. Examples: entry false with no rationale gives true,
                // and entry true with no rationale gives true.
                val permissionWasDisabled = activity.getPermissionHistory().rationaleStates[perm]
                val showPrompt = ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, perm
                )
                // A recorded permission with no rationale left to show counts as blocked.
                activity.onPermissionDenied(
                    perm,
                    permissionWasDisabled == false &&
                        showPrompt.not()
                            || permissionWasDisabled == true &&
                        showPrompt.not()
                )
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Android 13 and later read the class through the helper, and older releases use the
        // serializable lookup.
        val dialogClass = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ->
                IntentExtrasHelper.getDialogClass(bundle) as Class<*>?
            else ->
                // noinspection deprecation
                bundle.getSerializable("DIALOG_CLASS_KEY") as? Class<*>
        }
        // A bundle that carries no dialog class is ignored.
        if (dialogClass != null) {
            activity.onDialogResult(dialogClass, bundle)
        }
    }
}
