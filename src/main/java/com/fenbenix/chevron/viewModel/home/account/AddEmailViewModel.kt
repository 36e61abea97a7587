/*
 * Backs an email-entry screen whose typed text lives in identifier, which strips spaces and
 * toggles the Continue button as it changes. onContinue, from the button or the keyboard action,
 * checks the email format locally, then requests a one-time code by email in update-identifier
 * mode. On success it stores the address encrypted as pendingEmail, marks the email unverified in
 * analytics, and posts emailEntered for the screen to navigate. Failures are passed to the base
 * class error handling.
 */
package com.fenbenix.chevron.viewModel.home.account

import android.widget.TextView
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.data.api.request.SchoolsApi
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.type.Mode
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.utils.user.editEncrypted
import com.fenbenix.common.utils.encrypt
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.clearSpaces
import com.fenbenix.common.utils.postEvent

class AddEmailViewModel(
    private val authApi: AuthApi,
    private val schoolsApi: SchoolsApi,
    localUserHelper: LocalUserHelper
) : BaseChevronViewModel(localUserHelper) {

    enum class AddEmailType {
        REGISTRATION, SETTINGS, FUEL_YOUR_SCHOOL, OTHER
    }

    var title: Int = R.string.get_receipts_and_updates
    var subtitle: Int = R.string.receive_email_receipts_updates_and_offers
    /**
     * Setting the space-free string fires this callback a second time, and that pass takes the
     * else branch. For example, "a b" becomes "ab", then the error clears and Continue is enabled.
     * The callback reads fields declared below, which exist by the time any later set runs.
     */
    val identifier = ObservableField("").apply {
        addOnPropertyChangedCallback(
            object : Observable.OnPropertyChangedCallback() {
                override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                    get()?.let {
                        if (it.isNotEmpty() && it.contains(" ")) {
                            set(it.clearSpaces())
                        } else {
                            validationErrorTextResId.set(R.string.empty)
                            continueEnabled.set(!it.isBlank())
                        }
                    }
                }
            }
        )
    }

    val validationErrorTextResId = ObservableInt(R.string.empty)
    val continueEnabled = ObservableBoolean(false)
    var flowType = AddEmailType.OTHER

    /**
     * Is false when there is no current user or the list is null or empty.
     */
    fun hasPayMethods(): Boolean = localUserHelper.currentUserEncrypted?.paymentMethodsList.isNullOrEmpty() == false

    var skipVisible: Boolean = false

    private val emailEnteredMutable = MutableLiveData<Event<String>>()
    val emailEntered: LiveData<Event<String>> = emailEnteredMutable

    /**
     * Returns true for every action, so the keyboard event is always treated as handled.
     */
    val editorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        onContinue()
        true
    }

    fun onContinue() {
        identifier.get()?.let { email ->
            if (TextFilterUtils.isEmailValid(email)) {
                inProgress.set(true)
                startBgJob {
                    try {
                        // A false response goes to handleNetworkError with no retry callback.
                        val response = authApi.requestOtp(email, Channel.EMAIL, Mode.UPDATE_IDENTIFIER)
                        if (response) {
                            localUserHelper.editEncrypted { pendingEmail = email.encrypt() }
                            analyticsHelper.setEmailVerified(false)
                            // send thanks email here for Fuel Your School; a failure doesn't stop the flow
                            if (flowType == AddEmailType.FUEL_YOUR_SCHOOL) {
                                try {
                                    // Any throwable here is swallowed, so the OTP flow still posts
                                    // emailEntered.
                                    schoolsApi.sendThanksEmail(email)
                                } catch (e: Throwable) {
                                }
                            }
                            emailEnteredMutable.postEvent(email)
                            // Only the success path clears inProgress here; both error paths leave
                            // it to handleNetworkError.
                            inProgress.set(false)
                        } else {
                            handleNetworkError()
                        }
                    } catch (e: FenbenixException) {
                        // The lambda lets the error handling retry by calling onContinue again,
                        // which re-reads the current identifier.
                        handleNetworkError(e) {
                            onContinue()
                        }
                    }
                }
            } else {
                showValidationError()
            }
        }
    }

    private fun showValidationError() {
        inProgress.set(false)
        // Continue stays disabled until the next edit to identifier re-enables it through its
        // callback.
        continueEnabled.set(false)
        validationErrorTextResId.set(R.string.act_identifier__email_error)
    }
}
