/*
 * Shows at most one pending in-app message per call. On Android 13 and later, without
 * POST_NOTIFICATIONS, it only requests that permission and returns with the queue untouched.
 * Otherwise it pops the first stored id and waits for the Marketing Cloud SDK to show that
 * message.
 */
package com.fenbenix.chevron.feature.home

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk

class HomeActivityInitObserver13(private val activity: HomeActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(activity, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            activity.requestPermission(Manifest.permission.POST_NOTIFICATIONS)
            return
        }

        activity.preferencesHelper.run {
            pendingInAppMessageIds.toString()
            val messageId = pendingInAppMessageIds.firstOrNull()
            if (messageId != null) {
                // The id is removed and saved back before the SDK request. A later call therefore
                // moves to the next id even if this message is never shown.
                val cache = pendingInAppMessageIds.toMutableSet()
                cache.remove(messageId)
                pendingInAppMessageIds = cache

                // Ask the SDK for the SFMCSdk instance, we'll set a listener to receive the SDK when it is initialized
                SFMCSdk.requestSdk(
                    NotificationsPermissionSdkReadyListener(messageId, activity)
                )
            }
        }
    }
}
