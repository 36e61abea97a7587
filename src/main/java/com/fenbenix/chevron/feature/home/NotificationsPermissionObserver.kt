/*
 * Checks the notification permission first, then shows at most one pending in-app message per
 * call. On Android 13 and later, a missing POST_NOTIFICATIONS grant triggers a permission request
 * and ends the call. Otherwise the first stored pending id is removed from preferences and passed
 * to PendingMessageReadyListener through SFMCSdk.requestSdk.
 */
package com.fenbenix.chevron.feature.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

/**
 * Requests the notifications permission if it is missing. Otherwise shows the next pending
 * SFMC in-app message, if there is one.
 */
class NotificationsPermissionObserver(
        private val activity: HomeActivity
): (Unit) -> Unit {
    override fun invoke(value: Unit) {
        // Below API 33 there is no runtime check, and the code goes straight to the pending
        // messages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val hasPermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) ==
                    PackageManager.PERMISSION_GRANTED
            if (!hasPermission) {
                activity.requestMissingPermissions(Manifest.permission.POST_NOTIFICATIONS)
                // Returning here means no pending message is shown on this call, even if one is
                // stored.
                return
            }
        }

        activity.apply {
            val pendingSFMCMessageIds = prefs.pendingInAppMessageIds
            val nextPendingSFMCMessageId = pendingSFMCMessageIds.firstOrNull()

            nextPendingSFMCMessageId?.let {
                // The id is removed before the SDK request. With stored ids a and b, where a comes
                // first, this call shows a and leaves only b for the next call. An empty set does
                // nothing.
                prefs.pendingInAppMessageIds = pendingSFMCMessageIds.toMutableSet().apply { remove(it) }
                SFMCSdk.requestSdk(PendingMessageReadyListener(nextPendingSFMCMessageId, activity))
            }
        }
    }
}
