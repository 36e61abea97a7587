/*
 * View model for the sign-up step where the user enters a first and last name, prefilled from
 * PayPal temporary info when present. A single text watcher trims leading spaces, enables Continue
 * only when both names are non-blank and refreshes the PayPal icons. onContinue, run from the
 * keyboard action or directly, sends the names in a background job, stores the returned user
 * locally and posts profileUpdated. Set email and phone before onContinue, since both are saved
 * with the user.
 */
package com.fenbenix.chevron.viewModel.register

import com.fenbenix.chevron.utils.user.setCurrentUser
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fenbenix.chevron.data.api.FenbenixException
import com.fenbenix.chevron.data.api.request.AuthApi
import com.fenbenix.chevron.utils.BrainTreeHelper
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.postEvent

class RegisterNameActivityViewModel(
    private val authApi: AuthApi,
    localUserHelper: LocalUserHelper,
    brainTreeHelper: BrainTreeHelper
) : BaseChevronViewModel(localUserHelper) {
    val continueEnabled = ObservableBoolean(false)
    private val firstName = ObservableField(brainTreeHelper.payPalUserTempInfo?.firstName ?: "")
    private val lastName = ObservableField(brainTreeHelper.payPalUserTempInfo?.lastName ?: "")
    /**
     * Missing PayPal info gives false, so the icons start hidden.
     */
    private val payPalFirstNameIconVisibility = ObservableBoolean(brainTreeHelper.payPalUserTempInfo?.isFirstNameFromPayPal() == true)
    private val payPalLastNameIconVisibility = ObservableBoolean(brainTreeHelper.payPalUserTempInfo?.isLastNameFromPayPal() == true)

    private val profileUpdatedMutable = MutableLiveData<Event<Unit>>()
    val profileUpdated: LiveData<Event<Unit>> = profileUpdatedMutable

    var email = ""
    var phone = ""

    override val trackingScreenName: String
        get() = "enrollEnterName"

    fun getFirstName(): ObservableField<String> = firstName

    fun getPayPalFirstNameIconVisibility(): ObservableBoolean = payPalFirstNameIconVisibility

    fun getLastName(): ObservableField<String> = lastName

    fun getPayPalLastNameIconVisibility(): ObservableBoolean = payPalLastNameIconVisibility

    fun getEditorActionListener(): TextView.OnEditorActionListener = editorActionListener

    /**
     * Any editor action submits, and returning true consumes the event.
     */
    private val editorActionListener =
        TextView.OnEditorActionListener { _, _, _ ->
            onContinue()
            true
        }

    fun getTextWatcher(): TextWatcher = textWatcher

    /**
     * The watcher never checks which field s belongs to; after each edit it rereads both name
     * fields.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }
        override fun afterTextChanged(s: Editable) {
            // Leading spaces are stripped; the resulting change triggers this callback again
            if (s.isNotEmpty() && s[0] == ' ') {
                // This pass skips the Continue update, which happens on the re-entrant call; for
                // example "  Ann" becomes "Ann" and is then checked.
                s.replace(0, s.length, s.trimStart())
            } else {
                val firstName = firstName?.get()
                val lastName = lastName?.get()
                continueEnabled.set(!firstName.isNullOrBlank() && !lastName.isNullOrBlank())
            }
            // Icons are recomputed against the current text on every edit, not only at creation.
            payPalFirstNameIconVisibility.set(brainTreeHelper.payPalUserTempInfo?.isFirstNameFromPayPal(firstName.get()) == true)
            payPalLastNameIconVisibility.set(brainTreeHelper.payPalUserTempInfo?.isLastNameFromPayPal(lastName.get()) == true)
        }
    }

    fun onContinue() {
        val firstName = firstName?.get()
        val lastName = lastName?.get()
        // If either name is blank, nothing happens and no message is shown.
        if (!firstName.isNullOrBlank() && !lastName.isNullOrBlank()) {
            inProgress.set(true)
            startBgJob {
                try {
                    // The email is sent along with the names, and the last two arguments are null.
                    val updatedUserProfile = authApi.updateProfile(firstName, lastName, email, null, null)

                    // The id and names come from the server response, while email and phone come
                    // from this view model's properties.
                    analyticsHelper.setUserId(updatedUserProfile.id)
                    localUserHelper.setCurrentUser(
                        updatedUserProfile.id,
                        updatedUserProfile.firstName,
                        updatedUserProfile.lastName,
                        email,
                        phone
                    )

                    isLocationPermissionDeclined = false
                    profileUpdatedMutable.postEvent(Unit)
                    // inProgress is cleared only here; on FenbenixException the retry lambda
                    // reruns onContinue, which rereads the current fields.
                    inProgress.set(false)
                } catch (e: FenbenixException) {
                    handleNetworkError(e) { onContinue() }
                }
            }
        }
    }
}
