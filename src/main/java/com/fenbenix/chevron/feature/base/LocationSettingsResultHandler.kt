/*
 * Routes two kinds of callback into shared state on a BaseChevronActivity. As an
 * ActivityResultCallback it reacts to an update flow's result code and ignores action. As a
 * FragmentResultListener it uses action to pick between skipping location and opening the system
 * location settings. Both paths work through flags and methods on the activity: appUpdateState,
 * onUpdateFailed, isLocationPromptHandled, isLocationSkipped and continueWithoutLocation.
 */
package com.fenbenix.chevron.feature.base

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.fragment.app.FragmentResultListener

class LocationSettingsResultHandler(
    @JvmField val activity: BaseChevronActivity<*>,
    @JvmField val action: Int,
) : FragmentResultListener, ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val resultCode = result.resultCode
        // RESULT_OK changes nothing, RESULT_CANCELED clears the update state, and any other code,
        // including custom ones, is reported to onUpdateFailed.
        if (resultCode == Activity.RESULT_OK) {
            // Nothing to do on success.
        } else if (resultCode == Activity.RESULT_CANCELED) {
            activity.appUpdateState().setValue(null)
        } else {
            activity.onUpdateFailed()
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        // Both branches set isLocationPromptHandled, so the prompt counts as answered whichever
        // choice was made; only action 0 also records the skip and continues.
        when (action) {
            0 -> {
                activity.isLocationPromptHandled = true
                activity.isLocationSkipped = true
                activity.continueWithoutLocation()
            }
            else -> {
                activity.isLocationPromptHandled = true
                val turnOnLocationSettingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // NO_HISTORY drops the settings screen from the back stack once the user leaves
                // it, and EXCLUDE_FROM_RECENTS keeps it off the recent-apps list.
                turnOnLocationSettingsIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NO_HISTORY
                            or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                )
                // The fallback's own startActivity is not wrapped, so a second
                // ActivityNotFoundException propagates out of onFragmentResult.
                try {
                    activity.startActivity(turnOnLocationSettingsIntent)
                } catch (e: ActivityNotFoundException) {
                    // Fall back to the general settings screen.
                    val settingsPanelIntent = Intent(Settings.ACTION_SETTINGS)
                    activity.startActivity(settingsPanelIntent)
                }
            }
        }
    }
}
