/*
 * Holds the phone number typed on the contact help screen, prefilled with the current user's
 * decrypted phone, and reports it as an event. Every edit clears the error and enables Continue
 * for non-blank text. onContinue, from a button or the keyboard action, either posts the
 * normalized number or shows the phone error.
 */
package com.fenbenix.chevron.viewModel.home.account.help.contact

import android.view.KeyEvent
import android.widget.TextView

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.fenbenix.chevron.R
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.chevron.viewModel.base.BaseChevronViewModel
import com.fenbenix.common.utils.Event
import com.fenbenix.common.utils.TextFilterUtils
import com.fenbenix.common.utils.addUSCountryCode
import com.fenbenix.common.utils.decrypt
import com.fenbenix.common.utils.postEvent
import com.fenbenix.common.utils.removeNonDigits

class EnterPhoneActivityViewModel(localUserHelper: LocalUserHelper): BaseChevronViewModel(localUserHelper) {
    val identifier = ObservableField<String>("")

    val validationErrorTextResId = ObservableInt(R.string.empty)

    val continueEnabled = ObservableBoolean(false)

    private val phoneEnteredMutable = MutableLiveData<Event<String>>()
    val phoneEntered: LiveData<Event<String>> = this.phoneEnteredMutable

    init {
        identifier.addOnPropertyChangedCallback(object: Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(p0: Observable?, p1: Int) {
                // A null value leaves the error and the Continue state as they were.
                identifier.get()?.let {
                    validationErrorTextResId.set(R.string.empty)
                    continueEnabled.set(it.isNotBlank())
                }
            }
        })

        // setup the pre filled phone number field if the user has an existing phone number field
        val user = this.localUserHelper.currentUserEncrypted
        val phone = user?.phone
        if (phone != null) {
            val decryptedPhone = phone.decrypt()
            if (decryptedPhone != null) {
                // The change callback is registered first, so this prefill also enables Continue
                // when the stored phone is not blank.
                identifier.set(decryptedPhone)
            }
        }
    }

    val editorActionListener = object : TextView.OnEditorActionListener {
        override fun onEditorAction(v: TextView?, keyCode: Int, event: KeyEvent?): Boolean {
            onContinue()
            // Returning true consumes every editor action, whatever its id, after running
            // onContinue.
            return true
        }
    }

    private fun showValidationError() {
        inProgress.set(false)
        // Continue stays disabled until the next edit re-enables it through the change callback.
        continueEnabled.set(false)
        validationErrorTextResId.set(R.string.act_identifier__phone_error)
    }

    fun hasPhone(): Boolean {
        return localUserHelper.currentUserEncrypted?.phone.isNullOrBlank().not()
    }

    fun onContinue() {
        identifier.get()?.let {
            if(TextFilterUtils.isPhoneValid(it))
                run {
                    // For example, "(555) 123-4567" is reduced to 5551234567 before the US country
                    // code is added.
                    phoneEnteredMutable.postEvent(it.removeNonDigits().addUSCountryCode())
                }
            else
                showValidationError()
        }
    }
}
