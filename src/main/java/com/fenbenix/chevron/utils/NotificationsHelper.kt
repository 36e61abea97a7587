package com.fenbenix.chevron.utils

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.fenbenix.chevron.R
import com.fenbenix.chevron.chevronApplication
import com.fenbenix.chevron.model.LoyaltyRegionChangedData

/**
 * Creates notification channels and provides their ids.
 */
class NotificationsHelper(private val context: Context) {

    /**
     * Rewards and marketing ids use the general id as a prefix. Changing an id creates a separate
     * channel rather than renaming the existing one.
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
     * Once a channel with this id exists, the system keeps the user's importance and vibration
     * settings, so later builds with other values do not change them.
     */
    fun createChannel(channel: ChevronNotificationChannel): NotificationChannelCompat =
        when (channel) {
            // Low importance, so general notifications make no sound.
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
     * Posts a loyalty region change (its title and text) on the general channel; a tap opens
     * [intent].
     */
    fun showNotification(data: LoyaltyRegionChangedData, intent: Intent) {
        val manager = NotificationManagerCompat.from(context)
        manager.createNotificationChannel(createChannel(ChevronNotificationChannel.GENERAL))
        val notification = NotificationCompat.Builder(context, channelId(ChevronNotificationChannel.GENERAL))
            .setSmallIcon(R.drawable.ic_3d_logo)
            .setContentTitle(data.title)
            .setContentText(data.text)
            .setAutoCancel(true)
            .setContentIntent(
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
            .build()
        if (manager.areNotificationsEnabled()) {
            @Suppress("MissingPermission")
            manager.notify(data.changeType?.ordinal ?: 0, notification)
        }
    }
}
