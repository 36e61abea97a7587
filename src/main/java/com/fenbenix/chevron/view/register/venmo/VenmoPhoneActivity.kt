/*
 * Shows the Venmo phone screen bound to its view model. When the view model reports that linking
 * finished, a check-mark dialog appears, and dismissing it calls navigate. navigate reads the
 * intent extras written by the two bundle builders to decide between returning a result, opening
 * the biometric or home screen, or just finishing. Back presses go to the view model first, and
 * only an unconsumed one raises a confirmation alert that leads into the same navigate path.
 */
package com.fenbenix.chevron.view.register.venmo

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.fenbenix.chevron.R
import com.fenbenix.chevron.databinding.ActVenmoPhoneBinding
import com.fenbenix.chevron.view.base.BaseChevronActivity
import com.fenbenix.chevron.feature.home.HomeActivity
import com.fenbenix.chevron.feature.security.BiometricActivity
import com.fenbenix.chevron.viewModel.register.venmo.VenmoPhoneActivityViewModel
import com.fenbenix.chevron.viewModel.security.BiometricRequestPlace
import com.fenbenix.common.utils.Alert
import com.fenbenix.common.utils.EventObserver

class VenmoPhoneActivity : BaseChevronActivity<VenmoPhoneActivityViewModel>() {

    companion object {
        private const val BIOMETRIC_PLACE_OF_REQUEST_KEY = "BIOMETRIC_PLACE_OF_REQUEST_KEY"
        private const val NAVIGATE_TO_HOME_KEY = "NAVIGATE_TO_HOME_KEY"
        private const val PHONE_ON_FUELING_KEY = "PHONE_ON_FUELING_KEY"

        /**
         * The home flag is always written, but the place is written only when it is non-null, so
         * navigate reads a null place and skips the biometric branch.
         */
        fun getBundle(placeOfBiometricRequest: BiometricRequestPlace?, navigateToHome: Boolean) =
            Bundle().also {
                it.putBoolean(NAVIGATE_TO_HOME_KEY, navigateToHome)
                placeOfBiometricRequest?.let { place ->
                    it.putSerializable(BIOMETRIC_PLACE_OF_REQUEST_KEY, place)
                }
            }

        /**
         * Used by callers that wait for a result; with true, navigate ends the screen with
         * RESULT_OK instead of moving on.
         */
        fun getBundleRequestVenmoPhone(isPhoneRequest: Boolean) =
            Bundle().also {
                it.putBoolean(PHONE_ON_FUELING_KEY, isPhoneRequest)
            }
    }

    override fun init(): VenmoPhoneActivityViewModel {
        val viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(VenmoPhoneActivityViewModel::class.java)
        DataBindingUtil.setContentView<ActVenmoPhoneBinding>(this, R.layout.act_venmo_phone)
            .apply { setViewModel(viewModel) }

        viewModel.venmoFinished.observe(
            this,
            EventObserver {
                // Navigation waits for the dialog to be dismissed, so the success message is
                // always seen first.
                showCheckMarkDialog(R.string.venmo_phone_linked_msg, onDismiss = { navigate() })
            }
        )

        return viewModel
    }

    private fun navigate() {
        val placeOfBiometricRequest =
            intent.getSerializableExtra(BIOMETRIC_PLACE_OF_REQUEST_KEY)
                as? BiometricRequestPlace

        // Checks run in priority order: the phone-on-fueling flag wins over the place, which wins
        // over the home flag. For example, getBundle(place, true) opens BiometricActivity, not
        // HomeActivity.
        if (intent.getBooleanExtra(PHONE_ON_FUELING_KEY, false)) {
            setResult(Activity.RESULT_OK)
            finish()
        } else if (placeOfBiometricRequest != null) {
            startActivity(BiometricActivity::class, finishCurrent = true)
        } else if (intent.getBooleanExtra(NAVIGATE_TO_HOME_KEY, false)) {
            startActivity(HomeActivity::class, finishCurrent = true)
        } else {
            // With no extras set, the screen simply closes with the default result.
            finish()
        }
    }

    /**
     * super.onBackPressed is never called, so this screen closes only through navigate. When
     * viewModel.onBackPressed returns true, nothing else happens.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (!viewModel.onBackPressed()) {
            // Yes navigates and tracks the decline, and No only dismisses. Because the alert is
            // not cancelable, one of the two must be chosen.
            Alert.alert(this, commonAnalytics)
                .title(R.string.venmo_decline_warning_title)
                .message(R.string.venmo_decline_warning_msg)
                .positive(R.string.yes, { navigate(); analyticsHelper.trackVenmoPhoneNotConfirmed(true) }, dismissOnClick = true)
                .negative(R.string.no, dismissOnClick = true)
                .cancelable(false)
                .create()
                .show()
        }
    }
}
