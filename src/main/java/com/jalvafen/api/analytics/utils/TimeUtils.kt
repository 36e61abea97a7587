package com.jalvafen.api.analytics.utils

object TimeUtils {
    fun getTimeDifference(startTime: Long?, endTime: Long?): Int {
        // A null time throws NullPointerException; toInt wraps differences beyond Int range, about
        // 24.8 days.
        val difference = endTime!! - startTime!!
        return difference.toInt()
    }
}
