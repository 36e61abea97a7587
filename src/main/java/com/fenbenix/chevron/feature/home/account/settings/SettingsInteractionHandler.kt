/*
 * Routes each settings interaction in two passes. First, navigation interactions open another
 * activity through the owning SettingsActivity and log an analytics event or a click; every other
 * interaction passes through this step untouched. Then, with the activity's view model cast to
 * SettingsViewModel, each toggle interaction flips one setting. It reads the current flag from
 * screenState, writes the inverse into mutableState, stores it in userPreferences, saves it
 * through savePreferences with a PreferenceSaveCallback, and reports the change to analytics. An
 * interaction that neither pass matches does nothing.
 */
package com.fenbenix.chevron.feature.home.account.settings

import com.fenbenix.chevron.feature.home.account.DeleteAccountActivity
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesActivity
import com.fenbenix.chevron.feature.offers.restricted.preferences.ProductPreferencesMode
import com.fenbenix.chevron.feature.security.pin.edit.EditPinActivity
import com.fenbenix.chevron.model.agerestricted.ProductPreferencesType
import com.fenbenix.chevron.utils.Salesforce
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.flow.update

/**
 * Implements the (SettingsInteractions) -> Unit function type, so an instance can be called
 * directly with an interaction.
 */
class SettingsInteractionHandler(
    private val activity: SettingsActivity
) : (SettingsInteractions) -> Unit {

    override fun invoke(interactions: SettingsInteractions) {
        // Matches by type with is, so the smart cast lets SecurityOpenPinScreen and DeleteAccount
        // expose clickLabel; the else arm lets toggle interactions fall through to the view model
        // pass below.
        when (interactions) {
            is SettingsInteractions.Back -> activity.navigateBack()
            is SettingsInteractions.AgeRestrictedOpenAlcoholPreferences -> {
                // Both product preference entries open the same activity in Editing mode. They
                // differ only in the ProductPreferencesType passed in the extras and in the event
                // name logged.
                activity.startNewActivity(
                    activity = ProductPreferencesActivity::class,
                    intent = ProductPreferencesActivity.createIntentExtras(
                        initialMode = ProductPreferencesMode.Editing,
                        preferencesType = ProductPreferencesType.Alcohol
                    )
                )
                activity.getAnalytics().logEvent("setting_alcohol_preferences_click", null)
            }

            is SettingsInteractions.AgeRestrictedOpenTobaccoPreferences -> {
                activity.startNewActivity(
                    activity = ProductPreferencesActivity::class,
                    intent = ProductPreferencesActivity.createIntentExtras(
                        initialMode = ProductPreferencesMode.Editing,
                        preferencesType = ProductPreferencesType.Tobacco
                    )
                )
                activity.getAnalytics().logEvent("setting_tobacco_preferences_click", null)
            }

            is SettingsInteractions.SecurityOpenPinScreen -> {
                activity.startNewActivity(
                    activity = EditPinActivity::class
                )
                activity.trackClick(interactions.clickLabel, CoreAnalytics.ClickType.IN_PAGE)
            }
            is SettingsInteractions.DeleteAccount -> {
                activity.startNewActivity(
                    activity = DeleteAccountActivity::class
                )
                activity.trackClick(interactions.clickLabel, CoreAnalytics.ClickType.IN_PAGE)
            }
            else -> Unit
        }

        // Every interaction is also handed to the view model.
        with(activity.getViewModel() as SettingsViewModel) {
            // The cast throws ClassCastException if the activity's view model is not a
            // SettingsViewModel, after any navigation above has already run. Cases use == rather
            // than is, so each toggle must compare equal to the single SettingsInteractions value
            // named here. Interactions that match no case leave this when without effect.
            when {
                interactions == SettingsInteractions.NotificationsEmailToggled -> {
                    // Captured once before mutableState changes, so the state, the stored
                    // preference, the save callback and analytics all receive the same new value,
                    // !isEnabled.
                    val isEnabled =
                        screenState.value.emailMessaging.isEnabled
                    mutableState.update {
                        it.copy(
                            emailMessaging = it.emailMessaging.copy(
                                isEnabled = !isEnabled
                            )
                        )
                    }
                    userPreferences.setReceiveEmailNews(!isEnabled)
                    // Each toggle branch passes a different integer here: 0 here, 1 for push, 2
                    // for SMS, 3 for print, 5 for email receipts and 4 for biometrics.
                    savePreferences(userPreferences,
                        PreferenceSaveCallback(this, !isEnabled, 0)
                    )
                    localUserHelper.analyticsHelper.trackSettingChanged(
                        "Email Messaging",
                        !isEnabled
                    )
                    // The labels come from the old value. With isEnabled true the user has just
                    // turned email off, so both the analytics user property and the Salesforce
                    // attribute get Opt-out; with false they get Opt-in.
                    localUserHelper.analyticsHelper.setUserProperty("email_opted_in", if (isEnabled) "Opt-out" else "Opt-in")
                    Salesforce.setAttribute("email_opted_in", if (isEnabled) "Opt-out" else "Opt-in")
                }

                interactions == SettingsInteractions.NotificationsPushToggled -> {
                    val isEnabled =
                        screenState.value.pushNotifications.isEnabled
                    mutableState.update {
                        it.copy(
                            pushNotifications = it.pushNotifications.copy(
                                isEnabled = !isEnabled
                            )
                        )
                    }
                    userPreferences.setPushNotifications(!isEnabled)
                    savePreferences(userPreferences,
                        PreferenceSaveCallback(this, !isEnabled, 1)
                    )
                    // Turning push on only emits PushEnabled through mutableEvents. Turning it off
                    // calls setPushEnabled(false) on notificationHelper right away.
                    if (!isEnabled){
                        mutableEvents.value = Event(SettingsEvents.PushEnabled)
                    } else {
                       localUserHelper.notificationHelper.setPushEnabled(false)
                    }
                    localUserHelper.analyticsHelper.trackSettingChanged(
                        "Push Notifications",
                        !isEnabled
                    )
                    localUserHelper.analyticsHelper.setUserProperty("push_opted_in", if (isEnabled) "Opt-out" else "Opt-in")
                    Salesforce.setAttribute("push_opted_in", if (isEnabled) "Opt-out" else "Opt-in")
                    // Push is the only toggle that also sets a boolean Salesforce attribute, in
                    // addition to the Opt-in or Opt-out string set just above.
                    localUserHelper.analyticsHelper.salesforce.setBooleanAttribute("push_opted_in", !isEnabled)
                }

                interactions == SettingsInteractions.NotificationsSmsToggled -> {
                    val isEnabled =
                        screenState.value.smsNotifications.isEnabled
                    mutableState.update {
                        it.copy(
                            smsNotifications = it.smsNotifications.copy(
                                isEnabled = !isEnabled
                            )
                        )
                    }
                    userPreferences.setSmsNotifications(!isEnabled)
                    savePreferences(userPreferences,
                        PreferenceSaveCallback(this, !isEnabled, 2)
                    )
                    localUserHelper.analyticsHelper.trackSettingChanged(
                        "SMS Notifications",
                        !isEnabled
                    )
                }

                interactions == SettingsInteractions.ReceiptsPrintAtPump -> {
                    val isEnabled =
                        screenState.value.printReceipts.isEnabled
                    mutableState.update {
                        it.copy(
                            printReceipts = it.printReceipts.copy(
                                isEnabled = !isEnabled
                            )
                        )
                    }
                    userPreferences.setPrintReceipts(!isEnabled)
                    savePreferences(userPreferences,
                        PreferenceSaveCallback(this, !isEnabled, 3)
                    )
                    localUserHelper.analyticsHelper.trackSettingChanged(
                        "Print Receipts At Pump",
                        !isEnabled
                    )
                }

                interactions == SettingsInteractions.ReceiptsReceiveByEmail -> {
                    val isEnabled =
                        screenState.value.emailReceipts.isEnabled
                    mutableState.update {
                        it.copy(
                            emailReceipts = it.emailReceipts.copy(
                                isEnabled = !isEnabled
                            )
                        )
                    }
                    userPreferences.setReceiveEmailReceipts(!isEnabled)
                    savePreferences(userPreferences,
                        PreferenceSaveCallback(this, !isEnabled, 5)
                    )
                    localUserHelper.analyticsHelper.trackSettingChanged(
                        "Receive Email Receipts",
                        !isEnabled
                    )
                }

                interactions == SettingsInteractions.SecurityBiometricToggled -> {
                    val isEnabled =
                        screenState.value.useBiometrics.isEnabled
                    // The flip is stored and saved only when biometrics are available. In this
                    // branch the preference is saved before the state is updated, the reverse of
                    // the order used by the other toggles.
                    if (biometricHelper.isAvailable()) {
                        userPreferences.setUseBiometric(!isEnabled)
                        savePreferences(userPreferences,
                            PreferenceSaveCallback(this, !isEnabled, 4)
                        )
                        mutableState.update {
                            it.copy(
                                useBiometrics =
                                it.useBiometrics.copy(
                                    isEnabled = !isEnabled
                                )
                            )
                        }
                    } else {
                        // When biometrics are unavailable the switch is forced off whatever it
                        // showed. The stored flag is cleared inside launchInViewModel instead of
                        // through savePreferences.
                        mutableState.update {
                            it.copy(
                                useBiometrics =
                                it.useBiometrics.copy(
                                    isEnabled = false
                                )
                            )
                        }
                        launchInViewModel {
                            userPreferences.setUseBiometric(false)
                        }
                        // Example: if the switch is off and biometrics are unavailable, isEnabled
                        // is false, so BiometricsRequested is emitted and the switch stays off. If
                        // the switch is on and biometrics are unavailable, it is just turned off
                        // with no event.
                        if (!isEnabled) {
                            mutableEvents.value =
                                Event(SettingsEvents.BiometricsRequested)
                        }
                    }
                    // Runs for both availability outcomes and reports !isEnabled, the requested
                    // value, rather than the value left in the state.
                    localUserHelper.analyticsHelper.trackSettingChanged(
                        "Use Biometrics",
                        !isEnabled
                    )
                }
            }
        }
    }
}
