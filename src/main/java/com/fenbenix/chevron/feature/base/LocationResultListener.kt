package com.fenbenix.chevron.feature.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.fragment.app.FragmentResultListener

/**
 * Handles the location dialog's fragment result for [BaseChevronActivity]. Kind 0 retries the
 * location request; any other kind opens the system location settings, falling back to the
 * general settings screen when no activity handles that action.
 */
class LocationResultListener(
    val activity: BaseChevronActivity<*>,
    val kind: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        when (kind) {
            0 -> {
                // Both flags are written before requestLocationIfNeeded so that call already sees
                // them.
                activity.requestLocationOnResume = true
                activity.rationaleShown = true
                activity.requestLocationIfNeeded()
            }
            else -> {
                activity.requestLocationOnResume = true
                val settingsIntent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
                    // NO_HISTORY drops the settings screen from the back stack once the user
                    // leaves it; EXCLUDE_FROM_RECENTS keeps it out of recent tasks.
                    addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
                }
                try {
                    activity.startActivity(settingsIntent)
                } catch (_: ActivityNotFoundException) {
                    // If no activity handles this action either, the exception propagates.
                    activity.startActivity(Intent(Settings.ACTION_SETTINGS))
                }
            }
        }
    }
}
