/*
 * Runs the phone entry step of enrollment. createViewModel gets a HomeItem view model, binds it to
 * the layout and sends its navigation events to a JobFactory. onContinue turns on the loading flag
 * and launches a SubmitPhoneBlock with the entered phone number. navigateHomeRooted handles the
 * rooted-device outcome by showing a message and turning the loading flag off. onCreate saves the
 * enrollment start time and logs a start event, but only when wasPaused is false. navigateToHome
 * is overridden to do nothing.
 */
package com.fenbenix.chevron.view.register

import android.content.SharedPreferences
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import codeflow.CodeFlowEvents
import codeflow.DismissedMessageStore
import com.fenbenix.chevron.R
import com.fenbenix.chevron.anal.AnalyticsHelper
import com.fenbenix.chevron.view.base.BaseChevronActivity
import coreviewmodel.BaseFenbenixViewModel
import databinding.ActStartWithPhoneBinding
import livedata.EventObserver
import phoneflow.JobFactory
import registration.HomeItem
import registration.SubmitPhoneBlock
import viewmodel.BaseViewModel

class StartWithPhoneActivity : BaseChevronActivity() {

    override fun createViewModel(): BaseFenbenixViewModel {
        val activityViewModel =
            ViewModelProvider(this, viewModelFactory)[HomeItem::class.java]

        val activityBinding: ActStartWithPhoneBinding =
            DataBindingUtil.setContentView(this, R.layout.act_start_with_phone)
        activityViewModel.navigationEvent.observe(this, EventObserver(JobFactory(this)))
        activityBinding.setViewModel(activityViewModel)
        return activityViewModel
    }

    fun onContinue(view: View) {
        // This cast holds because createViewModel returns a HomeItem.
        val activityViewModel: HomeItem = getViewModel() as HomeItem
        val phone = activityViewModel.inputText.get()
        // If the input is null, the loading flag is not set and nothing is launched, but the click
        // is still tracked.
        phone?.let {
            // The flag is set before launching so the loading state shows while the submission
            // runs. navigateHomeRooted turns it back off.
            activityViewModel.isLoading.set(true)
            activityViewModel.launch(
                SubmitPhoneBlock(
                    activityViewModel,
                    phone,
                    null
                )
            )
        }
        trackViewClick(view)
    }

    override fun navigateToHome() {
        // Intentionally does nothing for this screen
    }

    override fun navigateHomeRooted(codeUiState: CodeFlowEvents.CodeUiState) {
        // Marks the state as handled before reacting to it, then shows the rooted-device title and
        // message.
        codeUiState.isHandled = true
        val viewModel = getViewModel() as HomeItem
        viewModel.showMessage(
            R.string.device_rooted_on_sign_in_title,
            R.string.device_rooted_on_sign_in_msg
        )
        viewModel.isLoading.set(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start time and event are recorded only when wasPaused is false.
        if (!wasPaused) {
            // Store the enrollment start time and report the start event
            val viewModel: BaseViewModel = getViewModel() as HomeItem
            val store: DismissedMessageStore = viewModel.services.preferenceStore
            // elapsedRealtime counts milliseconds since boot, including deep sleep, so any code
            // that reads this value must compare it against the same clock rather than wall time.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val editor: SharedPreferences.Editor = store.preferences.edit()
            editor.putLong("ENROLLMENT_STARTED_AT_KEY", elapsedRealtime)
            // apply commits the change in memory at once and writes it to disk in the background.
            editor.apply()
            val analyticsHelper: AnalyticsHelper = viewModel.services.analyticsHelper
            analyticsHelper.logEvent("enrollment_start", mapOf("enrollment_start" to 1))
        }
    }
}
