/*
 * Callback taking a string that always throws NullPointerException.
 */
package com.jalvafen.api.analytics

private class DeviceDataFirstCallback : (String) -> Nothing {
    override fun invoke(p1: String): Nothing {
        throw NullPointerException()
    }
}
