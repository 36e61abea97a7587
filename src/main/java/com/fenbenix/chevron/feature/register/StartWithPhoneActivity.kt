/*
 * Hosts the phone-entry step of enrollment. It inflates the data-bound layout, wires it to
 * StartWithPhoneViewModel, and turns each OTP request event from that model into navigation to
 * CodeActivity. On creation it sends logged-in users to HomeActivity. Otherwise, on a fresh
 * launch, it records when enrollment began and logs an analytics event.
 */
package com.fenbenix.chevron.feature.register

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActStartWithPhoneBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.common.CodeActivity
import com.fenbenix.chevron.feature.common.CodeFlowType
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.utils.InAuthHelper
import com.fenbenix.core.base.BaseFenbenixPhoneViewModel
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.EventObserver

class StartWithPhoneActivity : BaseChevronActivity<StartWithPhoneViewModel>() {

    override fun createViewModel(): StartWithPhoneViewModel {
        val model = ViewModelProvider(this, viewModelFactory).get(StartWithPhoneViewModel::class.java)
        // The layout is set up while the model is created. The binding gets both the model and
        // this activity as lifecycle owner, so LiveData bound in the layout refreshes while the
        // screen is active.
        val binding = DataBindingUtil.setContentView<ActStartWithPhoneBinding>(this, R.layout.act_start_with_phone)
        // Each event carries the phone that was submitted. It is forwarded to CodeActivity
        // together with the ENROLLMENT flow type.
        model.otpRequests.observe(this, EventObserver { otpRequest ->
            navigateTo(CodeActivity::class, extras = Bundle().apply {
                putString("PHONE_EXTRA", otpRequest.identifier)
                putSerializable("FLOW_TYPE_EXTRA", CodeFlowType.ENROLLMENT)
            })
        })
        binding.viewModel = model
        binding.lifecycleOwner = this
        return model
    }

    override fun onRootDetected(state: InAuthHelper.RootDetected) {
        // The enrollment-specific root error is shown. Loading is cleared so the progress state
        // ends.
        viewModel.postErrorRes(R.string.err_comp_noroot_enroll, R.string.err_comp_noroot_message)
        viewModel.loading.value = false
    }

    fun onContinue(v: View) {
        // The request is started before the keyboard hide is posted. Its outcome arrives later,
        // through otpRequests or the model's error handling.
        viewModel.requestOtp()
        viewModel.postKeyboardState(BaseFenbenixPhoneViewModel.KeyboardState.HIDE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Users who are already enrolled go straight to HomeActivity and this screen finishes.
        if (viewModel.localUserHelper.loggedInStateFlow.value) {
            navigateTo(HomeActivity::class, finishCurrent = true)
            return
        }
        // A null bundle means a fresh start rather than a recreation, such as after rotation, so
        // the start time and event are recorded once per entry. elapsedRealtime counts from boot,
        // so the stored value only compares with readings from the same boot.
        if (savedInstanceState == null) {
            val helper = viewModel.localUserHelper
            // Remember when the enrollment flow was started
            val editor = helper.prefs.preferences.edit()
            editor.putLong("ENROLLMENT_STARTED_AT_KEY", SystemClock.elapsedRealtime())
            editor.apply()
            helper.analyticsHelper.logEvent("enrollment_start", mapOf("enrollment_start" to 1))
        }
    }

    fun onReady() {

    }

}
