/*
 * Groups what was captured on one screen into a single mutable record: screen timing, device and
 * sensor flags, touch coordinates, and one untyped list per kind of element session. Every
 * property defaults to null, so FormSession() with no arguments is valid and fields can be filled
 * in afterwards. toString prints the whole graph; ArrayList renders each element with its own
 * toString, so any ButtonSession or CompoundButtonSession in the lists appears in its snake_case
 * form.
 */
package com.jalvafen.api.analytics.model

import java.util.ArrayList

/**
 * The lists are ArrayList<*>, so element types are not checked here and reading an element as a
 * specific type needs a cast; with every property defaulted, named arguments are the practical way
 * to build one.
 */
data class FormSession(
    var formSessionId: String? = null,
    var submissionType: String? = null,
    var submissionTimestamp: Long? = null,
    var screenStartTimestamp: Long? = null,
    var screenStopTimestamp: Long? = null,
    var screenTotalTime: Int? = null,
    var screenName: String? = null,
    var isRooted: Boolean? = null,
    var isGyroscope: Boolean? = null,
    var isDeviceMotion: Boolean? = null,
    var isMagnetometer: Boolean? = null,
    var isAccelerometer: Boolean? = null,
    var touchLocationCoordinates: ArrayList<*>? = null,
    // Always null; still part of equals and hashCode
    val loginSessions: ArrayList<*>? = null,
    var inputSessions: ArrayList<*>? = null,
    var spinnerSessions: ArrayList<*>? = null,
    var buttonSessions: ArrayList<*>? = null,
    var textSessions: ArrayList<*>? = null,
    var imageSessions: ArrayList<*>? = null,
    var compoundButtonSessions: ArrayList<*>? = null,
    var progressbarSessions: ArrayList<*>? = null,
    var batterySessions: ArrayList<*>? = null,
    var screenOrientationSessions: ArrayList<*>? = null
) {
    /**
     * The key for screenTotalTime is ms_screen_total_time, and login_sessions is written as the
     * literal text null, so the output ignores whatever loginSessions holds.
     */
    override fun toString(): String {
        // Example: FormSession(screenName = "Home").toString() begins
        // FormSession(form_session_id=null, submission_type=null, contains screen_name=Home, and
        // prints every list key as null.
        return "FormSession(form_session_id=${formSessionId}, " +
                "submission_type=${submissionType}, " +
                "submission_timestamp=${submissionTimestamp}, " +
                "screen_start_timestamp=${screenStartTimestamp}, " +
                "screen_stop_timestamp=${screenStopTimestamp}, " +
                "ms_screen_total_time=${screenTotalTime}, " +
                "screen_name=${screenName}, " +
                "is_rooted=${isRooted}, " +
                "is_gyroscope=${isGyroscope}, " +
                "is_device_motion=${isDeviceMotion}, " +
                "is_magnetometer=${isMagnetometer}, " +
                "is_accelerometer=${isAccelerometer}, " +
                "touch_location_coordinates=${touchLocationCoordinates}, " +
                "login_sessions=null, " +
                "input_sessions=${inputSessions}, " +
                "spinner_sessions=${spinnerSessions}, " +
                "button_sessions=${buttonSessions}, " +
                "text_sessions=${textSessions}, " +
                "image_sessions=${imageSessions}, " +
                "compound_button_sessions=${compoundButtonSessions}, " +
                "progressbar_sessions=${progressbarSessions}, " +
                "battery_sessions=${batterySessions}, " +
                "screen_orientation_sessions=${screenOrientationSessions})"
    }
}
