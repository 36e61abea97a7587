/*
 * Wraps Firebase Remote Config as typed app settings. On construction it sets a 12-hour minimum
 * fetch interval, registers defaults for every Key and listens for real-time updates, activating
 * each one so later reads see the new values. Each property reads the active value again on every
 * access. The trigger list is parsed from a JSON string array and always includes the default
 * trigger. Being a lifecycle observer, it runs ensureInitialized only once it is added to a
 * lifecycle owner and that owner starts.
 */
package com.fenbenix.chevron.data

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.Firebase
import com.google.firebase.remoteconfig.ConfigUpdate
import com.google.firebase.remoteconfig.ConfigUpdateListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.remoteConfig
import com.fenbenix.core.utils.json
import com.fenbenix.utils.NonFatalLogger
import kotlinx.serialization.decodeFromString
import kotlin.time.Duration.Companion.minutes

class RemoteConfig : DefaultLifecycleObserver {
    private val remoteConfig = Firebase.remoteConfig
        .apply {
            val settings = FirebaseRemoteConfigSettings.Builder()
                .apply {
                    // 3600 * 12 = 43200 seconds, so fetches are limited to one every 12 hours.
                    minimumFetchIntervalInSeconds = 3600 * 12
                }.build()
            // These values apply until a fetched value is activated. The home update period is 10
            // minutes, stored as 600 seconds.
            val defaults = mapOf(
                Key.SFMC_CHAT_BOT_ENABLED.value to true,
                Key.SFMC_CHAT_BOT_CONTACT_US_FLOW_TRIGGERS.value to DEFAULT_SFMC_CHAT_BOT_CONTACT_FLOW_TRIGGERS,
                Key.HOME_CAROUSEL_AUTOROTATION_INTERVAL_SECONDS.value to 4,
                Key.HOME_UPDATE_PERIOD_IN_SECONDS.value to 10.minutes.inWholeSeconds,
                Key.JALVAFEN_ENABLED.value to true
            )
            // Both calls are asynchronous and are not awaited here.
            setConfigSettingsAsync(settings)
            setDefaultsAsync(defaults)
            addOnConfigUpdateListener(object : ConfigUpdateListener {
                override fun onUpdate(configUpdate: ConfigUpdate) {
                    // Activation is needed because an update received by the listener is not read
                    // by the getters until it is activated.
                    activate()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {

                            } else {

                            }
                        }
                }

                override fun onError(error: FirebaseRemoteConfigException) {
                    // The error is reported only when a logger has been set.
                    NonFatalLogger.logger?.invoke(error)
                }
            })
        }

    /**
     * Each value is the remote parameter name, used both for the defaults and for the getters.
     */
    enum class Key(val value: String) {
        SFMC_CHAT_BOT_ENABLED("sfmc_chat_bot_enabled"),
        SFMC_CHAT_BOT_CONTACT_US_FLOW_TRIGGERS("sfmc_chat_bot_contact_us_flow_triggers"),
        HOME_CAROUSEL_AUTOROTATION_INTERVAL_SECONDS("home_carousel_autorotation_interval_seconds"),
        HOME_UPDATE_PERIOD_IN_SECONDS("home_update_period_in_seconds"),
        JALVAFEN_ENABLED("jalvafen_enabled")
    }

    /**
     * Remote triggers plus the default one, trimmed, non-empty and distinct;
     * falls back to the default trigger if the value can't be read.
     */
    val sfmcChatBotContactUsFlowTriggers: List<String>
        get() = try {
            (json.decodeFromString<List<String>>(
                remoteConfig.getString(Key.SFMC_CHAT_BOT_CONTACT_US_FLOW_TRIGGERS.value)
            ) + DEFAULT_SFMC_CHAT_BOT_CONTACT_FLOW_TRIGGER_VALUE).map {
                // For example, a remote value of [" Help ", ""] plus the default becomes "Help",
                // "" and "Contact Care Specialist". The filter then drops the empty entry. With
                // the default JSON value, the duplicate default collapses to one entry through
                // distinct().
                it.trim()
            }
                .filter {
                    it.isNotEmpty()
                }.distinct()
        } catch (e: Throwable) {
            // Any failure, including JSON that cannot be decoded as a list of strings, is logged
            // and replaced by the single default trigger.
            NonFatalLogger.logger?.invoke(
                Throwable("sfmc_chat_bot_contact_flow_triggers value is malformed, empty or not using defaults from the app.", e)
            )
            listOf(DEFAULT_SFMC_CHAT_BOT_CONTACT_FLOW_TRIGGER_VALUE)
        }

    val sfmcChatBotEnabled: Boolean
        get() = remoteConfig.getBoolean(Key.SFMC_CHAT_BOT_ENABLED.value)

    val homeCarouselAutorotationIntervalInSeconds: Long
        get() = remoteConfig.getLong(Key.HOME_CAROUSEL_AUTOROTATION_INTERVAL_SECONDS.value)

    val homeUpdatePeriodInSeconds: Long
        get() = remoteConfig.getLong(Key.HOME_UPDATE_PERIOD_IN_SECONDS.value)

    val jalvafenEnabled: Boolean
        get() = remoteConfig.getBoolean(Key.JALVAFEN_ENABLED.value)

    override fun onStart(owner: LifecycleOwner) {
        // This waits until the active and default values are available.
        remoteConfig.ensureInitialized().addOnCompleteListener {
            if (it.isSuccessful) {
            } else {
            }
        }
    }

    companion object {
        /**
         * The same text forms the default JSON array and is appended to every parsed list.
         */
        private const val DEFAULT_SFMC_CHAT_BOT_CONTACT_FLOW_TRIGGER_VALUE = "Contact Care Specialist"
        /**
         * Default [Key.SFMC_CHAT_BOT_CONTACT_US_FLOW_TRIGGERS] value
         */
        private const val DEFAULT_SFMC_CHAT_BOT_CONTACT_FLOW_TRIGGERS =
            "[\"$DEFAULT_SFMC_CHAT_BOT_CONTACT_FLOW_TRIGGER_VALUE\"]"
    }
}
