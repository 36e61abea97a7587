/*
 * Shows the account screen and controls how the user leaves it. init gets a MyAccountViewModel and
 * registers a launcher whose results go to EnterNewPhoneResultCallback, together with the view
 * model. Each change-phone event from the view model reaches ChangePhoneEventHandler, which holds
 * that launcher. handleBackPressed asks the view model whether profile completion is mandatory
 * before choosing how back behaves.
 */
package com.fenbenix.chevron.view.home.account

import viewmodel.MyAccountViewModel

import listener.ChangePhoneEventHandler
import listener.EnterNewPhoneResultCallback

import databinding.MyAccountBinding

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import base.BaseViewModel

import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CustomStyledDialog

import event.EventObserver

class MyAccountActivity : BaseChevronActivity() {
    /**
     * When completion is mandatory, back only opens a confirmation dialog and the activity closes
     * only through the secondary button; otherwise the base class's back handling runs.
     */
    override fun handleBackPressed() {
        // If we are in mandatory profile edition mode, show alert dialog before actually going back.
        if ((viewModel as MyAccountViewModel).isProfileCompletionMandatory()) {
            val styledDialog = CustomStyledDialog(this, lifecycle, analyticsHelper, "myProfile")
            styledDialog.setTitle(R.string.complete_profile_cancel_title)
            // No action is attached to the primary button, so choosing it never reaches finish.
            styledDialog.setPrimaryButton(R.string.no_continue, null)
            styledDialog.setSecondaryButton(R.string.yes_cancel) {
                finish()
            }
            styledDialog.show()
        } else {
            super.handleBackPressed()
        }
    }

    override fun init(): BaseViewModel {
        // Init ViewModel
        val viewModel = ViewModelProvider(this, getViewModelFactory()).get(MyAccountViewModel::class.java)

        // Build View
        val view = DataBindingUtil.setContentView(this, R.layout.act_my_account) as MyAccountBinding

        // Result of the new phone number screen
        val launcher = registerForActivityResult(
                ActivityResultContracts.StartActivityForResult(),
                EnterNewPhoneResultCallback(viewModel, this)
        )

        viewModel.changePhoneEvent.observe(this, EventObserver(ChangePhoneEventHandler(this, launcher)))

        view.viewModel = viewModel

        // Return ViewModel
        return viewModel
    }
}
