/*
 * Shows the PIN creation screen and hands the chosen PIN back to the caller. When the view model
 * emits a PIN, the activity stores it as a RESULT_OK result under PIN_EXTRA, then either opens the
 * biometric screen or finishes. The biometric callback also finishes, so the stored result is
 * delivered on both paths.
 */
package com.fenbenix.chevron.feature.security.pin

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActCreatePinBinding
import com.fenbenix.chevron.feature.base.BaseChevronActivity
import com.fenbenix.chevron.feature.security.BiometricActivity
import com.fenbenix.core.base.BaseFenbenixViewModel
import com.fenbenix.core.utils.EventObserver
import kotlinx.coroutines.launch

class CreatePinActivity : BaseChevronActivity<CreatePinViewModel>() {

    override fun createViewModel(): CreatePinViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(CreatePinViewModel::class.java)
        val binding = DataBindingUtil.setContentView<ActCreatePinBinding>(this, R.layout.act_create_pin)

        // The Activity Result API requires this registration before the activity reaches STARTED.
        // The callback ignores the returned result and only closes this screen.
        val biometricActivityCallback = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            finish()
        }

        viewModel.pinSetEvent.observe(this, EventObserver { pin ->
            setResult(
                Activity.RESULT_OK,
                Intent().putExtra("PIN_EXTRA", pin)
            )
            // Offer biometric setup when available, otherwise close right away
            lifecycleScope.launch {
                if (viewModel.shouldPromptBiometric()) {
                    launchActivity(biometricActivityCallback, BiometricActivity::class)
                } else {
                    finish()
                }
            }
        })

        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        return viewModel
    }

    override fun onResume() {
        super.onResume()
        // Asks for the soft keyboard on every resume, so PIN entry can start without a tap.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
}
