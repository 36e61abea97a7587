/*
 * Base for analytics trackers: subclasses implement the abstract track calls and report through
 * the two protected helpers. The helpers add an optional watch prefix, replace disallowed
 * characters in names, and truncate names and values to the limits in the companion before passing
 * them to FirebaseAnalytics. The Firebase instance is fetched on the first helper call.
 */
package com.fenbenix.common.utils

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

abstract class CoreAnalytics(
    app: Application,
    private val addWatchPrefix: Boolean = false,
) {
    protected val firebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(app)
    }

    abstract fun trackScreenPayNoLocationPermission()
    abstract fun trackScreenSystemAlert()
    abstract fun trackAcceptLocationPermission()
    abstract fun trackDenyLocationPermission()
    abstract fun trackUserStateUS(stateAbbreviation: String)

    protected fun setFirebaseUserProperty(
        propName: String,
        propVal: String,
    ) {
        // The prefix is added before cleaning and truncation, so it counts toward the limit: a
        // property name keeps at most 18 characters of propName after watch_.
        val nameToSet = if (addWatchPrefix) "$WATCH_PREFIX$propName" else propName
        val cleanName = nameToSet
            .replace(FIREBASE_NOT_ALLOWED_CHARS, "_")
            .take(FIREBASE_MAX_PROPERTY_NAME_LENGTH)
        // Values are only truncated, never cleaned, so any characters in them are kept.
        val cleanVal = propVal.take(FIREBASE_MAX_PROPERTY_VALUE_LENGTH)
        firebaseAnalytics.setUserProperty(cleanName, cleanVal)
    }

    protected fun trackFirebaseEvent(
        eventName: String,
        props: Map<String, String>?,
    ) {
        // For example, with the prefix set, pay-screen becomes watch_pay_screen.
        val eventNameToUse = if (addWatchPrefix) "$WATCH_PREFIX$eventName" else eventName
        firebaseAnalytics.logEvent(
            eventNameToUse.replace(FIREBASE_NOT_ALLOWED_CHARS, "_").take(FIREBASE_MAX_EVENT_LENGTH),
            props?.let { map ->
                Bundle().apply {
                    // Keys that clean to the same name collide, e.g. a-b and a_b, and the later
                    // entry in map order overwrites the earlier one in the Bundle.
                    map.forEach { (key, value) ->
                        putString(
                            key
                                .replace(FIREBASE_NOT_ALLOWED_CHARS, "_")
                                .take(FIREBASE_MAX_PARAM_NAME_LENGTH),
                            value.take(FIREBASE_MAX_PARAM_VALUE_LENGTH)
                        )
                    }
                }
            }
        )
    }

    companion object {
        private val FIREBASE_NOT_ALLOWED_CHARS = "[^A-Za-z\\d_]".toRegex()
        private const val FIREBASE_MAX_EVENT_LENGTH = 40
        private const val FIREBASE_MAX_PROPERTY_NAME_LENGTH = 24
        private const val FIREBASE_MAX_PROPERTY_VALUE_LENGTH = 36
        private const val FIREBASE_MAX_PARAM_NAME_LENGTH = 40
        private const val FIREBASE_MAX_PARAM_VALUE_LENGTH = 100
        private const val WATCH_PREFIX = "watch_"
    }
}
