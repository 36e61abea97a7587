/*
 * Screen for editing the PIN: it binds act_edit_pin_code to an EditPinViewModel, sends confirm
 * clicks to EditPinClickListener, and observes the view model's code, error and state events with
 * separate observers. When launched with RESET_EXTRA set, it starts a reset and passes along
 * LOCK_EXTRA. The soft keyboard is requested on each resume.
 */
package com.fenbenix.chevron.view.security.pin

import pin.EditPinViewModel
import databinding.ActEditPinCodeBinding
import pinui.EditPinClickListener
import pinui.EditPinCodeObserver
import pinui.EditPinErrorObserver
import pinui.EditPinStateObserver
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.view.base.BaseChevronActivity
import event.EventObserver
import viewmodel.BaseViewModel

class EditPinCodeActivity : BaseChevronActivity() {

    override fun initViewModel(): BaseViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory)[EditPinViewModel::class.java]
        val binding = DataBindingUtil.setContentView<ActEditPinCodeBinding>(
            this,
            R.layout.act_edit_pin_code
        )
        binding.confirmButton.setOnClickListener(EditPinClickListener(this, viewModel))
        viewModel.codeLiveData.observe(this, EventObserver(EditPinCodeObserver(this, viewModel)))
        viewModel.errorLiveData.observe(this, EventObserver(EditPinErrorObserver(this)))
        viewModel.stateLiveData.observe(this, EventObserver(EditPinStateObserver(this, viewModel)))
        // Both flags default to false, so no reset runs without extras; resetPin is called only
        // after all three observers are attached.
        if (intent.getBooleanExtra(RESET_EXTRA, false)) {
            val isLocked = intent.getBooleanExtra(LOCK_EXTRA, false)
            viewModel.resetPin(isLocked)
        }
        binding.viewModel = viewModel
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /**
     * Returns false unconditionally, overriding the base class hook for this screen.
     */
    override fun shouldRunOnResume(): Boolean {
        return false
    }

    companion object {
        private const val RESET_EXTRA = "RESET_EXTRA"
        private const val LOCK_EXTRA = "LOCK_EXTRA"
    }
}
