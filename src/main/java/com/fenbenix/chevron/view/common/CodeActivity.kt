package com.fenbenix.chevron.view.common

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActCodeBinding
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.utils.ChevronTextFilterUtils
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.view.register.RegisterNameActivity
import com.fenbenix.chevron.viewModel.common.CodeActivityViewModel
import com.fenbenix.chevron.viewModel.common.CodeRequestType
import com.fenbenix.common.utils.EventObserver
import com.fenbenix.core.utils.CoreAnalytics

/**
 * The code step of the older sign-in, registration and email check: the identifier (a phone or an
 * email) and the flow come in the extras, and CodeActivityViewModel runs the code against the flow.
 */
class CodeActivity : BaseChevronActivity<CodeActivityViewModel>() {

    private lateinit var binding: ActCodeBinding

    override fun init(): CodeActivityViewModel {
        val viewModel: CodeActivityViewModel =
            ViewModelProvider(this, viewModelFactory)[CodeActivityViewModel::class.java]
        // The layout's binding takes the live code screen's view model, so this screen wires the
        // code field and the texts itself.
        binding = DataBindingUtil.setContentView(this, R.layout.act_code)
        // A missing extra becomes an empty string; it is set before the flow type, which reads it.
        val emailOrPhone = intent.getStringExtra(EMAIL_OR_PHONE_EXTRA) ?: ""
        viewModel.setPhoneOrEmail(emailOrPhone)
        // The typed overload needs API 33; below it the cast yields null on a wrong type, leaving
        // the flow type unset.
        val flowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(FLOW_TYPE_EXTRA, CodeRequestType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(FLOW_TYPE_EXTRA) as? CodeRequestType
        }
        if (flowType != null) viewModel.flowType = flowType
        binding.firstTextView.text = viewModel.phoneOrEmail.get()
        // A full code goes to the view model, which runs it against the flow.
        binding.codeInput.doAfterTextChanged { code ->
            binding.secondTextView.text = ""
            if (code?.length == CODE_LENGTH) viewModel.onContinue(code.toString())
        }
        binding.backButton.setOnClickListener { finish() }

        viewModel.userLoggedIn.observe(this) { navigateToHome() }
        viewModel.registrationStarted.observe(this) {
            val channel = ChevronTextFilterUtils.getChannel(viewModel.identifier)
            startActivity(
                RegisterNameActivity::class,
                extrasBundle = RegisterNameActivity.getBundle(
                    email = if (channel == Channel.EMAIL) viewModel.identifier else "",
                    phone = if (channel == Channel.SMS) viewModel.identifier else ""
                ),
                finishCurrent = true
            )
        }
        viewModel.emailVerified.observe(this, EventObserver { navigateToHome() })
        viewModel.codeEntered.observe(this) {
            setResult(RESULT_OK, Intent().putExtra(CODE_EXTRA, it.code).putExtra(EMAIL_OR_PHONE_EXTRA, it.identifier))
            finish()
        }
        viewModel.editClicked.observe(this, EventObserver { finish() })
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        viewModel.observeClip()
    }

    override fun onPause() {
        super.onPause()
        viewModel.releaseClip()
    }

    override fun navigateToHome() {
        startActivity(HomeActivity::class, extrasBundle = HomeActivity.createReturnHomeExtras(), clearStack = true)
    }

    fun onResendCode(v: View) {
        viewModel.onResendCode()
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    companion object {
        const val EMAIL_OR_PHONE_EXTRA = "EMAIL_OR_PHONE_EXTRA"
        const val FLOW_TYPE_EXTRA = "FLOW_TYPE_EXTRA"
        const val CODE_EXTRA = "CODE_EXTRA"
        private const val CODE_LENGTH = 6

        fun getBundle(emailOrPhone: String, flowType: CodeRequestType) = Bundle().apply {
            putString(EMAIL_OR_PHONE_EXTRA, emailOrPhone)
            putSerializable(FLOW_TYPE_EXTRA, flowType)
        }
    }
}
