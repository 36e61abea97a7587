/*
 * Sends analytics events, user properties and non-fatal errors to Firebase for one app surface
 * chosen by Scope. The click, popup and screen helpers each build a key/value map and pass it to
 * logEvent. logEvent adds the scope's prefix to the event name, replaces disallowed characters,
 * caps the length, and turns the map into a Bundle by checking each value's runtime type. Bundle
 * keys, event names and property names all use one shared regex for disallowed characters.
 */
package com.fenbenix.core.utils

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.fenbenix.chevron.R
import com.fenbenix.utils.NonFatalLogger
import java.io.Serializable
import kotlinx.parcelize.Parcelize

abstract class CoreAnalytics(app: Application, private val scope: Scope) {
    protected val appContext: Context = app.applicationContext
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(app)

    /**
     * Wraps t with a fixed message so Crashlytics records it as a non-fatal report, with t as the
     * cause.
     */
    open fun recordNonFatal(t: Throwable) {
        FirebaseCrashlytics.getInstance().recordException(
                NonFatalError(
                        "Not a crash: non-fatal error.",
                        t
                )
        )
    }

    /**
     * Always reports a BUTTON click whose text is the see_more string in the device's current
     * language.
     */
    fun logButtonClick(screenName: String) {
        logInteractionClick(
                type = ClickType.BUTTON,
                ctaText = appContext.getString(R.string.see_more),
                screenName = screenName
        )
    }

    open fun logInteractionClick(type: ClickType, ctaText: String, screenName: String) {
        // interaction_clicks is always 1, so each event counts one click.
        logEvent("interaction_click", mapOf(
                "interaction_clicks" to 1,
                "interaction_type" to type.value,
                "interaction_text" to ctaText,
                "screen_name" to screenName
        ))
    }

    fun logPopupViewed(popUpName: String, screenName: String) = logEvent("popup_view", mutableMapOf<String, Any>(
            "popup_viewed" to 1,
            "popup_name" to popUpName,
            "screen_name" to screenName))

    /**
     * A null map logs the event without parameters. The prefix is added before sanitizing, so the
     * 40-character cap counts it: WATCH with "popup_view" gives "watch_popup_view".
     */
    fun logEvent(eventName: String, map: Map<String, Any?>?) {
        val bundle = map?.toBundle()
        firebaseAnalytics.logEvent(eventName.withPrefix().sanitized(), bundle)
    }

    /**
     * Property names get no scope prefix, unlike event names. Names are cut to 24 characters and
     * values to 36, so "app-section" becomes "app_section".
     */
    fun setUserProperty(propName: String, propVal: String) = firebaseAnalytics.setUserProperty(
            propName.replace(invalidCharsRegex, "_").take(24),
            propVal.take(36)
    )

    open fun logScreenView(screenData: ScreenData, map: Map<String, Any?>? = null) {
        val mutable = mutableMapOf<String, Any?>(
            "screen_class" to screenData.className,
            "screen_name" to screenData.name)

        // Caller entries go in after the defaults, so a caller's screen_name or screen_class
        // replaces them.
        mutable.run {
            map?.let { putAll(it) }
        }

        logEvent("screen_view", mutable)
        logEvent("screen_view_ua", mutable)
        setUserProperty("app_section", screenData.appSection.lowercase())
    }

    private fun String.withPrefix() = scope.prefix + this

    // Replaces characters Firebase does not accept in names and caps the length at 40.
    private fun String.sanitized() = this.replace(invalidCharsRegex, "_")
            .take(40)

    /**
     * Folds every entry into one new Bundle and returns it at the end. Keys are sanitized, so
     * "a-b" and "a.b" both become "a_b" and the later entry wins. Text values become Strings cut
     * to 100 characters.
     */
    private fun Map<String, Any?>.toBundle() = this.entries.fold(Bundle()) { bundle, (key, v) ->
        val k = key.sanitized()
        val value = if (v is CharSequence) v.toString().truncate() else v

        when (value) {
            // A null value removes anything an earlier colliding key stored.
            null -> bundle.remove(k)
            is Boolean -> bundle.putBoolean(k, value)
            is Byte -> bundle.putByte(k, value)
            is Char -> bundle.putChar(k, value)
            is Double -> bundle.putDouble(k, value)
            is Float -> bundle.putFloat(k, value)
            is Int -> bundle.putInt(k, value)
            is Long -> bundle.putLong(k, value)
            is Short -> bundle.putShort(k, value)
            is String -> bundle.putString(k, value)

            is Bundle -> bundle.putBundle(k, value)
            is Size -> bundle.putSize(k, value)
            is SizeF -> bundle.putSizeF(k, value)

            is BooleanArray -> bundle.putBooleanArray(k, value)
            is ByteArray -> bundle.putByteArray(k, value)
            is CharArray -> bundle.putCharArray(k, value)
            is DoubleArray -> bundle.putDoubleArray(k, value)
            is FloatArray -> bundle.putFloatArray(k, value)
            is IntArray -> bundle.putIntArray(k, value)
            is LongArray -> bundle.putLongArray(k, value)
            is ShortArray -> bundle.putShortArray(k, value)

            is CharSequence -> bundle.putCharSequence(k, value)
            is IBinder -> bundle.putBinder(k, value)

            is Array<*> -> {
                // The array's element class picks the typed put. String is tested before
                // CharSequence because a String array would also match CharSequence. Unsupported
                // element types are reported through NonFatalLogger, if one is set, and the key is
                // left out.
                val valueType = value.javaClass.componentType
                @Suppress("UNCHECKED_CAST") when {
                    String::class.java.isAssignableFrom(valueType) -> bundle.putStringArray(k, value as Array<String>)
                    CharSequence::class.java.isAssignableFrom(valueType) -> bundle.putCharSequenceArray(k, value as Array<CharSequence>)
                    Parcelable::class.java.isAssignableFrom(valueType) -> bundle.putParcelableArray(k, value as Array<Parcelable>)
                    // The whole array, not each element, is stored as one Serializable.
                    Serializable::class.java.isAssignableFrom(valueType) -> bundle.putSerializable(k, value as Serializable)
                    else -> NonFatalLogger.logger?.invoke(IllegalStateException("Type $valueType of array elements for property $k is not supported"))
                }
            }

            is Parcelable -> bundle.putParcelable(k, value)
            is Serializable -> bundle.putSerializable(k, value)
            else -> NonFatalLogger.logger?.invoke(IllegalStateException("Type ${value.javaClass} of property $k is not supported"))
        }.let { bundle }
    }

    private fun String.truncate() = take(100)

    @Parcelize
    data class ScreenData(val name: String,
                          val appSection: String,
                          val className: String = "unspecified") : Parcelable

    /**
     * Only event names get the prefix, and MOBILE's empty prefix leaves them unchanged.
     */
    enum class Scope(val type: String, val prefix: String) {
        MOBILE("mobile", ""),
        WATCH("watch", "watch_"),
        CAR("car", "car_")
    }

    enum class ClickType(val value: String) {
        BUTTON("Button Click"), IN_PAGE("In-page click")
    }

    companion object {
        /**
         * Matches any character other than an ASCII letter, digit or underscore.
         */
        private val invalidCharsRegex = """[^A-Za-z\d_]""".toRegex()
        fun Boolean.toStatusString() = if (this) "Enabled" else "Disabled"
    }
}
