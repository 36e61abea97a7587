/*
 * One-shot signals that the view model sends to the settings activity: one asks to enable push,
 * the other to prompt for biometrics.
 */
package com.fenbenix.chevron.feature.home.account.settings

sealed class SettingsEvents {
    data object PushEnabled : SettingsEvents()
    data object BiometricsRequested : SettingsEvents()
}
