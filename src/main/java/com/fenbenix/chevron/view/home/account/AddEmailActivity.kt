/*
 * Collects an email address and hands it to the code-entry screen. Callers build the launch extras
 * with getBundle, and init reads them back into the view model: flow type, skip button, prefilled
 * email, title and subtitle. init also wires the skip button and observes emailEntered to start
 * CodeActivity. onNewIntent only refreshes the prefilled email, so a reused instance keeps its
 * flow type and texts.
 */
package com.fenbenix.chevron.view.home.account

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActAddEmailBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.common.CodeActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.home.account.AddPaymentMethodActivity
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.chevron.viewModel.home.account.AddEmailViewModel
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.common.utils.KeyboardUtils

class AddEmailActivity : BaseChevronActivity<AddEmailViewModel>() {

    companion object {

        private const val FLOW_TYPE = "FLOW_TYPE"
        private const val PREFILL_EMAIL = "PREFILL_EMAIL"
        private const val SKIP_VISIBLE = "SKIP_VISIBLE"
        private const val TITLE_RES = "TITLE_RES"
        private const val SUBTITLE_RES = "SUBTITLE_RES"

        /**
         * Every extra is always written, so init finds each key. The defaults describe a
         * non-registration flow with the skip button hidden.
         */
        fun getBundle(
            flowType: AddEmailViewModel.AddEmailType = AddEmailViewModel.AddEmailType.OTHER,
            prefillEmail: String = "",
            skipVisible: Boolean = false,
            @StringRes title: Int = R.string.get_receipts_and_updates,
            @StringRes subtitle: Int = R.string.receive_email_receipts_updates_and_offers
        ): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(FLOW_TYPE, flowType)
            bundle.putString(PREFILL_EMAIL, prefillEmail)
            // Registration always gets a skip button: getBundle(REGISTRATION, skipVisible = false)
            // still stores true.
            bundle.putBoolean(SKIP_VISIBLE, skipVisible || flowType == AddEmailViewModel.AddEmailType.REGISTRATION)
            bundle.putInt(TITLE_RES, title)
            bundle.putInt(SUBTITLE_RES, subtitle)
            return bundle
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without the extra, the current identifier is left as it is.
        intent.getStringExtra(PREFILL_EMAIL)?.let { viewModel.identifier.set(it) }
    }

    override fun onResume() {
        super.onResume()

        KeyboardUtils.showKeyboardInWindow(this)
    }

    override fun init(): AddEmailViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(AddEmailViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.act_add_email) as ActAddEmailBinding

        // A missing extra, or one of another type, falls back to OTHER.
        viewModel.flowType = intent.getSerializableExtra(FLOW_TYPE) as? AddEmailViewModel.AddEmailType
            ?: AddEmailViewModel.AddEmailType.OTHER
        val skipVisible = intent.getBooleanExtra(SKIP_VISIBLE, false)
        if (skipVisible) {
            binding.actAddEmailSkip.setOnClickListener {
                // Registration users with no payment methods go on to add one; every other case
                // returns home.
                when {
                    viewModel.flowType == AddEmailViewModel.AddEmailType.REGISTRATION &&
                        !viewModel.hasPayMethods() -> startActivity(AddPaymentMethodActivity::class)
                    else -> startActivity(HomeActivity::class, extrasBundle = HomeActivity.createReturnHomeExtras())
                }

                // Both branches close this screen, so it is not left on the back stack.
                finish()
            }
        }
        viewModel.skipVisible = skipVisible

        intent.getStringExtra(PREFILL_EMAIL)?.let {
            viewModel.identifier.set(it)

            // Once removed, later reads of this same intent find no prefill to apply again.
            intent.removeExtra(PREFILL_EMAIL)
        }

        var resId = intent.getIntExtra(TITLE_RES, 0)
        // 0 is never a valid resource id, so a missing extra keeps the view model's own title; the
        // same check guards the subtitle below.
        if (resId > 0) {
            viewModel.title = resId
        }
        resId = intent.getIntExtra(SUBTITLE_RES, 0)
        if (resId > 0) {
            viewModel.subtitle = resId
        }

        binding.viewModel = viewModel

        viewModel.emailEntered.observe(this, EventObserver {
            KeyboardUtils.hideKeyboard(this)

            // The email and the flow type travel to the code screen inside the AddEmail request.
            startActivity(
                CodeActivity::class,
                extrasBundle = CodeActivity.getBundle(it, CodeRequestType.AddEmail(viewModel.flowType))
            )

            // Only the settings flow closes this screen; other flows leave it behind the code
            // screen.
            if (viewModel.flowType == AddEmailViewModel.AddEmailType.SETTINGS) {
                finish()
            }
        })

        return viewModel
    }
}
