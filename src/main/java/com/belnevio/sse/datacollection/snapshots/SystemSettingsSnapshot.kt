/*
 * Reads a fixed set of device settings from the Global, System and Secure settings tables through
 * the application's content resolver, adds the external storage state, and returns them as one
 * SystemSettingsModel inside a ModelListWrapper. The object holds no state, so each capture call
 * does fresh reads and builds a new model, while getSnapshotType tags the result as
 * SYSTEM_SETTINGS.
 */
package com.belnevio.sse.datacollection.snapshots

import android.os.Environment
import android.provider.Settings
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.ISnapshot
import com.belnevio.sse.datacollection.snapshots.models.ModelListWrapper
import com.belnevio.sse.datacollection.snapshots.models.SystemSettingsModel

/**
 * Being an object, a single shared instance serves as the ISnapshot for system settings, and
 * because it has no fields there is nothing to reset between captures.
 */
internal object SystemSettingsSnapshot : ISnapshot {
    override fun getSnapshotType(): Snapshots {
        return Snapshots.SYSTEM_SETTINGS
    }

    /**
     * Whenever this returns, the wrapped list holds exactly one model. There is no exception
     * handling here, so a failure in any read goes straight to the caller instead of producing an
     * empty list.
     */
    override fun capture(): ModelListWrapper<SystemSettingsModel> {
        // Every read goes through the application context held by the MMECore singleton.
        val context = MMECore.getInstance().appContext
        val resolver = context.contentResolver
        // Each settings value is kept as the raw string from getString, which yields null when the
        // key has no stored value, so any of these model fields can be null. The keys
        // dtmf_tone_type and end_button_behavior are passed as literal names rather than SDK
        // constants. Only externalStorage comes from Environment rather than the resolver.
        return ModelListWrapper(
            listOf(
                SystemSettingsModel(
                    waitForDebugger = Settings.Global.getString(resolver, Settings.Global.WAIT_FOR_DEBUGGER),
                    wifiNetworksAvailableNotificationOn = Settings.Global.getString(
                        resolver,
                        Settings.Global.WIFI_NETWORKS_AVAILABLE_NOTIFICATION_ON
                    ),
                    accelerometerRotation = Settings.System.getString(resolver, Settings.System.ACCELEROMETER_ROTATION),
                    dtmfToneType = Settings.System.getString(resolver, "dtmf_tone_type"),
                    dtmfTone = Settings.System.getString(resolver, Settings.System.DTMF_TONE_WHEN_DIALING),
                    endButtonBehavior = Settings.System.getString(resolver, "end_button_behavior"),
                    fontScale = Settings.System.getString(resolver, Settings.System.FONT_SCALE),
                    hapticFeedbackEnabled = Settings.System.getString(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED),
                    modeRingerStreamsAffected = Settings.System.getString(resolver, Settings.System.MODE_RINGER_STREAMS_AFFECTED),
                    notificationSound = Settings.System.getString(resolver, Settings.System.NOTIFICATION_SOUND),
                    muteStreamsAffected = Settings.System.getString(resolver, Settings.System.MUTE_STREAMS_AFFECTED),
                    ringerSound = Settings.System.getString(resolver, Settings.System.RINGTONE),
                    screenBrightness = Settings.System.getString(resolver, Settings.System.SCREEN_BRIGHTNESS),
                    screenBrightnessMode = Settings.System.getString(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE),
                    screenOffTimeout = Settings.System.getString(resolver, Settings.System.SCREEN_OFF_TIMEOUT),
                    soundEffectsEnabled = Settings.System.getString(resolver, Settings.System.SOUND_EFFECTS_ENABLED),
                    autoCaps = Settings.System.getString(resolver, Settings.System.TEXT_AUTO_CAPS),
                    autoPunctuate = Settings.System.getString(resolver, Settings.System.TEXT_AUTO_PUNCTUATE),
                    autoReplace = Settings.System.getString(resolver, Settings.System.TEXT_AUTO_REPLACE),
                    textPassword = Settings.System.getString(resolver, Settings.System.TEXT_SHOW_PASSWORD),
                    textTime2414 = Settings.System.getString(resolver, Settings.System.TIME_12_24),
                    vibrateOn = Settings.System.getString(resolver, Settings.System.VIBRATE_ON),
                    vibrateWhenRinging = Settings.System.getString(resolver, Settings.System.VIBRATE_WHEN_RINGING),
                    externalStorage = Environment.getExternalStorageState(),
                    accessibilityEnabled = Settings.Secure.getString(
                        resolver, Settings.Secure.ACCESSIBILITY_ENABLED
                    )
                )
            )
        )
    }
}
