/*
 * Runs the enter-new-phone screen. init gets an EnterNewPhoneViewModel, binds its layout and
 * registers a launcher whose results go to NewPhoneResultCallback. It feeds every state value from
 * the view model into an ActEditPinCodeBinding. Verification events are passed to a handler that
 * holds the launcher, so it can start the next screen.
 */
package com.fenbenix.chevron.view.home.account

import viewmodel.EnterNewPhoneViewModel

import listener.ActEditPinCodeBinding
import listener.NewPhoneResultCallback
import listener.VerificationEventHandler

import databinding.EnterNewPhoneBinding

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import base.BaseViewModel

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity

import event.EventObserver

class EnterNewPhoneActivity : BaseChevronActivity() {
    override fun init(): BaseViewModel {
        // create ViewModel
        val viewModel = ViewModelProvider(this, getViewModelFactory()).get(EnterNewPhoneViewModel::class.java)

        // build view
        val view = DataBindingUtil.setContentView(this, R.layout.act_enter_new_phone) as EnterNewPhoneBinding

        // The Activity Result API requires registration before the activity is started, so this is
        // done during init; registering later, on demand, would throw.
        val launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                NewPhoneResultCallback(this)
        )

        val editPinCodeDialog = ActEditPinCodeBinding(this, viewModel)
        viewModel.state.observe(this) {
            // ActEditPinCodeBinding is called like a function, once for each value the state
            // LiveData emits while this activity's lifecycle is active.
            editPinCodeDialog(it)
        }
        viewModel.verificationEvent.observe(this, EventObserver(VerificationEventHandler(this, launcher)))

        view.viewModel = viewModel

        // return ViewModel
        return viewModel
    }
}
