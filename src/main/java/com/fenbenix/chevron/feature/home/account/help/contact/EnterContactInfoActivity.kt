/*
 * Collects a phone number or email address for the ContactChannel passed in the intent and returns
 * it to the caller. All wiring happens inside createViewModel: it reads the channel, hands it to
 * the view model, binds the layout, and starts collecting the view model's events. The submit
 * button calls validateAndSubmit. A valid input arrives back as an event, and the collector then
 * hides the keyboard, sets RESULT_OK with the channel and value, and finishes.
 */
package com.fenbenix.chevron.feature.home.account.help.contact

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActEnterContactInfoBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.utils.NonFatalLogger
import kotlinx.coroutines.launch

class EnterContactInfoActivity : BaseChevronActivity<EnterContactInfoViewModel>() {

  companion object {
    const val EXTRA_CHANNEL  = "CHANNEL"
    const val EXTRA_RESULT   = "CONTACT_INFO"
  }

  override fun createViewModel(): EnterContactInfoViewModel {
    val vm: EnterContactInfoViewModel = ViewModelProvider(this, viewModelFactory)
      .get(EnterContactInfoViewModel::class.java)

    // From Tiramisu the typed overload is used. Older releases use the untyped call with a safe
    // cast, so an extra of the wrong type becomes null.
    val channel: ContactChannel? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getSerializableExtra(EXTRA_CHANNEL, ContactChannel::class.java)
    } else {
      @Suppress("DEPRECATION")
      intent.getSerializableExtra(EXTRA_CHANNEL) as? ContactChannel
    }

    if (channel != null) {
      vm.channel = channel
    } else {
      // A missing channel is reported without crashing and the activity finishes, but setup below
      // still runs with the view model's default EMAIL channel.
      NonFatalLogger.handler?.invoke(IllegalStateException("ContactChannel was not provided."))
      finish()
    }

    lifecycleScope.launch {
      // flowWithLifecycle collects only while the lifecycle is at least STARTED and stops below
      // it.
      vm.eventFlow.flowWithLifecycle(lifecycle).collect { event ->
        event?.getContentIfNotHandled()?.let { value ->
          window?.decorView?.let { decorView ->
            decorView.context?.getSystemService(InputMethodManager::class.java)
              ?.hideSoftInputFromWindow(decorView.windowToken, 0)
          }
          // The channel is sent back with the value so the caller can tell which kind of contact
          // info it received.
          setResult(Activity.RESULT_OK, Intent()
            .putExtra(EXTRA_CHANNEL, vm.channel)
            .putExtra(EXTRA_RESULT,  value)
          )
          finish()
        }
      }
    }

    val binding: ActEnterContactInfoBinding = DataBindingUtil.setContentView(this, R.layout.act_enter_contact_info)
    binding.submitButton.setOnClickListener { vm.validateAndSubmit() }

    // The when covers both channel values, so each channel gets the matching autofill hint.
    binding.inputField.setAutofillHints(when (vm.channel) {
      ContactChannel.PHONE -> View.AUTOFILL_HINT_PHONE
      ContactChannel.EMAIL -> View.AUTOFILL_HINT_EMAIL_ADDRESS
    })
    binding.viewModel      = vm
    binding.lifecycleOwner = this
    return vm
  }

  override fun onResume() {
    super.onResume()
    // The keyboard is requested visible on every resume, not just the first.
    window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
  }
}
