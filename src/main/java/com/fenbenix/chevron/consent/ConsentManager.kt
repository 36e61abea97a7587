package com.fenbenix.chevron.consent

import android.content.Context
import android.content.SharedPreferences
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The user's privacy choices, asked before an SDK gets the user's data. The privacy settings screens
 * that record a choice are not in the build, so each SDK reads as the stored choice, granted until
 * the user opts out.
 */
class ConsentManager(
    appScope: CoroutineScope,
    context: Context,
    private val preferencesHelper: PreferencesHelper,
    wearHelper: WearHelper,
) {
    enum class SDK { ChatBot, KochavaAnalytics }

    enum class Category { Performance }

    fun hasConsent(sdk: SDK): Boolean = preferencesHelper.preferences.getBoolean("CONSENT_${sdk.name}", true)

    /** The choice for [sdk] now, then each time it changes. */
    fun observe(sdk: SDK): Flow<Boolean> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == null || key == "CONSENT_${sdk.name}") trySend(hasConsent(sdk))
        }
        preferencesHelper.preferences.registerOnSharedPreferenceChangeListener(listener)
        send(hasConsent(sdk))
        awaitClose { preferencesHelper.preferences.unregisterOnSharedPreferenceChangeListener(listener) }
    }.distinctUntilChanged()
}
