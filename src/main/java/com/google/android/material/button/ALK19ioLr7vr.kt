/*
 * The app's own outlined helper under its R8 name, missing from the tree: BaseTransactionPollingService
 * calls it on Android 14 and later to go foreground with the service type its manifest entry gives.
 */
package com.google.android.material.button

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo
import com.fenbenix.chevron.service.BaseTransactionPollingService

object ALK19ioLr7vr {
    fun laupiH8y7wSRFf5zU(service: Service, notification: Notification) =
        service.startForeground(
            BaseTransactionPollingService.NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
}
