/*
 * Shows a screen for typing an email and hands the typed value back to the activity that started
 * it for a result. init builds the view model, binds the layout to it and observes its
 * emailEntered event. When that event fires, the keyboard is hidden, the email goes into the
 * result intent under EMAIL_EXTRA and the activity finishes.
 */
package com.fenbenix.chevron.view.home.account.help.contact

import android.app.Activity
import android.content.Intent

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders

import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActEnterEmailBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.home.account.help.contact.EnterEmailActivityViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils

class EnterEmailActivity : BaseChevronActivity<EnterEmailActivityViewModel>() {

    companion object {
        const val EMAIL_EXTRA = "EMAIL_EXTRA"
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, so the keyboard comes back after the user returns from
        // another app or screen.
        KeyboardUtils.showKeyboardInWindow(this)
    }

    override fun init(): EnterEmailActivityViewModel {

        val viewModel = ViewModelProviders.of(
            this, viewModelFactory
        ).get(EnterEmailActivityViewModel::class.java)

        DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.act_enter_email
        ).apply {
            this as ActEnterEmailBinding
            setViewModel(viewModel)
        }

        viewModel.emailEntered.observe(this, EventObserver {

            // return entered email to caller

            KeyboardUtils.hideKeyboard(this)

            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(EMAIL_EXTRA, it)
            })

            finish()
        })

        return viewModel
    }
}
