/*
 * Hosts the PIN-editing screen. It gets the view model, inflates the layout through data binding,
 * and wires the footer click and three event streams to outcomes: closing the screen, a success
 * dialog, or a blocking alert. Only then does it bind the view model to the layout. When started
 * with RESET_EXTRA set, it calls saveCode at once, passing LOCK_EXTRA.
 */
package com.fenbenix.chevron.feature.security.pin

import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.data.api.FenbenixError
import com.fenbenix.chevron.databinding.ActEditPinCodeBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.core.utils.EventObserver

class EditPinCodeActivity : BaseChevronActivity<EditPinCodeViewModel>() {

    companion object {
        private const val RESET_EXTRA = "RESET_EXTRA"
        private const val LOCK_EXTRA = "LOCK_EXTRA"
    }

    override fun createViewModel(): EditPinCodeViewModel {
        // ViewModelProvider returns the same instance across configuration changes for this
        // activity.
        val viewModel = ViewModelProvider(this, viewModelFactory).get(EditPinCodeViewModel::class.java)
        val b = DataBindingUtil.setContentView<ActEditPinCodeBinding>(this, R.layout.act_edit_pin_code)
        // Footer taps call saveCode(false) through ResetPinCallback.
        b.footerText.setOnClickListener { ResetPinCallback(viewModel).invoke() }
        viewModel.saveCodeEvent.observe(this, EventObserver {
            // isResetSuccess picks the outcome: when set, the keyboard is hidden using the window
            // token and the activity finishes; otherwise a check-mark dialog is shown and the
            // screen stays.
            if (viewModel.isResetSuccess.get()) {
                window?.decorView?.let { decorView ->
                    decorView.context
                        ?.getSystemService(InputMethodManager::class.java)
                        ?.hideSoftInputFromWindow(decorView.windowToken, 0)
                }
                finish()
            } else {
                showCheckMarkDialogForArgs(R.string.security_pin_set_success_title)
            }
        })
        viewModel.errorEvent.observe(this, EventObserver { err ->
            val alert = createAlert(this)
            // Title and message each fall back first to FenbenixError.UNKNOWN's text, then to an
            // empty string.
            alert.setTitle(err.title?.toString(this) ?: FenbenixError.UNKNOWN.title?.toString(this) ?: "")
            alert.setMessage(err.msg?.toString(this) ?: FenbenixError.UNKNOWN.msg?.toString(this) ?: "")
            alert.setPositiveButton(R.string.general_ok)
            // A non-cancelable alert can only be dismissed with its OK button.
            alert.builder.setCancelable(false)
            alert.show()
        })
        viewModel.dataErrorEvent.observe(this, EventObserver { err ->
            val alert = createAlert(this)
            alert.setTitle(err.title?.toString(this) ?: FenbenixError.UNKNOWN.title?.toString(this) ?: "")
            alert.setMessage(err.msg?.toString(this) ?: FenbenixError.UNKNOWN.msg?.toString(this) ?: "")
            // Unlike errorEvent, OK here calls saveCode(true) again.
            alert.setPositiveButton(R.string.general_ok) { viewModel.saveCode(true) }
            alert.builder.setCancelable(false)
            alert.show()
        })
        // LOCK_EXTRA is read only when RESET_EXTRA is true, and it defaults to false.
        intent.getBooleanExtra(RESET_EXTRA, false).let { reset ->
            if (reset) {
                viewModel.saveCode(intent.getBooleanExtra(LOCK_EXTRA, false))
            }
        }
        b.viewModel = viewModel
        b.lifecycleOwner = this
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // Requests a visible soft keyboard on every resume, so PIN entry starts with it open.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    override val isScreenTrackingEnabled: Boolean = false
}
