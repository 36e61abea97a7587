/*
 * Backs a preferences screen of six on/off rows and keeps each choice in step with the server and
 * the locally stored user. At construction, each row's onToggle writes its field into one shared
 * UserPreferences object and calls savePreferences. The callback passed to savePreferences
 * re-saves the encrypted local user with the new value, and then the row records analytics. If the
 * server update throws a FenbenixException, savePreferences offers a retry and reloads the toggles
 * through setCurrentUserInfo. Biometric and push rows also post one-shot events for the screen to
 * act on.
 */
package com.fenbenix.chevron.feature.home.account

import androidx.biometric.BiometricManager
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.security.auth.BaseAuthViewModel
import com.fenbenix.chevron.viewModel.home.account.PreferencesType
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.Event
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val authApi: AuthApi,
    localUserHelper: LocalUserHelper,
    private val biometricController: BiometricController
) : BaseAuthViewModel(localUserHelper, biometricController) {

    /**
     * Only the toggled field changes on each tap, but the whole object is sent, so every save
     * carries all values set so far in this view model's life; untouched fields keep what
     * UserPreferences() starts with.
     */
    private val userPreferences = UserPreferences()

    override fun screenId(): String = "preferences"
    /**
     * This screen takes no action after PIN authentication.
     */
    override fun onAuthenticated(pin: String) = Unit
    override fun screenTitle(): String = "morePreferences"

    /**
     * Posted only when the user tries to turn biometrics on while biometric authentication is not
     * available.
     */
    private val _biometricEvents = MutableLiveData<Event<Unit>>()
    val biometricEvents: LiveData<Event<Unit>> = _biometricEvents

    /**
     * Posted each time push is switched on; turning it off is handled here through the SDK
     * instead.
     */
    private val _pushEvents = MutableLiveData<Event<Unit>>()
    val pushEvents: LiveData<Event<Unit>> = _pushEvents

    /**
     * Only read in this class, in the failure path of savePreferences; its value has to be set
     * from outside.
     */
    var pushAllowed = false

    val biometricAvailable = ObservableBoolean(false)

    /** Signed-in only rows show while this is set. */
    val sessionActive = ObservableBoolean(localUserHelper.loggedInStateFlow.value)

    val printReceiptsItem = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.PRINT_RECEIPT))
    val emailReceiptsItem = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.EMAIL_RECEIPT))
    val pushNotificationsItem = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.PUSH_NOTIFICATIONS))
    val smsNotificationsItem = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.SMS_NOTIFICATIONS))
    val emailMessagingItem = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.EMAIL_MESSAGING))
    val biometricItem = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.BIOMETRIC_PREFERENCES))

    init {

        // Only the hardware-unavailable and no-hardware results disable the row; any other result,
        // such as nothing enrolled, still gets a handler, which re-checks
        // isAuthenticationAvailable on every tap.
        biometricController.biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG).also { allowed ->
            if (allowed == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE || allowed == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE) {
                // no usable biometric hardware: switch the option off and disable it
                biometricItem.checked.set(false)
                biometricItem.enabled.set(false)
            } else {
                // When authentication is available, the choice is saved; switching it off also
                // blanks the stored PIN in the local user.
                biometricItem.onToggle = { checked ->
                    if (biometricController.isAuthenticationAvailable()) {
                        userPreferences.useBiometric = checked
                        savePreferences(userPreferences) {
                            this.localUserHelper.appScope.launch {
                                localUserHelper.getCurrentUserDecrypted()?.apply {
                                    useBiometric = checked
                                    if (!checked) {
                                        pin = ""
                                    }
                                    localUserHelper.boxWrapper.encryptAndSaveCurrentUser(this)
                                }
                            }
                        }
                    } else {

                        // Authentication is unavailable here, so the row is forced back off and
                        // stored keys and PINs are cleared, whichever way the user toggled.
                        biometricItem.checked.set(false)

                        launchInViewModelScope {
                            clearKeyAndPins()
                        }

                        // Only an attempt to turn biometrics on asks the screen to react;
                        // analytics below still records the attempted value.
                        if (checked) {
                            _biometricEvents.postValue(Event(Unit))
                        }
                    }
                    this.localUserHelper.analyticsHelper.trackSettingChange(
                        "Use Biometrics",
                        checked
                    )
                }
            }
        }
        // Each remaining row repeats the biometric row's save-then-track steps without an
        // availability check.
        printReceiptsItem.onToggle = { checked ->
            userPreferences.printReceipts = checked
            savePreferences(userPreferences) {
                this.localUserHelper.appScope.launch {
                    localUserHelper.getCurrentUserDecrypted()?.apply {
                        printReceipts = checked
                        localUserHelper.boxWrapper.encryptAndSaveCurrentUser(this)
                    }
                }
            }
            this.localUserHelper.analyticsHelper.trackSettingChange(
                "Print Receipts At Pump",
                checked
            )
        }
        // The server field is receiveEmailReceipts while the local user field is emailReceipts;
        // both take the same value.
        emailReceiptsItem.onToggle = { checked ->
            userPreferences.receiveEmailReceipts = checked
            savePreferences(userPreferences) {
                this.localUserHelper.appScope.launch {
                    localUserHelper.getCurrentUserDecrypted()?.apply {
                        emailReceipts = checked
                        localUserHelper.boxWrapper.encryptAndSaveCurrentUser(this)
                    }
                }
            }
            this.localUserHelper.analyticsHelper.trackSettingChange(
                "Receive Email Receipts",
                checked
            )
        }
        emailMessagingItem.onToggle = { checked ->
            userPreferences.receiveEmailNews = checked
            savePreferences(userPreferences) {
                this.localUserHelper.appScope.launch {
                    localUserHelper.getCurrentUserDecrypted()?.apply {
                        emailNews = checked
                        localUserHelper.boxWrapper.encryptAndSaveCurrentUser(this)
                    }
                }
            }
            this.localUserHelper.analyticsHelper.apply {
                trackSettingChange(
                    "Email Messaging",
                    checked
                )
                // The opt-in state goes to both the user property and the marketing attribute as
                // the strings "Opt-in" or "Opt-out".
                setUserProperty("email_opted_in", if (checked) "Opt-in" else "Opt-out")
                setSfmcAttribute("email_opted_in", if (checked) "Opt-in" else "Opt-out")
            }
        }

        smsNotificationsItem.onToggle = { checked ->
            userPreferences.smsNotifications = checked
            savePreferences(userPreferences) {
                this.localUserHelper.appScope.launch {
                    localUserHelper.getCurrentUserDecrypted()?.apply {
                        smsNotifications = checked
                        localUserHelper.boxWrapper.encryptAndSaveCurrentUser(this)
                    }
                }
            }
            this.localUserHelper.analyticsHelper.trackSettingChange("SMS Notifications", checked)
        }
        pushNotificationsItem.onToggle = { checked ->
            userPreferences.pushNotifications = checked
            savePreferences(userPreferences) {
                this.localUserHelper.appScope.launch {
                    localUserHelper.getCurrentUserDecrypted()?.apply {
                        pushNotifications = checked
                        localUserHelper.boxWrapper.encryptAndSaveCurrentUser(this)
                    }
                }
            }
            if (checked) {
                _pushEvents.postValue(Event(Unit))
            } else {
                // Turning push off reaches the push message manager once the SDK hands over its
                // instance.
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp {
                        if (checked) {
                            it.pushMessageManager.enablePush()
                        } else {
                            it.pushMessageManager.disablePush()
                        }
                    }
                }
            }
            this.localUserHelper.analyticsHelper.apply {
                trackSettingChange("Push Notifications", checked)
                setUserProperty("push_opted_in", if (checked) "Opt-in" else "Opt-out")
                setSfmcAttribute("push_opted_in", if (checked) "Opt-in" else "Opt-out")
                setSfmcTag("push_opted_in", checked)
            }
        }

        // biometricAvailable reflects whether a PIN is stored, not the hardware check above, and
        // is set once.
        viewModelScope.launch {
            biometricAvailable.set(localUserHelper.hasPin())
        }
    }

    /**
     * The callback runs before updatePrefs and starts its own coroutine, so the local write is not
     * awaited and still goes ahead when updatePrefs throws. Only FenbenixException is caught here.
     */
    fun savePreferences(prefs: UserPreferences, callback: (() -> Unit)? = null) {
        localUserHelper.appScope.launch {
            try {
                callback?.invoke()
                authApi.updatePrefs(prefs)
            } catch (e: FenbenixException) {
                // handleFenbenixException gets a retry that calls savePreferences again with the same prefs
                // and callback, so a retry repeats the local save too.
                handleFenbenixException(e) { savePreferences(prefs, callback) }
                // on failure, reload the stored user to restore the toggles
                try {
                    authApi.currentUser(null)
                    // Copies the current pushAllowed into a local so the coroutine below uses the
                    // value read at failure time.
                    val pushAllowed = pushAllowed
                    // setCurrentUserInfo runs on viewModelScope, so the toggle reload is dropped
                    // once the view model is cleared.
                    viewModelScope.launch {
                        setCurrentUserInfo(pushAllowed)
                    }
                } catch (e: FenbenixException) {
                    // If the reload fails, the error is only tracked. It does not go to
                    // handleFenbenixException, so no retry is offered for it.
                    trackError(e)
                }
            }
        }
    }

    /** Shows the stored user's settings on the toggles; push shows as on only while pushAllowed. */
    suspend fun setCurrentUserInfo(pushAllowed: Boolean) {
        // With no stored user, no toggle changes. The == true checks count a null field as off.
        localUserHelper.getCurrentUserDecrypted()?.also {
            printReceiptsItem.checked.set(it.printReceipts == true)
            emailReceiptsItem.checked.set(it.emailReceipts == true)
            emailMessagingItem.checked.set(it.emailNews == true)
            smsNotificationsItem.checked.set(it.smsNotifications == true)
            // For example, pushNotifications true with pushAllowed false shows the row as off.
            pushNotificationsItem.checked.set(it.pushNotifications == true && pushAllowed)
            // Biometrics show as on only when the stored user chose them and authentication is
            // currently available.
            biometricItem.checked.set(
                it.useBiometric == true && biometricController.isAuthenticationAvailable()
            )
        }
    }
}
