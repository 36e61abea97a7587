package com.fenbenix.chevron.viewModel.home.account.help.contact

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
import com.fenbenix.common.utils.decrypt
import com.fenbenix.common.utils.postEvent

/**
 * The contact form's email step, as EnterPhoneActivityViewModel is its phone step: the user's
 * email is filled in, any edit clears the error, and a valid address is handed back.
 */
class EnterEmailActivityViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {
    val identifier = ObservableField<String>("")

    val validationErrorTextResId = ObservableInt(R.string.empty)

    val continueEnabled = ObservableBoolean(false)

    private val emailEnteredMutable = MutableLiveData<Event<String>>()
    val emailEntered: LiveData<Event<String>> = emailEnteredMutable

    init {
        identifier.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                identifier.get()?.let {
                    validationErrorTextResId.set(R.string.empty)
                    continueEnabled.set(it.isNotBlank())
                }
            }
        })

        localUserHelper.currentUserEncrypted?.email?.takeIf { it.isNotBlank() }?.decrypt()?.let { identifier.set(it) }
    }

    val editorActionListener = TextView.OnEditorActionListener { _, _, _ ->
        onContinue()
        true
    }

    fun onContinue() {
        identifier.get()?.let {
            if (TextFilterUtils.isEmailValid(it)) {
                emailEnteredMutable.postEvent(it)
            } else {
                continueEnabled.set(false)
                validationErrorTextResId.set(R.string.act_identifier__email_error)
            }
        }
    }
}
