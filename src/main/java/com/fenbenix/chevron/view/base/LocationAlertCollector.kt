/*
 * Reacts to each emitted location alert event. It unwraps the event's content as a
 * LocationAlertType and marks the activity to request location again on resume. It then opens the
 * system location settings or starts a permission request, depending on the type. A null value or
 * null content does nothing, and content that is not a LocationAlertType throws a
 * ClassCastException.
 */
package com.fenbenix.chevron.view.base

import QzFM4NhnSraPqYvP0sDX.ePKuNkRIDmzZIQ1IVP18Wo

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import com.fenbenix.chevron.viewModel.common.LocationAlertType

import event.Event

class LocationAlertCollector<T>(private val activity: BaseChevronActivity) : ePKuNkRIDmzZIQ1IVP18Wo<T> {
    override suspend fun emit(value: T) {
        (value as Event<*>?)?.content?.let { content ->
            val type = content as LocationAlertType
            // This is set before the branch, so the flag is raised even for types that fall into
            // the empty else branch.
            activity.requestLocationOnResume = true
            when (type) {
                LocationAlertType.INCORRECT_SETTINGS -> {
                    val context: Context = activity
                    val intent = Intent("android.settings.LOCATION_SOURCE_SETTINGS")
                    // NO_HISTORY keeps the settings screen off the back stack once it is left, and
                    // EXCLUDE_FROM_RECENTS keeps it out of the recents list.
                    intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                            Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    )
                    try {
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // No location settings screen available, fall back to the main settings
                        context.startActivity(Intent("android.settings.SETTINGS"))
                    }
                }
                // This records on the activity that a permission request was made, then asks for
                // the location permission.
                LocationAlertType.NO_PERMISSION -> {
                    activity.permissionRequested = true
                    activity.requestLocationPermission()
                }
                else -> { }
            }
        }
    }
}
