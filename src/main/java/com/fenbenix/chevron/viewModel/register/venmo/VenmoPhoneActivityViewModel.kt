/*
 * Collects a phone number for Venmo and sends it to the backend as the user's Venmo identifier.
 * The field is prefilled from the stored current user's phone, decrypted and formatted for
 * display. Each edit clears the error and enables Continue only when the text is non-blank.
 * onContinue, called directly or from the keyboard action, checks the number locally, then runs
 * the request as a background job. On success it clears the sign-up preference, logs analytics and
 * posts a one-shot venmoFinished event.
 */
package com.fenbenix.chevron.viewModel.register.venmo

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.utils.PreferencesHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.decrypt
import com.fenbenix.common.utils.postEvent

class VenmoPhoneActivityViewModel(
    private val authApi: AuthApi,
    private val prefsHelper: PreferencesHelper,
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    private val venmoFinishedMutable = MutableLiveData<Event<Unit>>()

    val venmoFinished: LiveData<Event<Unit>> = venmoFinishedMutable

    val validationErrorTextResId = ObservableInt(R.string.empty)

    val continueEnabled = ObservableBoolean(false)

    /**
     * The callback is added before the prefill below, so setting a stored phone also enables
     * Continue.
     */
    val identifier = ObservableField<String>("").apply {
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                get()?.let {
                    validationErrorTextResId.set(R.string.empty)
                    continueEnabled.set(it.isNotBlank())
                }
            }
        })
        localUserHelper.currentUserEncrypted?.phone?.decrypt()?.let { identifier ->
            identifier.let {
                val phone = TextFilterUtils.getUIFormattedPhone(it)
                set(phone)
            }
        }
    }

    fun onContinue() {
        val input = identifier.get()
        // Null or invalid input never reaches the network: it shows the phone error and disables
        // Continue until the next edit re-enables it.
        if (input != null && TextFilterUtils.isPhoneValid(input)) {
            inProgress.set(true)
            startBgJob {
                try {
                    // The display-formatted input is converted to backend format before it is
                    // sent.
                    val phone =
                        TextFilterUtils.getBEFormattedPhone(input)
                    val isPhoneValid = authApi.addVenmoIdentifier(phone)
                    // A false reply goes to handleNetworkError with no exception, so no retry
                    // action is passed.
                    if (isPhoneValid) {
                        prefsHelper.venmoSignUp = false
                        analyticsHelper.trackVenmoPhoneNotConfirmed(false)
                        analyticsHelper.trackVenmoLinkAfterSmartLinkEvent()
                        analyticsHelper.trackVenmoPayoutUser()
                        venmoFinishedMutable.postEvent()
                        inProgress.set(false)
                    } else {
                        handleNetworkError()
                    }
                } catch (e: FenbenixException) {
                    // The retry runs onContinue again, which re-reads and re-checks the current
                    // field value.
                    handleNetworkError(e) { onContinue() }
                }
            }
        } else {
            inProgress.set(false)
            continueEnabled.set(false)
            validationErrorTextResId.set(R.string.act_identifier__phone_error)
        }
    }

    fun onEditorAction(): Boolean {
        // Runs onContinue only when Continue is enabled, but always returns true, so the keyboard
        // action counts as handled either way.
        if (continueEnabled.get()) {
            onContinue()
        }
        return true
    }
}
