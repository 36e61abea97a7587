/*
 * Screen for creating a PIN: it binds act_create_pin to a CreatePinViewModel, registers an
 * activity-result launcher, and routes pinResult events to a CreatePinObserver that gets the
 * activity, the view model and that launcher. The soft keyboard is requested each time the screen
 * resumes.
 */
package com.fenbenix.chevron.view.security.pin

import pin.CreatePinViewModel
import databinding.ActCreatePinBinding
import pinui.CreatePinObserver
import pinui.CreatePinResultListener
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import event.EventObserver
import viewmodel.BaseViewModel

class CreatePinActivity : BaseChevronActivity() {

    override fun initViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[CreatePinViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActCreatePinBinding>(
            this,
            R.layout.act_create_pin
        )
        // registerForActivityResult must be called before the activity reaches STARTED, so
        // initViewModel has to run no later than that.
        val launcher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            CreatePinResultListener(this)
        )
        viewModel.pinResult.observe(this, EventObserver(CreatePinObserver(this, viewModel, launcher)))
        binding.viewModel = viewModel
        return viewModel

    }

    override fun onResume() {
        super.onResume()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

}
