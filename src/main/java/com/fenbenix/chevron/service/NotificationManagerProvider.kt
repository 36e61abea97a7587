package com.fenbenix.chevron.service

import androidx.core.app.NotificationManagerCompat

// Lazily supplies the notification manager for the service's application context.
class NotificationManagerProvider(private val service: BaseTransactionPollingService) : () -> NotificationManagerCompat {
    /**
     * A new compat wrapper is built on each call; nothing is cached here.
     */
    override fun invoke(): NotificationManagerCompat {
        return NotificationManagerCompat.from(service.applicationContext)
    }
}
