/*
 * Holds the state of the contact-info form: the entered text, an error message resource and
 * whether submit is enabled. Setting channel prefills the text from the current user. Every change
 * to the text then clears the error and enables submit only for non-blank input. validateAndSubmit
 * checks the text against the channel's format and either emits it on eventFlow or disables submit
 * and shows the channel's error.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.fenbenix.chevron.R
import com.fenbenix.chevron.feature.base.BaseChevronViewModel
import com.fenbenix.chevron.utils.user.LocalUserHelper
import com.fenbenix.core.utils.Event
import com.fenbenix.utils.extensions.isValidEmail
import com.fenbenix.utils.extensions.isValidPhone
import com.fenbenix.utils.extensions.nonDigits
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class EnterContactInfoViewModel(localUserHelper: LocalUserHelper) : BaseChevronViewModel(localUserHelper) {

  override fun screenId() = "feedback"

  /**
   * Depends on channel, so the title is only correct once the activity has set it.
   */
  override fun screenTitle() =
    if (channel == ContactChannel.EMAIL) "enterEmail" else "enterPhone"

  var channel: ContactChannel = ContactChannel.EMAIL
    set(value) {
      field = value
      // Prefill the input with the current user's contact info for the chosen channel
      launchRequest {
        // If no current user is returned, the input keeps whatever it already holds.
        localUserHelper.getCurrentUserDecrypted()?.let { user ->
          identifier.set(
            when (value) {
              ContactChannel.PHONE -> user.phone
              ContactChannel.EMAIL -> user.email
            }
          )
        }
      }
    }

  /**
   * With replay 0, an emission made while nothing collects is lost. extraBufferCapacity 1 with
   * DROP_OLDEST means tryEmit never fails while a collector exists.
   */
  private val mutableEventFlow = MutableSharedFlow<Event<String>>(
    replay        = 0,
    extraBufferCapacity = 1,
    onBufferOverflow    = BufferOverflow.DROP_OLDEST,
  )
  val eventFlow: SharedFlow<Event<String>> = mutableEventFlow.asSharedFlow()

  val identifier     = ObservableField("")
  val errorMessageRes = ObservableInt(R.string.empty)
  val submitEnabled   = ObservableBoolean(false)

  init {
    identifier.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(obs: Observable?, fieldId: Int) {
        if (identifier.get() != null) {
          errorMessageRes.set(R.string.empty)
          // The prefill also triggers this, so a prefilled non-blank value enables submit right
          // away, while whitespace-only input keeps it disabled.
          submitEnabled.set(!identifier.get().isNullOrBlank())
        }
      }
    })
  }

  fun validateAndSubmit() {
    val input = identifier.get() ?: return
    val valid = when (channel) {
      ContactChannel.EMAIL -> input.isValidEmail()
      ContactChannel.PHONE -> {
        // For example, "+1 (555) 123-4567" becomes "15551234567", and takeLast(10) leaves
        // "5551234567" for the phone check.
        val digits = nonDigits.replace(input, "")
        digits.takeLast(10).isValidPhone()
      }
    }
    if (valid) {
      mutableEventFlow.tryEmit(Event(input))
    } else {
      // Submit stays disabled until the next edit to identifier re-enables it.
      submitEnabled.set(false)
      errorMessageRes.set(
        when (channel) {
          ContactChannel.PHONE -> R.string.phone_error
          ContactChannel.EMAIL -> R.string.email_error
        }
      )
    }
  }
}
