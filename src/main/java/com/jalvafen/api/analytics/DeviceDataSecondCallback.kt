/*
 * Callback taking a string and a DataCollector.Error; invoking it always throws
 * NullPointerException.
 */
package com.jalvafen.api.analytics

import com.jalvafen.api.DataCollector

private class DeviceDataSecondCallback : (String, DataCollector.Error) -> Nothing {
    override fun invoke(p1: String, error: DataCollector.Error): Nothing {
        throw NullPointerException()
    }
}
