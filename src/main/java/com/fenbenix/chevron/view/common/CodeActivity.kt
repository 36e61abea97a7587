package com.fenbenix.chevron.view.common

import auth.CodeFlowEvents
import auth.channelFor
import codemodel.CodeViewModel
import codescreen.CodeErrorObserver
import codescreen.CodeFlowCollector
import codescreen.CodeResultObserver
import codescreen.FocusPinRunnable
import codescreen.ResendDelayRunnable
import codescreen.ResendDialog
import codescreen.SmsFailureListener
import codebinding.CodeActivityBinding
import coreviewmodel.BaseViewModel
import sms.SmsRetrievedReceiver
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.fenbenix.chevron.R
import com.fenbenix.chevron.type.Channel
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.viewModel.common.CodeFlowType
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.utils.NonFatalLogger
import event.EventObserver

class CodeActivity : BaseChevronActivity<chevronviewmodel.BaseViewModel>() {

    private lateinit var binding: CodeActivityBinding
    /**
     * Lazy so the receiver and its collector exist only if SMS retrieval starts; NONE skips
     * locking, as every access here is on the main thread.
     */
    private val smsReceiver = lazy(LazyThreadSafetyMode.NONE) {
        SmsRetrievedReceiver().also { receiver ->
            lifecycleScope.launchWhenResumed {
                receiver.smsRetrieved.collect { code ->
                    (locationHelper as CodeViewModel).setCode(code)
                }
            }
        }
    }

    private var isFirstResume = true

    override fun initViewModel(): BaseViewModel {
        val viewModel: CodeViewModel =
            ViewModelProvider(this, viewModelFactory)[CodeViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.act_code)
        // A missing extra becomes an empty string; onCreate reads the same extra with the same
        // fallback to pick the channel.
        viewModel.setEmailOrPhone(intent.getStringExtra("EMAIL_OR_PHONE_EXTRA") ?: "")
        // The typed overload needs API 33; below it the cast yields null on a wrong type, leaving
        // the flow type unset.
        val flowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("FLOW_TYPE_EXTRA", CodeFlowType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("FLOW_TYPE_EXTRA") as? CodeFlowType
        }
        if (flowType != null) viewModel.setFlowType(flowType)
        viewModel.uiState.observe(this, EventObserver(CodeFlowCollector(this)))
        viewModel.errorEvents.observe(this, EventObserver(CodeErrorObserver(this)))
        viewModel.results.observe(this, EventObserver(CodeResultObserver(this)))
        lifecycleScope.launchWhenStarted {
            viewModel.collectEvents()
        }
        binding.viewModel = viewModel
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the flag starts false, so even the first resume refocuses the PIN.
        isFirstResume = savedInstanceState == null
        val emailOrPhone = intent.getStringExtra("EMAIL_OR_PHONE_EXTRA") ?: ""
        val channel = emailOrPhone.channelFor()
        if (channel == Channel.SMS) {
            SmsRetriever.getClient(this)
                .startSmsRetriever()
                .addOnSuccessListener {
                    // The receiver is registered only once the retriever has started, and senders
                    // must hold SmsRetriever.SEND_PERMISSION.
                    val getSmsIntentFilter = IntentFilter()
                    getSmsIntentFilter.addAction("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
                    registerReceiver(
                        smsReceiver.value,
                        getSmsIntentFilter,
                        SmsRetriever.SEND_PERMISSION,
                        null
                    )
                }
                .addOnFailureListener(SmsFailureListener(this))
        }
        val viewModel = locationHelper as CodeViewModel
        viewModel.launchInViewModelScope {
            viewModel.startResendCountdown()
        }
    }

    override fun onPause() {
        super.onPause()
        val viewModel = locationHelper as CodeViewModel
        // Paired with the add in onResume, so the clipboard listener is attached only while
        // resumed.
        viewModel.clipboardManager?.removePrimaryClipChangedListener(viewModel.clipChangedListener)
        // The isInitialized check avoids creating a receiver just to unregister it; unregistering
        // one that is not registered throws IllegalArgumentException, which is reported instead.
        if (isFinishing && smsReceiver.isInitialized()) {
            try {
                unregisterReceiver(smsReceiver.value)
            } catch (e: IllegalArgumentException) {
                NonFatalLogger.onError?.invoke(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            binding.root.post(FocusPinRunnable(this))
        } else {
            isFirstResume = false
        }
        val viewModel = locationHelper as CodeViewModel
        viewModel.clipboardManager?.addPrimaryClipChangedListener(viewModel.clipChangedListener)
    }

    // No-op on this screen.
    override fun navigateToHome() {
    }

    override fun navigateHomeRooted(state: CodeFlowEvents.CodeUiState) {
        finish()
    }

    override fun onActionResult(action: String?) {
        if (action == "RESEND_CODE") {
            // The resend action and ResendDialog both run ResendDelayRunnable after 200 ms.
            binding.petPin.postDelayed(ResendDelayRunnable(this), 200L)
        }
    }

    override fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
        super.onDialogResult(dialogClass, result)
        if (dialogClass == ResendDialog::class.java) {
            binding.petPin.postDelayed(ResendDelayRunnable(this), 200L)
        }
    }

    fun onResendCode(v: View) {
        (locationHelper as CodeViewModel).requestNewCode()
        trackClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    companion object
}
