package com.fenbenix.chevron.utils

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.fenbenix.chevron.R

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
                context.applicationContext
                "com.fenbenix.chevron"
            }
            ChevronNotificationChannel.REWARDS -> {
                context.applicationContext
                "com.fenbenix.chevron/rewards"
            }
            ChevronNotificationChannel.MARKETING -> {
                context.applicationContext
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
}
