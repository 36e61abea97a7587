/*
 * Holds one snapshot of device system settings as nullable strings, each tied by Gson's
 * SerializedName to a snake_case JSON key. Every property defaults to null, so any setting not
 * supplied stays null rather than empty. The class implements IDataModel, whose cast hands back
 * this same object under its concrete type.
 */
package com.belnevio.sse.datacollection.snapshots.models

import com.google.gson.annotations.SerializedName
import com.belnevio.sse.datacollection.IDataModel

/**
 * The SerializedName strings, not the Kotlin property names, fix the JSON keys, so renaming a
 * property leaves the output unchanged, while editing a key string changes it. Values such as
 * screen_brightness stay strings here, so no numeric parsing or range check happens in this class.
 */
data class SystemSettingsModel(
    @SerializedName("wait_for_debugger") val waitForDebugger: String? = null,
    @SerializedName("wifi_networks_available_notification_on") val wifiNetworkNotificationOn: String?=null,
    @SerializedName("accelerometer_rotation") val accelerometerRotation: String?=null,
    @SerializedName("dtmf_tone_type_when_dialing") val dtmfToneType: String?=null,
    @SerializedName("dtmf_tone_when_dialing") val dtmfTone: String?=null,
    @SerializedName("end_button_behavior") val endButtonBehavior: String?=null,
    @SerializedName("font_scale") val fontScale: String?=null,
    @SerializedName("haptic_feedback_enabled") val hapticFeedback: String?=null,
    @SerializedName("mode_ringer_streams_affected") val modeRingerStreamsAffected: String?=null,
    @SerializedName("notification_sound") val notificationSound: String?=null,
    @SerializedName("mute_streams_affected") val muteStreamsAffected: String?=null,
    @SerializedName("ringtone") val ringtone: String?=null,
    @SerializedName("screen_brightness") val screenBrightness: String?=null,
    @SerializedName("screen_brightness_mode") val screenBrightnessMode: String?=null,
    @SerializedName("screen_off_timeout") val screenOffTimeout: String?=null,
    @SerializedName("sound_effects_enabled") val soundEffectsEnabled: String?=null,
    @SerializedName("text_auto_caps") val textAutoCaps: String?=null,
    @SerializedName("text_auto_punctuate") val textAutoPunctuate: String?=null,
    @SerializedName("text_auto_replace") val textAutoReplace: String?=null,
    @SerializedName("text_show_password") val textShowPassword: String?=null,
    @SerializedName("time_12_24") val time1224: String?=null,
    @SerializedName("vibrate_on") val vibrateOn: String?=null,
    @SerializedName("vibrate_when_ringing") val vibrateWhenRinging: String?=null,
    @SerializedName("external_storage_state") val externalStorageState: String?=null,
    @SerializedName("accessibility_enabled") val accessibilityEnabled: String?=null,
    ): IDataModel

    {

        // Returns the same instance, not a copy, typed as SystemSettingsModel through the
        // covariant override.
        override fun cast(): SystemSettingsModel {
            return this
        }

    }
