/*
 * Sets up the new-phone screen: it binds the view model to the layout and shows a confirmation
 * dialog each time status emits. Confirming the dialog requests a one-time code for the typed
 * number. When the code response arrives, the code screen opens in change-phone mode, and its
 * result goes to AccountActivityResultCallback.
 */
package com.fenbenix.chevron.feature.home.account

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActEnterNewPhoneBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.common.CodeActivity
import com.fenbenix.chevron.feature.common.CodeFlowType
import com.fenbenix.chevron.feature.common.CustomStyledDialog
import com.fenbenix.core.utils.EventObserver

class EnterNewPhoneActivity : BaseChevronActivity<EnterNewPhoneViewModel>() {

  override fun createViewModel(): EnterNewPhoneViewModel {
    val viewModel = ViewModelProvider(this, viewModelFactory)
      .get(EnterNewPhoneViewModel::class.java)
    val binding = DataBindingUtil.setContentView(
      this,
      R.layout.act_enter_new_phone
    ) as ActEnterNewPhoneBinding

    // The launcher is registered while createViewModel runs, before the activity starts, as the
    // result API requires. The same launcher serves every code-screen launch.
    val accountResultLauncher =
      registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        AccountActivityResultCallback(this, 1)
      )

    viewModel.status.observe(this) {
      CustomStyledDialog(this, lifecycle, analyticsHelper, "enterNewPhone").apply {
        setTitle(R.string.account_changePhoneNumber)
        setBody(R.string.changePhone_message)
        setButtonAction(R.string.allow_label) {
          // A null phone field makes the confirm button do nothing.
          val phone = viewModel.phoneInput.get() ?: return@setButtonAction
          // This busy check drops taps made while a request is still running, so only one code
          // request goes out.
          if (viewModel.isBusy.value == true) return@setButtonAction
          viewModel.isBusy.value = true
          viewModel.requestOtp(phone)
        }
        setTextAction(R.string.button_cancel, null)
        show2()
      }
    }

    viewModel.otpEvent.observe(this,
      EventObserver { otpResponse ->
        otpResponse.identifier.let { updatedPhoneNumber ->
          val extras = Bundle().apply {
            putString("PHONE_EXTRA", updatedPhoneNumber)
            putSerializable("FLOW_TYPE_EXTRA", CodeFlowType.CHANGE_PHONE)
          }
          launchActivityForResult(accountResultLauncher, CodeActivity::class, extras)
        }
      }
    )

    binding.viewModel = viewModel
    binding.lifecycleOwner = this

    return viewModel
  }
}
