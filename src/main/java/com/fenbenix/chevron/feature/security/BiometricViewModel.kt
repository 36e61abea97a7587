package com.fenbenix.chevron.feature.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.data.PinRuntimeHolder
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.feature.home.account.PreferencesItemBoolViewModel
import com.fenbenix.chevron.feature.security.auth.BaseAuthViewModel
import com.fenbenix.chevron.model.PreferencesItemBool
import com.fenbenix.chevron.model.UserPreferences
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.home.account.PreferencesType
import com.fenbenix.core.utils.BiometricController
import com.fenbenix.core.utils.Event

import kotlinx.coroutines.launch

class BiometricViewModel(
    val authApi: AuthApi,
    localUserHelper: LocalUserHelper,
    biometricController: BiometricController
) : BaseAuthViewModel(localUserHelper, biometricController) {

    private val mutableEvents = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> = mutableEvents

    val biometricPrefViewModel = PreferencesItemBoolViewModel(PreferencesItemBool(PreferencesType.BIOMETRIC_REGISTRATION, true))

    override fun screenId(): String {
        return "biometrics"
    }

    override fun screenTitle(): String {
        return "enableBiometrics"
    }

    override fun onAuthenticated(pin: String) {
        // Sends only the toggle's current state; a null state is treated as disabled below.
        updatePrefs(UserPreferences(useBiometric = biometricPrefViewModel.checked.get()))
    }

    fun updatePrefs(userPreferences: UserPreferences) {
        loading.value = true
        // Launched on the user helper's scope, not the view model's
        localUserHelper.appScope.launch {
            try {
                authApi.updatePrefs(userPreferences)
                val enableBiometrics = userPreferences.useBiometric == true
                // The stored user is only updated when one exists
                localUserHelper.getCurrentUserDecrypted()?.let { user ->
                    user.useBiometric = enableBiometrics
                    localUserHelper.boxWrapper.encryptAndSaveCurrentUser(user)
                }
                if (enableBiometrics) {
                    // The PIN is stored for biometrics only when enabling and only if a PIN is
                    // still held.
                    PinRuntimeHolder.pin?.let(this@BiometricViewModel::storePin)
                }
                // The PIN is cleared whether or not biometrics were enabled, so it is held no
                // longer than this request.
                PinRuntimeHolder.pin = null
                // postValue works from any thread the helper's scope uses; one event per
                // successful update.
                mutableEvents.postValue(Event(Unit))
            } catch (e: FenbenixException) {
                handleError(e) {
                    // A retry sends the same preferences through a fresh updatePrefs call, which
                    // sets loading again.
                    updatePrefs(userPreferences)
                }
            } finally {
                loading.value = false
            }
        }
    }
}
