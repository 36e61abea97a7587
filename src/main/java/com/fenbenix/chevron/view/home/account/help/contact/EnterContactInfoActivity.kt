/*
 * Collects an email address or phone number for the contact channel the caller passes in the
 * intent extras. createViewModel reads that channel, hands it to the view model, starts
 * ContactInfoCoroutine in lifecycleScope, inflates the layout, wires the submit button to
 * EnterContactClickListener and picks an autofill hint from the channel. Callers should build the
 * extras with createArguments so the key and Serializable type match what is read here.
 */
package com.fenbenix.chevron.view.home.account.help.contact

import contactinfo.EnterContactInfoViewModel

import databinding.EnterContactInfoBinding

import helpcontact.ContactInfoCoroutine
import helpcontact.EnterContactClickListener

import ActivityContract.BaseViewModel
import common.ExceptionFactory

import android.os.Build
import android.view.WindowManager

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.help.contact.ContactChannel
import com.fenbenix.utils.NonFatalLogger

import kotlinx.coroutines.launch

/**
 * Activity to prompt for the contact information.
 */
@StabilityInferred(parameters = 0)
class EnterContactInfoActivity : BaseChevronActivity() {

    override fun navigateToHome(){}

    override fun createViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[EnterContactInfoViewModel::class.java]

        // Grab the channel from the caller
        val channel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(ARG_CONTACT_CHANNEL, ContactChannel::class.java)
        } else {
            intent.getSerializableExtra(ARG_CONTACT_CHANNEL) as? ContactChannel
        }
        channel?.run {
            viewModel.setContactChannel(this)
        } ?: run {
            val exception = ExceptionFactory.illegalState("ContactChannel was not provided.")
            NonFatalLogger.errorHandler?.invoke(exception)
            finish()
        }

        lifecycleScope.launch { ContactInfoCoroutine(viewModel, this@EnterContactInfoActivity) }

        val binding = DataBindingUtil.setContentView<EnterContactInfoBinding>(
            this,
            R.layout.act_enter_contact_info
        )

        binding.submitButton.setOnClickListener(EnterContactClickListener(this, viewModel))
        // The when is an expression with just EMAIL and SMS branches, so ContactChannel has only
        // these two values; for example EMAIL yields the hint "emailAddress".
        binding.contactField.setAutofillHints(*arrayOf(when (viewModel.currentChannel()) {
            ContactChannel.EMAIL -> "emailAddress"
            ContactChannel.SMS -> "phone"
        }))

        binding.viewModel = viewModel
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // Set on each resume so the soft keyboard is requested again when the user comes back to
        // this screen.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    companion object {
        const val ARG_CONTACT_CHANNEL = "CHANNEL"

        /**
         * Pairs the channel with the same key read at the top of createViewModel.
         */
        fun createArguments(
            channel: ContactChannel
        ) = bundleOf(ARG_CONTACT_CHANNEL to channel)
    }
}
