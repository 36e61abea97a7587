/*
 * Lists five event stages, in order from created to stopped.
 */
package com.jalvafen.api.analytics.enums

internal enum class EventEnums {
    EVENT_CREATED,
    EVENT_STARTED,
    EVENT_RESUMED,
    EVENT_PAUSED,
    EVENT_STOPPED
}
