/*
 * Models app lifecycle and screen events as a closed set of behavior types that share a timestamp,
 * app version and app name; only AppVersionChanged passes previousVersion, so it stays null
 * elsewhere.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.behaviors

sealed class Behavior(val timestamp: Long, val appVersion: String?, val appName: String?, val previousVersion: String? = null) {

    class AppForegrounded(timestamp: Long, appVersion: String?, appName: String?) : Behavior(timestamp, appVersion, appName)
    class AppBackgrounded(timestamp: Long, appVersion: String?, appName: String?) : Behavior(timestamp, appVersion, appName)
    class AppVersionChanged(timestamp: Long, appVersion: String?, appName: String?, previousVersion: String?) : Behavior(timestamp, appVersion, appName, previousVersion)
    /**
     * The only subtype adding its own field, the screen name.
     */
    class ScreenEntry(val name: String, timestamp: Long, appVersion: String?, appName: String?) : Behavior(timestamp, appVersion, appName) {
        companion object {
            const val KEY_NAME = "screen_name"
        }
    }

    companion object {
        const val KEY_TIME = "timestamp"
    }
}
