/*
 * The app's foreground-start helper: BaseTransactionPollingService calls it on Android 14 and later
 * to go foreground with the service type its manifest entry gives.
 */
package com.fenbenix.chevron.service

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

object DataSyncForeground {
    fun start(service: Service, notification: Notification) =
        service.startForeground(
            BaseTransactionPollingService.NOTIFICATION_ID,
            notification,
            ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
        )
}
