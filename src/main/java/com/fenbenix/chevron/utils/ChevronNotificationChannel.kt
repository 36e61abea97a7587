/*
 * Names three notification channel categories: general, rewards and marketing.
 */
package com.fenbenix.chevron.utils

enum class ChevronNotificationChannel {
    GENERAL,
    REWARDS,
    MARKETING
}
