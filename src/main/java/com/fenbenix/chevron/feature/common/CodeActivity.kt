/*
 * Runs the SMS code screen: it creates the view model, binds it to the layout and turns the view
 * model's one-shot events into navigation, a result or a check-mark popup. A code can be typed,
 * picked up by a clipboard watcher that is attached only between onResume and onPause, or
 * delivered by an SMS receiver. That receiver is registered once the SMS Retriever starts, and its
 * codes are read only while the screen is resumed. Focus returns to the code input after a resend,
 * after an error dialog, and on each resume except the first one after a fresh start.
 */
package com.fenbenix.chevron.feature.common

import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.fenbenix.chevron.R
import com.fenbenix.chevron.broadcast.SMSReceiver
import com.fenbenix.chevron.databinding.ActCodeBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.register.AllDoneActivity
import com.fenbenix.chevron.feature.register.CompleteProfileActivity
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.core.utils.CoreAnalytics
import com.fenbenix.core.utils.EventObserver
import com.fenbenix.utils.NonFatalLogger
import com.fenbenix.utils.extensions.formatPhone

import kotlinx.coroutines.launch

class CodeActivity : BaseChevronActivity<CodeViewModel>() {

    /**
     * Assigned in createViewModel; onResume and focusPinAndShowKeyboard read it, so they depend on
     * the view model having been created first.
     */
    lateinit var binding: ActCodeBinding

    /**
     * onCreate sets this false when the activity is restored from saved state, so a restored
     * screen refocuses the input on its very first resume.
     */
    private var isFirstLaunch = true

    override fun createViewModel(): CodeViewModel {
        val vm = ViewModelProvider(this, viewModelFactory)
            .get(CodeViewModel::class.java)

        binding = DataBindingUtil.setContentView(this, R.layout.act_code)
        // A missing phone extra becomes an empty string; the raw value goes to identifier and the
        // formatted one to code.
        val phone = intent.getStringExtra(PHONE_EXTRA) ?: ""
        vm.identifier = phone
        vm.code = phone.formatPhone()

        // The typed overload of getSerializableExtra exists from API 33, and older releases use a
        // safe cast instead. When the extra is missing or of another type, the view model keeps
        // its own flowType.
        val flowType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(FLOW_TYPE_EXTRA, CodeFlowType::class.java)
        } else {
            intent.getSerializableExtra(FLOW_TYPE_EXTRA) as? CodeFlowType
        }
        flowType?.let {
            vm.flowType = it
        }

        vm.codeConfirmedEvents.observe(this, EventObserver { event ->
            when {
                event.showCompleteProfileScreen -> {
                    navigateTo(CompleteProfileActivity::class, finishCurrent = true)
                }
                event.verified -> {
                    navigateTo(HomeActivity::class, finishCurrent = true)
                }
                else -> {
                    navigateTo(AllDoneActivity::class, finishCurrent = true)
                }
            }
        })

        vm.phoneChangedEvents.observe(this, EventObserver {
            setResult(RESULT_OK)
            finish()
        })

        vm.resendEvents.observe(this, EventObserver {
            // The action id comes back through onCheckMarkAction, which refocuses the code input.
            showCheckMarkDialogForArgs(R.string.act_code_resend_success, actionId = "RESEND_CODE")
        })

        lifecycleScope.launch {
            // Errors are read only while started; each is handled once, loading is cleared either
            // way, and hidden errors are not shown.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.localUserHelper.errorEventStateFlow.collect { event ->
                    event?.getContentIfNotHandled()?.let {
                        vm.loading.value = false
                        if (!it.hidden) vm.showError(it, R.string.code_error_button)
                    }
                }
            }
        }

        binding.viewModel = vm
        binding.lifecycleOwner = this
        return vm
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isFirstLaunch = savedInstanceState == null

        // The SMS receiver is registered once the SMS Retriever has started.
        SmsRetriever.getClient(this).startSmsRetriever()
            .addOnSuccessListener {
                // Reading smsReceiver.value here creates the receiver; the send permission limits
                // which senders can deliver the broadcast to it.
                val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                ContextCompat.registerReceiver(this,
                    smsReceiver.value,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED)
            }
            .addOnFailureListener {
            }
        lifecycleScope.launch { viewModel.prepareInAuthPayload() }
    }

    /**
     * The lazy value is created only in the Retriever success listener, which runs on the main
     * thread. isInitialized() in onDestroy therefore means registration was attempted.
     */
    private val smsReceiver: Lazy<SMSReceiver> = lazy(LazyThreadSafetyMode.NONE) {
        SMSReceiver().apply {
            // Creating the receiver also starts collecting its codes, which runs only while the
            // screen is resumed and restarts on each resume.
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    smsCode.collect { data ->
                        data
                            ?.getContentIfNotHandled()
                            ?.also { otp ->
                                viewModel.also { vm ->
                                    if (!vm.loading.value && otp.length == 6 && otp !in vm.usedOtps) {
                                        vm.onCodeEntered(otp)
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        with(viewModel) {
            // Paired with the registration in onResume, so the clipboard watcher is active only
            // while the screen is in front.
            clipboardManager?.removePrimaryClipChangedListener(otpInputWatcher)
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered when the activity is destroyed. unregisterReceiver
        // throws IllegalArgumentException for an unregistered receiver, so that is logged rather
        // than crashing.
        if (smsReceiver.isInitialized()) {
            try {
                unregisterReceiver(smsReceiver.value)
            } catch (e: IllegalArgumentException) {
                NonFatalLogger.logger?.invoke(e)
            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Skipped on the first resume after a fresh start; posting defers the focus call until
        // after the current main-thread work.
        if (!isFirstLaunch) {
            binding.root.post {
                focusPinAndShowKeyboard()
            }
        } else {
            isFirstLaunch = false
        }

        with(viewModel) {
            clipboardManager?.addPrimaryClipChangedListener(otpInputWatcher)
        }
    }

    fun focusPinAndShowKeyboard() {
        val otpView = binding.codeInput
        // After 200 ms the input asks for focus. If it did not take focus, the keyboard is shown
        // for whichever view holds focus instead, and nothing happens when no view has focus or no
        // input method service is available.
        otpView.postDelayed({
            otpView.requestFocusFromTouch()

            val imm = otpView.context.getSystemService(InputMethodManager::class.java) ?: return@postDelayed
            if (otpView.hasFocus()) {
                imm.showSoftInput(otpView, InputMethodManager.SHOW_IMPLICIT)
            } else {
                val target = otpView.rootView.findFocus() ?: return@postDelayed
                imm.showSoftInput(target, InputMethodManager.SHOW_IMPLICIT)
            }
        }, 200L)
    }

    override fun onRootDetected(state: InAuthHelper.RootDetected) {
        finish()
    }

    override fun onCheckMarkAction(actionId: String?) {
        when (actionId) {
            "RESEND_CODE" -> focusPinAndShowKeyboard()
        }
    }

    override fun onDialogResult(dialogClass: Class<*>, result: Bundle) {
        super.onDialogResult(dialogClass, result)
        when (dialogClass) {
            // Whatever way the error dialog closed, focus returns to the code input.
            ErrorDialog::class.java -> {
                focusPinAndShowKeyboard()
            }
        }
    }

    fun onResendCode(v: View) {
        viewModel.performResend()
        trackViewClick(v, CoreAnalytics.ClickType.IN_PAGE)
    }

    fun onSetupComplete() {}

    companion object {
        const val PHONE_EXTRA = "PHONE_EXTRA"
        const val FLOW_TYPE_EXTRA = "FLOW_TYPE_EXTRA"
    }
}
