/*
 * Builds the app's notification channels and posts one notification for loyalty region changes.
 * channelId maps each channel to a fixed id, createChannel wraps that id with an importance and
 * name, and showNotification registers the general channel before building a notification on the
 * same id. The given context supplies strings, the notification manager and the pending intent.
 */
package com.fenbenix.chevron.utils

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fenbenix.chevron.R
import com.fenbenix.chevron.chevronApplication
import com.fenbenix.chevron.model.LoyaltyRegionChangedData

/**
 * Creates notification channels and provides their ids.
 */
class NotificationsHelper(private val context: Context) {

    /**
     * createChannel and showNotification both take their id from here, so the registered channel
     * and the posted notification name the same channel.
     */
    fun channelId(channel: ChevronNotificationChannel) =
        when (channel) {
            ChevronNotificationChannel.GENERAL -> {
                context.chevronApplication
                "com.fenbenix.chevron"
            }
            ChevronNotificationChannel.REWARDS -> {
                context.chevronApplication
                "com.fenbenix.chevron/rewards"
            }
            ChevronNotificationChannel.MARKETING -> {
                context.chevronApplication
                "com.fenbenix.chevron/marketing"
            }
        }

    /**
     * Builds the channel object without registering it. General is low importance, while rewards
     * and marketing are high importance with vibration.
     */
    fun createChannel(channel: ChevronNotificationChannel): NotificationChannelCompat =
        when (channel) {
            ChevronNotificationChannel.GENERAL -> NotificationChannelCompat
                .Builder(
                    channelId(channel),
                    NotificationManagerCompat.IMPORTANCE_LOW
                ).setName(
                    context.getString(R.string.app_name)
                ).build()
            ChevronNotificationChannel.REWARDS -> NotificationChannelCompat
                .Builder(
                    channelId(channel),
                    NotificationManagerCompat.IMPORTANCE_HIGH
                ).setName(
                    context.getString(R.string.rewards)
                ).setVibrationEnabled(
                    true
                ).build()
            ChevronNotificationChannel.MARKETING -> NotificationChannelCompat
                .Builder(
                    channelId(channel),
                    NotificationManagerCompat.IMPORTANCE_HIGH
                ).setName(
                    context.getString(R.string.ret_marketing)
                ).setVibrationEnabled(
                    true
                ).build()
        }

    /**
     * Shows a loyalty region change as a notification on the general channel; a tap opens
     * [intent]. A change without title or text shows nothing.
     */
    @SuppressLint("MissingPermission")
    fun showNotification(data: LoyaltyRegionChangedData, intent: Intent) {
        if (!data.hasNotification()) return
        val manager = NotificationManagerCompat.from(context)
        // Registering on every call ensures the channel exists before the notification targets it;
        // Android ignores a repeat registration apart from name and description.
        manager.createNotificationChannel(createChannel(ChevronNotificationChannel.GENERAL))
        // Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one pending intent,
        // with its extras replaced by the latest intent.
        val notification = NotificationCompat.Builder(context, channelId(ChevronNotificationChannel.GENERAL))
            .setSmallIcon(R.drawable.ic_fenbenix_notification_icon)
            .setContentTitle(data.title)
            .setContentText(data.text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.text))
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
            .build()
        // The fixed id makes each region change replace the previous notification instead of
        // stacking. With notifications disabled nothing is posted, though the channel is still
        // registered.
        if (manager.areNotificationsEnabled()) manager.notify(REGION_CHANGED_NOTIFICATION_ID, notification)
    }

    private companion object {
        const val REGION_CHANGED_NOTIFICATION_ID = 3
    }
}
