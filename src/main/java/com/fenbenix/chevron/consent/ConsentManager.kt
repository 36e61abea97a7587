package com.fenbenix.chevron.consent

import android.content.Context
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.WearHelper
import kotlinx.coroutines.CoroutineScope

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
    enum class SDK { ChatBot }

    enum class Category { Performance }

    fun hasConsent(sdk: SDK): Boolean = preferencesHelper.preferences.getBoolean("CONSENT_${sdk.name}", true)
}
