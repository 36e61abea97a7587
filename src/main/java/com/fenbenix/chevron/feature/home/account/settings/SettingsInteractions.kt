/*
 * Lists every user action on the settings screen, grouped by section: receipts, notifications,
 * security, account deletion, age-restricted preferences and back navigation.
 */
package com.fenbenix.chevron.feature.home.account.settings

sealed class SettingsInteractions {
    data object ReceiptsReceiveByEmail : SettingsInteractions()
    data object ReceiptsPrintAtPump : SettingsInteractions()

    data object NotificationsSmsToggled : SettingsInteractions()
    data object NotificationsEmailToggled : SettingsInteractions()
    data object NotificationsPushToggled : SettingsInteractions()

    data object SecurityBiometricToggled : SettingsInteractions()
    /**
     * Only the two actions that open a further screen carry a ctaText string; toggles and plain
     * navigation are data-free objects.
     */
    data class SecurityOpenPinScreen(val ctaText: String) : SettingsInteractions()

    data class DeleteAccount(val ctaText: String) : SettingsInteractions()

    data object AgeRestrictedOpenAlcoholPreferences : SettingsInteractions()
    data object AgeRestrictedOpenTobaccoPreferences : SettingsInteractions()

    data object Back : SettingsInteractions()
}
